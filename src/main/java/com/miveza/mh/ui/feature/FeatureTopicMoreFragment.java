/*
 * Shows a two-column staggered grid of videos for one choice, fetched page by page from
 * /api/video/queryVideoByChoice using lastId as the paging cursor. initView wires refresh,
 * load-more, retry and item clicks, then starts the first load. loadData posts the request, and
 * its callback inserts waterfall ads into the page before replacing or extending the adapter's
 * list. Refresh and retry reset lastId to DEFAULT_PAGE, while load-more sets it to the last item's
 * video id, so lastId decides both what is asked for and whether the reply replaces or appends.
 * Like events posted on EventBus update matching items until onDestroy unregisters the fragment.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.TwoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.androidx.lv.base.utils.ArgUtils;
import com.google.gson.Gson;
import com.miveza.mh.bean.ReqChoiceMore;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：特色综合更多 | 瀑布流
 */
public class FeatureTopicMoreFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Sentinel cursor value: while lastId equals it, loadData treats the request as the first
     * page, clearing the list and showing full-screen states.
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Paging cursor sent as lastId: DEFAULT_PAGE for the first page, otherwise the video id of the
     * last item already shown, set by onLoadMore.
     */
    public int lastId = DEFAULT_PAGE;
    public StaggerVideoAdapter videoAdapter;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    /**
     * Both values come from the "type" and "id" arguments and go into every request as choiceSort
     * and choiceId; Bundle.getInt yields 0 when a key is absent.
     */
    public int choiceSort = 0;
    public int choiceId = 0;//精选id

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            choiceSort = args.getInt("type");
            choiceId = args.getInt("id");
        }

    }

    @Override
    public void initView() {
        //EventBus注册事件
        EventBus.getDefault().register(this);

        // Registration above pairs with the unregister in onDestroy; the grid uses 2 columns and
        // 11dp side padding.
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        //设置纵向列表
        ArgUtils.setStaggeredGrid(2, 1, binding.recycler);
        binding.recycler.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        videoAdapter = new StaggerVideoAdapter();
        binding.recycler.setAdapter(videoAdapter);
        // Items whose videoMark is not 1 open the short-video list, and mark 1 opens the full
        // player with the item's id under "videoId".
        videoAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isFastClick()) {
                    return;
                }
                VideoBean bean = videoAdapter.getItem(position);
                // The short-video list gets at most 30 items with videoMark 2, starting at the
                // clicked position and skipping other marks. For example, clicking position 4 of
                // 50 items collects marks of 2 from index 4 onward and stops at the 30th match.
                if (1 != bean.getVideoMark()) {
                    Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                    int count = 0;
                    ArrayList<VideoBean> list = new ArrayList<>();
                    for (int i = position; i < videoAdapter.dataList.size(); i++) {
                        VideoBean data = videoAdapter.getItem(i);
                        if (2 == data.getVideoMark()) {
                            count++;
                            list.add(data);
                        }
                        // The check comes after the add, so the list stops at exactly 30 entries.
                        if (count == 30) {
                            break;
                        }
                    }
                    intent.putExtra("PARCELABLE_ENTITY", list);
                    view.getContext().startActivity(intent);
                    return;
                }

                Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                ArgUtils.putVideoIdAndStart(bean, intent, "videoId", view, intent);
            }
        };
        //设置重试监听
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from the first page, which also clears any partial list in
                // loadData.
                lastId = DEFAULT_PAGE;
                loadData();
            }
        });
        loadData();
    }

    /**
     * First-page loads clear the list, check the network and show the loading view. Later pages
     * skip all three, so the current list stays visible while more is fetched.
     */
    public void loadData() {
        if (lastId == DEFAULT_PAGE) {
            if (videoAdapter != null && videoAdapter.dataList != null && videoAdapter.dataList.size() > 0) {
                videoAdapter.clear();
            }
            // With no network on the first page, the no-net view is shown and no request is sent.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        ReqChoiceMore req = new ReqChoiceMore();
        req.setLastId(lastId);
        req.setPageSize(20);
        req.setChoiceId(choiceId);
        req.setChoiceSort(choiceSort);
        String data = new Gson().toJson(req);
        String url = ArgUtils.buildUrl(ApiHost.baseUrl, new StringBuilder(), "/api/video/queryVideoByChoice");
        LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>> callback = new LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>>("") {
            @Override
            public void onLvSuccess(BaseRes<TwoBean<List<VideoBean>>> respond) {
                // Nothing in the UI is touched when binding is null.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    // Both indicators are finished, so whichever of refresh or load-more started
                    // this request stops spinning.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    if (respond.getCode() == 200) {
                        if (respond.getData() != null && respond.getData().getData() != null && respond.getData().getData().size() > 0) {
                            //广告列表
                            List<VideoBean> videos;
                            videos = respond.getData().getData();
                            // Ads are inserted only when the interval is positive and a WATERFALL
                            // ad is available.
                            int adWaterfallNumber = AdUtils.getInstance().getAdIntervalNum("WATERFALL");
                            if (adWaterfallNumber > 0 && AdUtils.getInstance().getAdWeight("WATERFALL") != null) {
                                int tempNumber = 0;
                                // Inserting while iterating works because the bound re-reads
                                // videos.size(), and after an insert at i the displaced video is
                                // visited next with the counter at 0. With an interval of 3 and 6
                                // videos, one ad lands at index 3 and the list grows to 7. An ad
                                // is only ever placed in front of a fetched video, so a page never
                                // ends with an ad; onLoadMore relies on this when it takes the
                                // last item's id.
                                for (int i = 0; i < videos.size(); i++) {
                                    if (tempNumber == adWaterfallNumber) {
                                        AdInfoBean waterfall = AdUtils.getInstance().getAdWeight("WATERFALL");
                                        VideoBean videoBean = ArgUtils.createAdVideo(1, true);
                                       ArrayList list = new ArrayList<>();
                                       ArgUtils.bindAdInfo(waterfall, list, videoBean, list, waterfall);
                                        videos.add(i, videoBean);
                                        tempNumber = 0;
                                    } else {
                                        tempNumber++;
                                    }
                                }
                            }

                            // The first page replaces the list and clears the no-more-data flag,
                            // so load-more works again after an earlier page reported the end.
                            if (lastId == DEFAULT_PAGE) {
                                videoAdapter.setData(videos);
                                binding.refresh.setNoMoreData(false);
                            } else {
                                videoAdapter.addData(videos);
                            }
                        } else {
                            // An empty reply shows the empty view on the first page; on later
                            // pages it only marks that there is no more data.
                            if (lastId == DEFAULT_PAGE) {
                                binding.statusLayout.showEmpty();
                                binding.refresh.finishRefreshWithNoMoreData();
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // On a non-200 code, the first page shows the error view. A later page
                        // only shows the message, and lastId still points at the last shown item,
                        // so the next load-more repeats the same cursor.
                        if (lastId == DEFAULT_PAGE) {
                            binding.statusLayout.showError();
                            binding.refresh.finishRefreshWithNoMoreData();
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            ToastUtils.getInstance().showWeak(respond.getMsg());
                        }
                    }
                }
            }
        };

        PostRequest<BaseRes<TwoBean<List<VideoBean>>>> request = new PostRequest<>(url);
        request.tag(callback.getTag());
        request = (PostRequest<BaseRes<TwoBean<List<VideoBean>>>>) ArgUtils.applyCacheKey(url, "_", data, request);
        // The JSON body is posted with NO_CACHE, so every reply comes from the network.
        request.upJson(data).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter items. Every item whose videoId matches
     * is updated, including duplicates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(LikeVideoEvent event) {
        int videoId = event.getVideoId();
        List<VideoBean> dataList = videoAdapter.dataList;
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getVideoId() == videoId) {
                    videoAdapter.getItem(i).setLike(event.isLike());
                    videoAdapter.getItem(i).setFakeLikes(event.getLikeNum());
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        lastId = DEFAULT_PAGE;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // With an empty list there is no last item to take a cursor from, so the spinner is
        // stopped and nothing is requested.
        if (videoAdapter == null || videoAdapter.dataList == null || videoAdapter.dataList.size() == 0) {
            binding.refresh.finishLoadMore();
            return;
        }
        lastId = videoAdapter.getLastItem().getVideoId();
        loadData();
    }
}
