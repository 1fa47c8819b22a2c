/*
 * Receives the VIP card list. It closes the loading dialog, stores the list on the fragment, gives
 * it to vipAdapter, and selects index 0 when there is at least one card.
 */
package app.main.module.ui.mine.fragment;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;

import java.util.List;

/** Shows the VIP cards, the first one chosen. */
public class VipListObserver implements Observer<List<VipContainer.VipBean>> {
    public final MemberCentreVipFragment fragment;

    public VipListObserver(MemberCentreVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<VipContainer.VipBean> list) {
        fragment.loadingDialog.dismiss();
        // The dialog is dismissed before this check, so it closes even when the rest of the work
        // is skipped.
        if (fragment.binding == null) return;
        fragment.vipList = list;
        fragment.vipAdapter.setData(list);
        if (!list.isEmpty()) {
            fragment.selectVip(list, 0);
        }
    }
}
