/*
 * Shows a meet-up built in code from four text rows, and requests its detail on create. show fills
 * the rows and keeps the bean for the unlock path. showUnlockDialog collects a contact, and its
 * confirm listener leads to unlockHook. A 200 reply redraws with the returned bean, and code 1019
 * opens showRechargeDialog instead of a toast. DETAIL and UNLOCK share request, which posts
 * whatever JsonParams holds. onResume refetches userInfo and stores it each time the screen
 * returns.
 */
package com.miveza.mh.ui.community;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.HookUpDetailBean;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.ui.dialog.action.DialogDismissListener;
import app.ui.dialog.action.VipMemberLaunchListener;
import app.ui.dialog.action.VipMemberTypeClickListener;
import app.ui.listeners.HookDetailClickListener;
import app.ui.listeners.UnlockDialogConfirmListener;

/** A meet-up{id}: its text, and its contact once unlocked for gold (a short balance opens the recharge prompt). */
public class SquareHookDetailActivity extends AppCompatActivity {

    /**
     * Both paths go through request with a JsonParams body that carries the id.
     */
    public static final String DETAIL = "/api/meet/info/detail", UNLOCK = "/api/meet/info/unlock";

    /**
     * 0 when the intent has no id; it is still sent.
     */
    public int id;
    public HookUpDetailBean detailBean;
    public UserInfo userInfo;
    public TextView titleView, contentView, contactView, unlockView;
    /**
     * Starts at 0, so the first click always passes isFastClick.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra("id", 0);
        userInfo = SpUtils.getInstance().getUserInfo();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = add(root);
        contentView = add(root);
        contactView = add(root);
        unlockView = add(root);
        // Hidden until a detail arrives; show then sets its visibility from bean.unlock.
        unlockView.setVisibility(View.GONE);
        unlockView.setOnClickListener(new HookDetailClickListener(this));
        setContentView(root);
        // The id must be in JsonParams right before request runs, since request sends
        // JsonParams.json.
        JsonParams.getInstance().put("id", id);
        request(DETAIL, res -> {
            if (res.getCode() == 200) show(res.getData());
            else ToastUtils.getInstance().showWrong(res.getMsg());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a literal empty JSON object rather than the JsonParams body, so it leaves any body
        // being built for the other requests alone.
        OkGo.<BaseRes<UserInfo>>post(ApiHost.instance.getBaseUrl() + ApiHost.USER_INFO).tag("hookUserInfo").upJson("{}")
                .execute(new LvHttpCallback<BaseRes<UserInfo>>("hookUserInfo") {
                    @Override
                    public void onLvSuccess(BaseRes<UserInfo> res) {
                        // Only a 200 reply with data replaces the field and the stored copy.
                        if (res.getCode() == 200 && res.getData() != null) {
                            userInfo = res.getData();
                            SpUtils.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    private TextView add(LinearLayout root) {
        TextView view = new TextView(this);
        view.setPadding(40, 20, 40, 20);
        root.addView(view);
        return view;
    }

    /**
     * Lets DETAIL and UNLOCK share one request while handling their replies differently.
     */
    private interface Reply {
        void on(BaseRes<HookUpDetailBean> res);
    }

    /** Posts the body just built in JsonParams to path; the reply arrives while the screen is open. */
    private void request(String path, Reply reply) {
        OkGo.<BaseRes<HookUpDetailBean>>post(ApiHost.instance.getBaseUrl() + path).tag("hookDetail").upJson(JsonParams.json)
                .execute(new LvHttpCallback<BaseRes<HookUpDetailBean>>("hookDetail") {
                    @Override
                    public void onLvSuccess(BaseRes<HookUpDetailBean> res) {
                        // Replies that arrive after finish() are dropped, so show never runs on a
                        // closing screen.
                        if (!isFinishing()) reply.on(res);
                    }
                });
    }

    public void show(HookUpDetailBean bean) {
        detailBean = bean;
        titleView.setText(bean.title);
        contentView.setText(bean.content);
        // A locked bean shows 已隐藏 instead of the contact; the price line is set either way.
        contactView.setText(bean.unlock ? "联系方式：" + bean.contact : "联系方式：已隐藏");
        unlockView.setText("解锁联系方式（" + bean.unlockGold + "金币）");
        unlockView.setVisibility(bean.unlock ? View.GONE : View.VISIBLE);
    }

    /** The 1000 ms debounce: true means ignore. */
    public boolean isFastClick() {
        // Example: with lastClickTime 0, a click at 5000 ms passes and records 5000. A click at
        // 5400 (delta 400) is ignored and records nothing. A click at 6100 (delta 1100) passes. A
        // delta of exactly 1000 is still ignored.
        long now = System.currentTimeMillis(), delta = now - lastClickTime;
        if (delta > 1000) lastClickTime = now;
        return delta <= 1000;
    }

    /** Asks for the user's contact, then UnlockDialogConfirmListener checks the gold and unlocks. */
    public void showUnlockDialog() {
        // Does nothing until the detail has loaded.
        if (detailBean == null) return;
        CustomDialog dialog = new CustomDialog(this, R.layout.dialog_fast_common)
                .setTexts("解锁联系方式", "解锁需要" + detailBean.unlockGold + "金币，请留下您的联系方式", "取消", "确定");
        // The contact box is added to the dialog's extra container, and the confirm listener
        // receives it to read what was typed.
        EditText contact = new EditText(this);
        contact.setHint("您的联系方式");
        ((LinearLayout) dialog.findViewById(R.id.ll_dialog_extra)).addView(contact,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.onClick(R.id.iv_dialog_close, new DialogDismissListener(dialog));
        dialog.onClick(R.id.tv_dialog_cancel, new DialogDismissListener(dialog));
        dialog.onClick(R.id.tv_dialog_confirm, new UnlockDialogConfirmListener(this, contact, detailBean, dialog));
        dialog.show();
    }

    /** Not enough gold: recharge gold, or open VIP instead. */
    public void showRechargeDialog(Context context, String title, String content, String confirm, String cancel) {
        // setTexts takes cancel before confirm, so this method's confirm and cancel parameters are
        // passed in swapped order.
        FastDialogUtils utils = FastDialogUtils.getInstance();
        CustomDialog dialog = new CustomDialog(context, R.layout.dialog_fast_common).setTexts(title, content, cancel, confirm);
        dialog.onClick(R.id.iv_dialog_close, new DialogDismissListener(dialog));
        // Confirm (立即充值 when called from unlockHook) goes to VipMemberTypeClickListener with 1,
        // and cancel (开会员免费玩) to VipMemberLaunchListener. Only the close icon just dismisses.
        dialog.onClick(R.id.tv_dialog_confirm, new VipMemberTypeClickListener(utils, 1, dialog));
        dialog.onClick(R.id.tv_dialog_cancel, new VipMemberLaunchListener(utils, context, dialog));
        dialog.show();
    }

    public void unlockHook(HookUpDetailBean bean, String contact) {
        // The body carries the bean's id and the typed contact, replacing what request will send.
        JsonParams.getInstance().put("id", bean.id).put("contact", contact);
        request(UNLOCK, res -> {
            if (res.getCode() == 200) {
                ToastUtils.getInstance().showCorrect("解锁成功");
                show(res.getData());
            } else if (res.getCode() == 1019) {
                showRechargeDialog(this, "提示", "金币不足，请充值金币", "立即充值", "开会员免费玩");
            } else {
                ToastUtils.getInstance().showWrong(res.getMsg());
            }
        });
    }
}
