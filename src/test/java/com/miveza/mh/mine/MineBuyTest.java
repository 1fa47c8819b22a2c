/*
 * Robolectric tests for the bought-video, liked-video, buy-history and online-service screens.
 * Each test starts the backend with Backend.start and sets up server state through plain HTTP
 * calls or setters. It then builds the activity and polls with Backend.idleUntil until the adapter
 * shows the server's answer, and only then asserts. The helpers call, lists and tapRow are static
 * so other test classes can share them (MineScreensTest uses tapRow). The buy-history test borrows
 * VipShareTest.tap and EditUserInfoTest.pastDebounce to create its order through the real payment
 * dialog.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.OnlineServiceChannelActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.activity.BuyHistoryActivity;
import com.miveza.mh.ui.mine.activity.MineBuyActivity;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.net.URL;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineBuyTest {

    /**
     * Opening the stream is what sends the request; the body is discarded and close releases the
     * connection. An HTTP error status or a network failure surfaces as an IOException, which
     * fails the calling test.
     */
    static void call(BackendServer server, String path) throws Exception {
        new URL(server.baseUrl() + path).openStream().close();
    }

    /**
     * Scans every adapter row, casting each item to VideoBean, and answers whether any row has the
     * id. As an idleUntil condition it stays false while the list is empty or still loading and
     * turns true once the loaded page holds the video.
     */
    static boolean lists(MineBuyActivity a, int videoId) {
        for (int i = 0; i < a.adapter.getItemCount(); i++) if (((VideoBean) a.adapter.getItem(i)).getVideoId() == videoId) return true;
        return false;
    }

    /** Lays out the page's list and taps row i: the activity that started. */
    static Intent tapRow(Activity a, int i) {
        // The activity passed must have a list with id rv_mine_list in its layout, as
        // MineBuyActivity and MineHistoryVideoActivity do.
        RecyclerView rv = a.findViewById(R.id.rv_mine_list);
        // The RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt returns null and the click throws. Index i counts visible children, so it
        // matches the adapter position only while the list is unscrolled.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(i).performClick();
        // Pops the intent the click recorded from the shadow's queue; it is null if the click
        // started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void boughtVideoListedOnceBoughtWithGoldAndTapPlaysIt() throws Exception {
        BackendServer server = Backend.start();
        // The 100 gold exists only for the purchase and is reset to 0 right after, so the screen
        // and later tests see an empty balance.
        server.setGold(100);
        call(server, "/api/video/buy?videoId=106");
        server.setGold(0);
        MineBuyActivity a = Robolectric.buildActivity(MineBuyActivity.class).setup().get();
        // The list loads asynchronously, so the test waits for video 106 to appear before tapping.
        Backend.idleUntil(() -> lists(a, 106));
        // Row 0 need not be video 106, so the next assertion compares against whatever item sits
        // at position 0.
        Intent play = tapRow(a, 0);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(((VideoBean) a.adapter.getItem(0)).getVideoId(), play.getIntExtra("videoId", 0));
    }

    @Test
    public void collectListsLikedVideos() throws Exception {
        BackendServer server = Backend.start();
        // The like is placed through the API before the screen is built so the first load already
        // contains video 103. The last line undoes it, returning the server to the unliked state
        // the test started from.
        call(server, "/api/video/like?videoId=103&isLike=true");
        MineCollectActivity a = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        Backend.idleUntil(() -> lists(a, 103));
        assertEquals("我的收藏", ((TextView) a.findViewById(R.id.tv_mine_page_title)).getText().toString());
        call(server, "/api/video/like?videoId=103&isLike=false");
    }

    @Test
    public void buyHistoryListsAPaymentAsTheUnpaidOrderItIs() throws Exception {
        Backend.start();
        VipMemberActivity vip = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        // Fragment 0 is the VIP tab. The pay button is tapped only after vipList has loaded from
        // the server.
        MemberCentreVipFragment centre = (MemberCentreVipFragment) vip.fragments.get(0);
        Backend.idleUntil(() -> centre.vipList != null);
        centre.binding.btnPay.performClick();
        // Chooses the "支付宝" option in the payment dialog. The server answers unpaid, which the
        // toast "支付未完成" reports, and that attempt is what leaves the unpaid order.
        VipShareTest.tap(ShadowDialog.getLatestDialog(), "支付宝");
        Backend.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Called before each further click in these tests so the history button's click counts as
        // a separate tap from the payment one.
        EditUserInfoTest.pastDebounce();
        vip.binding.buyHistoryView.performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        // The history opens with type 1 because the VIP tab is showing; VipShareTest shows type 2
        // for the gold tab.
        assertEquals(1, intent.getIntExtra("type", 0));
        // Robolectric records the intent without starting the activity, so the test builds
        // BuyHistoryActivity from the captured intent.
        BuyHistoryActivity a = Robolectric.buildActivity(BuyHistoryActivity.class, intent).setup().get();
        Backend.idleUntil(() -> a.adapter.getItemCount() > 0);
        RecyclerView rv = a.findViewById(R.id.rv_mine_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, a.adapter.getItemCount());
        // Each row is a single TextView combining the item, price and status, so the whole line is
        // compared.
        assertEquals("会员充值 ¥30 · 未支付", ((TextView) rv.getChildAt(0)).getText().toString());
    }

    @Test
    public void onlineServiceOpensTheServicePage() {
        Backend.start();
        OnlineServiceActivity a = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        // Only the suffix is checked, so the assertion holds whatever host the URL is built with.
        assertTrue(shadowOf(a.binding.webView).getLastLoadedUrl().endsWith(OnlineServiceChannelActivity.SERVICE_PAGE));
    }
}
