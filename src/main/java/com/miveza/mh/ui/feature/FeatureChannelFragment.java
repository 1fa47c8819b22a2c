package com.miveza.mh.ui.feature;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.ui.LazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.androidx.lv.base.view.StatusControlLayout;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentFeatureChannelBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;
import java.util.function.UnaryOperator;

import app.feature.listeners.FeatureChannelManagaClickListener;
import app.feature.listeners.FeatureChannelPhotoClickListener;
import app.feature.listeners.FeatureChannelRankClickListener;
import app.feature.listeners.FeatureChannelReloadListener;

/** A forbidden-area channel page: comics, photos and rankings entries over the classify's videos. */
public class FeatureChannelFragment extends LazyFragment<FragmentFeatureChannelBinding> implements OnRefreshLoadMoreListener {

    public int page = 1;
    public int id;
    public StaggerVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature_channel;
    }

    @Override
    public void initView() {
        id = requireArguments().getInt("id");
        binding.mangaView.setOnClickListener(new FeatureChannelManagaClickListener(this));
        binding.photoView.setOnClickListener(new FeatureChannelPhotoClickListener(this));
        binding.rankView.setOnClickListener(new FeatureChannelRankClickListener(this));
        binding.statusLayout.setOnRetryListener(new FeatureChannelReloadListener(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new StaggerVideoAdapter();
        adapter.itemClickListener = (view, position) -> {
            if (isFastClick()) return;
            VideoBean video = adapter.getItem(position);
            Intent intent = new Intent(view.getContext(), video.getVideoMark() == 1 ? VideoPlayActivity.class : ShortVideoListActivity.class);
            intent.putExtra("videoId", video.getVideoId());
            view.getContext().startActivity(intent);
        };
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        loadVideoPage(this, page, id, binding.statusLayout, binding.refreshLayout, adapter, UnaryOperator.identity());
    }

    /**
     * Loads one page of the category's videos into the adapter, as rows makes them of a non-empty
     * page: page 1 replaces the list (no network, loading, error and empty show in the status
     * layout); later pages append, and an empty one ends load-more.
     */
    static void loadVideoPage(LazyFragment<?> owner, int page, int id, StatusControlLayout status,
            SmartRefreshLayout refresh, BaseRecyclerAdapter<VideoBean> adapter, UnaryOperator<List<VideoBean>> rows) {
        if (page == 1) {
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                status.showNoNet();
                return;
            }
            status.showLoading();
        }
        String url = ApiHost.instance.getVideoListUrl(page, id, 0);
        LvHttpCallback<BaseRes<HomeOtherBean>> callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                if (owner.binding == null) return;
                status.hideLoading();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                if (res.getCode() != 200) {
                    if (page == 1) status.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                List<VideoBean> videos = res.getData() == null ? null : res.getData().getData();
                if (videos == null || videos.isEmpty()) {
                    if (page == 1) status.showEmpty();
                    else refresh.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(rows.apply(videos));
                    refresh.setNoMoreData(false);
                } else {
                    adapter.addData(rows.apply(videos));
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
