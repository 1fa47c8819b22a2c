/*
 * Loads one post by the "dynamicId" extra and either plays its video at once or shows a buy label
 * with the gold price. onCreate builds the layout in code and starts the detail request. When it
 * answers, show stores the post and decides between playing and selling. buy depends on postBean
 * having been set by show, which holds in practice because the buy label only becomes visible
 * inside show. Back presses and onDestroy take down fullscreen, the player and the orientation
 * listener in that order.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.bean.LocalVideoBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.player.CommunityPlayerView2;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.ui.listeners.VideoFullscreenListener;
import app.ui.listeners.VideoPurchaseCallback;

/** A post's video{dynamicId}: plays when the post can be watched, else offers it for its gold price. */
public class VideoPlayCoverActivity extends AppCompatActivity {

    /**
     * Path joined to ApiHost's base URL when the purchase request is sent.
     */
    public static final String BUY = "/api/community/dynamic/buy";

    public CommunityPlayerView2 playerView;
    /**
     * Null until the detail request succeeds; buy reads its id.
     */
    public PostBean postBean;
    public LocalVideoBean localVideo;
    public OrientationUtils orientationUtils;
    public UserInfo userInfo;
    public TextView buyView, fullscreenView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = SpUtils.getInstance().getUserInfo();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        playerView = new CommunityPlayerView2(this);
        // The player's height is a fixed 600 pixels, not dp; the labels below wrap their text.
        root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        buyView = new TextView(this);
        buyView.setVisibility(View.GONE);
        buyView.setOnClickListener(v -> buy());
        fullscreenView = new TextView(this);
        fullscreenView.setText("全屏");
        // Both booleans go to the player's own fullscreen switch; a back press undoes it through
        // onBackPressed.
        fullscreenView.setOnClickListener(v -> playerView.startWindowFullscreen(this, true, true));
        root.addView(buyView);
        root.addView(fullscreenView);
        setContentView(root);
        orientationUtils = new OrientationUtils(this, playerView);
        // The 0 is passed on to VideoFullscreenListener as is.
        playerView.setVideoAllCallBack(new VideoFullscreenListener(this, playerView, 0));
        // A missing extra gives id 0, which is still sent. The result reaches show only for code
        // 200 with non-null data; any other reply shows its message as an error toast, and the
        // player stays unset.
        new CommunityViewModel().getDynamicDetail(getIntent().getIntExtra("dynamicId", 0)).observe(this, res -> {
            if (res.getCode() == 200 && res.getData() != null) show(res.getData());
            else ToastUtils.getInstance().showWrong(res.getMsg());
        });
    }

    public void show(PostBean post) {
        postBean = post;
        // videoUrl is a path under the API base URL, so a relative "/v/a.mp4" becomes base +
        // "/v/a.mp4".
        playerView.setUp(ApiHost.instance.getBaseUrl() + post.videoUrl, true, post.title);
        if (post.isCanWatch()) {
            // The player gets the post only on this branch, just before the start icon is clicked
            // to begin playback.
            playerView.postBean = post;
            playerView.clickStartIcon();
        } else {
            // For price 30 the label reads "30金币购买观看"; it stays hidden when the post can be
            // watched.
            buyView.setText(post.price + "金币购买观看");
            buyView.setVisibility(View.VISIBLE);
        }
    }

    public void buy() {
        // The id goes into the shared JsonParams singleton, and the next line sends
        // JsonParams.json, so this put must come first.
        JsonParams.getInstance().put("dynamicId", postBean.getDynamicId());
        // The tag "buyPostVideo" is given both to the request and to VideoPurchaseCallback, which
        // handles the reply.
        OkGo.<BaseRes<Object>>post(ApiHost.instance.getBaseUrl() + BUY).tag("buyPostVideo").upJson(JsonParams.json)
                .execute(new VideoPurchaseCallback(this, "buyPostVideo"));
    }

    @Override
    public void onBackPressed() {
        // While fullscreen, back only leaves fullscreen; the activity closes on the next press.
        if (playerView.isIfCurrentIsFullscreen()) playerView.onBackFullscreen();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the orientation listener that was built around it.
        playerView.release();
        orientationUtils.releaseListener();
    }
}
