/*
 * Shows one category's videos as a paged two-column staggered grid under a banner, with ad cards
 * mixed into each page. Pull-to-refresh and load-more set the shared page counter and call
 * loadData. loadData fetches that page, inserts ads at a fixed interval, and then either replaces
 * the adapter's list (page 1) or appends to it. Tapping a card opens a player or a short-video
 * list, and tapping its comment count opens a comment dialog that reports the new count back
 * through onCommentNumChanged. categoryId is read in setArguments and goes into every request URL.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentFeatureStaggerBinding;
import com.miveza.mh.ui.comment.CommentFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：精选 错列布局
 */
public class FeatureStaggerFragment extends LazyFragment<FragmentFeatureStaggerBinding> implements OnRefreshListener, OnLoadMoreListener, CommentFragment.CommentListener {

    /**
     * Page to request next; 1 means start over. Load-more raises it before loading, and a failed
     * later page lowers it again.
     */
    public int page = 1;
    /**
     * Category sent with every list request; it stays 0 if no arguments bundle is set.
     */
    public int categoryId;
    
    public StaggerVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature_stagger;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onCommentNumChanged(int position, int count) {
        // The position is the one handed to the comment dialog when it was opened.
        VideoBean videoBean = adapter.getItem(position);
        videoBean.setCommentNum(count);
        // A non-null payload makes RecyclerView pass it to the adapter's payload bind for that one
        // item rather than treating the item as fully changed.
        adapter.notifyItemChanged(position, "payload");
    }

    @Override
    public void initViews() {
        //上下拉监听
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // Two columns stacked vertically, so cards of different heights pack into a staggered
        // grid.
        ArgUtils.setStaggeredGrid(2, RecyclerView.VERTICAL, binding.recycler);
        binding.recycler.setPadding(UiUtils.dp2px(12), UiUtils.dp2px(15), UiUtils.dp2px(12), 0);
        adapter = new StaggerVideoAdapter();
        adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores rapid repeat taps so one card doesn't open a screen twice.
                if (isFastClick()) return;
                VideoBean videoBean = adapter.getItem(position);
                // The card's comment count opens the video's comments, which report their count back.
                if (view.getId() == R.id.tv_comment_num) {
                    CommentFragment comments = CommentFragment.newInstance();
                    comments.videoId = videoBean.getVideoId();
                    comments.position = position;
                    comments.commentListener = FeatureStaggerFragment.this;
                    comments.show(getChildFragmentManager(), "comment");
                    return;
                }
                // A video mark of 1 goes to the full player; any other mark, ad cards included,
                // goes to the short-video list.
                if (1==videoBean.getVideoMark()) {
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    ArgUtils.putVideoIdAndStart(videoBean, intent, "videoId", view, intent);
                } else {
                    Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                    ArgUtils.putVideoIdAndStart(videoBean, intent, "videoId", view, intent);
                }
            }
        };
        //初始化banner
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.banner, 3);
        binding.recycler.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to page 1 makes loadData clear the list and show the loading state
                // again.
                FeatureStaggerFragment.this.page = 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * 按页加载网络数据
     */
    public void loadData() {
        // Only a first-page load clears old items and checks the network; later pages go straight
        // to the request.
        if (page == 1){
            if (adapter != null){
                if (adapter.dataList != null && adapter.dataList.size() > 0) adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiHost.instance.getVideoListUrl(page,categoryId,0);
        LvHttpCallback<BaseRes<HomeOtherBean>> callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> response) {
                // The response can arrive after the view is gone, and then nothing is touched.
                if (binding!=null){
                    binding.statusLayout.hideLoading();
                    // Both finish calls are made because either gesture, or neither, may have
                    // started this load.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    if (response.getCode() == 200) {
                        if (response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                            List<VideoBean> data = response.getData().getData();

                            //广告位：每隔固定条数插入一条广告
                            int adIntervalNum = AdUtils.getInstance().getAdIntervalNum("VIDEO_LIST_INSERT");
                            // With adIntervalNum 3 and a seven-video page, the loop puts ads at
                            // indexes 3 and 7, giving three videos, ad, three videos, ad, one
                            // video. The counter x resets for each page. No ad is added after a
                            // final full run, because the loop ends before reaching that slot.
                            if (adIntervalNum > 0 && AdUtils.getInstance().getAdWeight("VIDEO_LIST_INSERT") != null){
                                int x =0 ;
                                // data.size() is read again on each pass, so inserted ads extend
                                // the loop. The pass that inserts an ad lands on the ad and does
                                // not count it as a video.
                                for (int m = 0;m<data.size();m++){
                                    if(x == adIntervalNum){
                                        AdInfoBean adInfoBean = AdUtils.getInstance().getAdWeight("VIDEO_LIST_INSERT");
                                        VideoBean videoBean = ArgUtils.createAdVideo(1,true);
                                        List<AdInfoBean> adList = new ArrayList<>();
                                        ArgUtils.bindAdInfo(adInfoBean,adList,videoBean,adList,adInfoBean);
                                        data.add(m,videoBean);
                                        x=0;
                                    }else {
                                        x++;
                                    }
                                }
                            }

                            if (page == 1) {
                                adapter.setData(data);
                                // Clears any earlier no-more-data state, so load-more works again
                                // after a refresh.
                                binding.refresh.setNoMoreData(false);
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            // An empty result is the empty screen on page 1, but on later pages it
                            // means the end of the list.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
                            // A failed first page shows the error state, and its retry listener
                            // starts again from page 1.
                            binding.statusLayout.showError();
                        } else {
                            // The failed page is asked for again on the next load-more.
                            page--;
                            ToastUtils.getInstance().showWeak(response.getMsg());
                        }
                    }
                }

            }
        };
        // No cache is used, so every load goes to the network. The callback's tag is attached to
        // the request.
        new GetRequest(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before loading; a failed response lowers it back.
        this.page += 1;
        loadData();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            // getInt gives 0 when the "data" key is missing.
            categoryId = bundle.getInt("data");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video player when this screen leaves the foreground.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }
}
