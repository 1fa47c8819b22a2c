/*
 * Opens the fans list for the blogger whose home screen is shown, passing the activity's userId as
 * the "userId" extra. Taps that isFastClick flags as too quick are ignored.
 */
package app.listener.home;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

public final class FansClickListener implements View.OnClickListener {

    public final BloggerUserHomeActivity activity;

    public FansClickListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isFastClick()) return;
        Intent intent = new Intent(activity, FansActivity.class);
        intent.putExtra("userId", activity.userId);
        activity.startActivity(intent);
    }
}
