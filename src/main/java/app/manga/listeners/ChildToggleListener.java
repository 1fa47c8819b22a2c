package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaDetailChildFragment;

public final class ChildToggleListener implements View.OnClickListener {
    public final ManagaDetailChildFragment fragment;

    public ChildToggleListener(ManagaDetailChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        ManagaDetailChildFragment me = this.fragment;

        // There is no isFastClick() check here, so every tap flips expanded, and two taps restore
        // it.
        me.expanded = !me.expanded;

        me.binding.setExpanded(me.expanded);

    }

}
