/*
 * Shows the signed-in user's ID, nickname and invite code from the stored user info. On save it
 * draws the whole page into a bitmap and, while storage write permission is requested, passes the
 * bitmap with this activity to AccountCredentialsSaveCallback. The header and footer are hidden
 * only while the page is drawn.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.ActivityAccountCredentialsLayoutBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mine.callback.AccountCredentialsSaveCallback;

/** 账号凭证: the user's ID and invite code; save captures the page without its bars into the gallery. */
public class AccountCredentialsActivity extends AppCompatActivity {
    public ActivityAccountCredentialsLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_credentials_layout);
        UserInfo user = SpUtils.getInstance().getUserInfo();
        binding.tvAccount.setText("ID: " + user.getUserId() + "\n昵称: " + user.getNickName() + "\n邀请码: " + user.getInviteCode());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> save());
    }

    void save() {
        binding.captureHeader.setVisibility(View.INVISIBLE);
        binding.captureFooter.setVisibility(View.INVISIBLE);
        View page = binding.getRoot();
        // Width and height are at least 1 because createBitmap rejects zero, which a page not yet
        // laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
        // The drawing happens immediately, while the header and footer are invisible, so they are
        // left out. Making them visible again afterwards does not change the bitmap.
        page.draw(new Canvas(bitmap));
        // The permission answer comes later, but the bitmap is already drawn and goes to the
        // callback together with this activity.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new AccountCredentialsSaveCallback(this, bitmap));
        binding.captureHeader.setVisibility(View.VISIBLE);
        binding.captureFooter.setVisibility(View.VISIBLE);
    }
}
