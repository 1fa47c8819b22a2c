package app.welfare.listeners;

import android.widget.TextView;

import com.androidx.lv.base.tab.ClassifyBean;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.WelfareFragment;
import com.miveza.mh.utils.ViewUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * Styles each welfare tab from the classifyList entry at the same position, so that list needs at
 * least i + 1 entries.
 */
public final class WelfareTabConfigurator implements e.g.a.b.z.d_2.b_2 {
    public final WelfareFragment fragment;
    public WelfareTabConfigurator(WelfareFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void a(TabLayout.g_2 tab, int i) {
        final WelfareFragment fragmentInstance = this.fragment;
        final ClassifyBean classifyBean = fragmentInstance.classifyList.get(i);
        // The layout is applied only while tab.e is null, so repeat calls reuse the existing
        // tab.e.
        if (tab.e == null) {
            tab.a(R.layout.tab_layout_home_text);
        }
        final TextView textView = (TextView) tab.e.findViewById(org.dsq.library.R.id.tv_title);
        ViewUtils.setFakeBoldText(textView);
        textView.setText(classifyBean.getName());
        textView.setTextColor(-1711276033);
    }
}
