package com.miveza.mh.ui.feature;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.InventionBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.VideoLongAdapter;
import com.miveza.mh.ui.home.adapter.invention.AdapterInventionType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.feature.listeners.FeatureRecommendReloadListener;
import app.feature.listeners.FeatureRecommendVideoClickListener;

/**
 * A classify page whose type is neither 1 nor 2: the station feed (station blocks, each with its
 * "more", and ad rows). With type 0, a station's "more" (ChannelMoreActivityNew): its videos as
 * long rows, with VIDEO_LIST_INSERT ads.
 */
public class FeatureRecommendFragmentNew extends LazyFragment<FragmentRefreshBinding> implements OnRefreshLoadMoreListener {

    public int page = 1;
    public int id, type;
    public VideoLongAdapter adapter;
    public AdapterInventionType stationAdapter;

    public static FeatureRecommendFragmentNew newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        FeatureRecommendFragmentNew fragment = new FeatureRecommendFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initView() {
        id = requireArguments().getInt("id");
        type = requireArguments().getInt("type");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoLongAdapter();
        adapter.itemClickListener = new FeatureRecommendVideoClickListener(this);
        if (type == 0) {
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.recyclerView.setAdapter(stationAdapter = new AdapterInventionType(getActivity()));
        }
        binding.statusLayout.setOnRetryListener(new FeatureRecommendReloadListener(this));
        loadData();
    }

    public void loadData() {
        if (type != 0) {
            loadStations();
            return;
        }
        FeatureChannelFragment.loadVideoPage(this, page, id, binding.statusLayout, binding.refreshLayout, adapter, this::withAds);
    }

    /** The station feed: the backend's station blocks and ad rows, in one page. */
    void loadStations() {
        binding.statusLayout.showLoading();
        String url = ApiHost.instance.getBaseUrl() + "/api/video/station/list";
        LvHttpCallback<BaseRes<List<InventionBean>>> callback = new LvHttpCallback<BaseRes<List<InventionBean>>>("stations") {
            @Override
            public void onLvSuccess(BaseRes<List<InventionBean>> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                if (res.getCode() != 200) {
                    binding.statusLayout.showError();
                } else if (res.getData() == null || res.getData().isEmpty()) {
                    binding.statusLayout.showEmpty();
                } else {
                    stationAdapter.setData(res.getData());
                }
            }
        };
        new GetRequest<BaseRes<List<InventionBean>>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** The page's videos with a VIDEO_LIST_INSERT ad before every ad-interval-th one. */
    List<VideoBean> withAds(List<VideoBean> videos) {
        AdInfoBean ad = AdUtils.getInstance().getAdWeight("VIDEO_LIST_INSERT");
        int every = AdUtils.getInstance().getAdIntervalNum("VIDEO_LIST_INSERT");
        List<VideoBean> rows = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            if (ad != null && every > 0 && i > 0 && i % every == 0) {
                VideoBean adRow = new VideoBean(1, true);
                adRow.setAdInfoBean(ad);
                rows.add(adRow);
            }
            rows.add(videos.get(i));
        }
        return rows;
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
