/*
 * Shows a station's partner entries as a paged vertical list under a header holding a four-column
 * grid of hot partners, with pull-to-refresh and load-more. The stationId from the "id" argument
 * is sent with both GET requests, and the shared page field decides whether a response replaces or
 * extends what is shown. initView wires the views and fires both loads. A refresh resets page to 1
 * and reloads both, while load-more only advances the main list.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.app.main.ui.welfare.listeners.HotPartnerClickListener;
import com.app.main.ui.welfare.listeners.PartnerClickListener;
import com.app.main.ui.welfare.listeners.RetryClickListener;
import com.androidx.lv.base.utils.ArgUtils;
import com.google.gson.Gson;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.ReqId;
import com.miveza.mh.databinding.FragmentWelfareChildBinding;
import com.miveza.mh.ui.community.adapter.HomeOtherAdapter;
import com.miveza.mh.ui.community.adapter.WelfareAdapter;
import com.miveza.mh.utils.ViewUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 福利
 */
public class WelfareChildFragment extends LazyFragment<FragmentWelfareChildBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page of the main list to fetch next, starting at 1. onRefresh resets it, onLoadMore
     * increments it, and a failed later page steps it back. Page 1 also means clear-and-replace
     * for both adapters.
     */
    public int page = 1;
    /**
     * Adapter of the grid inside the header; it is filled only from page-1 responses of
     * loadHotPartners.
     */
    public HomeOtherAdapter hotPartnerAdapter;
    public WelfareAdapter partnerAdapter;
    /**
     * Station sent as stationId with every request; 0 when the arguments carry no "id", because
     * Bundle.getInt falls back to 0.
     */
    public int stationId;

    /**
     * Puts the station id under "id"; setArguments below copies it into stationId at once, so the
     * field is set before the fragment is returned.
     */
    public static WelfareChildFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("id", param1);
        WelfareChildFragment fragment = new WelfareChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            stationId = args.getInt("id");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_child;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //  添加头部
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view, binding.recyclerView, false);
        binding.recyclerView.addHeaderView(headerView);
        ViewUtils.setFakeBoldText(headerView.findViewById(R.id.hintView01));

        // The grid lives inside the inflated header, so it scrolls with the main list, four items
        // per row.
        RecyclerView hotPartnerList = headerView.findViewById(R.id.recyclerView01);
        hotPartnerList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        hotPartnerList.setAdapter(hotPartnerAdapter = new HomeOtherAdapter());
        hotPartnerAdapter.itemClickListener = new HotPartnerClickListener(this);

        partnerAdapter = new WelfareAdapter();
        binding.recyclerView.setAdapter(partnerAdapter);
        partnerAdapter.itemClickListener = new PartnerClickListener(this);
        binding.statusLayout.setOnRetryListener(new RetryClickListener(this));
        //请求
        loadHotPartners();
        loadPartners();
    }

    /**
     * 点击上报
     */
    public void reportClick(String id) {
        // Posts the clicked id as a JSON body built from ReqId, with caching off. The success
        // callback is empty, so the result never changes the screen. The same JSON string goes to
        // ArgUtils.applyCacheKey with the url and "_" before it is set as the body.
        String url = ApiHost.instance.getClickReportUrl();
        ReqId reqId = new ReqId();
        reqId.setId(id);
        String data = new Gson().toJson(reqId);
        LvHttpCallback<BaseRes> callback = new LvHttpCallback<BaseRes>("clickReport") {
            @Override
            public void onLvSuccess(BaseRes response) {

            }
        };
        ArgUtils.applyCacheKey(url, "_", data, (PostRequest) new PostRequest(url).tag(callback.getTag()))
                .upJson(data)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    //获取数据
    public final void loadHotPartners() {
        // On page 1 the header grid is emptied if it holds items, so it stays empty until this
        // response arrives.
        if (page == 1) {
            if (hotPartnerAdapter != null && hotPartnerAdapter.dataList != null &&
                    hotPartnerAdapter.dataList.size() > 0) {
                hotPartnerAdapter.clear();
            }
        }
        HttpParams params = new HttpParams();
        params.put("stationId", stationId);
        //接口地址
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/sys/partner/list");
        LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>>("getHotPartnerList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>> response) {
                // A null binding means the view is gone, so a late response is dropped. This
                // callback also stops the refresh and load-more animations, as the main-list
                // callback does, so whichever response comes first ends them.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Only code 200 with a non-empty list changes the grid. Any other code or an
                    // empty list leaves it as cleared, with no error shown.
                    if (response.getCode() == 200) {
                        //修改数据
                        if (response.getData() != null && response.getData().getData().size() > 0) {
                            List list = response.getData().getData();
                            // page is read when the response arrives, not when the request was
                            // sent.
                            if (page == 1) {
                                hotPartnerAdapter.setData(list);
                            }
                        }
                    }
                }
            }
        };
        // The request is cached under its url, but CacheMode.NO_CACHE makes every call go to the
        // network.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadHotPartners();
        loadPartners();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page before the request. For example, after the first page, page becomes 2 and
        // loadPartners asks for page 2 with pageSize 10.
        page++;
        loadPartners();
    }

    public final void loadPartners() {
        // Page 1 empties the list and checks the network first. Without a network it shows the
        // no-network state and sends nothing. Later pages skip both steps and keep what is already
        // shown.
        if (page == 1) {
            if (partnerAdapter != null && partnerAdapter.dataList != null &&
                    partnerAdapter.dataList.size() > 0) {
                partnerAdapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("stationId", stationId);
        // Paging parameters are sent for this list only: page as it stands and a fixed pageSize of
        // 10.
        params.put("page", page);
        params.put("pageSize", 10);
        //接口地址
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/sys/partnerRecommend/list");
        LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>>("getPartnerList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>> response) {
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Code 200 with items replaces the list on page 1 or appends to it on later
                    // pages. Code 200 with no items ends paging, and on page 1 it also shows the
                    // empty state.
                    if (response.getCode() == 200) {
                        //修改数据
                        if (response.getData() != null && response.getData().getData().size() > 0) {
                            List list = response.getData().getData();
                            if (page == 1) {
                                partnerAdapter.setData(list);
                                // Clears any no-more-data flag left by an earlier empty or failed
                                // page 1, so load-more works again.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                partnerAdapter.addData(list);
                            }
                        } else {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // A failed code on page 1 shows the error state. On later pages the
                        // server message is shown as a toast and the page goes back, so the next
                        // load-more asks for the failed page again.
                        if (page == 1) {
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page--;
                            ToastUtils.getInstance().showWeak(response.getMsg());
                        }
                    }
                }
            }
        };
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
