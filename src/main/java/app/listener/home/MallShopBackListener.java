/*
 * Closes the mall shop detail screen when clicked by finishing its activity. There is no
 * fast-click check.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.MallShopDetailActivity;

public final class MallShopBackListener implements View.OnClickListener {

    public final MallShopDetailActivity activity;

    public MallShopBackListener(MallShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
