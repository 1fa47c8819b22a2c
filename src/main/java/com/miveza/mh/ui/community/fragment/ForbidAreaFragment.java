/*
 * Builds the tabbed feature area: a search entry, an AI entry, a welfare entry, a VIP banner and
 * one pager page per classify entry. initViews takes the classify list from SpUtils when it is
 * non-empty and calls setupTabs. Otherwise it requests the list from the server with
 * isProhibit=true and hands the response to a callback that is given this fragment. setupTabs
 * rebuilds the pager fragments from classifyList, picking a fragment type per entry, then
 * reattaches the tab mediator and styles tabs through changeTabTextView as they are selected.
 * onResume reloads the user info and hides the VIP banner for users whose vipType is 7 or more.
 */
package com.miveza.mh.ui.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miveza.mh.databinding.FragmentForbidAreaBinding;
import com.miveza.mh.ui.community.adapter.ViewPagerAdapter;
import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;
import com.miveza.mh.ui.feature.FeatureUpdateFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.app.R;

import app.welfare.listeners.ClassifyListCallback;
import app.welfare.listeners.ForbidAreaSearchClickListener;
import app.welfare.listeners.ForbidAreaVipClickListener;
import app.welfare.listeners.ForbidAreaAiClickListener;
import app.welfare.listeners.ForbidAreaWelfareClickListener;
import app.welfare.listeners.TabConfigurator;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ForbidAreaFragment extends LazyFragment<FragmentForbidAreaBinding> {

    // 选中TAB时改变TAB的显示样式
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view get the home tab layout inflated first, so the title and line
        // lookups below find their views.
        if(tab.getCustomView() == null){
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView title = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View line = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (isSelected){
            line.setVisibility(View.VISIBLE);
            title.setTextColor(Color.WHITE);
        }else {
            line.setVisibility(View.INVISIBLE);
            // Unselected tabs use white with alpha 0x99 out of 0xFF and hide the underline with
            // INVISIBLE, not GONE, so the tab keeps its height.
            title.setTextColor(0x99FFFFFF);
        }
    }
    public ViewPagerAdapter pagerAdapter;
    /**
     * Kept in a field so a later setupTabs call can detach the previous mediator before attaching
     * a new one.
     */
    public TabLayoutMediator tabMediator;
    // TABS
    public List<HomeClassifyBean> classifyList = new ArrayList<>();

    /**
     * Refreshed from SpUtils on every onResume.
     */
    public UserInfo userInfo;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forbid_area;
    }

    @Override
    public void initViews() {
        binding.searchView.setOnClickListener(new ForbidAreaSearchClickListener(this));
        binding.aiLayout.setOnClickListener(new ForbidAreaAiClickListener(this));
        binding.welfareView.setOnClickListener(new ForbidAreaWelfareClickListener(this));

        // The stored classify list is used first. Only when it is null or empty is the server
        // asked, with isProhibit=true.
        List<HomeClassifyBean> classifyBeanList = SpUtils.getInstance().getClassifyList();
        if (classifyBeanList != null && classifyBeanList.size() > 0) {
            classifyList.addAll(classifyBeanList);
            setupTabs();
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("isProhibit", true, new boolean[0]);
            String url = ApiHost.instance.getClassifyListUrl();
            LvHttpCallback callback = new ClassifyListCallback(this,"classifyList");
            new GetRequest<BaseRes>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .params(httpParams)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }

        // The VIP banner's click listener is set whichever way the tabs get their data.
        binding.constraintLayout.setOnClickListener(new ForbidAreaVipClickListener(this));
    }

    // 创建tabs
    public final void setupTabs() {
        // The host activity must be an AppCompatActivity, because requireActivity() is cast to it
        // here.
        pagerAdapter = new ViewPagerAdapter((AppCompatActivity) requireActivity());
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so every page stays alive once created.
        binding.viewPager.setOffscreenPageLimit(classifyList.size());
        binding.tabLayout.setTabRippleColor(null);
        //tab选中状态改变监听
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // 适配器添加fragment
        List<Fragment> fragments = pagerAdapter.fragments;
        if (fragments != null) {
            // Pages from an earlier setup are removed and the adapter is notified before new ones
            // are added, so no stale page stays attached.
            fragments.clear();
            pagerAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < classifyList.size(); i++) {
            // Type 1 builds a channel page from an argument bundle, type 2 an update page, and any
            // other type a recommend page. Each one gets the entry's classifyId and type.
            switch (classifyList.get(i).getType()) {
                case 1:
                    Bundle bundle = ArgUtils.bundleOf("id", classifyList.get(i).getClassifyId(),"type", classifyList.get(i).getType());
                    FeatureChannelFragment channelFragment = new FeatureChannelFragment();
                    channelFragment.setArguments(bundle);
                    if (pagerAdapter.fragments != null) {
                        pagerAdapter.fragments.add(channelFragment);
                    }
                    break;
                case 2:
                    FeatureUpdateFragment updateFragment = FeatureUpdateFragment.newInstance(classifyList.get(i).getClassifyId(),
                            classifyList.get(i).getType());
                    if (pagerAdapter.fragments != null) {
                        pagerAdapter.fragments.add(updateFragment);
                    }
                    break;
                default:
                    FeatureRecommendFragmentNew recommendFragment = FeatureRecommendFragmentNew.newInstance(classifyList.get(i).getClassifyId(),
                            classifyList.get(i).getType());
                    if (pagerAdapter.fragments != null) {
                        pagerAdapter.fragments.add(recommendFragment);
                    }
                    break;
            }
        }

        // The old mediator is detached first, so the tab layout is synced by only the new one.
        if (tabMediator != null){
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(this));
        tabMediator.attach();
        // Notifies the pager after all fragments are added and the mediator is attached, then
        // selects the first tab.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is reloaded before the binding check, so the field is current even when there
        // is no view.
        userInfo = SpUtils.getInstance().getUserInfo();
        if (binding == null) {
            return;
        }
        // A null userInfo leaves the banner's visibility as it was. For example, vipType 7 hides
        // the banner and vipType 6 shows it.
        if (userInfo!= null) {
            if (userInfo.getVipType() >= 7) {
                binding.constraintLayout.setVisibility(View.GONE);
            } else {
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
