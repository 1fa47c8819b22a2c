/*
 * Builds the app's short prompts on one shared dialog_fast_common layout. build() fills the title,
 * content and two buttons and makes the close icon close the dialog. Each method then attaches its
 * own button actions, mostly listener classes or lambdas that run a callback and dismiss. The
 * singleton also holds one debounce timestamp, shared by every dialog that calls isFastClick.
 */
package com.miveza.mh.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.androidx.lv.base.bean.ReminderBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.ReleaseActivity;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.Calendar;
import java.util.Locale;

import app.ui.dialog.action.ApkDownloadClickListener;
import app.ui.dialog.action.ChatCallbackClickListener;
import app.ui.dialog.action.DialogCancelListener;
import app.ui.dialog.action.DialogCloseListener;
import app.ui.dialog.action.DialogDismissListener;
import app.ui.dialog.action.DialogHideListener;
import app.ui.dialog.action.DismissCallbackClickListener;
import app.ui.dialog.action.ReleaseTopicClickListener;
import app.ui.dialog.action.ShareActivityClickListener;
import app.ui.dialog.action.VipMemberContextListener;
import app.ui.dialog.action.VipMemberLaunchListener;
import app.ui.dialog.action.VipMemberTypeClickListener;

/** The app's quick prompts (copy, VIP, gold, time filter, app download ...), each a {@link CustomDialog}. */
public class FastDialogUtils {

    public interface OnDismissClickListener {
        void onDismissClick();
    }

    public interface OnChatCallback {
        void onChatCallback();
    }

    /**
     * Declares no methods and is not used by this class.
     */
    public interface OnRewardClickCallback {
    }

    /**
     * onTimeSelect receives the query value and the display text; onResSelect receives "" when the
     * filter is reset.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String timeEnd, String str);

        void onResSelect(String res);
    }

    public interface OnTiktokGoldCallback {
        void onTiktokGoldClick(VideoBean videoBean);
    }

    /**
     * One instance for the whole app, so lastClickTime is shared across all dialogs and screens.
     */
    private static final FastDialogUtils INSTANCE = new FastDialogUtils();
    private long lastClickTime;

    public static FastDialogUtils getInstance() {
        return INSTANCE;
    }

    /** The 1000 ms debounce of the other dialogs: true means ignore. */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        if (delta > 1000) {
            lastClickTime = now;
        }
        return delta <= 1000;
    }

    /** A dialog of dialog_fast_common with its texts; a null text hides that view. */
    private CustomDialog build(Context context, String title, String content, String cancel, String confirm) {
        // Texts are passed in the order title, content, cancel, confirm. The close-icon listener
        // set here is the default, which a dialog may set again.
        CustomDialog dialog = new CustomDialog(context, R.layout.dialog_fast_common).setTexts(title, content, cancel, confirm);
        dialog.onClick(R.id.iv_dialog_close, new DialogCloseListener(dialog));
        return dialog;
    }

    public void createCopyLinkDialog(Activity activity, String link) {
        copyDialog(activity, "复制链接", link);
    }

    public void copyACCorPwdDialog(Activity activity, String msg) {
        copyDialog(activity, "复制账号", msg);
    }

    private void copyDialog(Activity activity, String title, String text) {
        // Only the copy dialogs check for a finishing activity before showing.
        if (activity == null || activity.isFinishing()) return;
        CustomDialog dialog = build(activity, title, text, "取消", "复制");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogDismissListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The whole text goes to the clipboard under the label "text".
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.getInstance().showCorrect("复制成功");
            dialog.dismiss();
        });
        dialog.show();
    }

    public void createVipDialog(Context context) {
        CustomDialog dialog = build(context, "开通会员", "该内容仅限会员，开通会员即可畅享", "取消", "开通会员");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogCancelListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new VipMemberLaunchListener(this, context, dialog));
        dialog.show();
    }

    /** Not enough gold: the recharge page (VipMemberActivity num 1), reported as a type-1 jump. */
    public void createGoldDialog(Context context) {
        CustomDialog dialog = build(context, "金币不足", "金币不足，请充值金币", "取消", "立即充值");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogCloseListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new VipMemberTypeClickListener(this, 1, dialog));
        dialog.show();
    }

    public void createTiktokVipDialog(Context context) {
        CustomDialog dialog = build(context, "开通会员观看完整视频", "试看已结束", "分享免费看", "开通会员");
        // Sets the close icon again, after build() gave it DialogCloseListener.
        dialog.onClick(R.id.iv_dialog_close, new DialogHideListener(dialog));
        dialog.onClick(R.id.tv_dialog_cancel, new ShareActivityClickListener(this, context, dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new VipMemberContextListener(this, context, dialog));
        dialog.show();
    }

    public void createTiktokGoldDialog(Context context, VideoBean video, OnTiktokGoldCallback callback) {
        CustomDialog dialog = build(context, "购买视频", "支付" + (int) video.getPrice() + "金币观看完整视频", "取消", "立即购买");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogDismissListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, v -> {
            // The shared debounce keeps a double tap from buying the video twice.
            if (isFastClick()) return;
            callback.onTiktokGoldClick(video);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** The community's 发布: 发图文 opens the picture-post form, 更多 the release choices (video, bottle). */
    public void createReleaseDialog(Activity activity) {
        CustomDialog dialog = build(activity, "发布", "发布图文帖子，或选择更多发布方式", "更多", "发图文");
        // The cancel-position button, labelled 更多, is the one that opens ReleaseActivity.
        dialog.onClick(R.id.tv_dialog_cancel, v -> {
            activity.startActivity(new Intent(activity, ReleaseActivity.class));
            dialog.dismiss();
        });
        dialog.onClick(R.id.tv_dialog_confirm, new ReleaseTopicClickListener(this, activity, dialog));
        dialog.show();
    }

    /** Year and month wheels: confirm gives ("yyyy-MM", "yyyy年MM月"), reset clears the filter. */
    public void createTimeWheelDialogs(Activity activity, OnTimeSelectListener listener) {
        CustomDialog dialog = build(activity, "选择时间", null, "重置", "确定");
        LinearLayout extra = dialog.findViewById(R.id.ll_dialog_extra);
        Calendar now = Calendar.getInstance();
        // The year wheel covers the current year and the five before it, starting on the current
        // year. Calendar.MONTH counts from 0, so 1 is added to match the 1–12 wheel.
        NumberPicker year = wheel(activity, extra, now.get(Calendar.YEAR) - 5, now.get(Calendar.YEAR), now.get(Calendar.YEAR));
        NumberPicker month = wheel(activity, extra, 1, 12, now.get(Calendar.MONTH) + 1);
        dialog.onClick(R.id.tv_dialog_cancel, v -> {
            // Reset reports an empty string instead of a time.
            listener.onResSelect("");
            dialog.dismiss();
        });
        dialog.onClick(R.id.tv_dialog_confirm, v -> {
            // The month is zero-padded, so year Y and month 3 give "Y-03" and "Y年03月".
            String end = String.format(Locale.US, "%d-%02d", year.getValue(), month.getValue());
            listener.onTimeSelect(end, String.format(Locale.US, "%d年%02d月", year.getValue(), month.getValue()));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Wheels are added to the parent in call order, so the year wheel comes before the month
     * wheel.
     */
    private static NumberPicker wheel(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        parent.addView(picker);
        return picker;
    }

    /** A new version: download the APK in the app, or open its page. */
    public void createApkDownloadDialog(Activity activity, ReminderBean reminder) {
        CustomDialog dialog = build(activity, "发现新版本", "请下载最新版本", "取消", "立即下载");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogCancelListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new ApkDownloadClickListener(this, reminder, activity, dialog));
        dialog.show();
    }

    public void createTipDialog(Context context, String content, OnDismissClickListener listener) {
        // A null cancel text hides that button, leaving only 确定.
        CustomDialog dialog = build(context, "提示", content, null, "确定");
        dialog.onClick(R.id.tv_dialog_confirm, new DismissCallbackClickListener(listener, dialog));
        dialog.show();
    }

    public void createChatDialog(Context context, String content, OnChatCallback callback) {
        CustomDialog dialog = build(context, "提示", content, "取消", "联系客服");
        dialog.onClick(R.id.tv_dialog_cancel, new DialogCancelListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new ChatCallbackClickListener(this, callback, dialog));
        dialog.show();
    }
}
