/*
 * Responds to a debounced portrait click by showing the fragment's loading dialog and requesting
 * that portrait's detail by id. The result is observed with the fragment's activity as lifecycle
 * owner, and PortraitObserver dismisses the dialog and opens the gallery.
 */
package app.search.result.items;

import android.view.View;

import com.androidx.lv.base.bean.GirlListBean;
import com.miveza.mh.ui.home.search.SearchPicFragment;
import com.miveza.mh.viewmodel.PortraitViewModel;

import com.androidx.lv.base.listener.ItemClickListener;

public final class PortraitClickListener implements ItemClickListener {
    private final SearchPicFragment fragment;

    @Override
    public final void onItemClick(View view, int position) {
        SearchPicFragment searchPicFragment = this.fragment;
        if (!searchPicFragment.isFastClick()) {
            GirlListBean.GirlListData data = searchPicFragment.adapter.getItem(position);
            searchPicFragment.loadingDialog.show();
            // Each click creates a new view model and registers its own observer, which captures
            // the clicked list item.
            new PortraitViewModel().getPortrayDetail(data.getPortrayPicId()).observe(searchPicFragment.getActivity(), new PortraitObserver(searchPicFragment, data));
        }
    }

    public PortraitClickListener(SearchPicFragment searchPicFragment) {
        this.fragment = searchPicFragment;
    }
}
