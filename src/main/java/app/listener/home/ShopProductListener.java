/*
 * Item click listener for the shop product adapter. It holds the ShopFragment it belongs to and
 * declares no methods.
 */
package app.listener.home;

import com.miveza.mh.ui.home.ShopFragment;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;

public final class ShopProductListener implements ShopProductAdapter.OnItemClickListener {
    public final ShopFragment fragment;

    public ShopProductListener(ShopFragment fragment) {
        this.fragment = fragment;
    }
}
