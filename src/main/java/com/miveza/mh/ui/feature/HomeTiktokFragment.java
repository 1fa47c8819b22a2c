/*
 * Builds a home feed with an ad banner, a five-column grid of hot bloggers, and a two-column
 * staggered grid of recommended short videos fetched 20 per page. initView wires the views,
 * delegates retry and video clicks to listener classes that receive this fragment, and then starts
 * both loads. Pull-to-refresh resets page to 1 and reloads both videos and bloggers. Load-more
 * increments page and loads videos only. The fragment registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.BloggerListBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentHomeTiktokBinding;
import com.miveza.mh.ui.community.BloggerMoreActivity;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import shared.app.main.event.ScrollEvent;
import app.feature.listeners.HomeTiktokReloadListener;
import app.feature.listeners.HomeTiktokVideoClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTiktokFragment extends LazyFragment<FragmentHomeTiktokBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Set to 1 in initView rather than at declaration, so it holds 0 until the view is built.
     * Refresh, load-more and the failure rollback in loadVideos change it afterwards.
     */
    public int page;
    public StaggerVideoAdapter videoAdapter;
    public HomeBloggerAdapter bloggerAdapter;
    /**
     * Holds the ad list that AdUtils returns for the "BANNER" sort. The banner view itself is
     * filled from the "INDEXBANNER" list.
     */
    public List<AdInfoBean> adInfos;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tiktok;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            int anInt = bundle.getInt("id");
        }
    }

    @Override
    public void initView() {
        page = 1;
        EventBus.getDefault().register(this);
        adInfos = AdUtils.getInstance().getAdSort("BANNER");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // The listener receives this fragment so it can call back into it to reload.
        binding.statusLayout.setOnRetryListener(new HomeTiktokReloadListener(this));
        // Two columns, so videos of uneven height sit side by side without aligned rows.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        // Links the page indicator to the banner before the ads are set, so the indicator follows
        // the banner pages.
        binding.banner.setIndicator(binding.indicator, false);
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance()
                .getAdSort("INDEXBANNER"), binding.banner, 3);
        videoAdapter = new StaggerVideoAdapter();
        binding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.itemClickListener = new HomeTiktokVideoClickListener(this);


        bloggerAdapter = new HomeBloggerAdapter();
        binding.bloggerRecyclerView.setPadding(UiUtils.dp2px(6), 0, UiUtils.dp2px(6), 0);
        // Five columns.
        binding.bloggerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.bloggerRecyclerView.setAdapter(bloggerAdapter);
        // The "more" view is looked up from the root view instead of through a binding field.
        binding.getRoot().findViewById(R.id.tv_blogger_more).setOnClickListener(v -> launchActivity(BloggerMoreActivity.class));

        // Both requests run asynchronously, so their replies can arrive in either order. Only the
        // video load uses the status layout.
        loadBloggers();
        loadVideos();
    }


    /**
     * 推荐视频
     */
    public void loadVideos() {
        // On a first page, the old videos are cleared before the network check. When offline, the
        // no-network view is shown and no request is sent.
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
        // The page number goes straight into the query. For example, page 3 asks for
        // "/api/short/video/getRecommend?pageSize=20&page=3".
        String url = ApiHost.instance.getBaseUrl() + "/api/short/video/getRecommend?pageSize=20&page="
                + page;
        LvHttpCallback<BaseRes<HomeOtherBean>> callback =
                new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
                    @Override
                    public void onLvSuccess(BaseRes<HomeOtherBean> t) {
                        // Drops replies that arrive after the view is destroyed and binding is
                        // cleared.
                        if (binding == null) return;
                        binding.statusLayout.hideLoading();
                        // Both indicators are finished on every reply. The branches below then
                        // decide whether more data may be loaded.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (t.getCode() == 200) {
                            if (t.getData() != null && t.getData().getData() != null && t.getData().getData().size() > 0) {
                                // A non-empty first page replaces the grid and clears any earlier
                                // no-more-data state. A later page appends to the grid.
                                if (page == 1) {
                                    videoAdapter.setData(t.getData().getData());
                                    binding.refreshLayout.setNoMoreData(false);
                                } else {
                                    videoAdapter.addData(t.getData().getData());
                                }
                            } else {
                                // On page 1 an empty or failed result ends refresh and load-more
                                // with no more data. Later pages end load-more or show a toast.
                                if (page == 1) {
                                    binding.statusLayout.showEmpty();
                                    binding.refreshLayout.finishRefreshWithNoMoreData();
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            if (page == 1) {
                                binding.statusLayout.showError();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // The failed page is asked for again on the next load-more.
                                page--;
                                ToastUtils.getInstance().showWeak(t.getMsg());
                            }
                        }
                    }
                };
        OkGo.<BaseRes<HomeOtherBean>>get(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


    /**
     * 获取推荐博主
     */
    public void loadBloggers() {
        // Fetches the hot-blogger list for the grid. The result is not paged and page is not read
        // here.
        String url = ApiHost.instance.getBaseUrl() + "/api/blogger/hotBloggers?loadType="
                + 4;
        LvHttpCallback<BaseRes<BloggerListBean>> callback =
                new LvHttpCallback<BaseRes<BloggerListBean>>("") {
                    @Override
                    public void onLvSuccess(BaseRes<BloggerListBean> t) {
                        if (binding == null) return;
                        // Bloggers are replaced only by a non-empty 200 reply. Any other reply
                        // leaves the current grid unchanged and shows nothing to the user.
                        if (t.getCode() == 200) {
                            if (t.getData() != null && t.getData().getData() != null && t.getData().getData().size() > 0) {
                                bloggerAdapter.setData(t.getData().getData());
                            }
                        }
                    }
                };
        OkGo.<BaseRes<BloggerListBean>>get(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollEvent event) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page of videos only. The blogger grid is not reloaded on load-more.
        page++;
        loadVideos();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging before reloading, so loadVideos clears and replaces the grid. Bloggers are
        // fetched again alongside.
        page = 1;
        loadVideos();
        loadBloggers();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
