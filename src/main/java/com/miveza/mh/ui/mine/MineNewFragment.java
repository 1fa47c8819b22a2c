/*
 * Runs the user profile tab. initView registers with EventBus, loads the cached UserInfo, binds
 * it, and routes every clickable view to onClick. onClick opens activities, dialogs or a browser
 * depending on the view id. Each onResume sends three uncached requests: one for the H5 address,
 * one for the latest user info and one for account info. Each request's callback receives this
 * fragment. The EventBus registration made in initView is undone in onDestroy.
 */
package com.miveza.mh.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.event.CopyLinkEvent;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentMineNewBinding;
import com.miveza.mh.dialog.DownloadAppDialog;
import com.miveza.mh.dialog.IdentifyCardDialog;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.community.MyCommunityActivity2;
import com.miveza.mh.ui.mine.activity.AddGroupActivity;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;
import com.miveza.mh.ui.mine.activity.MessageActivity;
import com.miveza.mh.ui.mine.activity.MineBuyActivity;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;
import com.miveza.mh.ui.mine.activity.MineDownLoadVideoActivity;
import com.miveza.mh.ui.mine.activity.MineHistoryVideoActivity;
import com.miveza.mh.ui.mine.activity.MyAttentionActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.home.main.ui.mine.H5UrlCallback;
import app.home.main.ui.mine.UserInfoCallback;
import app.home.main.ui.mine.UserAccountCallback;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class MineNewFragment extends LazyFragment<FragmentMineNewBinding> implements View.OnClickListener {

    /**
     * Read from SpUtils in initView. updateUserView and onClick dereference it without a check, so
     * it must not be null.
     */
    public UserInfo userInfo;
    /**
     * Only read in this class, by the app-download branch of onClick; it must be assigned from
     * outside before that branch can open a browser.
     */
    public String downloadUrl;

    /**
     * Runs on the main thread because a dialog is shown. The message is "下载地址:", then the link,
     * then a fixed notice, then "账号：" and the account, all joined without separators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void copyLinkEvent(CopyLinkEvent event) {
        StringBuilder builder = new StringBuilder();
        builder.append ("下载地址:");
        builder.append(event.getLink());
        builder.append ("（因包含成人内容被微信，扣扣屏蔽，请复制链接在自带浏览器，夸克，UC中打开）");
        builder.append ("账号：");
        builder.append(event.getAcc());
        String msg = builder .toString();
        FastDialogUtils.getInstance().copyACCorPwdDialog(getActivity(), msg);
    }

    @Override
    public void initView() {
        // Must stay paired with the unregister in onDestroy; EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        userInfo = SpUtils.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
        updateUserView();

        binding.msgView.setOnClickListener(this);
        binding.setUpView.setOnClickListener(this);
        binding.accountView.setOnClickListener(this);
        binding.loginView.setOnClickListener(this);
        binding.vipView.setOnClickListener(this);
        binding.rechargeView.setOnClickListener(this);

        binding.mineView01.setOnClickListener(this);
        binding.mineView02.setOnClickListener(this);
        binding.mineView03.setOnClickListener(this);
        binding.mineView04.setOnClickListener(this);
        binding.mineView05.setOnClickListener(this);
        binding.mineView06.setOnClickListener(this);
        binding.mineView07.setOnClickListener(this);
        binding.mineView08.setOnClickListener(this);
        binding.mineView09.setOnClickListener(this);
        binding.mineView10.setOnClickListener(this);
        binding.mineView11.setOnClickListener(this);
        binding.mineView12.setOnClickListener(this);
    }

    /**
     * Redraws everything from the current userInfo field, so a caller that has new user data must
     * assign userInfo before calling this.
     */
    public final void updateUserView() {
        binding.setUserInfo(userInfo);
        ImageLoader.loadAvatar(binding.avatarImage, userInfo.getLogo(), "_320");
        // A VIP user sees "到期：" followed by the converted expiry time, and anyone else sees an
        // upgrade prompt.
        String vipText = userInfo.isVIP() ? "到期：" + TimeUtils.utcToChinaTwo(userInfo.getExpiredVip()) : "升级会员全站免费看";
        binding.vipTimeText.setText(vipText);

        // A null or empty account counts as not logged in, so the login view shows; any non-empty
        // account hides it.
        if (!TextUtils.isEmpty(userInfo.getAccount())) {
            binding.loginView.setVisibility(View.GONE);
        } else {
            binding.loginView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mineView01://AI换衣
                launchActivity(AiClothesActivity.class);
                break;
            case R.id.mineView02://分享
                launchActivity(ShareActivity.class);
                break;
            case R.id.mineView03://我的社区
                launchActivity(MyCommunityActivity2.class);
                break;
            case R.id.mineView04://下载APP
                // The app ads of the start-up configuration, when there are any, show in their dialog.
                List<AdInfoBean> apps = AdUtils.getInstance().getAdSort("APP");
                // Else a null or empty downloadUrl shows a toast instead of trying to open a viewer.
                if (apps != null) {
                    // Ads are checked first, so a non-null list, even an empty one, opens the
                    // dialog, and downloadUrl is then ignored.
                    new DownloadAppDialog(getActivity(), apps).show();
                } else if (TextUtils.isEmpty(downloadUrl)) {
                    ToastUtils.getInstance().showSigh("暂无可用应用");
                } else {
                    // Catches the case where no installed app can handle the URI, so the tap does
                    // nothing instead of crashing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(downloadUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.mineView05://入群交流
                launchActivity(AddGroupActivity.class);
                break;
            // The three views share one rule: an empty account leads to login, and otherwise to
            // profile editing.
            case R.id.setUpView:
            case R.id.loginView:
            case R.id.accountView:
                if (TextUtils.isEmpty(userInfo.getAccount())) {
                    launchActivity(LoginActivity.class);
                } else {
                    launchActivity(EditUserInfoActivity.class);
                }
                break;
            case R.id.mineView06:
                launchActivity(MineHistoryVideoActivity.class);
                break;
            case R.id.mineView07:
                launchActivity(MineBuyActivity.class);
                break;
            case R.id.mineView08:
                launchActivity(MyAttentionActivity.class);
                break;
            case R.id.mineView09:
                launchActivity(MineCollectActivity.class);
                break;
            case R.id.mineView10:
                launchActivity(OnlineServiceActivity.class);
                break;
            case R.id.mineView11:
                launchActivity(MineDownLoadVideoActivity.class);
                break;
            case R.id.vipView:
                launchActivity(VipMemberActivity.class);
                break;
            case R.id.rechargeView:
                // Opens the same activity as vipView, but passes "num" set to 1.
                launchWithExtra("num", 1, VipMemberActivity.class);
                break;
            case R.id.msgView:
                launchActivity(MessageActivity.class);
                break;
            case R.id.mineView12:
                // The popup uses a scale-and-fade animation and closes when the user touches
                // outside it.
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
                BasePopupView dialog =
                        new IdentifyCardDialog(getActivity(), userInfo);
                dialog.popupInfo = popupInfo;
                dialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // All three requests run on every resume, not only the first, so returning to the tab
        // refreshes the data.
        super.onResume();

        //获取h5地址
        ApiHost apiHost = ApiHost.instance;
        String h5Url = ArgUtils.buildUrl(apiHost, new StringBuilder(), "/api/url/recommend/getH5Url");
        LvHttpCallback h5UrlCallback = new H5UrlCallback(this, "getH5Url");
        // The request is tagged with its callback's tag, as are the other two requests.
        GetRequest h5Request = new GetRequest<>(h5Url).tag(h5UrlCallback.getTag()).cacheKey(h5Url);
        CacheMode mode = CacheMode.NO_CACHE;
        h5Request.cacheMode(mode).execute(h5UrlCallback);
        //获取最新用户信息
        String userInfoUrl = apiHost.getUserInfoUrl();
        // getInstance is called and checked before the static JsonParams.json is read.
        Objects.requireNonNull(JsonParams.getInstance());
        JSONObject params = JsonParams.json;
        LvHttpCallback userInfoCallback = new UserInfoCallback(this, "userInfo");
        PostRequest userInfoRequest = new PostRequest<>(userInfoUrl).tag(userInfoCallback.getTag());
        // The same shared params object supplies the cache key and is posted as the JSON body;
        // NO_CACHE applies here as well.
        ArgUtils.withCacheKey(params, ArgUtils.appendSuffix(userInfoUrl, "_"), userInfoRequest).upJson(params).cacheMode(mode)
                .execute(userInfoCallback);
        //获取用户账户信息
        String accountUrl = apiHost.getUserAccountUrl();
        LvHttpCallback accountCallback = new UserAccountCallback(this, "UserAccount");
        // The account request is a plain GET with no body and no explicit cache key.
        new GetRequest<>(accountUrl).tag(accountCallback.getTag()).cacheMode(mode).execute(accountCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }
}
