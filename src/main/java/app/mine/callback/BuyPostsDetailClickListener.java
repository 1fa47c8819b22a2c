/*
 * Opens a time-wheel filter dialog for BuyPostsDetailActivity and turns the user's choice into a
 * reload. Both outcomes reset the page to 1 and call loadData. They differ only in the selected
 * time and the filter label they write.
 */
package app.mine.callback;

import android.view.View;

import com.miveza.mh.ui.mine.activity.BuyPostsDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

public class BuyPostsDetailClickListener implements View.OnClickListener {
	public final BuyPostsDetailActivity activity;

    public BuyPostsDetailClickListener(BuyPostsDetailActivity buyPostsDetailActivity) {
        this.activity = buyPostsDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastClick flags are skipped, so rapid repeats do not open a second dialog.
        if (!this.activity.isFastClick()) {
			FastDialogUtils.OnTimeSelectListener onTimeSelectListener = new FastDialogUtils.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(String timeEnd, String str) {
                    // The time, page and label are set before loadData so that the reload sees the
                    // new filter and starts from the first page.
                    activity.selectedTime = timeEnd;
                    activity.page = 1;
					activity.binding.tvFilter.setText(str);
                    activity.loadData();

                }

                @Override
                public void onResSelect(String res) {
                    activity.selectedTime = "";
                    activity.page = 1;
					activity.binding.tvFilter.setText("筛选");
                    activity.loadData();
                }
            };
			FastDialogUtils.getInstance().createTimeWheelDialogs(activity, onTimeSelectListener);
        }
    }
}
