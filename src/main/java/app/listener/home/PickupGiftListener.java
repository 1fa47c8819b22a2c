/*
 * Pickup listener for the gift adapter. It only keeps the TakeFreeActivity it acts on and declares
 * no methods.
 */
package app.listener.home;

import com.miveza.mh.ui.home.TakeFreeActivity;
import com.miveza.mh.ui.home.adapter.PickupGiftAdapter;

public class PickupGiftListener implements PickupGiftAdapter.OnPickupListener {
    public final TakeFreeActivity activity;

    public PickupGiftListener(TakeFreeActivity activity) {
        this.activity = activity;
    }


}
