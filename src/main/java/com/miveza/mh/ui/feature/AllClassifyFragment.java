/*
 * Shows a two-column feed of videos that the user narrows with a horizontal tag bar and three
 * button groups (sort order, video type, long or short), fetched twenty at a time from a POST
 * endpoint. The tag bar's items come from a separate GET request handled by TagsHttpCallback.
 * Every filter change, retry or pull-to-refresh sets page back to 1 and calls loadData, and
 * load-more increments page first. loadData reads the shared filter fields, posts them as JSON
 * and, in its callback, mixes ad entries into the returned list before replacing or extending the
 * feed. Like events arriving on EventBus patch matching feed items between initViews (register)
 * and onDestroy (unregister).
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.TwoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeClassifyTagBean;
import com.miveza.mh.bean.ReqAllClassify;
import com.miveza.mh.databinding.FragmentAllClassifyBinding;
import com.miveza.mh.ui.feature.adapter.AllClassifyTagAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.google.gson.Gson;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import lib.app.main.feature.callback.TagsHttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy fragment bound to FragmentAllClassifyBinding; it is its own refresh/load-more listener and
 * the click listener for all eleven filter buttons.
 */
public class AllClassifyFragment extends LazyFragment<FragmentAllClassifyBinding>
        implements OnRefreshLoadMoreListener, View.OnClickListener {

    public AllClassifyTagAdapter tagAdapter;
    public StaggerVideoAdapter videoAdapter;
    /**
     * One-based page sent to the server; reset to 1 for any new query, raised by onLoadMore and
     * lowered again when a later page fails.
     */
    public int page = 1;
    /**
     * -1 means no sortBy is sent; the buttons set 1 (newest), 2 (play time) or 3 (collect).
     */
    public int sortType = -1;//排序类型
    /**
     * -1 means no videoType is sent; vip sets 1, gold sets 2 and free sets 0, so 0 is a real
     * filter and cannot serve as "unset".
     */
    public int videoType = -1;//视频类型
    public List<Integer> selectedTags = new ArrayList<>();//选中的标签列表
    /**
     * -1 means no videoMark is sent; the long and short buttons set 1 and 2.
     */
    public int videoMark = -1;//长视频/短视频
    /**
     * Null or empty means no tag filter, since loadData tests it with TextUtils.isEmpty.
     */
    public String tagsTitle;//标签

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_classify;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets ImmersionBar adjust the title bar for the status bar area.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initViews() {
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                startActivity(new Intent(getActivity(), SearchOtherActivity.class));
            }
        });

        //注册事件
        EventBus.getDefault().register(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Two vertical staggered columns, with 11dp side padding applied on the next line.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        videoAdapter = new StaggerVideoAdapter();
        binding.recyclerView.setAdapter(videoAdapter);
        // An item whose videoMark is 1 opens the player with its id; every other mark opens the
        // short-video list.
        videoAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (isFastClick()) return;
                VideoBean data = videoAdapter.getItem(i);
                int videoMark = data.getVideoMark();
                if (1 == videoMark) {
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    intent.putExtra("videoId", data.getVideoId());
                    view.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                    //处理集合，从点击的位置开始
                    ArrayList<VideoBean> videoBeans = new ArrayList<>();
                    // Collects up to 30 items with videoMark 2, scanning from the tapped position
                    // to the end of the list. The tapped item is included only if its own mark is
                    // 2; items with other marks, such as long videos, are skipped but do not stop
                    // the scan. Tapping position 5 of 24 entries with short videos at 5-8 and
                    // 10-23 yields 18 items.
                    int count = 0;//记录数量
                    for (int j = i; j < videoAdapter.dataList.size(); j++) {
                        if (2 == videoAdapter.getItem(j).getVideoMark()) {
                            count++;
                            videoBeans.add(videoAdapter.getItem(j));
                        }
                        // Checked after the add, so the list stops at exactly 30 and never holds
                        // 31.
                        if (count == 30) {
                            break;
                        }
                    }
                    intent.putExtra("PARCELABLE_ENTITY", videoBeans);
                    view.getContext().startActivity(intent);
                }
            }
        };

        //空页面事件
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry always starts over from the first page, so loadData repeats its network
                // check and loading state.
                page = 1;
                loadData();
            }
        });

        //标签栏
        tagAdapter = new AllClassifyTagAdapter();
        // Single selection: every tag's editState is cleared, the tapped one is set to 1, and the
        // feed restarts at page 1 with that tag's title.
        tagAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选择标签
                if (isFastClick()) return;
                tagsTitle = tagAdapter.getItem(position).getTagsTitle();
                List<HomeClassifyTagBean.HomeClassifyTagData> data = tagAdapter.dataList;
                //恢复默认
                for (int p = 0; p < data.size(); p++) {
                    tagAdapter.getItem(p).setEditState(0);
                }
                //选择
                tagAdapter.getItem(position).setEditState(1);
                tagAdapter.notifyDataSetChanged();
                selectedTags.clear();
                // The all-tags chip maps to an empty title, so loadData sends no tagsTitle at all.
                if ("全部标签".equals(tagsTitle)) tagsTitle = "";
                page = 1;
                loadData();
            }
        };
        binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.tagRecyclerView.setAdapter(tagAdapter);
        //获取标签
        String url = ApiHost.baseUrl + "/api/video/tags/getAllTags";//请求地址
        // The callback's tag is attached to the request, which lets OkGo group or cancel requests
        // by that tag.
        LvHttpCallback tagsHttpCallback = new TagsHttpCallback(this, "");
        OkGo.<BaseRes<List<HomeClassifyTagBean.HomeClassifyTagData>>>get(url)
                .tag(tagsHttpCallback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(tagsHttpCallback);
        binding.tvAllSort.setOnClickListener(this);
        binding.tvSortNew.setOnClickListener(this);
        binding.tvSortCollect.setOnClickListener(this);
        binding.tvSortPlayTime.setOnClickListener(this);

        binding.tvAllVideoType.setOnClickListener(this);
        binding.tvGold.setOnClickListener(this);
        binding.tvVip.setOnClickListener(this);
        binding.tvFree.setOnClickListener(this);

        binding.tvAllVideo.setOnClickListener(this);
        binding.tvLongVideo.setOnClickListener(this);
        binding.tvShortVideo.setOnClickListener(this);

        // First load runs with every filter at its default: -1 for the three numbers and a null
        // tag title.
        loadData();
    }

    /**
     * Builds the query from the current filter fields and page, then posts it. Only page 1 clears
     * the feed, checks the network and shows the loading view; later pages keep the items already
     * shown. Fields still at their defaults are left out: with sortType 2, videoType 0 and the
     * rest unset, the request carries only page, pageSize 20, sortBy "2" and videoType "0".
     */
    public void loadData() {
        if (1 == page) {
            // Clearing happens before the network check, so a first page with no network leaves an
            // empty list behind the no-network view.
            if (videoAdapter != null && videoAdapter.dataList != null && videoAdapter.dataList.size() > 0) videoAdapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                // Returns with no request and page still 1, so the retry listener can start again
                // cleanly.
                return;
            }
            binding.statusLayout.showLoading();
        }
        ReqAllClassify req = new ReqAllClassify();
        req.setPage(page);
        req.setPageSize(20);
        if (!TextUtils.isEmpty(tagsTitle)) req.setTagsTitle(tagsTitle);
        if (-1 != sortType) req.setSortBy(sortType + "");
        if (-1 != videoType) req.setVideoType(videoType + "");
        if (-1 != videoMark) req.setVideoMark(videoMark+"");
        String jsonStr = new Gson().toJson(req);
        String url = ApiHost.baseUrl + "/api/video/getVideosByCondition";//请求地址
        LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>> callback = new LvHttpCallback<BaseRes<TwoBean<List<VideoBean>>>>("") {
            @Override
            public void onLvSuccess(BaseRes<TwoBean<List<VideoBean>>> baseRes) {
                // A response that arrives after binding has become null is dropped without
                // touching any view.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // Both finishers run whichever gesture started the request, so neither spinner is
                // left running.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (baseRes.getCode() == 200) {
                    // Null data, a null inner list and an empty list are all treated as an empty
                    // result.
                    if (baseRes.getData() != null && baseRes.getData().getData() != null && baseRes.getData().getData().size() > 0) {

                        List<VideoBean> videos = baseRes.getData().getData();

                        // Ads go in after every adIntervalNum videos, counting afresh on each
                        // page. With 4, a page of 20 videos becomes 25 entries: videos at 0-3, ad
                        // at 4, videos at 5-8, ad at 9, and so on, ending on an ad at 24. An
                        // interval of 0 or less inserts no ad.
                        int adIntervalNum = AdUtils.getInstance().getAdIntervalNum("WATERFALL");
                        // Counts videos since the last ad; it is local, so the count restarts on
                        // every page.
                        int gap = 0;
                        if (adIntervalNum > 0 && AdUtils.getInstance().getAdWeight("WATERFALL")!=null) {
                            // size() is read on every pass, so the loop sees the ads it inserts.
                            // With interval 4 and 20 videos, ads land at 4, 9, 14 and 19 and the
                            // loop ends at 24 entries, with videos at 20-23 last, because no pass
                            // runs after the final video. An ad is inserted only before a later
                            // video, so a page never ends on one.
                            for (int j = 0; j < videos.size(); j++) {
                                if (gap == adIntervalNum) {
                                    AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("WATERFALL");

                                    VideoBean videoBeanAd = new VideoBean(1, true);
                                    List<AdInfoBean> adBannerList = new ArrayList<>();
                                    adBannerList.add(adWeight);
                                    videoBeanAd.setAdBannerList(adBannerList);
                                    videoBeanAd.setAdInfoBean(adWeight);
                                    // Inserting at j moves the current video to j+1, where the
                                    // next pass counts it as the first of the new group.
                                    videos.add(j, videoBeanAd);
                                    gap = 0;
                                } else {
                                    gap = gap + 1;
                                }
                            }
                        }

                        // Page 1 replaces the list and re-enables load-more, which an earlier
                        // empty or failed first page may have switched off.
                        if (page == 1) {
                            videoAdapter.setData(videos);
                            binding.refreshLayout.setNoMoreData(false);//恢复上拉状态
                        } else {
                            videoAdapter.addData(videos);
                        }
                    } else {
                        // An empty first page shows the empty view and switches off both gestures;
                        // an empty later page only ends load-more, and page keeps its raised
                        // value.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // Any code other than 200 counts as failure: page 1 shows the error view,
                    // while a later page shows the server message as a toast.
                    if (page == 1) {
                        binding.statusLayout.showError();
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        ToastUtils.getInstance().showWeak(baseRes.getMsg());
                    }
                }
            }
        };
        // The body is the JSON of the request, and the cache key includes that JSON, so each
        // filter combination gets a distinct key even though caching is off.
        OkGo.<BaseRes<TwoBean<List<VideoBean>>>>post(url)
                .tag(callback.getTag())
                .cacheKey(url + "_" + jsonStr)
                .upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    //点击事件
    @Override
    public void onClick(View view) {
        // Each button group follows one pattern: a tap on the option already chosen returns before
        // any reload, otherwise the tapped view gets white text and bg_filter_ok, the rest of its
        // group get 0xCC-alpha white and bg_filter, and the field takes the new value.
        if (view.getId() == R.id.tv_all_sort) {
            if (-1 == sortType) return;
            binding.tvAllSort.setTextColor(Color.WHITE);
            binding.tvAllSort.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvSortNew.setTextColor(0xCCFFFFFF);
            binding.tvSortNew.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortCollect.setTextColor(0xCCFFFFFF);
            binding.tvSortCollect.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortPlayTime.setTextColor(0xCCFFFFFF);
            binding.tvSortPlayTime.setBackgroundResource(R.drawable.bg_filter);
            sortType = -1;
        }
        //最新
        if (view.getId() == R.id.tv_sort_new) {
            // Returning here also skips the reload at the end, so tapping the current choice never
            // refetches.
            if (1 == sortType) return;
            binding.tvSortNew.setTextColor(Color.WHITE);
            binding.tvSortNew.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllSort.setTextColor(0xCCFFFFFF);
            binding.tvAllSort.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortCollect.setTextColor(0xCCFFFFFF);
            binding.tvSortCollect.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortPlayTime.setTextColor(0xCCFFFFFF);
            binding.tvSortPlayTime.setBackgroundResource(R.drawable.bg_filter);
            sortType = 1;
        }
        //热播
        if (view.getId() == R.id.tv_sort_play_time) {
            if (2 == sortType) return;
            binding.tvSortPlayTime.setTextColor(Color.WHITE);
            binding.tvSortPlayTime.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllSort.setTextColor(0xCCFFFFFF);
            binding.tvAllSort.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortCollect.setTextColor(0xCCFFFFFF);
            binding.tvSortCollect.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortNew.setTextColor(0xCCFFFFFF);
            binding.tvSortNew.setBackgroundResource(R.drawable.bg_filter);
            sortType = 2;
        }
        //最爱
        if (view.getId() == R.id.tv_sort_collect) {
            if (3 == sortType) return;
            binding.tvSortCollect.setTextColor(Color.WHITE);
            binding.tvSortCollect.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllSort.setTextColor(0xCCFFFFFF);
            binding.tvAllSort.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortPlayTime.setTextColor(0xCCFFFFFF);
            binding.tvSortPlayTime.setBackgroundResource(R.drawable.bg_filter);
            binding.tvSortNew.setTextColor(0xCCFFFFFF);
            binding.tvSortNew.setBackgroundResource(R.drawable.bg_filter);
            sortType = 3;
        }
        // Type group: all sets -1, vip 1, gold 2 and free 0.
        if (view.getId() == R.id.tv_all_video_type) {
            if (-1 == videoType) return;
            binding.tvAllVideoType.setTextColor(Color.WHITE);
            binding.tvAllVideoType.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvVip.setTextColor(0xCCFFFFFF);
            binding.tvVip.setBackgroundResource(R.drawable.bg_filter);
            binding.tvGold.setTextColor(0xCCFFFFFF);
            binding.tvGold.setBackgroundResource(R.drawable.bg_filter);
            binding.tvFree.setTextColor(0xCCFFFFFF);
            binding.tvFree.setBackgroundResource(R.drawable.bg_filter);
            videoType = -1;
        }

        if (view.getId() == R.id.tv_vip) {
            if (1 == videoType) return;
            binding.tvVip.setTextColor(Color.WHITE);
            binding.tvVip.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllVideoType.setTextColor(0xCCFFFFFF);
            binding.tvAllVideoType.setBackgroundResource(R.drawable.bg_filter);
            binding.tvGold.setTextColor(0xCCFFFFFF);
            binding.tvGold.setBackgroundResource(R.drawable.bg_filter);
            binding.tvFree.setTextColor(0xCCFFFFFF);
            binding.tvFree.setBackgroundResource(R.drawable.bg_filter);
            videoType = 1;

        }
        if (view.getId() == R.id.tv_gold) {
            if (2 == videoType) return;
            binding.tvGold.setTextColor(Color.WHITE);
            binding.tvGold.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllVideoType.setTextColor(0xCCFFFFFF);
            binding.tvAllVideoType.setBackgroundResource(R.drawable.bg_filter);
            binding.tvVip.setTextColor(0xCCFFFFFF);
            binding.tvVip.setBackgroundResource(R.drawable.bg_filter);
            binding.tvFree.setTextColor(0xCCFFFFFF);
            binding.tvFree.setBackgroundResource(R.drawable.bg_filter);
            videoType = 2;
        }
        if (view.getId() == R.id.tv_free) {
            if (videoType == 0) return;
            binding.tvFree.setTextColor(Color.WHITE);
            binding.tvFree.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllVideoType.setTextColor(0xCCFFFFFF);
            binding.tvAllVideoType.setBackgroundResource(R.drawable.bg_filter);
            binding.tvVip.setTextColor(0xCCFFFFFF);
            binding.tvVip.setBackgroundResource(R.drawable.bg_filter);
            binding.tvGold.setTextColor(0xCCFFFFFF);
            binding.tvGold.setBackgroundResource(R.drawable.bg_filter);
            videoType = 0;
        }


        // Length group: all sets -1, long 1 and short 2; these match the marks the item click
        // tests.
        if (view.getId() == R.id.tv_all_video) {
            if (-1 == videoMark) return;
            binding.tvAllVideo.setTextColor(Color.WHITE);
            binding.tvAllVideo.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvLongVideo.setTextColor(0xCCFFFFFF);
            binding.tvLongVideo.setBackgroundResource(R.drawable.bg_filter);
            binding.tvShortVideo.setTextColor(0xCCFFFFFF);
            binding.tvShortVideo.setBackgroundResource(R.drawable.bg_filter);
            videoMark = -1;
        }
        if (view.getId() == R.id.tv_long_video) {
            if (1 == videoMark) return;
            binding.tvLongVideo.setTextColor(Color.WHITE);
            binding.tvLongVideo.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllVideo.setTextColor(0xCCFFFFFF);
            binding.tvAllVideo.setBackgroundResource(R.drawable.bg_filter);
            binding.tvShortVideo.setTextColor(0xCCFFFFFF);
            binding.tvShortVideo.setBackgroundResource(R.drawable.bg_filter);
            videoMark = 1;
        }
        if (view.getId() == R.id.tv_short_video) {
            if (2 == videoMark) return;
            binding.tvShortVideo.setTextColor(Color.WHITE);
            binding.tvShortVideo.setBackgroundResource(R.drawable.bg_filter_ok);
            binding.tvAllVideo.setTextColor(0xCCFFFFFF);
            binding.tvAllVideo.setBackgroundResource(R.drawable.bg_filter);
            binding.tvLongVideo.setTextColor(0xCCFFFFFF);
            binding.tvLongVideo.setBackgroundResource(R.drawable.bg_filter);
            videoMark = 2;
        }

        // Reached only when a value changed; the other groups and the tag keep their values, so
        // the filters combine in one query.
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消事件注册
        EventBus.getDefault().unregister(this);
    }
    //点赞与取消点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(LikeVideoEvent likeVideoEvent) {
        // Runs on the main thread and updates the like state and count of every feed item with the
        // event's video id, including repeats of the same video across pages.
        int videoId = likeVideoEvent.getVideoId();
        List<VideoBean> data = videoAdapter.dataList;
        if (data == null || data.size() <= 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getVideoId() == videoId) {
                videoAdapter.getItem(i).setLike(likeVideoEvent.isLike());
                videoAdapter.getItem(i).setFakeLikes(likeVideoEvent.getLikeNum());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before loading; a failed response rolls it back so the same page is asked for
        // again.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts over at page 1, which clears the feed and checks the network inside loadData.
        page = 1;
        loadData();
    }
}
