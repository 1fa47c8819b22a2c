/*
 * Shows a centred, cancellable dialog that tells the user how many days of membership remain,
 * using the value passed to the constructor. The action button debounces repeated taps, opens
 * VipMemberActivity and then closes the dialog, while the close icon only dismisses it.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.androidx.lv.base.bean.NoticeBean;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class VipNoticeDialog extends Dialog {
    private TextView textView;
    private NoticeBean noticeBean;
    private Context myContext;
    private String content;

    public VipNoticeDialog(Context cx, String value) {
        super(cx, R.style.ForceUpdateAppDialog);
        setContentView(R.layout.dialog_vip_notice_layout);
        content = value;
        myContext = cx;

        SpUtils.getInstance().getUserInfo();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The 40 dp horizontal padding on the decor view, combined with MATCH_PARENT width, leaves
        // a margin on each side of the dialog.
        dialogWindow.getDecorView().setPadding(UiUtils.dp2px(40), 0, UiUtils.dp2px(40), 0);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        textView = findViewById(R.id.dialog_notice_content);
        // The value is inserted as given between a fixed prefix and a fixed suffix. For example,
        // "7" ends up directly before the day suffix.
        String contentValue = "亲爱的用户您的会员还剩" + content + "天";
        textView.setText(contentValue);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_notice_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // The activity is started from the clicked view's context, the same one that
                // created the dialog.
                Intent intent = new Intent(v.getContext(), VipMemberActivity.class);
                v.getContext().startActivity(intent);
                dismiss();
            }
        });

    }

    private boolean clickLimit = true;
    private long lastClickTime;

    /**
     * Accepts a click only when more than 1000 ms have passed since the last accepted one.
     * Rejected clicks do not move lastClickTime.
     */
    public boolean isFastClick() {
        boolean is = false;
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastClickTime;

        if (intervalTime > 1000) {
            lastClickTime = nowTime;
        }
        if (clickLimit) {
            if (intervalTime > 1000) {
                is = false;
            } else {
                is = true;
            }
        } else {
            if (intervalTime < 0) {
                is = true;
            } else {
                is = false;
            }
        }

        return is;

    }

    public void setData(NoticeBean data) {
        this.noticeBean = data;
    }

}
