/*
 * Paged list of follow entries inside a pull-to-refresh layout. page is the shared cursor:
 * onRefresh resets it to 1, onLoadMore raises it, and both call loadData. On page 1, loadData
 * clears the adapter and checks the network, then sends a GET with that page and a fixed page size
 * of 10. The local CallBack uses the page number to choose between replacing rows, appending rows,
 * showing the empty or error screen, or marking the end of data. fansType comes from the "type"
 * argument; when it is 1, it selects the attention-list endpoint and marks every returned entry as
 * followed.
 */
package com.miveza.mh.ui.mine.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.mine.adapter.FollowFansAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.app.R;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.main.module.ui.mine.fragment.FollowFansActionListener;
import app.main.module.ui.mine.fragment.FollowFansRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FollowFansFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {
    public int fansType; // 1 关注
    /**
     * One-based page index shared by loadData and its callback. The callback reads it when the
     * response arrives, not when the request was sent.
     */
    public int page = 1;
    public FollowFansAdapter adapter;

    /**
     * The type travels in the Bundle, and the setArguments override below copies it into fansType
     * as soon as the arguments are attached.
     */
    public static FollowFansFragment newInstance(int fansType) {
        Bundle args = new Bundle();
        args.putInt("type", fansType);
        FollowFansFragment fragment = new FollowFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // A null Bundle leaves fansType at its default of 0.
        if (args != null) {
            fansType = args.getInt("type");
        }
    }

    @Override
    public void initViews() {
        binding.refresh.setOnLoadMoreListener(this);
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FollowFansAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.listener = new FollowFansActionListener(this);
        binding.statusLayout.setOnRetryListener(new FollowFansRetryListener(this));
        // The first load runs from initViews while page is still 1, so it takes the
        // clear-and-replace path.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    public final void loadData() {
        // Old rows are cleared before the network check. An offline refresh therefore shows the
        // no-network screen over an empty list rather than over stale rows.
        if (page == 1) {
            if (adapter != null && null != adapter.dataList) {
                if (adapter.dataList.size() > 0) {
                    adapter.clear();
                }
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
        String url = null;
        if (fansType == 1) {
            url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/user/attentionList");
        }
        // Declared locally so that it reads this fragment's binding, adapter, page and fansType at
        // response time. Its getTag value is also set as the request tag.
        class CallBack extends LvHttpCallback<BaseRes<DataListBean<FollowFansBean>>> {

            CallBack() {
                super("fansList");
            }

            @Override
            public void onLvSuccess(BaseRes<DataListBean<FollowFansBean>> response) {
                // A null binding ends handling without touching any view, including the refresh
                // indicators.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    if (response.getCode() == 200) {
                        // A null data object or an empty list both count as the end. Page 1 shows
                        // the empty screen and finishes refresh with no more data; a later page
                        // only finishes load-more with the no-more flag. For example, a third page
                        // returning 0 items stops further load-more.
                        if (response.getData() != null && response.getData().getData().size() > 0) {
                            List<FollowFansBean> dataList = response.getData().getData();
                            //关注列表 设置全部为已关注状态
                            if (fansType == 1) {
                                for (FollowFansBean bean : dataList) {
                                    bean.setAttention(true);
                                }
                            }
                            if (page == 1) {
                                adapter.setData(dataList);
                                // Clearing the no-more flag after a fresh page 1 lets load-more
                                // work again after an earlier page had set it.
                                binding.refresh.setNoMoreData(false);
                            } else {
                                adapter.addData(dataList);
                            }
                        } else {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refresh.finishRefreshWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // On a non-200 code, page 1 shows the error screen. A later page keeps its
                        // rows and toasts the server message instead; the next load-more asks for it again.
                        if (page == 1) {
                            binding.statusLayout.showError();
                        } else {
                            page--;
                            ToastUtils.getInstance().showWeak(response.getMsg());
                        }
                    }
                }
            }

        }
        CallBack callBack = new CallBack();
        // The URL doubles as the cache key, but with NO_CACHE every call still goes to the
        // network.
        new GetRequest<BaseRes<DataListBean<FollowFansBean>>>(url).tag(callBack.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadData clear the list and the callback replace rows instead of
        // appending them.
        page = 1;
        loadData();
    }
}
