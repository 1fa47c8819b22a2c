/*
 * Shows a paged, pull-to-refresh list of bloggers for one category, fetched 30 rows at a time from
 * the moreBloggers endpoint. The category arrives through setArguments, and initViews wires the
 * refresh layout, the adapter and the retry listener and then loads the first page. Refresh resets
 * page to 1 and load-more increments it, and both go through loadData. Its callback replaces the
 * adapter rows on page 1 and appends them on later pages. The page field is read when a response
 * arrives, not when its request was sent.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentBloggerMoreBinding;
import com.miveza.mh.ui.community.adapter.MoreBloggersAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.app.R;

import app.welfare.listeners.BloggerMoreItemListener;
import app.welfare.listeners.BloggerMoreRetryListener;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BloggerMoreFragment extends LazyFragment<FragmentBloggerMoreBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page number sent to the server: set to 1 by refresh, incremented by load-more, and
     * decremented again when a later page gets a non-200 answer.
     */
    public int page = 1;
    public MoreBloggersAdapter adapter;
    /**
     * Category sent as the classifyName query parameter. It must be non-null before loadData runs,
     * because loadData calls equals on it.
     */
    public String classifyName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blogger_more;
    }

    @Override
    public void initViews() {

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreBloggersAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The item and retry listeners are given this fragment.
        adapter.listener=new BloggerMoreItemListener(this);
        binding.stateLayout.setOnRetryListener(new BloggerMoreRetryListener(this));

        // The first fetch uses the initial page value of 1, so it takes the fresh-load path in
        // loadData.
        loadData();
    }

    public final void loadData() {
        // Page 1 is a fresh load, so existing rows are cleared first and the response or the
        // no-network state replaces them.
        if (page == 1) {
            if (null != adapter && null != adapter.dataList && adapter.dataList.size() > 0) {
                adapter.clear();
            }
            // Only page 1 checks the network. A load-more made offline goes straight to the
            // request.
            if (!NetUtil.isNetworkAvailable()) {
                binding.stateLayout.showNoNet();
                // No callback will follow this early return, so the refresh spinner has to be
                // stopped here.
                binding.refreshLayout.finishRefresh();
                return;
            }
        }

        HttpParams params = new HttpParams();
        // When the category equals the fixed label in this check, the request carries only page
        // and pageSize.
        if (!classifyName.equals("我的")){
            params.put("classifyName", classifyName, new boolean[0]);
        }
        params.put("page", page, new boolean[0]);
        // For example, the third load-more after a refresh sends page=4&pageSize=30.
        params.put("pageSize", 30, new boolean[0]);
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/blogger/moreBloggers");

        LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.FollowFansBean>>> callBack = new LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.FollowFansBean>>>("moreBloggers"){
            public void onLvSuccess(BaseRes<DataListBean<com.miveza.mh.bean.FollowFansBean>> data) {
                // If binding is null when the response arrives, the whole response is dropped,
                // including the page rollback on errors.
                if (null != binding) {
                    // Loading, refresh and load-more indicators are all stopped before the code is
                    // checked, so they end whatever the result.
                    binding.stateLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (data.getCode() == 200) {
                        // A null data object and an empty list both count as no rows and go to the
                        // empty branch.
                        if (data.getData() != null && data.getData().getData().size() > 0) {
                            List dataList = data.getData().getData();
                            if (page == 1) {
                                adapter.setData(dataList);
                                // Clears any no-more-data flag left by an earlier load, so
                                // load-more works again after a refresh.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(dataList);
                            }
                        } else {
                            // An empty first page shows the empty state and closes both refresh
                            // and load-more. An empty later page only marks the end of the list,
                            // and the loaded rows stay.
                            if (page == 1) {
                                binding.stateLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // A non-200 code on page 1 swaps the list for the error state. On later
                        // pages the server message is toasted, the loaded rows stay and the page
                        // goes back, so the next load-more asks for the failed page again.
                        if (page == 1) {
                            binding.stateLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page--;
                            ToastUtils.getInstance().showWeak(data.getMsg());
                        }
                    }

                }
            }
        };
        // The URL doubles as the cache key, but with NO_CACHE every call goes to the network.
        new GetRequest(url)
                .tag(callBack.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so a failed later page relies on the callback
        // to step it back.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // With null arguments, classifyName keeps its previous value, which is null for a new
        // fragment.
        if (args != null) {
            classifyName = args.getString("classifyName");
        }
    }
}
