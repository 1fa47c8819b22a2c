package com.miveza.mh.ui.feature;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.VideoLongAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.feature.listeners.FeatureRecommendReloadListener;
import app.feature.listeners.FeatureRecommendVideoClickListener;

/** A forbidden-area classify page: its videos as long rows, with VIDEO_LIST_INSERT ads. */
public class FeatureRecommendFragmentNew extends LazyFragment<FragmentRefreshBinding> implements OnRefreshLoadMoreListener {

    public int page = 1;
    public int id, type;
    public VideoLongAdapter adapter;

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
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new FeatureRecommendReloadListener(this));
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiHost.ApiConfig.INSTANCE.getVideoListUrl(page, id, 0);
        LvHttpCallback<BaseRes<HomeOtherBean>> callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                List<VideoBean> videos = res.getData() == null ? null : res.getData().getData();
                if (videos == null || videos.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                AdInfoBean ad = AdUtils.getInstance().getAdWeight("VIDEO_LIST_INSERT");
                int every = AdUtils.getInstance().getAdIntervalNum("VIDEO_LIST_INSERT");
                List<VideoBean> rows = new ArrayList<>();
                for (int i = 0; i < videos.size(); i++) {
                    if (ad != null && every > 0 && i > 0 && i % every == 0) {
                        VideoBean adRow = new VideoBean(1, true);
                        adRow.setAdInfo(ad);
                        rows.add(adRow);
                    }
                    rows.add(videos.get(i));
                }
                if (page == 1) {
                    adapter.setData(rows);
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    adapter.addData(rows);
                }
            }
        };
        new GetRequest<BaseRes<HomeOtherBean>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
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
