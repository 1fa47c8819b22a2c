/*
 * Tracks the ViewPager's selected page on the VIP member screen by storing position + 1 in
 * selectedTab: page 0 gives 1 and page 1 gives 2.
 */
package app.mine.callback;

import androidx.viewpager.widget.ViewPager;

import com.miveza.mh.ui.mine.activity.VipMemberActivity;

/** Keeps the shown page as the buy-history type: 1 VIP (page 0), 2 gold (page 1). */
public class VipMemberPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final VipMemberActivity activity;

    public VipMemberPageListener(VipMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedTab = position + 1;
    }
}
