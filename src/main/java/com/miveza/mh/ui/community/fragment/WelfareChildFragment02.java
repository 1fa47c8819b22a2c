/*
 * Shows a station's partner entries in a two-column staggered grid, loaded by one GET request that
 * sends only stationId. The page field and the refresh handlers follow a paged list, but initView
 * disables both pull-to-refresh and load-more, so the grid normally comes from the single request
 * started in initView. The response callback does nothing once binding is null.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.app.main.ui.welfare.listeners.PartnerTwoClickListener;
import com.app.main.ui.welfare.listeners.RetryTwoClickListener;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentWelfareChild02Binding;
import com.miveza.mh.ui.community.adapter.WelfareTwoHorizontalAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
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
public class WelfareChildFragment02 extends LazyFragment<FragmentWelfareChild02Binding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Starts at 1 and is never sent. It only selects replace or append in the callback, and
     * whether the network check runs.
     */
    public int page = 1;
    public WelfareTwoHorizontalAdapter partnerAdapter;
    /**
     * Taken from the "id" argument; 0 when it is absent.
     */
    public int stationId;

    public static WelfareChildFragment02 newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("id", param1);
        WelfareChildFragment02 fragment = new WelfareChildFragment02();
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
        return R.layout.fragment_welfare_child02;
    }

    @Override
    public void initView() {
        // With both gestures disabled, the layout starts no refresh or load-more from user pulls,
        // though the handlers stay attached.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        // Two vertical columns whose items may differ in height; DefaultItemAnimator animates the
        // inserts and removals.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        partnerAdapter = new WelfareTwoHorizontalAdapter();
        binding.recyclerView.setAdapter(partnerAdapter);
        partnerAdapter.itemClickListener = new PartnerTwoClickListener(this);
        binding.statusLayout.setOnRetryListener(new RetryTwoClickListener(this));
        //请求
        loadPartners();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPartners();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPartners();
    }

    public final void loadPartners() {
        // On page 1 the grid is cleared if it has items. With no network, the no-network state is
        // shown and the refresh is finished before returning without a request.
        if (page == 1) {
            if (partnerAdapter != null && partnerAdapter.dataList != null &&
                    partnerAdapter.dataList.size() > 0) {
                partnerAdapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
        }
        HttpParams params = new HttpParams();
        // No page or pageSize is sent, so every call sends the same parameters, whatever page
        // holds.
        params.put("stationId", stationId);
        //接口地址
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/sys/partner/list");
        LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>>>("getPartnerList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<com.miveza.mh.bean.WelfarePartnerBean>> response) {
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Code 200 with items means page 1 replaces the grid and later pages append.
                    // Code 200 with none shows the empty state on page 1, and any page then ends
                    // with the no-more-data flag.
                    if (response.getCode() == 200) {
                        //修改数据
                        if (response.getData() != null && response.getData().getData().size() > 0) {
                            List list = response.getData().getData();
                            if (page == 1) {
                                partnerAdapter.setData(list);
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
                        // A failed code on page 1 shows the error state. On later pages only the
                        // server message is toasted, and page keeps its advanced value.
                        if (page == 1) {
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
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
