package app.feature.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.feature.HomeTwoFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

public class HomeTwoSearchClickListener implements View.OnClickListener {
    public final HomeTwoFragment fragment;

    public HomeTwoSearchClickListener(HomeTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored while isFastClick() returns true. Otherwise SearchOtherActivity starts
        // from the fragment's activity.
        if (fragment.isFastClick()) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), SearchOtherActivity.class));
    }
}
