/*
 * Robolectric tests for MineNewFragment, the mine page, hosted in a bare AppCompatActivity.
 * openMine attaches the fragment and waits for its server data, so callers such as MineMoreTest
 * get a loaded page. text finds a label by its starting text where the view has no usable id. The
 * guest test walks the header, menu entries, download link, identity card and copy dialog. The VIP
 * test checks that a VIP level set on the server shows an expiry date.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.dialog.IdentifyCardDialog;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.LoginActivity;
import com.miveza.mh.ui.mine.activity.MineHistoryVideoActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Replacing android.R.id.content makes the fragment fill the activity. commitNow builds its
     * view before the wait begins.
     */
    static MineNewFragment openMine(AppCompatActivity activity) {
        MineNewFragment fragment = new MineNewFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The wait ends only once downloadUrl is set and the gold line reads exactly "剩余金币：0.0". A
        // caller must therefore leave the server balance at zero.
        Backend.idleUntil(() -> fragment.downloadUrl != null
                && "剩余金币：0.0".equals(text(fragment.getView(), "剩余金币")));
        return fragment;
    }

    /** The first TextView under root whose text starts with prefix. */
    static String text(View root, String prefix) {
        // Searches depth-first in child order and returns the whole text of the first TextView,
        // buttons included, whose text starts with prefix. It returns null if no view matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return ((TextView) root).getText().toString();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String t = text(((ViewGroup) root).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void guestHeaderAndEntries() {
        BackendServer server = Backend.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNewFragment fragment = openMine(activity);
        View root = fragment.getView();
        // A guest is named after ID 10001, with the upgrade prompt where a VIP expiry would be,
        // and the login entry visible.
        assertEquals("游客10001", fragment.binding.userNameView.getText().toString());
        assertEquals("ID：10001", text(root, "ID："));
        assertEquals("升级会员全站免费看", fragment.binding.vipTimeText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.loginView.getVisibility());
        // downloadUrl is the server's base URL plus "/h5/recommend".
        assertEquals(server.baseUrl() + "/h5/recommend", fragment.downloadUrl);

        // A guest's header entries go to login; the menu entries open their screens.
        fragment.binding.accountView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.mineView06.performClick();
        assertEquals(MineHistoryVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.rechargeView.performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipMemberActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge entry opens VipMemberActivity with the "num" extra 1.
        assertEquals(1, recharge.getIntExtra("num", 0));
        // Without app ads the download entry opens the download page.
        SpUtils.getInstance().putString(AdUtils.KEY, "{}");
        // The tap starts an ACTION_VIEW intent whose data is downloadUrl.
        fragment.binding.mineView04.performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(fragment.downloadUrl, download.getDataString());

        // The identity card popup lays over the screen with the user's ID.
        fragment.binding.mineView12.performClick();
        // The card is added as the last child of the content view rather than shown as a Dialog,
        // so it is read from the end of the child list.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View card = content.getChildAt(content.getChildCount() - 1);
        assertTrue(card instanceof IdentifyCardDialog);
        assertEquals("ID：10001", ((TextView) card.findViewById(R.id.tv_card_id)).getText().toString());

        // The card's copy action has the mine screen open the copy dialog with the download link and the account.
        card.findViewById(R.id.tv_card_copy).performClick();
        // The copy dialog's text starts with "下载地址:" and the download URL and must end with the
        // account "账号：ID10001". copied doubles as the assertion's failure message.
        String copied = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载地址:" + fragment.downloadUrl);
        assertTrue(copied, copied.endsWith("账号：ID10001"));
    }

    @Test
    public void vipUserSeesExpiryFromServer() {
        BackendServer server = Backend.start();
        // VIP level 2 with a far expiry; the finally block sets level 0 with an empty expiry so
        // later tests see a guest again.
        server.setVip(2, "2099-01-01T00:00:00.000Z");
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MineNewFragment fragment = new MineNewFragment();
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            // The wait is for the "到期：" prefix only, because the exact text depends on how the
            // date is formatted.
            Backend.idleUntil(() -> fragment.binding.vipTimeText.getText().toString().startsWith("到期："));
            assertTrue(fragment.userInfo.isVIP());
        } finally {
            server.setVip(0, "");
        }
    }
}
