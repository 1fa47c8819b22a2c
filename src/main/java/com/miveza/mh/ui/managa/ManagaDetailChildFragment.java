/*
 * Shows a comic's details tab: the comic bound to the layout, a toggle handled by
 * ChildToggleListener, and a three-column grid of recommended comics fetched from the server. The
 * comic comes in the "data" bundle. Its comicsId is read at once in setArguments and picks the
 * recommendation url. initViews builds the grid and then starts the request, whose success fills
 * the adapter.
 */
package com.miveza.mh.ui.managa;

import android.os.Bundle;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.bean.manga.MangaRecommendBean;
import com.miveza.mh.databinding.FragmentManagaDetailChildBinding;
import com.miveza.mh.ui.managa.adapter.ManagaAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.app.main.R;

import app.manga.listeners.ChildItemClickListener;
import app.manga.listeners.ChildToggleListener;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class ManagaDetailChildFragment extends LazyFragment<FragmentManagaDetailChildBinding> {

    public MangaInfoBean mangaInfo;
    public int comicsId;
    public ManagaAdapter recommendAdapter;
    public boolean expanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_managa_detail_child;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mangaInfo = (MangaInfoBean) args.getSerializable("data");
            // The "data" entry must be present, because getComicsId is called on it straight away.
            comicsId = mangaInfo.getComicsId();
        }
    }

    @Override
    public void initViews() {
        binding.setMangaInfo(mangaInfo);
        recommendAdapter = new ManagaAdapter();
        ArgUtils.setStaggeredGrid(3, 1, binding.recyclerView);
        // Added only when the list has no decoration yet, so running initViews again on the same
        // view does not stack the 15dp and 7dp gaps.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(15), UiUtils.dp2px(7)));
        }
        binding.recyclerView.setAdapter(recommendAdapter);
        // The adapter is attached before the request starts, so a quick reply always has an
        // adapter to fill.
        loadRecommendations();
        binding.toggleView.setOnClickListener(new ChildToggleListener(this));
        recommendAdapter.itemClickListener = new ChildItemClickListener(this);
    }

    public final void loadRecommendations() {
        String url = ApiHost.instance.getMangaRecommendUrl(comicsId);
        LvHttpCallback<BaseRes<MangaRecommendBean>> lvHttpCallback = new LvHttpCallback<BaseRes<MangaRecommendBean>>("getMangaRecommend") {
            @Override
            public void onLvSuccess(BaseRes<MangaRecommendBean> response) {
                if (null != binding) {
                    // A non-200 code, null data or an empty list leaves the adapter untouched, and
                    // no message is shown.
                    if (response.getCode() == 200 && null != response.getData()) {
                        if (null != response.getData().getData()
                                && response.getData().getData().size() > 0) {
                            recommendAdapter.setData(response.getData().getData());
                        }
                    }
                }
            }
        };

        //开始请求
        GetRequest getRequest = new GetRequest<>(url);
        getRequest.tag(lvHttpCallback.getTag());
        // No cache is read or written for this request, so every call goes to the network.
        getRequest.cacheKey(url).cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(lvHttpCallback);

    }

}
