/*
 * Shows the curated topic list in a single column and puts every "TOPIC" ad at the head of the
 * first page. The request URL has no page in it, so the page counter only decides whether results
 * replace or extend the list and which empty or error state is shown. Pull-to-refresh and
 * load-more are switched off, so the list normally loads from initViews and from the status
 * layout's retry listener. onRefresh and onLoadMore still follow the same page rules as the
 * staggered feed.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.ChoiceListBean;
import com.miveza.mh.databinding.FragmentFeatureTopicBinding;
import com.miveza.mh.ui.home.adapter.FeatureTopicAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.feature.listeners.RetryClickListener;
import app.feature.listeners.SearchClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FeatureTopicFragment extends LazyFragment<FragmentFeatureTopicBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page 1 means replace the list; higher values mean append. The value never reaches the
     * server.
     */
    public int page = 1;
    public FeatureTopicAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature_topic;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolBar).init();
    }

    @Override
    public void initViews() {
        // Search taps are handled by a listener that is given this fragment.
        binding.llSearch.setOnClickListener(new SearchClickListener(this));
        //上下拉监听
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // With both gestures off, the user cannot trigger onRefresh or onLoadMore while this
        // setting holds.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FeatureTopicAdapter();
        binding.recycler.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new RetryClickListener(this));
        loadData();
    }

    public void loadData() {
        // Only a first-page load clears the list, checks the network and shows the loading state.
        if (page == 1) {
            if (adapter != null){
                if (adapter.dataList != null && adapter.dataList.size() > 0) adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // The endpoint path is appended to the API host through a fresh builder.
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/video/choice/list");
        LvHttpCallback<BaseRes<ChoiceListBean>> callback = new LvHttpCallback<BaseRes<ChoiceListBean>>("") {
            @Override
                        public void onLvSuccess(BaseRes<ChoiceListBean> response) {
                // Skips all view work if the response arrives after the view is destroyed.
                if (binding!=null){
                    binding.statusLayout.hideLoading();
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    if (response.getCode() == 200) {
                        if (response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                            List<ChoiceListBean.ChoiceListData> data = response.getData().getData();

                            // Ads are read on every success, but they are used only when page is
                            // 1.
                            List<AdInfoBean> topicList = AdUtils.getInstance().getAdSort("TOPIC");
                            if (page == 1) {
                                //首页在列表开头依次插入专题广告
                                if (topicList !=null && topicList.size() >0){
                                    // Inserting at index i keeps the ads in their given order
                                    // ahead of the topics: ads A, B with topics x, y give A, B, x,
                                    // y.
                                    for (int i =0;i<topicList.size();i++){
                                        AdInfoBean adInfoBean = topicList.get(i);
                                        ChoiceListBean.ChoiceListData choiceListData = new ChoiceListBean.ChoiceListData(1);
                                        // The ad's image becomes the entry's cover, so the adapter
                                        // can show it in the topic's image slot.
                                        choiceListData.setCoverImg(adInfoBean.getAdImage());
                                        choiceListData.setAdInfoBean(adInfoBean);
                                        data.add(i,choiceListData);
                                    }
                                }

                                adapter.setData(data);
                                // Re-enables load-more in case an earlier load marked the end.
                                binding.refresh.setNoMoreData(false);
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                // An empty later page marks the list as ended instead of showing
                                // the empty screen.
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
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
        // Each load goes to the network without cache. The callback's tag is attached to the
        // request.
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
        this.page += 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
