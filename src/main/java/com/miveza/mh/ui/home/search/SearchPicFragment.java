/*
 * Lists the picture results for the term in its txt argument, asking the server for 20 items a
 * page and showing them in a two-column staggered grid. load(1) serves the first show, pull-down
 * and retry; load(page + 1) serves the load-more gesture. page moves to the requested page only
 * when that page brings items, so a failed or empty load-more leaves it unchanged. Taps go to
 * PortraitClickListener with this fragment, and PicAdapter binds each item's title and cover.
 */
package com.miveza.mh.ui.home.search;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.GirlListBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;
import app.search.result.items.PortraitClickListener;

/** The picture results of a search (arg txt), 20 a page; a tap opens the set in the gallery. */
public class SearchPicFragment extends LazyFragment<FragmentRefreshBinding> {
    public PicAdapter adapter = new PicAdapter();
    public Dialog loadingDialog;
    /**
     * Last page that arrived with items; load-more asks for the page after it.
     */
    public int page = 1;

    /**
     * The term is kept in the arguments bundle, so it is still there if the system recreates the
     * fragment.
     */
    public static SearchPicFragment newInstance(String txt) {
        SearchPicFragment fragment = new SearchPicFragment();
        Bundle args = new Bundle();
        args.putString("txt", txt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initViews() {
        loadingDialog = new Dialog(requireContext());
        loadingDialog.setContentView(new ProgressBar(requireContext()));
        ArgUtils.setStaggeredGrid(2, 1, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new PortraitClickListener(this);
        binding.refreshLayout.setOnRefreshListener(r -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(r -> load(page + 1));
        binding.statusLayout.setOnRetryListener(v -> load(1));
        load(1);
    }

    public void load(int toPage) {
        // Only a first-page load covers the list with the loading view; load-more relies on the
        // refresh layout's own footer.
        if (toPage == 1) binding.statusLayout.showLoading();
        String url = ApiHost.instance.getBaseUrl() + "/api/search/portray?pageSize=20&page=" + toPage
                + "&keyword=" + Uri.encode(requireArguments().getString("txt", ""));
        HttpUtils.Holder.INSTANCE.get(url, new LvHttpCallback<BaseRes<GirlListBean>>("searchPortray") {
            @Override
            public void onLvSuccess(BaseRes<GirlListBean> res) {
                // Nothing is done if the reply arrives when binding is null.
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                // Both the refresh and load-more indicators are stopped on every reply, whichever
                // one started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                boolean empty = res.getData() == null || res.getData().getData() == null || res.getData().getData().isEmpty();
                // A failure on page 1 shows the error view. On a later page the shown items stay
                // and only the server message is toasted.
                if (res.getCode() != 200) {
                    if (toPage == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                } else if (empty) {
                    // An empty first page shows the empty view, and an empty later page marks the
                    // end so load-more stops. Example: page is 3, load-more asks for 4 and gets
                    // nothing, and page stays 3.
                    if (toPage == 1) binding.statusLayout.showEmpty();
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // page changes only here, after a page that brought items.
                    page = toPage;
                    if (toPage == 1) adapter.setData(res.getData().getData());
                    else adapter.addData(res.getData().getData());
                }
            }
        });
    }

    public static class PicAdapter extends BaseRecyclerAdapter<GirlListBean.GirlListData> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_pic, parent, false));
        }

        @Override
        public void onBindItem(BaseRecyclerHolder holder, int position) {
            GirlListBean.GirlListData item = getItem(position);
            ((TextView) holder.itemView.findViewById(org.dsq.library.R.id.tv_title)).setText(item.getTitle());
            ImageLoader.loadImage(item.getCoverImg(), (ImageView) holder.itemView.findViewById(R.id.iv_cover));
        }
    }
}
