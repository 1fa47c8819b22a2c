/*
 * Shows the details of one game: reads the game id from the launching intent, requests that game's
 * detail over HTTP with caching turned off, and binds the result into the layout, both cover
 * images and the publicity list adapter. Each click and scroll handler is a separate listener
 * object built with this activity, so the public fields gamesData, gameId and adapter are the
 * state those listeners and the request callback share. loadDetail can be called again at any
 * time; the user info binding is refreshed on every resume.
 */
package com.miveza.mh.ui.game;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.GamesData;
import com.miveza.mh.databinding.ActivityGamesDetailBinding;
import com.miveza.mh.ui.home.adapter.GameDetailsAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.game.listeners.BuyGameClickListener;
import app.game.listeners.CloseDetailClickListener;
import app.game.listeners.DetailScrollListener;
import app.game.listeners.DownloadUrlCopyAltListener;
import app.game.listeners.DownloadUrlCopyListener;
import app.game.listeners.ExitDetailClickListener;
import app.game.listeners.LikeClickListener;
import app.game.listeners.PcDownloadUrlCopyListener;
import app.game.listeners.ReloadClickListener;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;

/**
 * 游戏详情
 */
public class GamesDetailActivity extends BaseActivity<ActivityGamesDetailBinding> {

    public GamesData gamesData;
    public int gameId;
    public GameDetailsAdapter adapter;

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // A missing "id" extra gives -1, and the detail request is still sent with that value.
        gameId = getIntent().getIntExtra("id", -1);
        adapter = new GameDetailsAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        binding.statusLayout.setOnRetryListener(new ReloadClickListener(this));
        // The adapter must be set before this call, because a successful response passes the
        // publicity list to adapter.setData.
        loadDetail();

        binding.scrollView.setOnScrollChangeListener(new DetailScrollListener(this));
        binding.textBack.setOnClickListener(new ExitDetailClickListener(this));
        binding.tvBack.setOnClickListener(new CloseDetailClickListener(this));
        binding.textBuyGold.setOnClickListener(new BuyGameClickListener(this));
        binding.textBuyVip.setOnClickListener(new DownloadUrlCopyListener(this));
        binding.textAndroidLink.setOnClickListener(new DownloadUrlCopyAltListener(this));
        binding.textPcLink.setOnClickListener(new PcDownloadUrlCopyListener(this));
        binding.textLikes.setOnClickListener(new LikeClickListener(this));
    }

    public final void loadDetail() {
        binding.statusLayout.showLoading();

        String url = ApiHost.instance.getGameDetailUrl(gameId);
        LvHttpCallback<BaseRes<GamesData>> callback = new LvHttpCallback<BaseRes<GamesData>>() {
            @Override
            public void onLvSuccess(BaseRes<GamesData> dataBaseRes) {
                // Stops the callback from touching views if the response arrives after the binding
                // has been cleared.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // Only code 200 counts as success; any other code shows the server's message and
                // leaves earlier data on screen.
                if (dataBaseRes.getCode() == 200) {
                    if (dataBaseRes.getData() == null) {
                        ToastUtils.getInstance().showWeak("暂无数据");
                        return;
                    }
                    // Kept in a field so the click listeners can read it; it stays null until a
                    // successful response with data arrives.
                    gamesData = dataBaseRes.getData();
                    binding.setGamesData(dataBaseRes.getData());
                    // The same cover picture fills both the background image and the cover image.
                    ImageLoader.loadImage(binding.imgBack, dataBaseRes.getData().getCoverPicture());
                    ImageLoader.loadImage(binding.imgCover, dataBaseRes.getData().getCoverPicture());
                    // A null or empty publicity list returns early, so the adapter keeps whatever
                    // it showed before.
                    if (dataBaseRes.getData().getPublicityList() == null
                            || dataBaseRes.getData().getPublicityList().size() <= 0) return;
                    adapter.setData(dataBaseRes.getData().getPublicityList());
                } else {
                    ToastUtils.getInstance().showWeak(dataBaseRes.getMsg());
                }
            }
        };
        // The request is tagged with the callback's tag so it can be matched by tag; with NO_CACHE
        // the cache key is neither read nor written.
        OkGo.<BaseRes<GamesData>>get(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_games_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so values changed while another screen was in front show up
        // on return.
        UserInfo userInfo = SpUtils.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
    }

}
