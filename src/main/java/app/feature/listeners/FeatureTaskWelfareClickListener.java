package app.feature.listeners;

import android.view.View;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.TaskWelfareActivity;

import java.util.Objects;

/**
 * Opens TaskWelfareActivity. There is no isOnClick() check, and a null fragment throws
 * NullPointerException.
 */
public final class FeatureTaskWelfareClickListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureTaskWelfareClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        LazyFragment lazyFragment = this.fragment;
        Objects.requireNonNull(lazyFragment);
        lazyFragment.launchActivity(TaskWelfareActivity.class);
    }
}
