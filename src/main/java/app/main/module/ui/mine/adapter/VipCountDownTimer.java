/*
 * Drives a VIP card's offer countdown. Each tick splits the remaining milliseconds into two-digit
 * hour, minute and second texts on the holder, and the finish hides newPeopleLayout.
 */
package app.main.module.ui.mine.adapter;

import android.os.CountDownTimer;
import android.view.View;

import com.miveza.mh.ui.mine.adapter.VipCenterVipAdapter;

/** Counts a card's offer down in its hour, minute and second views; hides the offer at the end. */
public class VipCountDownTimer extends CountDownTimer {
    public final VipCenterVipAdapter.VipHolder holder;

    public VipCountDownTimer(VipCenterVipAdapter.VipHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long left) {
        // Example: 3,725,400 ms left is 3725 s, shown as 01, 02 and 05. Hours are not wrapped at
        // 24.
        long seconds = left / 1000;
        holder.hourView.setText(String.format("%02d", seconds / 3600));
        holder.minuteView.setText(String.format("%02d", seconds / 60 % 60));
        holder.secondView.setText(String.format("%02d", seconds % 60));
    }

    @Override
    public void onFinish() {
        holder.newPeopleLayout.setVisibility(View.GONE);
    }
}
