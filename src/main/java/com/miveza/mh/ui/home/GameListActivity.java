package com.miveza.mh.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.GameDetailsData;
import com.miveza.mh.databinding.ActivityGameListBinding;
import com.miveza.mh.ui.home.adapter.GameDetailsAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.json.JSONObject;

import app.listener.home.GameDetailsCallback;
import app.listener.home.GameListBackClickListener;
import app.listener.home.GameListDownloadClickListener;
import app.listener.home.GameListShowListener;

/**
 * A game (extra "id"): details, publicity pictures, and by purchase state the download links or
 * the buy row; downloading is for VIPs and goes through the gold purchase.
 */
public class GameListActivity extends BaseActivity<ActivityGameListBinding> {

    public CancelableDialogLoading loadingDialog;
    public GameDetailsData gameDetails;
    public GameDetailsAdapter publicityAdapter;
    public int gameId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_list;
    }

    @Override
    public void initView() {
        gameId = getIntent().getIntExtra("id", -1);
        publicityAdapter = new GameDetailsAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(publicityAdapter);
        binding.tvBack.setOnClickListener(new GameListBackClickListener(this));
        binding.tvBuy.setOnClickListener(new GameListShowListener(this));
        binding.tvGameVipBuy.setOnClickListener(new GameListDownloadClickListener(this));
        loadingDialog = new CancelableDialogLoading(this);
        loadingDialog.show();
        String url = ApiHost.instance.getGameDetailUrl(gameId);
        GameDetailsCallback callback = new GameDetailsCallback(this, "gameDetails");
        OkGo.<BaseRes<GameDetailsData>>get(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** Buys the game's version with gold; the reply carries the links once it is owned. */
    public void downloadGame(int gameId, double gameVersion) {
        String url = ArgUtils.buildUrl(ApiConfig.host, new StringBuilder(), "/api/adultgame/buyGame");
        JsonParams params = JsonParams.getInstance();
        params.put("gameId", gameId);
        params.put("gameVersion", gameVersion);
        JSONObject json = JsonParams.json;
        LvHttpCallback<BaseRes<GameDetailsData>> callback = new LvHttpCallback<BaseRes<GameDetailsData>>("downloadGame") {
            @Override
            public void onLvSuccess(BaseRes<GameDetailsData> res) {
                if (binding == null) return;
                if (res.getCode() == 200 && res.getData() != null) {
                    gameDetails = res.getData();
                    binding.setGameDetails(gameDetails);
                } else {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                }
            }
        };
        PostRequest<BaseRes<GameDetailsData>> req = new PostRequest<>(url);
        ArgUtils.withCacheKey(json, ArgUtils.appendSuffix(url, "_"), req.tag(callback.getTag()))
                .upJson(json).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
