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

        // There is no isOnClick() check here, so every tap flips hasLoaded, and two taps restore
        // it.
        me.hasLoaded = !me.hasLoaded;

        me.binding.setExpanded(me.hasLoaded);

    }

}
