/*
 * Opens CircleDetailActivity for the tapped circle, passing its id, name and subscribe flag, and
 * starts it for a result with request code 10001. The tapped position is saved on the fragment
 * before launching, so the result can be matched to that row.
 */
package app.welfare.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.ui.community.fragment.CircleFragment;
import com.miveza.mh.ui.community.CircleDetailActivity;

/** Opens the tapped circle's page {id, title, subscribe}; its result (10001) comes back to the row at position. */
public final class CircleItemClickListener implements ItemClickListener {
    public final CircleFragment fragment;

    public CircleItemClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isFastClick()) return;
        CircleBean bean = fragment.adapter.getItem(position);
        fragment.position = position;
        Intent intent = new Intent(fragment.getActivity(), CircleDetailActivity.class);
        // The extra is always an int: a null id is sent as 0.
        intent.putExtra("id", bean.getId() == null ? 0 : bean.getId());
        intent.putExtra("title", bean.getName());
        intent.putExtra("subscribe", bean.isSubscribe());
        fragment.startActivityForResult(intent, 10001);
    }
}
