/*
 * Shows one comic's detail screen: a header bound to the fetched MangaInfoBean and a pager with a
 * details tab and a chapters tab. initView registers for events, shows a loading dialog and loads
 * the comic named by the "mangaId" intent extra. A MangaIdEvent later swaps in another id and
 * loads again. Each successful load replaces the bound comic, loads the cover image, rebuilds both
 * child fragments with that comic in their "data" bundle and rebuilds the tabs. Taps and scrolling
 * are passed to listener objects that are given this activity.
 */
package com.miveza.mh.ui.managa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.databinding.ActivityManagaDetailBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.app.main.R;

import app.manga.listeners.DetailBackListener;
import app.manga.listeners.DetailCloseListener;
import app.manga.listeners.DetailLikeListener;
import app.manga.listeners.DetailScrollListener;
import app.manga.listeners.DetailStartReadingListener;
import app.manga.listeners.DetailTabSelectListener;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.main.core.event.MangaIdEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagaDetailActivity extends BaseActivity<ActivityManagaDetailBinding> {

    /**
     * One fragment per entry: position 0 becomes the details fragment and every other position a
     * chapter fragment.
     */
    public String[] tabTitles = new String[]{"详情", "选集"};
    public List<LazyFragment> fragments = new ArrayList<>();
    public ManagaDetailPagerAdapter pagerAdapter;
    public CancelableDialogLoading loadingDialog;
    public int mangaId;
    public MangaInfoBean mangaInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_managa_detail;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    /**
     * Runs on the main thread, so the reload and the view work it leads to start there. The
     * loading dialog is not shown again for these loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getManagaIdEvent(MangaIdEvent event) {
        mangaId = event.mangaId;
        loadMangaInfo();
    }

    /**
     * Tab text is white when selected and white_60 otherwise. A tab without a view first gets
     * tab_makemoney_index_text so that tv_index_title can be found.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_makemoney_index_text);
        }
        TextView txtTitle = tab.getCustomView().findViewById(R.id.tv_index_title);
        if (isSelect){
            txtTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            txtTitle.setTextColor(getResources().getColor(R.color.white_60));
        }
    }

    /**
     * Returns without sending a request, and closes the loading dialog, when no network is available.
     */
    public final void loadMangaInfo() {
        if (!NetUtil.isNetworkAvailable()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        String url = ApiHost.instance.getMangaInfoUrl(mangaId);
        LvHttpCallback<BaseRes<MangaInfoBean>> lvHttpCallback =
                new LvHttpCallback<BaseRes<MangaInfoBean>>("getMangaInfo") {
                    @Override
                    public void onLvSuccess(BaseRes<MangaInfoBean> response) {
                        // Nothing is touched, not even the loading dialog, while binding is null.
                        if (null != binding) {
                            if (null != loadingDialog && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // A code of 200 with no data changes nothing on screen. Any other code
                            // only shows the response message through ToastUtils.
                            if (response.getCode() == 200) {
                                if (null != response.getData()) {
                                    mangaInfo = response.getData();
                                    binding.setMangaInfo(mangaInfo);
                                    ImageLoader.loadImage(binding.coverImage, mangaInfo.getBackImg());
                                    // Fragments are rebuilt from scratch for each load, because
                                    // both take the comic only through their bundles.
                                    fragments.clear();
                                    for (int i = 0; i < tabTitles.length; i++) {
                                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                                        if (i == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", mangaInfo);
                                            ManagaDetailChildFragment fragment = new ManagaDetailChildFragment();
                                            fragment.setArguments(bundle);
                                            fragments.add(fragment);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", mangaInfo);
                                            ManagaChapterChildFragment fragment = new ManagaChapterChildFragment();
                                            fragment.setArguments(bundle);
                                            fragments.add(fragment);
                                        }
                                    }

                                    // The adapter keeps the activity's fragments list by
                                    // reference, not a copy.
                                    pagerAdapter = new ManagaDetailPagerAdapter(fragments, getSupportFragmentManager());
                                    binding.viewPager.setAdapter(pagerAdapter);
                                    // The last load's tab listener goes, so another comic's load does not add one more.
                                    binding.tabLayout.clearOnTabSelectedListeners();
                                    // setupWithViewPager leaves one tab per adapter page,
                                    // discarding any added before. The adapter gives no page
                                    // titles, so the inflated views supply the text.
                                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                                    binding.tabLayout.getTabAt(0).setCustomView(null);
                                    for (int i = 0; i < tabTitles.length; i++) {
                                        if (binding.tabLayout.getTabAt(i).getCustomView() == null) {
                                            String title = tabTitles[i];
                                            View view = View.inflate(ManagaDetailActivity.this, R.layout.tab_makemoney_index_text, null);
                                            TextView txtTitle = view.findViewById(R.id.tv_index_title);
                                            txtTitle.setText(title);
                                            txtTitle.setTextColor(getResources().getColor(R.color.white_60));
                                            binding.tabLayout.getTabAt(i).setCustomView(view);
                                        }
                                    }
                                    // Tabs are dressed in the unselected colour, so the first tab
                                    // is set to the selected colour by hand to match the current
                                    // page.
                                    changeTabTextView(binding.tabLayout.getTabAt(0), true);
                                    // The limit equals the page count, 2 here, so both child
                                    // fragments stay alive while the user switches tabs.
                                    binding.viewPager.setOffscreenPageLimit(fragments.size());
                                    binding.tabLayout.addOnTabSelectedListener(new DetailTabSelectListener(ManagaDetailActivity.this));
                                    // Each load starts on the details tab, including loads started
                                    // by a MangaIdEvent.
                                    binding.viewPager.setCurrentItem(0);
                                }
                            } else {
                                ToastUtils.getInstance().showWeak(response.getMsg());
                            }
                        }
                    }
                };

        //开始请求
        GetRequest getRequest = new GetRequest<>(url);
        getRequest.tag(lvHttpCallback.getTag());
        // NO_CACHE means every load goes to the network. The url is still given as the cache key.
        getRequest.cacheKey(url).cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(lvHttpCallback);

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        UserInfo userInfo = SpUtils.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);

        loadingDialog = new CancelableDialogLoading(this);
        loadingDialog.setTvHint("");
        // Shown before the first load and dismissed by the success callback, or at once with no network.
        loadingDialog.show();

        // With no extra the id is 0, and a request is still sent for it.
        mangaId = getIntent().getIntExtra("mangaId", 0);
        loadMangaInfo();

        // mangaInfo stays null until the first successful load, which arrives after these
        // listeners are set.
        binding.readButton.setOnClickListener(new DetailStartReadingListener(this));
        binding.scrollView.setOnScrollChangeListener(new DetailScrollListener(this));
        binding.backView.setOnClickListener(new DetailBackListener(this));
        binding.backText.setOnClickListener(new DetailCloseListener(this));
        binding.likeView.setOnClickListener(new DetailLikeListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the EventBus that initView registered with, so no MangaIdEvent reaches
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages over the given fragment list by reference.
     */
    public class ManagaDetailPagerAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;

        public ManagaDetailPagerAdapter(List<LazyFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
