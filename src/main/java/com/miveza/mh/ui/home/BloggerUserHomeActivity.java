package com.miveza.mh.ui.home;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.databinding.ActivityBloggerUserHomeBinding;
import com.miveza.mh.viewmodel.BloggerVideoModel;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.listener.home.BloggerHomeBackListener;
import app.listener.home.FansClickListener;
import app.listener.home.FollowClickListener;

/** A blogger's home (extra "userId"): their header with fans and follow, over their videos. */
public class BloggerUserHomeActivity extends BaseActivity<ActivityBloggerUserHomeBinding> {

    public int userId;
    public UserInfo userInfo;
    public int fansCount;
    public final BloggerVideoModel followModel = new BloggerVideoModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_blogger_user_home;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        binding.ivBack.setOnClickListener(new BloggerHomeBackListener(this));
        binding.tvFans.setOnClickListener(new FansClickListener(this));
        getSupportFragmentManager().beginTransaction().add(R.id.container, BloggerAttentionVideoFragment.newInstance(userId)).commitNow();
        loadUserInfo();
    }

    public void loadUserInfo() {
        LvHttpCallback<BaseRes<UserInfo>> callback = new LvHttpCallback<BaseRes<UserInfo>>("bloggerInfo") {
            @Override
            public void onLvSuccess(BaseRes<UserInfo> res) {
                if (binding == null) return;
                if (res.getCode() != 200 || res.getData() == null) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                userInfo = res.getData();
                fansCount = userInfo.getBu();
                binding.setUserInfo(userInfo);
                updateFollowState(userInfo.isAttentionHe());
                binding.tvFollow.setOnClickListener(new FollowClickListener(BloggerUserHomeActivity.this));
            }
        };
        OkGo.<BaseRes<UserInfo>>get(ApiHost.baseUrl + "/api/blogger/info?userId=" + userId).tag(callback.getTag()).execute(callback);
    }

    public void updateFollowState(boolean attention) {
        binding.tvFollow.setText(attention ? "已关注" : "+ 关注");
    }
}
