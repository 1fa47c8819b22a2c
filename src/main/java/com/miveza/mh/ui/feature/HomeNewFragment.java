package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.miveza.mh.databinding.FragmentHomeNewBinding;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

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
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                List<VideoBean> videos = res.getData() == null ? null : res.getData().getData();
                if (videos == null || videos.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    else binding.refresh.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(videos);
                    binding.refresh.setNoMoreData(false);
                } else {
                    adapter.addData(videos);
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
