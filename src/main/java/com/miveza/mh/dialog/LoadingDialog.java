/*
 * A dialog fragment whose whole view is one progress bar. Show and dismiss are overridden to
 * tolerate repeated calls and a saved state.
 */
package com.miveza.mh.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A spinner shown while a request runs; showing it again while shown, or dismissing it unshown, does nothing. */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProgressBar bar = new ProgressBar(inflater.getContext());
        bar.setForegroundGravity(Gravity.CENTER);
        return bar;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns when already added or when the manager has saved its state, so a second show, or
        // one after onSaveInstanceState, does nothing.
        if (isAdded() || manager.isStateSaved()) return;
        // Committing now makes isAdded true before this returns, so a second show in the same
        // frame hits the guard above.
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Only a shown instance is dismissed, and dismissing is allowed even after state is saved.
        if (isAdded()) dismissAllowingStateLoss();
    }
}
