/*
 * Robolectric tests run the prompt builders of the FastDialogUtils singleton: clipboard copy, VIP
 * and gold prompts, the VIP notice, a video gold purchase, a year and month wheel, a link
 * download, and tip and chat callbacks. Each builder shows a dialog that shown() takes as the
 * latest one. click taps a view and idles the main looper, and started() consumes the next intent
 * of the current activity. The singleton keeps a private lastClickTime across all calls, so setUp
 * clears it by reflection. Tests that tap several prompts call setUp again between them so that a
 * later tap is not dropped for coming too soon after an earlier one.
 */
package com.miveza.mh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.bean.ReminderBean;
import com.androidx.lv.base.bean.VideoBean;
import com.google.gson.Gson;
import com.miveza.mh.dialog.VipNoticeDialog;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FastDialogsTest {

    /**
     * The same instance serves every test, so its click time carries over unless setUp clears it.
     */
    private final FastDialogUtils utils = FastDialogUtils.getInstance();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each test taps as if the last tap was long ago (the debounce is shared by the app's prompts).
        Field last = FastDialogUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(utils, 0L);
    }

    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void copyDialogsPutTheTextOnTheClipboard() {
        utils.createCopyLinkDialog(activity, "http://127.0.0.1/game.apk");
        Dialog link = shown();
        assertEquals("http://127.0.0.1/game.apk", ((TextView) link.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Confirm copies the shown link to the clipboard and closes the dialog.
        click(link, R.id.tv_dialog_confirm);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/game.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(link.isShowing());

        utils.copyACCorPwdDialog(activity, "账号：guest");
        Dialog account = shown();
        click(account, R.id.tv_dialog_cancel);
        assertFalse(account.isShowing());
        // Cancelling the account dialog copies nothing, so the clipboard still holds the earlier
        // link.
        assertEquals("http://127.0.0.1/game.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void vipAndGoldPromptsLeadToTheMemberPages() throws Exception {
        utils.createVipDialog(activity);
        click(shown(), R.id.tv_dialog_confirm);
        assertEquals(VipMemberActivity.class.getName(), started().getComponent().getClassName());

        // Calling setUp again clears the click time and swaps in a new activity, so started()
        // afterwards reads only intents from the next prompt.
        setUp();
        utils.createGoldDialog(activity);
        Dialog gold = shown();
        click(gold, R.id.tv_dialog_confirm);
        Intent recharge = started();
        assertEquals(VipMemberActivity.class.getName(), recharge.getComponent().getClassName());
        // The gold prompt opens the member page with a num extra of 1.
        assertEquals(1, recharge.getIntExtra("num", 0));
        assertFalse(gold.isShowing());

        setUp();
        utils.createTiktokVipDialog(activity);
        click(shown(), R.id.tv_dialog_cancel);
        assertEquals(ShareActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void vipNoticeCountsTheDaysAndOpensTheMemberPage() {
        // The day count is passed as the string "2" and shows up unchanged inside the notice text.
        VipNoticeDialog notice = new VipNoticeDialog(activity, "2");
        notice.show();
        assertEquals("亲爱的用户您的会员还剩2天", ((TextView) notice.findViewById(R.id.dialog_notice_content)).getText().toString());
        click(notice, R.id.dialog_notice_app);
        assertEquals(VipMemberActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(notice.isShowing());
    }

    @Test
    public void tiktokGoldBuysOncePerTap() {
        VideoBean video = new Gson().fromJson("{\"videoId\":7,\"price\":30,\"videoType\":2}", VideoBean.class);
        List<VideoBean> bought = new ArrayList<>();
        utils.createTiktokGoldDialog(activity, video, bought::add);
        Dialog dialog = shown();
        assertEquals("支付30金币观看完整视频", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        click(dialog, R.id.tv_dialog_confirm);
        // The second confirm comes straight after the first, and the purchase callback runs only
        // once, with the video whose id is 7.
        click(dialog, R.id.tv_dialog_confirm);
        assertEquals(1, bought.size());
        assertEquals(7, bought.get(0).getVideoId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeWheelPicksAMonthOrResets() {
        List<String> picks = new ArrayList<>();
        FastDialogUtils.OnTimeSelectListener listener = new FastDialogUtils.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String timeEnd, String str) {
                picks.add(timeEnd + "|" + str);
            }

            @Override
            public void onResSelect(String res) {
                picks.add("reset" + res);
            }
        };
        utils.createTimeWheelDialogs(activity, listener);
        Dialog dialog = shown();
        LinearLayout wheels = dialog.findViewById(R.id.ll_dialog_extra);
        ((NumberPicker) wheels.getChildAt(0)).setValue(((NumberPicker) wheels.getChildAt(0)).getMinValue());
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        int year = ((NumberPicker) wheels.getChildAt(0)).getValue();
        click(dialog, R.id.tv_dialog_confirm);
        utils.createTimeWheelDialogs(activity, listener);
        click(shown(), R.id.tv_dialog_cancel);
        // Confirm reports the year and the zero-padded month in two formats, and the second
        // dialog's cancel reaches the reset callback, whose argument adds nothing to the recorded
        // entry.
        assertEquals(List.of(year + "-03|" + year + "年03月", "reset"), picks);
    }

    @Test
    public void appDownloadWithoutApkOpensTheLinkAndTipsCallBack() throws Exception {
        // The bean carries only a link and no apk, so confirm opens the link as an ACTION_VIEW
        // intent and closes the dialog.
        ReminderBean page = new Gson().fromJson("{\"link\":\"http://127.0.0.1/app\"}", ReminderBean.class);
        utils.createApkDownloadDialog(activity, page);
        Dialog download = shown();
        click(download, R.id.tv_dialog_confirm);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app", view.getDataString());
        assertFalse(download.isShowing());

        List<String> calls = new ArrayList<>();
        utils.createTipDialog(activity, "已提交", () -> calls.add("tip"));
        click(shown(), R.id.tv_dialog_confirm);
        // Clears the click time so the chat prompt's confirm counts, and swaps the activity, so
        // the final null shows the chat confirm started no activity.
        setUp();
        utils.createChatDialog(activity, "联系客服?", () -> calls.add("chat"));
        Dialog chat = shown();
        click(chat, R.id.tv_dialog_confirm);
        assertEquals(List.of("tip", "chat"), calls);
        assertFalse(chat.isShowing());
        assertNull(started());
    }
}
