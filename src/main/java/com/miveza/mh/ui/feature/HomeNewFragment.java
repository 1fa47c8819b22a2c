package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.miveza.mh.databinding.FragmentHomeNewBinding;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.function.UnaryOperator;

import app.feature.listeners.HomeNewReloadListener;
import app.feature.listeners.HomeNewVideoClickListener;

/** Newest videos (of the category in arg "id", 0 = all) under the INDEXBANNER banner, two columns. */
public class HomeNewFragment extends LazyFragment<FragmentHomeNewBinding> implements OnRefreshLoadMoreListener {

    public int page = 1;
    public int id;
    public StaggerVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initView() {
        id = getArguments() == null ? 0 : getArguments().getInt("id");
        binding.bannerView.setIndicator(binding.indicator, false);
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.bannerView, 3);
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new HomeNewReloadListener(this));
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new StaggerVideoAdapter();
        adapter.itemClickListener = new HomeNewVideoClickListener(this);
        binding.recycler.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        FeatureChannelFragment.loadVideoPage(this, page, id, binding.statusLayout, binding.refresh, adapter, UnaryOperator.identity());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }
}
