/*
 * Hosts the games screen's banner and tab pager. It shows a loading dialog, checks the network,
 * then requests the list of game collections. A GameTabsCallback built with this fragment handles
 * the response, and it can reach the public loadingDialog, pagerAdapter and fragmentList.
 * TabPagerAdapter serves pages from a fragment list, and changeTabTextView colours a tab's title
 * for the selected or unselected state.
 */
package com.miveza.mh.ui.game;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentGamesTabBinding;
import com.miveza.mh.utils.SetBannerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;

import app.game.listeners.GameTabsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏tab集合
 */
public class GamesTabFragment extends LazyFragment<FragmentGamesTabBinding> {

    public CancelableDialogLoading loadingDialog;
    public TabPagerAdapter pagerAdapter;
    public List<LazyFragment> fragmentList = new ArrayList<>();

    public void changeTabTextView(TabLayout.Tab tab, boolean state) {
        // The custom tab view is inflated only once; later calls reuse it and only change the text
        // colour.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_makemoney_index_text);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tv_index_title);
        // A selected tab uses white and an unselected tab uses the white_60 colour resource.
        if (state) {
            textView.setTextColor(getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(getResources().getColor(R.color.white_60));
        }
    }


    @Override
    public void initViews() {
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"),
                binding.banner, 3);
        loadingDialog = new CancelableDialogLoading(getActivity());
        loadingDialog.setTvHint("拼命载入中...");
        // The dialog is shown before the network check; with no network it is dismissed, no
        // request is made and no tabs are built.
        loadingDialog.show();
        if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.getInstance().showWeak("網路異常");
            loadingDialog.dismiss();
            return;
        }
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/adultgame/getGameCollection");
        // The raw LvHttpCallback type is used here, so the response type is not checked at compile
        // time.
        LvHttpCallback callback = new GameTabsCallback(this);
        OkGo.get(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    /**
     * Serves tab pages straight from the list it was given, using the list's size as the page
     * count.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;

        public TabPagerAdapter(List<LazyFragment> fragments, FragmentManager fm) {
            super(fm);
            // Stores the list reference itself, so later changes to the list affect the next
            // getCount and getItem calls.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // position must be less than fragments.size(); the pager only asks for positions below
            // getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_games_tab;
    }

}
