package com.miveza.mh.ui.community;

import androidx.lifecycle.ViewModelProvider;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.databinding.ActivityMakeMoneyDetailBinding;
import com.miveza.mh.ui.comment.CommentAdapter;
import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.ui.listeners.MakeMoneyBackClickListener;
import app.ui.listeners.MakeMoneyCommentsObserver;
import app.ui.listeners.MakeMoneyUserAccountCallback;
import app.ui.listeners.MakeMoneyUserInfoCallback;

/** A make-money post{dynamicId}: the post and its paged comments; the user's info and account kept current. */
public class MakeMoneyDetailActivity extends BaseActivity<ActivityMakeMoneyDetailBinding> implements OnRefreshLoadMoreListener {

    public int dynamicId, page = 1;
    public CommentAdapter commentAdapter;
    public CommentModel commentModel;
    public CancelableDialogLoading loadingDialog;
    public UserInfo userInfo;
    public UserAccount userAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_money_detail;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new MakeMoneyBackClickListener(this));
        loadingDialog = new CancelableDialogLoading(this);
        commentAdapter = new CommentAdapter();
        binding.communityPost.recyclerView.setAdapter(commentAdapter);
        binding.communityPost.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        userInfo = SpUtils.getInstance().getUserInfo();
        dynamicId = getIntent().getIntExtra("dynamicId", -1);
        new CommunityViewModel().getDynamicDetail(dynamicId).observe(this, res -> {
            if (binding == null || res.getCode() != 200 || res.getData() == null) return;
            binding.tvTitle.setText(res.getData().title);
            PostDetailActivity.showPost(binding.dynamicTopView, res.getData());
        });
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        commentModel.commentData().observe(this, new MakeMoneyCommentsObserver(this));
        loadingDialog.show();
        commentModel.loadComments(dynamicId, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        MakeMoneyUserInfoCallback infoCallback = new MakeMoneyUserInfoCallback(this, "userInfo");
        JsonParams.getInstance();
        OkGo.<com.androidx.lv.base.http.BaseRes<UserInfo>>post(ApiHost.instance.getUserInfoUrl()).tag(infoCallback.getTag())
                .upJson(JsonParams.json).execute(infoCallback);
        MakeMoneyUserAccountCallback accountCallback = new MakeMoneyUserAccountCallback(this, "userAccount");
        OkGo.<com.androidx.lv.base.http.BaseRes<UserAccount>>get(ApiHost.instance.getUserAccountUrl()).tag(accountCallback.getTag())
                .execute(accountCallback);
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        binding.includeList.refreshLayout.finishRefresh();
        binding.includeList.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        commentModel.loadComments(dynamicId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        commentModel.loadComments(dynamicId, page);
    }
}
