/*
 * Opens the VIP member screen from the task fragment when clicked. The intent uses the fragment's
 * host activity as its context.
 */
package app.listener.home;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.home.TaskFragment;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

public final class TaskVipClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public TaskVipClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), VipMemberActivity.class));
    }
}
