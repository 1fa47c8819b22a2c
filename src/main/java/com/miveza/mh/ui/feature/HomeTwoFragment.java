/*
 * Top screen of this section: fits the toolbar under the status bar, opens search through
 * HomeTwoSearchClickListener, and on view setup asks the server once for the short-video classify
 * list. The response goes to HomeTwoClassifyCallback, which is given this fragment and the
 * "classifyList" tag. This file's own methods neither fill the fragments or classifyList fields
 * nor create the adapter; those are public fields. changeTabTextView styles a TabLayout tab as
 * selected or not, inflating its custom view the first time.
 */
package com.miveza.mh.ui.feature;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentHomeTwoBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.app.release.R;

import app.feature.listeners.HomeTwoClassifyCallback;
import app.feature.listeners.HomeTwoSearchClickListener;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTwoFragment extends LazyFragment<FragmentHomeTwoBinding> {
    public MyAdapter adapter;
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifyList = new ArrayList<>();
    /**
     * Handed to the callback's constructor; the request itself is tagged with callback.getTag(),
     * so cancelling by tag uses whatever the callback returns.
     */
    public String classifyListTag = "classifyList";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_two;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void initViews() {
        binding.searchLayout.setOnClickListener(new HomeTwoSearchClickListener(this));
        // When offline, only a weak toast is shown; no request is made and nothing in this file
        // retries later.
        if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.getInstance().showWeak("网络异常");
        } else {
            String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(),
                    "/api/video/short/shortClassifyList");
            LvHttpCallback callback = new HomeTwoClassifyCallback(this, classifyListTag);
            // cacheKey is set to the URL, but with CacheMode.NO_CACHE OkGo neither reads nor
            // writes the cache, so every call goes to the network.
            new GetRequest<BaseRes<List<HomeClassifyBean>>>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }
    }

    public void changeTabTextView(TabLayout.Tab tab, boolean selected) {
        // Inflates tab_layout_home_text only when the tab has no custom view yet; later calls
        // reuse it, so the style can be switched repeatedly.
        if (tab.getCustomView() == null)
            tab.setCustomView(R.layout.tab_layout_home_text);
        // The ids come from org.dsq.library's R, so the inflated layout must contain views with
        // those ids, or findViewById returns null and the setVisibility or setTextColor calls
        // throw.
        TextView title = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View line = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (selected) {
            line.setVisibility(View.VISIBLE);
            title.setTextColor(Color.WHITE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the tab's size does not change
            // between the two states; unselected text is white at 0x99 alpha, about 60 percent.
            line.setVisibility(View.INVISIBLE);
            title.setTextColor(0x99FFFFFF);
        }
    }

    public class MyAdapter extends FragmentStatePagerAdapter {
        public List<LazyFragment> fragments;
        public List<HomeClassifyBean> classifyList;

        public MyAdapter(List<LazyFragment> fragments, List<HomeClassifyBean> classifyList, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
            this.classifyList = classifyList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // Pages are kept alive; nothing is destroyed
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        /**
         * The View overload is emptied as well, so neither destroyItem path lets
         * FragmentStatePagerAdapter remove a page or save its state.
         */
        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        }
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
