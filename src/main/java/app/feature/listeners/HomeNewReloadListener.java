/*
 * Reloads the HomeNewFragment list from the first page when tapped.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.HomeNewFragment;

public class HomeNewReloadListener implements View.OnClickListener {
    public final HomeNewFragment fragment;

    public HomeNewReloadListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // page is reset before loadData() is called, so loadData() sees 1.
        this.fragment.page = 1;
        this.fragment.loadData();
    }
}
