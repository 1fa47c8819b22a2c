package com.miveza.mh.ui.feature;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.BloggerListBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.databinding.ActivityVideoTagMoreNewBinding;
import com.miveza.mh.ui.community.adapter.MoreBloggersAdapter;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/** A blogger's fans (extra "userId"), paged; a tap opens the fan's home. */
public class FansActivity extends BaseActivity<ActivityVideoTagMoreNewBinding> {

    public int userId;
    public int page = 1;
    public final MoreBloggersAdapter adapter = new MoreBloggersAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_tag_more_new;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        binding.tvTitle.setText("粉丝");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = (v, position) -> {
            if (isFastClick()) return;
            startActivity(new Intent(this, BloggerUserHomeActivity.class).putExtra("userId", adapter.getItem(position).getUserId()));
        };
        binding.refreshLayout.setOnRefreshListener(l -> { page = 1; loadData(); });
        binding.refreshLayout.setOnLoadMoreListener(l -> { page++; loadData(); });
        binding.statusLayout.setOnRetryListener(v -> { page = 1; loadData(); });
        binding.statusLayout.showLoading();
        loadData();
    }

    public void loadData() {
        String url = ApiHost.baseUrl + "/api/blogger/fans?pageSize=20&userId=" + userId + "&page=" + page;
        LvHttpCallback<BaseRes<BloggerListBean>> callback = new LvHttpCallback<BaseRes<BloggerListBean>>("fans") {
            @Override
            public void onLvSuccess(BaseRes<BloggerListBean> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<FollowFansBean> fans = res.getData() == null ? null : res.getData().getData();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                } else if (fans == null || fans.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(fans);
                } else {
                    adapter.addData(fans);
                }
            }
        };
        OkGo.<BaseRes<BloggerListBean>>get(url).tag(callback.getTag()).execute(callback);
    }
}
