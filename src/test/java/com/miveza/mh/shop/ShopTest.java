/*
 * Robolectric tests for the shop. The main screen's shop tab lists the backend's three products,
 * and a tapped row opens the detail screen with that product's id. The detail screen shows a
 * product's name and price, or a toast for an unknown id. Product ids travel in the intent under
 * MallShopDetailActivity.PRODUCT_ID.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.Backend;
import com.miveza.mh.MainActivity;
import com.miveza.mh.ui.home.MallShopDetailActivity;
import com.miveza.mh.ui.home.ShopFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

  @Test
  public void shopTabListsProductsAndOpensTheTappedOne() {
    Backend.start();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_tabs);
    // The tab is found by its label, not by its index, so the test keeps working if tab order
    // changes.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if ("商城".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
    }
    // Runs the fragment transaction that selecting the tab queued, before the container is read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    // adapter stays null until the fragment has set it up, so both conditions are checked.
    Backend.idleUntil(() -> shop.adapter != null && shop.adapter.getItemCount() == 3);
    RecyclerView list = shop.binding.recyclerView;
    list.measure(0, 0);
    list.layout(0, 0, 1080, 2000);
    // Row 1 is product 1202, the id the started intent must carry.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(MallShopDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1202, next.getIntExtra(MallShopDetailActivity.PRODUCT_ID, 0));
  }

  @Test
  public void detailShowsTheProductAndBackCloses() {
    Backend.start();
    MallShopDetailActivity detail = Robolectric.buildActivity(MallShopDetailActivity.class,
        new Intent().putExtra(MallShopDetailActivity.PRODUCT_ID, 1203)).setup().get();
    Backend.idleUntil(() -> "会员周边礼盒".contentEquals(detail.binding.tvName.getText()));
    // The price is shown with a 金币 suffix: 300 becomes 300金币.
    assertEquals("300金币", detail.binding.tvPrice.getText().toString());
    detail.binding.tvBack.performClick();
    assertTrue(detail.isFinishing());
  }

  @Test
  public void unknownProductTellsTheUser() {
    Backend.start();
    MallShopDetailActivity detail = Robolectric.buildActivity(MallShopDetailActivity.class,
        new Intent().putExtra(MallShopDetailActivity.PRODUCT_ID, 9)).setup().get();
    // Id 9 matches no product: a toast appears and the name field stays empty.
    Backend.idleUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("", detail.binding.tvName.getText().toString());
  }
}
