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
 * least position + 1 entries.
 */
public final class WelfareTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WelfareFragment fragment;
    public WelfareTabConfigurator(WelfareFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        final ClassifyBean classifyBean = fragment.classifyList.get(position);
        // The layout is applied only while the tab has no custom view, so repeat calls reuse the
        // existing one.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        final TextView textView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        ViewUtils.setFakeBoldText(textView);
        textView.setText(classifyBean.getName());
        textView.setTextColor(0x99FFFFFF);
    }
}
