/*
 * Builds the game tab pager from the server's list of game collections. On a 200 reply with a
 * non-empty list, it creates one GamesFragment per collection, each given its collection id, and
 * wires them to a TabPagerAdapter and the TabLayout. It then gives each tab a text view with the
 * collection name, styles the first tab as selected and finally adds TabChangeListener. Empty data
 * and other codes only show a toast.
 */
package app.game.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.GameBean;
import com.miveza.mh.databinding.FragmentGamesTabBinding;
import com.miveza.mh.ui.game.GamesFragment;
import com.miveza.mh.ui.game.GamesTabFragment;
import com.taijijitu.client.app.R;

import java.util.List;

import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ArgUtils;

public class GameTabsCallback extends LvHttpCallback<BaseRes<GameBean>> {
    public final GamesTabFragment fragment;


    public GameTabsCallback(GamesTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<GameBean> res) {
        // The loading dialog is closed before the code is checked, so it goes away on success,
        // empty data and error alike.
        if(fragment.loadingDialog!=null && fragment.loadingDialog.isShowing()){
            fragment.loadingDialog.dismiss();
        }
        if (res.getCode() == 200) {
            if (res.getData() != null && res.getData().getData().size() > 0) {
                List<GameBean.GameData> data = res.getData().getData();
                // Fragments are added in the same order as data, so fragment i and tab i both
                // belong to collection i.
                for (int i = 0; i < data.size(); i++) {
                    TabLayout tabLayout = fragment.binding.tabLayout;
                    tabLayout.addTab(tabLayout.newTab());
                    List<LazyFragment> fragmentList = fragment.fragmentList;
                    Bundle bundle = ArgUtils.intBundle("id", data.get(i).getGameCollectionId());
                    GamesFragment gamesFragment = new GamesFragment();
                    gamesFragment.setArguments(bundle);
                    fragmentList.add(gamesFragment);
                }
                // The new adapter is also stored in fragment.pagerAdapter.
                GamesTabFragment.TabPagerAdapter pagerAdapter = fragment.pagerAdapter = fragment.new TabPagerAdapter(fragment.fragmentList, fragment.getChildFragmentManager());
                fragment.binding.viewPager.setAdapter(pagerAdapter);
                FragmentGamesTabBinding binding = fragment.binding;
                // setupWithViewPager rebuilds the tabs from the adapter, one per fragment, so the
                // tabs styled below are those.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                for (int i = 0; i < data.size(); i++) {
                    // Tabs that already have a custom view keep it.
                    if (fragment.binding.tabLayout.getTabAt(i).getCustomView() == null) {
                        TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(i);
                        String gameCollectionName = data.get(i).getGameCollectionName();
                        View view = View.inflate(fragment.getActivity(), R.layout.tab_makemoney_index_text, null);
                        TextView titleView = (TextView) view.findViewById(R.id.tv_index_title);
                        titleView.setText(gameCollectionName);
                        titleView.setTextColor(fragment.getResources().getColor(org.dsq.library.R.color.white_60));
                        tab.setCustomView(view);
                    }
                }
                // The selection listener is added only on the next lines, so the first tab's
                // selected look is set here directly, while the other tabs keep white_60 text.
                fragment.changeTabTextView(fragment.binding.tabLayout.getTabAt(0), true);
                fragment.binding.viewPager.setOffscreenPageLimit(0);
                fragment.binding.tabLayout.addOnTabSelectedListener(new TabChangeListener(fragment));
            } else {
                // Reached when the data is null or its list is empty.
                ToastUtils.getInstance().showWeak("暂无数据");
            }
        } else {
            // Any code other than 200 gets this network error toast, whatever message the reply
            // carries.
            ToastUtils.getInstance().showWeak("網路異常,請稍後再試");
        }

    }
}
