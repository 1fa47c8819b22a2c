/*
 * Closes VipMemberActivity on click by calling finish. There is no fast-click guard, so every tap
 * finishes it.
 */
package app.mine.callback;

import android.view.View;

import com.miveza.mh.ui.mine.activity.VipMemberActivity;

public final class VipMemberCloseListener implements View.OnClickListener {
	public final VipMemberActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public VipMemberCloseListener(VipMemberActivity vipMemberActivity) {
        this.activity = vipMemberActivity;
    }
}
