package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.photo.PhotoGirlData.PhotoGirl;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.feature.adapter.FeatureHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.feature.listeners.PhotoFragmentReloadListener;
import app.image.ImageLoader;

/** The photo models in two columns; a tap opens the model's page. */
public class PhotoFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshLoadMoreListener {

    public int page = 1;
    public BaseRecyclerAdapter<PhotoGirl> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new PhotoFragmentReloadListener(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new BaseRecyclerAdapter<PhotoGirl>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FeatureHolder(parent, R.layout.item_feature_cover);
            }

            @Override
            public void onBindItem(BaseRecyclerHolder holder, int position) {
                FeatureHolder h = (FeatureHolder) holder;
                PhotoGirl girl = getItem(position);
                h.title.setText(girl.getModelName());
                h.desc.setText(girl.getPortrayPicNum() + "套作品");
                ImageLoader.loadImage(girl.getModelBgImg(), h.cover);
            }
        };
        adapter.itemClickListener = (view, position) -> {
            if (isFastClick()) return;
            Intent intent = new Intent(view.getContext(), GirlDetailActivity.class);
            intent.putExtra("modelId", adapter.getItem(position).getModelId());
            view.getContext().startActivity(intent);
        };
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            adapter.clear();
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }
        String url = ApiHost.instance.getBaseUrl() + "/api/portray/modelList?pageSize=20&page=" + page;
        LvHttpCallback<BaseRes<DataListBean<PhotoGirl>>> callback = new LvHttpCallback<BaseRes<DataListBean<PhotoGirl>>>("") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PhotoGirl>> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else {
                        page--; // asked for again on the next load-more
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                    return;
                }
                List<PhotoGirl> girls = res.getData() == null ? null : res.getData().getData();
                if (girls == null || girls.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(girls);
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    adapter.addData(girls);
                }
            }
        };
        new GetRequest<BaseRes<DataListBean<PhotoGirl>>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }
}
