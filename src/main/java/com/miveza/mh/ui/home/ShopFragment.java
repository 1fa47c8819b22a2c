package com.miveza.mh.ui.home;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.ShopProductBean;
import com.miveza.mh.databinding.FragmentShopLayoutBinding;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.listener.home.ShopProductListener;

/** The mall: pages of products; a product opens its detail. */
public class ShopFragment extends LazyFragment<FragmentShopLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    public static final String URL = "/api/mall/product/list";

    public ShopProductAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_layout;
    }

    @Override
    public void initViews() {
        adapter = new ShopProductAdapter(new ShopProductListener(this));
        adapter.itemClickListener = (v, position) -> startActivity(new Intent(getActivity(), MallShopDetailActivity.class)
                .putExtra(MallShopDetailActivity.PRODUCT_ID, adapter.getItem(position).getProductId()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadData();
        });
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiHost.baseUrl + URL + "?pageSize=20&page=" + page;
        LvHttpCallback<BaseRes<DataListBean<ShopProductBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<ShopProductBean>>>("shopProducts") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<ShopProductBean>> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                if (res.getData() == null || res.getData().getData() == null || res.getData().getData().isEmpty()) {
                    if (page == 1) {
                        adapter.clear();
                        binding.statusLayout.showEmpty();
                    }
                    binding.refresh.finishLoadMoreWithNoMoreData();
                    return;
                }
                if (page == 1) {
                    adapter.setData(res.getData().getData());
                    binding.refresh.setNoMoreData(false);
                } else {
                    adapter.addData(res.getData().getData());
                }
            }
        };
        new GetRequest<BaseRes<DataListBean<ShopProductBean>>>(url).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
