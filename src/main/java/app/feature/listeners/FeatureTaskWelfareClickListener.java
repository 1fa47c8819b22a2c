package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.TaskWelfareActivity;

/**
 * Opens TaskWelfareActivity. There is no isFastClick() check, and a null fragment throws
 * NullPointerException.
 */
public final class FeatureTaskWelfareClickListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureTaskWelfareClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.launchActivity(TaskWelfareActivity.class);
    }
}
