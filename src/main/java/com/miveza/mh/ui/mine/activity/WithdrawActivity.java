/*
 * Fills MineTabsActivity with two MineListFragment tabs, WITHDRAW at position 0 and REVENUE at any
 * other position, and fetches the withdraw config when asked.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.WithDrawConfigBean;
import com.miveza.mh.ui.mine.fragment.MineListFragment;

import app.mine.callback.WithdrawConfigCallback;
import app.mine.callback.WithdrawTabListener;

/** 收益提现: the withdraw options (from the config, through WithdrawConfigEvent) and the income list. */
public class WithdrawActivity extends MineTabsActivity {

    public static final String CONFIG = "/api/withdraw/config";

    /**
     * Forwards to setTabSelected; WithdrawTabListener is built with this activity.
     */
    public static void updateTabView(WithdrawActivity activity, TabLayout.Tab tab, boolean selected) {
        activity.setTabSelected(tab, selected);
    }

    /** Asked by the withdraw page once it listens for the event. */
    public void loadConfig() {
        // The callback gets the activity and its tag, which also tags the request; the GET goes to
        // the config path under the base URL.
        WithdrawConfigCallback callback = new WithdrawConfigCallback(this, "withdrawConfig");
        OkGo.<BaseRes<WithDrawConfigBean>>get(ApiHost.baseUrl + CONFIG).tag(callback.getTag()).execute(callback);
    }

    @Override
    public String pageTitle() {
        return "收益提现";
    }

    @Override
    public String[] tabTitles() {
        return new String[] {"提现", "收益明细"};
    }

    @Override
    public Fragment page(int position) {
        return MineListFragment.newInstance(position == 0 ? MineListFragment.WITHDRAW : MineListFragment.REVENUE);
    }

    @Override
    public TabLayout.OnTabSelectedListener tabListener() {
        return new WithdrawTabListener(this);
    }
}
