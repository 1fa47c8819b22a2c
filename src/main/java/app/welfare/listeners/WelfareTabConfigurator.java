package app.welfare.listeners;

import android.widget.TextView;

import com.androidx.lv.base.tab.ClassifyBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miveza.mh.ui.community.fragment.WelfareFragment;
import com.miveza.mh.utils.ViewUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * Styles each welfare tab from the classifyList entry at the same position, so that list needs at
 * least i + 1 entries.
 */
public final class WelfareTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WelfareFragment fragment;
    public WelfareTabConfigurator(WelfareFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        final WelfareFragment fragmentInstance = this.fragment;
        final ClassifyBean classifyBean = fragmentInstance.classifyList.get(i);
        // The layout is applied only while the tab has no custom view, so repeat calls reuse the
        // existing one.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        final TextView textView = (TextView) tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        ViewUtils.setFakeBoldText(textView);
        textView.setText(classifyBean.getName());
        textView.setTextColor(-1711276033);
    }
}
