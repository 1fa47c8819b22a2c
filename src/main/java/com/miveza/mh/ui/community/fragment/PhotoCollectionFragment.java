/*
 * Loads a paged grid of picture sets from "/api/portray/list", 20 per page, for the collection
 * named by the "type" and "id" arguments. initViews sets up the two-column grid, an inline
 * adapter, the refresh and load-more hooks and the retry action, then loads page 1. Refresh and
 * retry reset page to 1, and load-more increments it first. loadData clears the list for page 1
 * and then sends the request. The callback fills or appends the list and sets the status and
 * no-more-data state. page is shared between the request and its callback.
 */
package com.miveza.mh.ui.community.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.androidx.lv.base.utils.UiUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.databinding.FragmentPhotoCollectionBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;
import app.welfare.listeners.PhotoItemClickListener;

/** Picture sets of a collection (args type, id) in two columns, 20 a page; a tap opens the set's gallery. */
public class PhotoCollectionFragment extends LazyFragment<FragmentPhotoCollectionBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based; 1 means replacing the list and is the page that controls the status screens.
     */
    public int page = 1;
    public BaseRecyclerAdapter<PhotoBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_collection;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Two equal columns; each cell is as wide as half the grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Built inline with no layout file, so the cell's child order fixes which view onBindItem
        // treats as the cover and which as the title.
        adapter = new BaseRecyclerAdapter<PhotoBean>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageView cover = new ImageView(parent.getContext());
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Child 0 is the cover, 220 dp tall and centre-cropped; child 1 is the title added
                // on the next line.
                cell.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(220)));
                cell.addView(new TextView(parent.getContext()));
                return new BaseRecyclerHolder(cell);
            }

            @Override
            public void onBindItem(BaseRecyclerHolder holder, int position) {
                LinearLayout cell = (LinearLayout) holder.itemView;
                ImageLoader.loadImage(getItem(position).getCoverImg(), (ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(getItem(position).getTitle());
            }
        };
        // Taps go to PhotoItemClickListener, which receives this fragment.
        adapter.itemClickListener = new PhotoItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> {
            // Shows loading first, then restarts from page 1 as a fresh load would.
            binding.statusLayout.showLoading();
            page = 1;
            loadData();
        });
        // The first load runs as soon as the views are ready, without waiting for a refresh
        // gesture.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets to the first page, which clears the list inside loadData.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the request asks for the next page: after page 1 it
        // asks for page 2.
        page++;
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            // Clearing happens before the network check, so with no connection the list is emptied
            // and the no-network screen replaces it.
            adapter.clear();
            // Offline is checked only for page 1; later pages go straight to the request.
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }
        HttpParams params = new HttpParams();
        // Missing arguments fall back to type 5 and id -1, and those values are still sent.
        params.put("type", getArguments() == null ? 5 : getArguments().getInt("type", 5));
        params.put("id", getArguments() == null ? -1 : getArguments().getInt("id", -1));
        params.put("page", page);
        params.put("pageSize", 20);
        String url = ApiHost.instance.getBaseUrl() + "/api/portray/list";
        LvHttpCallback<BaseRes<DataListBean<PhotoBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<PhotoBean>>>("photoCollection") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PhotoBean>> res) {
                // The reply may arrive after the view is gone; with no binding it does nothing.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                // Both the refresh and load-more spinners stop whichever one started the request.
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() != 200) {
                    // A failed first page swaps in the error screen; a failed later page keeps the
                    // list and shows the message as a toast.
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                } else if (res.getData() == null || res.getData().getData().isEmpty()) {
                    // An empty first page shows the empty screen, and any empty page ends
                    // load-more.
                    if (page == 1) binding.statusLayout.showEmpty();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(res.getData().getData());
                    // A full first page replaces the list and re-enables load-more, undoing an
                    // earlier no-more-data state.
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    // Later pages are appended after the rows already shown.
                    adapter.addData(res.getData().getData());
                }
            }
        };
        // The tag comes from the callback, "photoCollection", and NO_CACHE makes every page
        // request go to the network.
        new GetRequest<BaseRes<DataListBean<PhotoBean>>>(url).tag(callback.getTag()).params(params)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
