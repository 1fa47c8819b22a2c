/*
 * Hosts two paged tabs, a VIP membership page and a coin wallet page, in a ViewPager linked to a
 * TabLayout whose titles live in custom views. The starting page comes from the "num" intent
 * extra. Tab and page changes go to listener classes that receive this activity, and updateTabView
 * can recolour a tab's title. When the intent also carries a positive "type" extra, initView posts
 * a one-off report of which page was opened.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.ReqRecharge;
import com.miveza.mh.databinding.ActivityMemberCentreBinding;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;
import com.miveza.mh.ui.mine.fragment.WalletFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.taijijitu.app.main.R;

import com.google.gson.Gson;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.mine.callback.VipMemberCloseListener;
import app.mine.callback.VipMemberBuyHistoryListener;
import app.mine.callback.VipMemberTabListener;
import app.mine.callback.VipMemberPageListener;
import app.mine.callback.VipMemberRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class VipMemberActivity extends BaseActivity<ActivityMemberCentreBinding> {

    /**
     * The order matches the fragments built in initView: index 0 gets MemberCentreVipFragment, and
     * every other index gets a WalletFragment.
     */
    public String[] tabTitles = {"会员中心", "金币充值"};
    /**
     * Shared by reference with VipPagerAdapter, which serves pages straight from this list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int selectedTab = 1;
    public VipPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_centre;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    /**
     * A tab without a custom view gets tab_makemoney_index_text first. The title is white when
     * selected and white_60 otherwise.
     */
    public void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_makemoney_index_text);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tv_index_title);
        if (isSelected) {
            textView.setTextColor(getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(getResources().getColor(org.dsq.library.R.color.white_60));
        }
    }

    @Override
    public void initView() {
        // Page to open, defaulting to 0 (membership). It also decides the reported type below.
        int selectIndex = getIntent().getIntExtra("num", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            if (i == 0) {
                fragments.add(new MemberCentreVipFragment());
            } else {
                fragments.add(new WalletFragment());
            }
        }
        pagerAdapter = new VipPagerAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages. VipPagerAdapter supplies
        // no page titles, so the next loop writes each title into an inflated custom view,
        // unselected colour first.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //设置tab样式
        for (int i = 0; i < tabTitles.length; i++) {
            if (binding.tabLayout.getTabAt(i).getCustomView() == null) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                String title = tabTitles[i];
                View view = View.inflate(this, R.layout.tab_makemoney_index_text, null);
                TextView tv = view.findViewById(R.id.tv_index_title);
                tv.setText(title);
                tv.setTextColor(getResources().getColor(org.dsq.library.R.color.white_60));
                tab.setCustomView(view);
            }
        }
        // Tab 0 is highlighted here whatever selectIndex is. setCurrentItem runs only after both
        // listeners are attached, so a start index other than 0 reaches them as a selection
        // change.
        updateTabView(binding.tabLayout.getTabAt(0), true);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still kept alive.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.tabLayout.addOnTabSelectedListener(new VipMemberTabListener(this));
        binding.viewPager.addOnPageChangeListener(new VipMemberPageListener(this));

        binding.viewPager.setCurrentItem(selectIndex);
        binding.closeView.setOnClickListener(new VipMemberCloseListener(this));
        binding.buyHistoryView.setOnClickListener(new VipMemberBuyHistoryListener(this));

        //跳转链接上报接口
        int distinguishType = getIntent().getIntExtra("type", 0);
        // type is 1 for the membership page and 2 for any other start index. Because it is always
        // positive, only distinguishType decides whether the report is sent.
        int type = 1;
        if (selectIndex != 0) {
            type = 2;
        }

        if (distinguishType > 0 && type > 0) {
            // Example: num=1 with type=3 posts a ReqRecharge holding distinguishType 3 and type 2.
            String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/sys/jump/recharge/report");
            ReqRecharge reqRecharge = new ReqRecharge();
            reqRecharge.setDistinguishType(distinguishType);
            reqRecharge.setType(type);
            // The body is the Gson JSON of reqRecharge. The request is tagged with the callback's
            // tag, keyed by ArgUtils.applyCacheKey from the URL and that JSON, and sent with
            // caching turned off.
            String reqData = new Gson().toJson(reqRecharge);
            LvHttpCallback rechargeReport = new VipMemberRequestCallback(this, "rechargeReport");
            ((PostRequest) ((PostRequest) ((PostRequest) ArgUtils.applyCacheKey(url, "_", reqData,
                    (PostRequest) new PostRequest<>(url).tag(rechargeReport.getTag()))).upJson(reqData))
                    .cacheMode(CacheMode.NO_CACHE))
                    .execute(rechargeReport);
        }

    }



    /**
     * Serves the activity's own fragment instances by position, and the page count is the list
     * size. Adding a tab title therefore needs a matching fragment.
     */
    public class VipPagerAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        public VipPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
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
