/*
 * Shows the order's price and one row per payment type; a tap closes the dialog and pays with that
 * type. Gold becomes an event carrying the card ID, and no request is sent from here. Every other
 * type writes its name into the recharge bean, which is then posted in full as JSON to the submit
 * endpoint, with a toast for the reply.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.RechargeBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.main.module.event.PushGoldEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The payment choice for an order: "gold" buys the VIP card with the user's gold (PushGoldEvent to
 * the VIP centre, which the server checks); any other type is a money payment through the billing
 * service, here its stand-in, which answers unpaid.
 */
public class PayDialog extends Dialog {
    public static final String PAY_SUBMIT = "/api/recharge/submit";
    public final RechargeBean rechargeBean;
    public final UserAccount userAccount;

    public PayDialog(Activity activity, RechargeBean rechargeBean, UserAccount userAccount, List<String> types) {
        super(activity);
        this.rechargeBean = rechargeBean;
        this.userAccount = userAccount;
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + rechargeBean.getMoney());
        LinearLayout typesView = findViewById(R.id.ll_pay_types);
        // A null list leaves only the cancel button, so the dialog can then only be closed.
        if (types != null) {
            for (String type : types) {
                TextView item = new TextView(activity);
                item.setText(label(type));
                item.setTextColor(0xFFFFFFFF);
                item.setTextSize(15);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, 24, 0, 24);
                item.setOnClickListener(v -> pay(type));
                typesView.addView(item);
            }
        }
        findViewById(R.id.tv_pay_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Known keys get fixed labels; any other type is shown as given, so the list ["gold", "card"]
     * shows the gold label and then "card".
     */
    static String label(String type) {
        switch (type) {
            case "gold":
                return "金币支付";
            case "alipay":
                return "支付宝";
            case "wxpay":
                return "微信支付";
            default:
                return type;
        }
    }

    void pay(String type) {
        // Dismisses before the branch, so the dialog is gone whether the payment goes by event or
        // by request.
        dismiss();
        if ("gold".equals(type)) {
            JsonObject payload = new JsonObject();
            // Only the recharge bean's target ID travels with the event, as cardId; the price is
            // not sent from here.
            payload.addProperty("cardId", rechargeBean.getTargetId());
            EventBus.getDefault().post(new PushGoldEvent(payload));
            return;
        }
        // setPayType changes the bean passed in by the caller, so the caller's object keeps the
        // last chosen type.
        rechargeBean.setPayType(type);
        new PostRequest<BaseRes<Object>>(ApiHost.instance.getBaseUrl() + PAY_SUBMIT).tag("pay")
                .upJson(new Gson().toJson(rechargeBean)).cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<Object>>("pay") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        // Code 200 counts as paid; any other code shows the server's own message.
                        if (res.getCode() == 200) {
                            ToastUtils.getInstance().showCorrect("支付成功");
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }
}
