/*
 * Receives a portrait's detail and opens GalleryViewActivity. Image list, favorite, image count,
 * id and bought flag come from the response. Picture type and price come from the list item
 * captured at click time. The loading dialog is dismissed first if it is still showing.
 */
package app.search.result.items;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.GirlListBean;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.home.search.SearchPicFragment;

public final class PortraitObserver implements Observer {
    private final SearchPicFragment fragment;
    private final GirlListBean.GirlListData data;

    @Override
    public final void onChanged(Object obj) {
        SearchPicFragment searchPicFragment = this.fragment;
        GirlListBean.GirlListData data = this.data;
        // Casts without a check, so a value other than PortrayBean throws ClassCastException.
        PortrayBean portrayBean = (PortrayBean) obj;
        // When the fragment's binding is null, nothing runs: the dialog is not dismissed and no
        // activity starts.
        if (searchPicFragment.binding != null) {
            Dialog dialog = searchPicFragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                searchPicFragment.loadingDialog.dismiss();
            }
            Intent intent = new Intent(searchPicFragment.getActivity(), GalleryViewActivity.class);
            intent.putExtra("urls", portrayBean.getImgList());
            intent.putExtra("favorite", portrayBean.getFavorite());
            intent.putExtra("imgNum", portrayBean.getImgNum());
            intent.putExtra("portrayPicId", portrayBean.getPortrayPicId());
            intent.putExtra("bought", portrayBean.getBought());
            // These two extras come from the clicked list entry, not from the detail response.
            intent.putExtra("picType", data.picType);
            intent.putExtra("price", data.price);
            searchPicFragment.startActivity(intent);
        }
    }

    public PortraitObserver(SearchPicFragment searchPicFragment, GirlListBean.GirlListData data) {
        this.fragment = searchPicFragment;
        this.data = data;
    }
}
