/*
 * Shows a paged, two-column staggered grid of games, fetched 20 at a time. The "type" argument
 * picks the endpoint: 1 and 2 use fixed lists, and any other value asks for the games of the
 * collection given by the "id" argument. Pull-to-refresh sets page back to 1 and load-more
 * increments it. Both then call loadData, and its callback uses the same page field to decide
 * whether to replace the list, append to it, or show an empty or error state.
 */
package com.miveza.mh.ui.game;

import android.os.Bundle;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.GamesBean;
import com.miveza.mh.databinding.FragmentGamesBinding;
import com.miveza.mh.ui.game.adapter.GameAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.game.listeners.FragmentRetryClickListener;
import app.game.listeners.GameItemClickListener;

/**
 * 游戏列表
 */
public class GamesFragment extends LazyFragment<FragmentGamesBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page number; the value 1 means a first load or a refresh, and the callback reads
     * it when the response arrives.
     */
    public int page = 1;
    public GameAdapter adapter;
    public String requestUrl;
    public int gameCollectionId;
    public int type;

    @Override
    public void initViews() {
        // 刷新与加载更多监听
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new GameAdapter();
        // Only the two fixed lists (types 1 and 2) get 14dp of horizontal padding.
        if (type == 1 || type == 2) {
            binding.recyclerView.setPadding(UiUtils.dp2px(14), 0,
                    UiUtils.dp2px(14), 0);
        }
        ArgUtils.setStaggeredGrid(2, 1, binding.recyclerView);
        // Without this check, running initViews again on the same RecyclerView would add a second
        // decoration and double the grid spacing.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            // 添加自定义分割线
            binding.recyclerView.addItemDecoration(
                    new GridSpaceItemDecoration(
                            2,
                            UiUtils.dp2px(15),
                            UiUtils.dp2px(6)));
        }
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new FragmentRetryClickListener(this));
        loadData();
        adapter.itemClickListener = new GameItemClickListener(this);
    }

    public final void loadData() {
        // Only the first page clears old items and checks the network; a load-more skips both and
        // goes straight to the request.
        if (page == 1) {
            if (adapter != null) {
                if (adapter.dataList != null && adapter.dataList.size() > 0) {
                    adapter.clear();
                }
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                // Returning here leaves page at 1, so the retry or refresh starts from the first
                // page again.
                return;
            } else {
                binding.statusLayout.showLoading();
            }
        }

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 20);
        // For example, type 1 requests the like list with only page and pageSize, while type 0
        // (the value when no type argument was given) also sends gameCollectionId.
        if (type == 1) {
            requestUrl = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/adultgame/like/list");
        } else if (type == 2) {
            requestUrl = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/adultgame/gamesList");
        } else {
            // 游戏
            params.put("gameCollectionId", gameCollectionId);
            requestUrl = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/adultgame/getGameList");
        }
        LvHttpCallback<BaseRes<GamesBean>> callback = new LvHttpCallback<BaseRes<GamesBean>>("gamebean") {
            @Override
            public void onLvSuccess(BaseRes<GamesBean> dataBaseRes) {
                if (binding == null) return;
                // Both refresh and load-more are finished here whichever one started the request,
                // since the callback does not track which one did.
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (dataBaseRes.getCode() == 200) {
                    // An empty page 1 shows the empty state and disables further loading; an empty
                    // later page only marks load-more as finished, and page stays at the number
                    // that came back empty.
                    if (dataBaseRes.getData() == null || dataBaseRes.getData().getData() == null || dataBaseRes.getData().getData().size() <= 0) {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        return;
                    }
                    if (page == 1) {
                        adapter.setData(dataBaseRes.getData().getData());
                        // Re-enables load-more after an earlier refresh or empty result had marked
                        // the list as having no more data.
                        binding.refreshLayout.setNoMoreData(false);
                    } else {
                        adapter.addData(dataBaseRes.getData().getData());
                    }
                } else {
                    // A failed first page replaces the list with the error state; a failed later
                    // page keeps the items already shown and only shows a toast.
                    if (page == 1) {
                        binding.statusLayout.showError();
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        ToastUtils.getInstance().showWeak(dataBaseRes.getMsg());
                    }
                }
            }
        };
        // The HttpParams go onto the GET request as query parameters alongside the chosen URL.
        OkGo.<BaseRes<GamesBean>>get(requestUrl)
                .tag(callback.getTag())
                .cacheKey(requestUrl)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_games;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with pages 1 and 2 loaded, this requests page 3 and appends it when it
        // succeeds.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadData sees page 1, so it clears the adapter and shows the loading state before
        // requesting.
        page = 1;
        loadData();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Bundle.getInt returns 0 for a missing key, so a bundle without "type" falls through to
        // the collection endpoint, and one without "id" sends collection id 0.
        if (args != null) {
            gameCollectionId = args.getInt("id");
            type = args.getInt("type");
        }
    }

}
