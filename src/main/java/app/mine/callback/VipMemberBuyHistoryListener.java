/*
 * Opens BuyHistoryActivity from VipMemberActivity and passes the activity's selectedTab value as
 * the "type" extra. Taps that isFastClick flags are skipped, so rapid repeats do not start the
 * screen twice.
 */
package app.mine.callback;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.BuyHistoryActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

public final class VipMemberBuyHistoryListener implements View.OnClickListener {
	public final VipMemberActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            Intent intent = new Intent(this.activity, BuyHistoryActivity.class);
            intent.putExtra("type", this.activity.selectedTab);
            this.activity.startActivity(intent);
        }
    }

    public VipMemberBuyHistoryListener(VipMemberActivity vipMemberActivity) {
        this.activity = vipMemberActivity;
    }
}
