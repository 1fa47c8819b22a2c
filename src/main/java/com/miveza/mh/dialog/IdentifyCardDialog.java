/*
 * An XPopup view that inflates the card layout and fills it in onCreate from the user info given
 * at construction. The shown account falls back to the ID, and the QR code encodes that same
 * account string. Save opens the credentials screen, copy posts a CopyLinkEvent with the stored
 * h5Url for another screen to act on, and close dismisses the popup.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.event.CopyLinkEvent;
import com.androidx.lv.base.utils.QRCodeUtil;
import com.androidx.lv.base.utils.SpUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.greenrobot.eventbus.EventBus;

/** The user's identity card: nickname, ID, account and a QR code of the account, to keep it; copy asks the mine screen to copy the download link and account. */
public class IdentifyCardDialog extends BasePopupView {
    public final UserInfo userInfo;

    public IdentifyCardDialog(Activity activity, UserInfo userInfo) {
        super(activity);
        this.userInfo = userInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_identify_card;
    }

    @Override
    protected void onCreate() {
        // TextUtils.isEmpty treats null and the empty string alike, so a user with no account gets
        // "ID" plus the user ID, for user 1024 "ID1024". That text then appears on the card, in
        // the QR code and in the copy event.
        String account = TextUtils.isEmpty(userInfo.getAccount()) ? "ID" + userInfo.getUserId() : userInfo.getAccount();
        ((TextView) findViewById(R.id.tv_card_name)).setText(userInfo.getNickName() == null ? "游客" : userInfo.getNickName());
        ((TextView) findViewById(R.id.tv_card_id)).setText("ID：" + userInfo.getUserId());
        ((TextView) findViewById(R.id.tv_card_account)).setText("账号：" + account);
        findViewById(R.id.tv_card_save).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), AccountCredentialsActivity.class)));
        ((ImageView) findViewById(R.id.iv_card_qr)).setImageBitmap(QRCodeUtil.createQRCode(account, 300));
        findViewById(R.id.tv_card_copy).setOnClickListener(v -> EventBus.getDefault().post(new CopyLinkEvent(SpUtils.getInstance().getString("h5Url"), account)));
        findViewById(R.id.tv_card_close).setOnClickListener(v -> dismiss());
    }
}
