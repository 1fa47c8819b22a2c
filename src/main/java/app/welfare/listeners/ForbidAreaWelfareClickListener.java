/*
 * Opens TaskWelfareActivity through the fragment's launchActivity, but only when the fragment's
 * isFastClick check does not flag the tap as a quick repeat, so a burst of taps opens one screen.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;
import com.miveza.mh.ui.home.TaskWelfareActivity;

/** The header's welfare button opens the task welfare screen. */
public final class ForbidAreaWelfareClickListener implements View.OnClickListener {
    public final ForbidAreaFragment fragment;

    public ForbidAreaWelfareClickListener(ForbidAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isFastClick()) fragment.launchActivity(TaskWelfareActivity.class);
    }
}
