/*
 * Shows a paged, pull-to-refresh list of circles from the topic-list endpoint, 10 per page, and
 * applies results from a detail screen back onto the list. initViews wires the refresh layout, the
 * adapter with its two listeners, and the retry handler, then loads page 1. Refresh and load-more
 * adjust the shared page field before calling loadData, whose callback replaces the rows on page 1
 * and appends them otherwise. onActivityResult uses the position field to find the row whose
 * subscribe state and like count changed, and copies them to every row with the same id.
 */
package com.miveza.mh.ui.community.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentCircleBinding;
import com.miveza.mh.ui.community.adapter.CircleAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.app.R;

import app.welfare.listeners.CircleItemClickListener;
import app.welfare.listeners.CircleItemListener;
import app.welfare.listeners.CircleRetryListener;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 圈子页
 */
public class CircleFragment extends LazyFragment<FragmentCircleBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * One-based page number, reset by refresh, incremented by load-more, and stepped back on a
     * non-200 answer for a later page.
     */
    public int page = 1;
    public CircleAdapter adapter;
    /**
     * Adapter index of the row a detail result belongs to. It has to hold that row's index before
     * onActivityResult runs with request code 10001.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CircleAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener=new CircleItemClickListener(this);
        // The adapter gets separate click and item listeners, each given this fragment.
        adapter.listener=new CircleItemListener(this);
        binding.stateLayout.setOnRetryListener(new CircleRetryListener(this));

        loadData();
    }

    public final void loadData() {
        if (page == 1) {
            if (null != adapter && null != adapter.dataList && adapter.dataList.size() > 0) {
                // A fresh load clears the old rows, so the error, empty or new data state never
                // shows stale items.
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                // Page 1 offline shows the no-network state and stops the refresh spinner itself,
                // because no callback will follow.
                binding.stateLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
        }

        HttpParams params = new HttpParams();
        params.put("page", page, new boolean[0]);
        // For example, the second load-more after a refresh sends page=3&pageSize=10.
        params.put("pageSize", 10, new boolean[0]);
        String url = ApiHost.instance.getTopicListUrl();
        LvHttpCallback<BaseRes<DataListBean<CircleBean>>> callBack = new LvHttpCallback<BaseRes<DataListBean<CircleBean>>>("topicList"){
            public void onLvSuccess(BaseRes<DataListBean<CircleBean>> data) {
                // When binding is null at response time, nothing is updated, including the page
                // rollback.
                if (null != binding) {
                    binding.stateLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (data.getCode() == 200) {
                        // A null data object and an empty list are both treated as no rows.
                        if (data.getData() != null && data.getData().getData().size() > 0) {
                            List<CircleBean> dataList = data.getData().getData();
                            if (page == 1) {
                                adapter.setData(dataList);
                                // Re-enables load-more in case an earlier empty page had switched
                                // it off.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(dataList);
                            }
                        } else {
                            // An empty first page shows the empty state and ends the refresh with
                            // no more data. An empty later page only stops load-more and keeps the
                            // rows.
                            if (page == 1) {
                                binding.stateLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // A non-200 code on page 1 shows the error state. On later pages the
                        // server message is toasted, the loaded rows are kept and the page goes
                        // back, so the next load-more asks for the failed page again.
                        if (page == 1) {
                            binding.stateLayout.showError();
                        } else {
                            page--;
                            ToastUtils.getInstance().showWeak(data.getMsg());
                        }
                    }

                }
            }
        };

        // Each call goes to the network, since the cache mode is NO_CACHE even though the URL is
        // set as the cache key.
        new GetRequest(url)
                .tag(callBack.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances first; a failed later page is stepped back in the callback.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes loadData clear the list and check the network again.
        page = 1;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10001 with RESULT_OK and a non-null intent are applied;
        // others are ignored.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            boolean subscribe = data.getBooleanExtra("subscribe", false);
            // -1 marks a missing like count, so the row keeps its current count in that case.
            int fakeLikeNum = data.getIntExtra("fakeLikeNum", -1);

            adapter.getItem(position).setSubscribe(subscribe);
            if (-1 != fakeLikeNum) {
                adapter.getItem(position).setFakeLikeNum(fakeLikeNum);
            }
            // The same circle can appear in several rows, so the updated values are copied to
            // every row with a matching id.
            CircleBean bean = adapter.getItem(position);
            for (CircleBean item : adapter.dataList) {
                if (item.getId().equals(bean.getId())) {
                    item.setSubscribe(bean.isSubscribe());
                    item.setFakeLikeNum(bean.getFakeLikeNum());
                }
            }
            // A full refresh redraws every row that may have changed in the loop.
            adapter.notifyDataSetChanged();
        }
    }

}
