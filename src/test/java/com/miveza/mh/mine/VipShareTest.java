/*
 * Robolectric tests for the share page and for the VIP centre's money, gold and points payments.
 * Tests click real views and use tap to press a dialog option by its visible text. They call
 * EditUserInfoTest.pastDebounce before each further click and poll toasts or the stored user with
 * Backend.idleUntil. Gold and VIP are changed on the server only inside try/finally, so both
 * return to 0 and non-VIP. MineBuyTest reuses tap for its payment.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.mine.activity.BuyHistoryActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery insert decodes the saved image
public class VipShareTest {

    @Test
    public void shareShowsInviteAndCopies() throws Exception {
        BackendServer server = Backend.start();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // shareUrl is set once the share data arrives, so reading the page before that would find
        // empty labels.
        Backend.idleUntil(() -> activity.shareUrl != null);
        View root = activity.binding.getRoot();
        // The page shows the invite count, invite code and share link from the server, and a QR
        // image built from the link.
        assertEquals("已邀请 0 人", MineTest.text(root, "已邀请"));
        assertEquals("邀请码：K7Q2M9", MineTest.text(root, "邀请码"));
        assertEquals(server.baseUrl() + "/share/index.html", MineTest.text(root, server.baseUrl()));
        assertNotNull(activity.binding.qrCodeView.getDrawable());

        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the clipboard's primary clip, so the second copy must leave the link,
        // not the code.
        activity.binding.copyCodeView.performClick();
        assertEquals("K7Q2M9", cm.getPrimaryClip().getItemAt(0).getText().toString());
        EditUserInfoTest.pastDebounce();
        activity.binding.copyLinkView.performClick();
        assertEquals(activity.shareUrl, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Saving asks for storage, which the user allows.
        EditUserInfoTest.pastDebounce();
        activity.binding.saveView.performClick();
        // Success is reported only by the toast "保存成功".
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        activity.binding.backView.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * findViewsWithText collects views whose text contains the given text, ignoring case. The
     * first match is clicked, and an empty result throws IndexOutOfBoundsException.
     */
    static void tap(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void vipCentreCardsPaymentAndGold() throws Exception {
        BackendServer server = Backend.start();
        // The page is opened with the "type" extra 3.
        VipMemberActivity activity = Robolectric.buildActivity(VipMemberActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        MemberCentreVipFragment vip = (MemberCentreVipFragment) activity.fragments.get(0);
        // Waits until the VIP cards, both exchange items and the points line have loaded.
        Backend.idleUntil(() -> vip.vipList != null && vip.exchangeAdapter.getItemCount() == 2
                && MineTest.text(vip.getView(), "当前积分") != null);
        assertEquals(3, vip.vipAdapter.getItemCount());
        // text returns the first price label, so "¥30" is the first card's price.
        assertEquals("¥30", MineTest.text(vip.getView(), "¥"));
        assertEquals("当前积分: 0", MineTest.text(vip.getView(), "当前积分"));

        // A money payment goes to the billing stand-in, which answers unpaid.
        vip.binding.btnPay.performClick();
        tap(ShadowDialog.getLatestDialog(), "支付宝");
        Backend.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Gold: refused while the balance is short, bought once the test gives gold.
        EditUserInfoTest.pastDebounce();
        vip.binding.btnPay.performClick();
        tap(ShadowDialog.getLatestDialog(), "金币支付");
        // With 0 gold the purchase is refused with "金币不足", and the stored user stays non-VIP.
        Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtils.getInstance().getUserInfo().isVIP());
        // 1000 gold is enough; the purchase leaves 700, meaning it costs 300.
        server.setGold(1000);
        try {
            EditUserInfoTest.pastDebounce();
            vip.binding.btnPay.performClick();
            tap(ShadowDialog.getLatestDialog(), "金币支付");
            // The wait covers both the stored VIP flag and the fragment's refreshed account. The
            // gold is cast to int for an exact comparison with 700.
            Backend.idleUntil(() -> SpUtils.getInstance().getUserInfo().isVIP()
                && vip.userAccount != null && (int) vip.userAccount.getGold() == 700);
            // The gold tab, loaded at 0 with the page, shows the new balance once shown.
            assertEquals("剩余金币：0", MineTest.text(activity.fragments.get(1).getView(), "剩余金币"));
            // The gold tab still shows the balance from page load, "剩余金币：0", and updates to 700
            // only when brought on screen. Switching back to 0 keeps the VIP tab current for the
            // later clicks.
            activity.binding.viewPager.setCurrentItem(1);
            Backend.idleUntil(() -> "剩余金币：700".equals(MineTest.text(activity.fragments.get(1).getView(), "剩余金币")));
            activity.binding.viewPager.setCurrentItem(0);
        } finally {
            // Reset even when an assertion fails, so other tests start with no gold and no VIP.
            server.setGold(0);
            server.setVip(0, "");
        }
        // Points: an exchange beyond the balance is refused.
        EditUserInfoTest.pastDebounce();
        // The points balance is 0, so exchanging the first item is refused with "积分不足".
        vip.binding.recyclerExchange.getChildAt(0).performClick();
        Backend.idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));

        // The gold tab; buy history opens for the shown tab's type (2 gold).
        activity.binding.viewPager.setCurrentItem(1);
        EditUserInfoTest.pastDebounce();
        activity.binding.buyHistoryView.performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(2, history.getIntExtra("type", 0));
        // The close button finishes the activity.
        activity.binding.closeView.performClick();
        assertTrue(activity.isFinishing());
    }
}
