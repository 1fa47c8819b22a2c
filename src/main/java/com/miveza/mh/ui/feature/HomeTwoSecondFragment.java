/*
 * Shows a paged, two-level staggered grid of videos for one classify id and type, with
 * pull-to-refresh, load-more, a retry view and in-place like updates. setArguments reads type and
 * the classify id (key "title"); initViews wires the grid, item clicks and retry, then loads page
 * 1. page is shared state across all paths: refresh and retry reset it to 1, load-more raises it
 * before loading, and a failed later page lowers it again. loadVideos sends the request, and its
 * callback replaces or appends items, inserts waterfall ads, and sets the empty, error or no-more
 * state. Registering with EventBus in initViews pairs with unregistering in onDestroy.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.app.release.R;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.ArgUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTwoSecondFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {
    public StaggerVideoAdapter adapter;
    /**
     * 1-based; page 1 means replace the list, any higher page means append.
     */
    public int page = 1;
    /**
     * Both stay 0 until arguments containing "type" and "title" are set.
     */
    public int classifyId, type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            type = args.getInt("type");
            classifyId = args.getInt("title");
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initViews() {
        // Registering the same subscriber twice makes EventBus throw, so this must run once per
        // onDestroy.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        ArgUtils.setStaggeredGrid(2, 1, binding.recyclerView);
        // 11dp of horizontal padding on each side and none at top or bottom.
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        adapter = new StaggerVideoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isFastClick()) return;
                VideoBean bean = adapter.getItem(position);
                // videoMark 1 opens the single-video player; any other value opens the short-video
                // list.
                if (1 != bean.getVideoMark()) {
                    Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                    // Collect up to 30 short videos starting at the clicked item
                    ArrayList<VideoBean> list = new ArrayList<>();
                    int count = 0;
                    // Scans forward from the clicked position and keeps only items with videoMark
                    // 2, stopping once 30 are collected. Example: a click at 5 with items 5..60
                    // all mark 2 sends items 5..34; items before the click are never included.
                    for (int i = position; i < adapter.dataList.size(); i++) {
                        if (2 == adapter.getItem(i).getVideoMark()) {
                            count++;
                            list.add(adapter.getItem(i));
                        }
                        if (count == 30) break;
                    }
                    intent.putExtra("PARCELABLE_ENTITY", list);
                    view.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    ArgUtils.putVideoIdAndStart(bean, intent, "videoId", view, intent);
                }
            }
        };
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 1 makes loadVideos clear the grid and show loading again.
                page = 1;
                loadVideos();
            }
        });
        loadVideos();
    }

    public void loadVideos() {
        // Page 1 clears existing items before the network check, so an offline refresh leaves an
        // empty grid behind the no-network view; later pages skip the check and always send the
        // request.
        if (page == 1) {
            if (adapter != null && adapter.dataList != null && adapter.dataList.size() > 0)
                adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        ApiHost host = ApiHost.instance;
        StringBuilder builder = new StringBuilder();
        // The fixed path asks for 20 items per page; page, classifyId and type are passed to the
        // ArgUtils helpers in that order.
        ArgUtils.appendVideoUrl(host, builder, "/api/video/short/getClassifyVideos?pageSize=20&page=",
                page, "&classifyId=");
        String url = ArgUtils.appendParams(builder, classifyId, "&type=", type);
        LvHttpCallback<BaseRes<HomeOtherBean>> callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> response) {
                // A response can arrive after the view is gone, and returning early then avoids
                // touching a null binding.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // Both indicators are stopped whatever started the load, so refresh and load-more
                // share this one callback.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                        List<VideoBean> list = response.getData().getData();
                        int intervalNum = AdUtils.getInstance().getAdIntervalNum("WATERFALL");
                        int index = 0;
                        // Insert a waterfall ad after every intervalNum videos
                        if (intervalNum > 0 && null != AdUtils.getInstance().getAdWeight("WATERFALL")) {
                            for (int i = 0; i < list.size(); i++) {
                                if (index == intervalNum) {
                                    AdInfoBean bean = AdUtils.getInstance().getAdWeight("WATERFALL");
                                    VideoBean itemBean = ArgUtils.createAdVideo(1, true);
                                    ArrayList<AdInfoBean> adItemOne = new ArrayList<>();
                                    ArgUtils.bindAdInfo(bean, adItemOne, itemBean, adItemOne, bean);
                                    // Inserts directly into the response's own list, which is then
                                    // passed to the adapter.
                                    list.add(i, itemBean);
                                    index = 0;
                                } else {
                                    index++;
                                }
                            }
                        }
                        if (page == 1) {
                            adapter.setData(list);
                            // Clears an earlier end-of-data flag, so load-more works again after a
                            // refresh.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(list);
                        }
                    } else {
                        // No items: the first page shows the empty view; a later page marks the
                        // end so load-more stops.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        // The error view's retry listener reloads from page 1.
                        binding.statusLayout.showError();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        ToastUtils.getInstance().showWeak(response.getMsg());
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeOtherBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(LikeVideoEvent update) {
        int videoId = update.getVideoId();
        List<VideoBean> videos = adapter.dataList;
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getVideoId() == videoId) {
                    adapter.getItem(i).setLike(update.isLike());
                    adapter.getItem(i).setFakeLikes(update.getLikeNum());
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; a failed response lowers it again in the callback.
        page++;
        loadVideos();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadVideos();
    }
}
