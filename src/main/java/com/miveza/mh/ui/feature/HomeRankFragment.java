/*
 * Loads one ranking list of videos, chosen by the type argument, into a vertical list with
 * pull-to-refresh. newInstance puts the type in the arguments, and the setArguments override
 * copies it into the type field at once, before initView runs. initView registers with EventBus,
 * sets up the list and the status layout, and starts loadData. Refresh, retry and load-more set
 * page and call loadData. page decides whether results replace or extend the list and how empty or
 * failed answers are shown. Like events from EventBus update the like state and count of matching
 * items in place.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.feature.adapter.RankVideoAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRankFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {


    /**
     * A value of 1 means a first load: the list is cleared, the status layout shows loading,
     * no-network, empty or error, and results replace the data. Higher values append results and
     * report problems through the refresh layout or a toast.
     */
    public int page = 1;
    public RankVideoAdapter rankAdapter;
    /**
     * Stays 0 when the arguments carry no type, because Bundle.getInt returns 0 for a missing key.
     */
    public int type = 0;

    /**
     * The type is stored under the key "type" that the setArguments override reads back.
     */
    public static HomeRankFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HomeRankFragment fragment = new HomeRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy. Without that call, the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // With load-more off, onLoadMore is not triggered by the list, so loads normally run with
        // page 1.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setPadding(0, UiUtils.dp2px(5), 0, 0);
        rankAdapter = new RankVideoAdapter();
        binding.recyclerView.setAdapter(rankAdapter);


        rankAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a tap that comes too soon after the last one, so one tap cannot open the
                // player twice.
                if (isFastClick()) return;
                VideoBean hotBean = rankAdapter.getItem(position);
                Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                intent.putExtra("videoId", hotBean.getVideoId());
                view.getContext().startActivity(intent);
            }
        };
        // Retry always restarts from the first page so the list is rebuilt rather than appended.
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // A null bundle leaves type at its previous value.
        if (bundle != null) {
            int anInt = bundle.getInt("id");
            type = bundle.getInt("type");
        }
    }

    public void loadData() {
        // The old rows are cleared before the network check, so an offline refresh shows the
        // no-network view over an empty list. That path returns before any request is sent.
        if (page == 1) {
            if (rankAdapter != null && rankAdapter.dataList != null && rankAdapter.dataList.size() > 0) {
                rankAdapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // Only the type is sent, for example type=2 gives "/api/video/getRankVideo?type=2". The
        // page counter does not appear in the request.
        String url = ApiHost.instance.getBaseUrl() + "/api/video/getRankVideo?type=" + type;
        LvHttpCallback<BaseRes<HomeOtherBean>> callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> t) {
                // A reply can arrive after the view is destroyed and binding is cleared. This
                // guard drops that reply.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // Both finish calls run on every reply so neither the refresh nor the load-more
                // indicator stays spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (t.getCode() == 200) {
                    if (t.getData() != null && t.getData().getData() != null && t.getData().getData().size() > 0) {
                        List<VideoBean> list = t.getData().getData();
                        if (page == 1) {
                            rankAdapter.setData(list);
                            // A fresh non-empty first page clears any earlier no-more-data state
                            // so load-more can run again.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            rankAdapter.addData(list);
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        ToastUtils.getInstance().showWeak(t.getMsg());
                    }
                }
            }
        };
        // The callback's tag marks the request, the URL serves as the cache key, and NO_CACHE
        // makes each load a network fetch.
        OkGo.<BaseRes<HomeOtherBean>>get(url)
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

    /**
     * Runs on the main thread. It scans every loaded item and updates each one whose videoId
     * matches, so duplicates of the same video are all changed. Only the bean fields are set here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(LikeVideoEvent event) {
        int videoId = event.getVideoId();
        List<VideoBean> list = rankAdapter.dataList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getVideoId() == videoId) {
                    rankAdapter.getItem(i).setLike(event.isLike());
                    rankAdapter.getItem(i).setFakeLikes(event.getLikeNum());
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page. If that page fails with a non-200 code, the success handler
        // steps page back by one.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page, which makes loadData clear the list and replace it with the
        // new result.
        page = 1;
        loadData();
    }
}
