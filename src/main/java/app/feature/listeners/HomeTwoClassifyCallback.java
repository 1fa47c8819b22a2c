/*
 * Builds the HomeTwoFragment tabs from a classify list response. It appends the categories,
 * creates one HomeTwoClassifyFragment per classifyId, installs a new MyAdapter on the ViewPager
 * and links the TabLayout. It then gives each tab a title view and selects the first tab. The
 * HomeTwoTabListener added last keeps the tab text styles in step with selection.
 */
package app.feature.listeners;

import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.http.BaseRes;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.feature.HomeTwoClassifyFragment;
import com.miveza.mh.ui.feature.HomeTwoFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;
import java.util.Objects;

public class HomeTwoClassifyCallback extends LvHttpCallback<BaseRes<List<HomeClassifyBean>>> {
    public final HomeTwoFragment fragment;

    public HomeTwoClassifyCallback(HomeTwoFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<HomeClassifyBean>> response) {
        // A non-200 code, null data or an empty list leaves the fragment untouched, and no adapter
        // is set.
        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
            HomeTwoFragment homeTwoFragment = this.fragment;
            List<HomeClassifyBean> data = response.getData();
            homeTwoFragment.classifyList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                // Fragments are appended in the same order as data, one for each category.
                homeTwoFragment.fragments.add(HomeTwoClassifyFragment.newInstance(data.get(i).getClassifyId()));
            }
            HomeTwoFragment.MyAdapter myAdapter = homeTwoFragment.new MyAdapter(homeTwoFragment.fragments, homeTwoFragment.classifyList, homeTwoFragment.getChildFragmentManager(), 1);
            homeTwoFragment.adapter = myAdapter;
            homeTwoFragment.binding.viewPager.setAdapter(myAdapter);
            // setupWithViewPager must follow setAdapter because the tabs are created from the
            // adapter. The custom views below are then set on those tabs.
            homeTwoFragment.binding.tabLayout.setupWithViewPager(homeTwoFragment.binding.viewPager);
            for (int i = 0; i < data.size(); i++) {
                TabLayout.Tab tab = homeTwoFragment.binding.tabLayout.getTabAt(i);
                // A missing tab at i throws NullPointerException, so the adapter must report at
                // least data.size() pages.
                Objects.requireNonNull(tab);
                // Only tabs without a custom view get the inflated title view. The others keep what they
                // have.
                if (tab.getCustomView() == null) {
                    View inflate = View.inflate(homeTwoFragment.getContext(), R.layout.tab_layout_home_text, null);
                    TextView textView = (TextView) inflate.findViewById(org.dsq.library.R.id.tv_title);
                    // The title is read from classifyList at i, which matches data only if
                    // classifyList was empty before the addAll.
                    textView.setText(homeTwoFragment.classifyList.get(i).getClassifyTitle());
                    textView.setVisibility(View.VISIBLE);
                    tab.setCustomView(inflate);
                }
            }
            // Tab 0 is styled as selected by hand, because the selection listener is only added
            // afterwards and would not fire for a tab that is already selected.
            homeTwoFragment.changeTabTextView(homeTwoFragment.binding.tabLayout.getTabAt(0), true);
            homeTwoFragment.binding.viewPager.setCurrentItem(0);
            TabLayout tabLayout = homeTwoFragment.binding.tabLayout;
            HomeTwoTabListener tabListener = new HomeTwoTabListener(homeTwoFragment);
            tabLayout.addOnTabSelectedListener(tabListener);
        }
    }
}
