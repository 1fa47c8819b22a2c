/*
 * Shows the videos for one chosen day (reviewDate) in a two-column staggered grid, under a banner
 * and a horizontal strip of the last 31 days. Each onResume rebuilds the strip, selects today and
 * loads page 1, and tapping another day sets reviewDate and reloads from page 1. loadData posts
 * page, size 20 and reviewDate to /api/video/getVideosByCondition. Its callback drops replies for
 * a page or day no longer shown, inserts waterfall ads, then replaces the list on page 1 or
 * appends otherwise. The page field is shared: refresh and retry reset it to 1, load-more
 * increments it before requesting, and a failed later page decrements it.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.TwoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.androidx.lv.base.utils.ArgUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.miveza.mh.bean.ReqAllClassify;
import com.miveza.mh.databinding.FragmentFeatureUpdateBinding;
import com.miveza.mh.ui.feature.adapter.MonthDaysAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FeatureUpdateFragment extends LazyFragment<FragmentFeatureUpdateBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public StaggerVideoAdapter videoAdapter;
    /**
     * One-based page number sent with each request; page 1 marks a fresh list.
     */
    public int page = 1;
    /**
     * The day whose videos are shown. It is sent with each request and compared in the callback to
     * drop stale replies, and onResume and day taps set it.
     */
    public String reviewDate;
    /**
     * Holds the currently selected day, which starts as today and becomes the tapped day, so a tap
     * on the already-selected day is ignored.
     */
    public String todayDate;

    public FeatureUpdateFragment() {
    }

    /**
     * Packs id and type into the arguments bundle before handing the new fragment back.
     */
    public static FeatureUpdateFragment newInstance(int id, int type) {
        Bundle args = ArgUtils.bundleOf("id", id, "type", type);
        FeatureUpdateFragment fragment = new FeatureUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            int id1 = args.getInt("id");
            int type1 = args.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature_update;
    }

    @Override
    public void initView() {
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        //设置纵向列表
        ArgUtils.setStaggeredGrid(2, 1, binding.recycler);
        binding.recycler.setPadding(UiUtils.dp2px(11), UiUtils.dp2px(10), UiUtils.dp2px(11), 0);
        videoAdapter = new StaggerVideoAdapter();
        binding.recycler.setAdapter(videoAdapter);
        // Items with videoMark 1 open the full player; all others open the short-video list. Both
        // receive only the clicked item's id under "videoId".
        videoAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isFastClick()) {
                    return;
                }
                VideoBean bean = videoAdapter.getItem(position);
                if (1 == bean.getVideoMark()) {
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    ArgUtils.putVideoIdAndStart(bean, intent, "videoId", view, intent);
                } else {
                    Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                    ArgUtils.putVideoIdAndStart(bean, intent, "videoId", view, intent);
                }
            }
        };
        //设置重试监听
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts at page 1 for the current reviewDate.
                page = 1;
                loadData();
            }
        });
        //加载轮播图
        List<AdInfoBean> adInfoBeanList = AdUtils.getInstance().getAdSort("INDEXBANNER");
        // The banner is filled from INDEXBANNER ads and started only when that ad list is not
        // null.
        SetBannerUtils.setBanner(getActivity(), adInfoBeanList, binding.bannerView, 3);
        if (AdUtils.getInstance().getAdSort("INDEXBANNER") != null) {
            binding.bannerView.start();
        }
    }


    /**
     * Page 1 clears the list, checks the network and shows the loading view first. Later pages
     * keep the current list on screen.
     */
    public void loadData() {
        if (page == 1) {
            if (videoAdapter != null && videoAdapter.dataList != null && videoAdapter.dataList.size() > 0) {
                videoAdapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        //构造请求参数
        ReqAllClassify req = new ReqAllClassify();
        req.setPage(page);
        req.setPageSize(20);
        req.setReviewDate(reviewDate);
        String data = new Gson().toJson(req);
        String url = ArgUtils.buildUrl(ApiHost.baseUrl, new StringBuilder(), "/api/video/getVideosByCondition");
        // A reply for a page or day that is no longer the one shown (a refresh or another day was
        // asked for meanwhile) is dropped; the newer request's reply fills the list.
        final int requestPage = page;
        // For example, load-more raises page to 3, then a refresh sets it back to 1 before the
        // page-3 reply arrives. That reply has requestPage 3, which is not equal to 1, so it is
        // ignored, and the page-1 reply finishes the spinners.
        final String requestDate = reviewDate;
        LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>> callback = new LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>>("") {
            @Override
            public void onLvSuccess(BaseRes<TwoBean<List<VideoBean>>> respond) {
                if (binding != null && requestPage == page && TextUtils.equals(requestDate, reviewDate)) {
                    binding.statusLayout.hideLoading();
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
                                // With an interval of 2 and 5 videos, ads land at indices 2 and 5
                                // and the list grows to 7. The loop bound re-reads videos.size(),
                                // and each displaced video is revisited with the counter at 0. The
                                // counter restarts on every page.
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

                            // Page 1 replaces the list; later pages append.
                            if (page == 1) {
                                videoAdapter.setData(videos);
                                binding.refresh.setNoMoreData(false);
                            } else {
                                videoAdapter.addData(videos);
                            }
                        } else {
                            // An empty reply shows the empty view on page 1; on later pages it
                            // marks the end of data.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refresh.finishRefreshWithNoMoreData();
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // On a non-200 code, page 1 shows the error view and stops paging.
                        if (page == 1) {
                            binding.statusLayout.showError();
                            binding.refresh.finishRefreshWithNoMoreData();
                            binding.refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            // The failed page is asked for again on the next load-more.
                            page--;
                            ToastUtils.getInstance().showWeak(respond.getMsg());
                        }
                    }
                }
            }
        };

        PostRequest<BaseRes<TwoBean<List<VideoBean>>>> request = new PostRequest<>(url);
        request.tag(callback.getTag());
        request = (PostRequest<BaseRes<TwoBean<List<VideoBean>>>>) ArgUtils.applyCacheKey(url, "_", data, request);
        // The JSON body is posted with NO_CACHE, so each reply comes from the network.
        request.upJson(data).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onClick(View v) {
        if (R.id.ll_switch_one == v.getId()){
            throw null;
        }else if (R.id.ll_switch_two == v.getId()){
            throw null;
        }else if (R.id.ll_switch_three == v.getId()){
            throw null;
        }else if (R.id.ll_switch_four == v.getId()){
            throw null;
        }
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Refresh reloads page 1 of the currently selected day.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is advanced before the request, which is why the failure path in the callback
        // steps it back.
        page++;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            binding.tvToday.setText(TimeUtils.getTodayDate());
            MonthDaysAdapter adapter = new MonthDaysAdapter();
            binding.recyclerDay.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerDay.setAdapter(adapter);
            todayDate = TimeUtils.todayTime2();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            List<String> dayList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // i runs from 1 to 30, giving the 30 days before today. After the reverse they run
            // oldest first, and todayDate is appended last, making 31 entries.
            for (int i = 1; i < 31; i++) {
                // The calendar is reset to now on each pass, so it goes back i days from today
                // rather than adding up earlier subtractions.
                calendar.setTime(new Date());    //设置当前日期
                calendar.add(Calendar.DATE, -i); //日期减 如果不够减会将月变动
                Date date = calendar.getTime();  //获取日期对象
                dayList.add(sdf.format(date));
            }
            Collections.reverse(dayList);
            dayList.add(todayDate);
            adapter.selectDate = todayDate;
            adapter.setData(dayList);
            // Posting defers the scroll until the strip has handled its new data, so it can move
            // toward the newest day at the end.
            binding.recyclerDay.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerDay.smoothScrollToPosition(dayList.size());
                }
            });
            this.reviewDate = todayDate;
            binding.tvToday.setText(TimeUtils.utc2Common8(reviewDate));
            // Tapping a day other than the selected one updates the selection and the title,
            // redraws the strip and reloads from page 1 for that day.
            adapter.itemClickListener = new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (isFastClick()) {
                        return;
                    }
                    String item = adapter.getItem(position);
                    if (item.equals(todayDate)) {
                        return;
                    }
                    todayDate = item;
                    adapter.selectDate = item;
                    adapter.notifyDataSetChanged();
                    reviewDate = item;
                    binding.tvToday.setText(TimeUtils.utc2Common8(item));
                    page = 1;
                    loadData();
                }
            };
            // The reload for today happens after reviewDate is set above, so the first request
            // asks for today's videos.
            page = 1;
            loadData();
            scrollToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scrolls the grid to its first item and, when the app bar uses AppBarLayout.Behavior and is
     * offset, resets the offset and expands the bar.
     */
    public void scrollToTop() {
        binding.recycler.scrollToPosition(0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            return;
        }

        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
        // A nonzero offset means the app bar is at least partly collapsed; at 0 it is already
        // fully shown and nothing is changed.
        if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
            appBarLayoutBehavior.setTopAndBottomOffset(0);
            binding.appBar.setExpanded(true, true);
        }
    }
}
