/*
 * Shows one list type of comics in a three-column staggered grid with spacing, loading PAGE_SIZE
 * items per request. Pull-down calls loadComics(1), which replaces the list, and load-more calls
 * loadComics(page + 1), which appends. Each reply stops both indicators, advances page only on
 * success, and turns load-more off once a page comes back short. Taps go to
 * MangaFragmentItemClickListener with this fragment.
 */
package com.miveza.mh.ui.managa;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.manga.ComicBaseBean;
import com.miveza.mh.bean.manga.MangaRecommendBean;
import com.miveza.mh.databinding.FragmentManagaBinding;
import com.miveza.mh.ui.managa.adapter.ManagaAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.manga.listeners.MangaFragmentItemClickListener;

/**
 * One tab of the comic screen: the comics of list "id" (1 the newest, 2 the most liked) in a
 * three-column grid, a page at a time; pulling down reloads, reaching the end loads the next page.
 */
public class ManagaFragment extends LazyFragment<FragmentManagaBinding> {

    /**
     * This is also the end test: a page shorter than this means there are no more pages.
     */
    public static final int PAGE_SIZE = 18;

    public ManagaAdapter adapter;
    public int type;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_managa;
    }

    @Override
    public void initViews() {
        // Without arguments, or without an id in them, the list type defaults to 1.
        type = getArguments() != null ? getArguments().getInt("id", 1) : 1;
        adapter = new ManagaAdapter();
        ArgUtils.setStaggeredGrid(3, 1, binding.recyclerView);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(15), UiUtils.dp2px(7)));
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new MangaFragmentItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(layout -> loadComics(1));
        // page is the last loaded page, so this asks for the next one.
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadComics(page + 1));
        loadComics(1);
    }

    public void loadComics(int pageNum) {
        String url = ApiHost.instance.getBaseUrl() + "/api/comics/list?type=" + type
                + "&page=" + pageNum + "&pageSize=" + PAGE_SIZE;
        // The tag includes the type, so requests from different tabs are told apart.
        LvHttpCallback<BaseRes<MangaRecommendBean>> callback = new LvHttpCallback<BaseRes<MangaRecommendBean>>("getComicsList" + type) {
            @Override
            public void onLvSuccess(BaseRes<MangaRecommendBean> response) {
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // On failure page and the list stay as they were, so the next load-more asks for
                // the same page again.
                if (response.getCode() != 200 || response.getData() == null) {
                    ToastUtils.getInstance().showWeak(response.getMsg());
                    return;
                }
                List<ComicBaseBean> comics = response.getData().getData();
                page = pageNum;
                if (pageNum == 1) {
                    adapter.setData(comics);
                } else {
                    adapter.addData(comics);
                }
                // Example: with 18 a page, a page of 18 leaves load-more on, while 10 items or a
                // null list turns it off. A full last page therefore costs one more load that
                // comes back short.
                binding.refreshLayout.setNoMoreData(comics == null || comics.size() < PAGE_SIZE);
            }
        };
        GetRequest<BaseRes<MangaRecommendBean>> request = new GetRequest<>(url);
        request.tag(callback.getTag());
        // The url serves as the cache key, but NO_CACHE sends every load to the network.
        request.cacheKey(url).cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }
}
