/*
 * Configures each tab when TabLayoutMediator asks for it. Each tab gets a custom text view titled
 * from the fragment's classifyList at the same position.
 */
package app.welfare.listeners;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;
import com.miveza.mh.utils.ViewUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Titles each forbidden-area tab from the classify at its position, unselected style. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ForbidAreaFragment fragment;

    public TabConfigurator(ForbidAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // An existing custom view is reused, so reconfiguring a tab does not inflate a second
        // layout.
        if (tab.getCustomView() == null) tab.setCustomView(R.layout.tab_layout_home_text);
        TextView textView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        ViewUtils.setFakeBoldText(textView);
        // Position i must be a valid index of classifyList, so the list has to be filled before
        // the mediator attaches.
        textView.setText(fragment.classifyList.get(i).getClassifyTitle());
        // Every tab starts in translucent white, the unselected look.
        textView.setTextColor(0x99FFFFFF);
    }
}
