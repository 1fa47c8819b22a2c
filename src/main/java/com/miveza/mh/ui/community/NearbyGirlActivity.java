/*
 * Shows a paged list of nearby profiles, 20 per page, with pull-to-refresh and load-more, and
 * sends a user-info request on every resume. The shared page counter drives the list. Refresh sets
 * it to 1 and load-more raises it before refreshData runs. The response callback reads page again
 * when the reply arrives: it decides whether to replace or append rows and whether to show the
 * empty or error view or a toast. A load-more that fails lowers page again, so the next load-more
 * asks for the same page.
 */
package com.miveza.mh.ui.community;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.OnlinePlayBean;
import com.miveza.mh.databinding.ActivityNearbyGirlBinding;
import com.miveza.mh.ui.community.adapter.MoreNearbyGirlAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.main.common.ui.community.NearbyGirlItemClickListener;
import app.main.common.ui.community.NearbyGirlRetryListener;
import app.main.common.ui.community.NearbyGirlUserInfoCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

//附近美女
public class NearbyGirlActivity extends BaseActivity<ActivityNearbyGirlBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page number of the next or current list request; the value it holds when a
     * response arrives decides whether that response replaces or extends the list.
     */
    public int page = 1;
    public MoreNearbyGirlAdapter nearbyAdapter;
    public WeakReference<NearbyGirlActivity> weakSelf = new WeakReference<>(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_girl;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        // Read from local storage at setup; this field is public so code outside this class can
        // reach it.
        userInfo = SpUtils.getInstance().getUserInfo();
        binding.backView.setOnClickListener(v -> finish());
        binding.titleView.setText("附近妹妹");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new MoreNearbyGirlAdapter();
        binding.recyclerView.setAdapter(nearbyAdapter);
        nearbyAdapter.itemClickListener = new NearbyGirlItemClickListener(this);
        binding.statusLayout.setOnRetryListener(new NearbyGirlRetryListener(this));
        // Runs only after the adapter is attached, because refreshData clears or fills
        // nearbyAdapter and uses binding views.
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending, and clears the
        // no-more-data state on success.
        page = 1;
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, e.g. from 2 to 3, so page 3 is fetched; if the server answers
        // with a non-200 code the callback lowers it back to 2.
        page++;
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        String url = ApiHost.instance.getUserInfoUrl();
        JsonParams.getInstance();
        JSONObject json = JsonParams.json;
        LvHttpCallback lvHttpCallback = new NearbyGirlUserInfoCallback(this, "userInfo");
        // The request is sent with CacheMode.NO_CACHE, so the network is always asked; the cache
        // key joins the URL and the JSON text of the shared parameters.
        new PostRequest<>(url).tag(lvHttpCallback.getTag()).cacheKey(url + "_" + json).upJson(json)
                .cacheMode(CacheMode.NO_CACHE).execute(lvHttpCallback);
    }

    public final void refreshData() {
        // On a first-page load, old rows are removed at once, so a refresh never shows stale items
        // while it waits; the checks skip the clear when there is no adapter or nothing to clear.
        if (page == 1 && nearbyAdapter != null && nearbyAdapter.dataList != null && nearbyAdapter.dataList.size() > 0) {
            nearbyAdapter.clear();
        }
        // The offline check covers only page 1; a later page still goes to the network, and its
        // failure is handled in the callback.
        if (page == 1 && !NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
            // Stops the pull-to-refresh spinner, because returning here means no callback will
            // ever stop it.
            binding.refreshLayout.finishRefresh();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The page size is fixed at 20 items per request.
        params.put("pageSize", 20);
        String moreUrl = ApiHost.instance.getBaseUrl() + "/api/meet/info/nearbyMore";
        LvHttpCallback<BaseRes<DataListBean<OnlinePlayBean>>> callBack = new LvHttpCallback<BaseRes<DataListBean<OnlinePlayBean>>>("nearby") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<OnlinePlayBean>> res) {
                // The reply can arrive after the activity's views are released, so it is dropped
                // when binding is gone.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever one started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() == 200) {
                    // Either a missing data wrapper or an empty item list counts as no results.
                    if (res.getData() == null || res.getData().getData().size() <= 0) {
                        // An empty first page shows the empty view and blocks further loading; an
                        // empty later page only marks the end of the list.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    List list = res.getData().getData();
                    if (page == 1) {
                        nearbyAdapter.setData(list);
                        // Clears an earlier no-more-data mark, so load-more works again after a
                        // refresh that finds items.
                        binding.refreshLayout.setNoMoreData(false);
                    } else nearbyAdapter.addData(list);
                } else {
                    // A first-page failure replaces the list with the error view; a later-page
                    // failure keeps the shown rows and only shows the server's message.
                    if (page == 1) {
                        binding.statusLayout.showError();
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            }
        };
        // A GET request carrying page and pageSize, also sent without cache.
        new GetRequest<BaseRes<DataListBean<OnlinePlayBean>>>(moreUrl).tag(callBack.getTag()).cacheKey(moreUrl).params(params)
                .cacheMode(CacheMode.NO_CACHE).execute(callBack);
    }

    public UserInfo userInfo;
}
