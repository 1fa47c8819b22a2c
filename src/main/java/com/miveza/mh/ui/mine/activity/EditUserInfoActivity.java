/*
 * Loads the stored user, fills the profile form and wires the screen's buttons to listener
 * classes, while an EditUserInfoModel view model carries the requests whose LiveData results reach
 * the observer classes. Form edits go into editedInfo, a separate UserInfo seeded from accountInfo
 * with nickname, sign, logo and city, so accountInfo is not changed by editing. The picked city
 * and avatar arrive through onActivityResult, told apart by the two request codes. The avatar
 * route runs requestPermission and selectPhoto and ends in onActivityResult.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.dialog.DialogLoading;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.PackageUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivityEditUserInfoLayoutBinding;
import com.miveza.mh.dialog.DialogUpdate;
import com.miveza.mh.ui.mine.model.EditUserInfoModel;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.image.ImageLoader;
import app.mine.callback.EditUserInfoAvatarClickListener;
import app.mine.callback.EditUserInfoBackListener;
import app.mine.callback.EditUserInfoClearCacheListener;
import app.mine.callback.EditUserInfoDownloadObserver;
import app.mine.callback.EditUserInfoLoginClickListener;
import app.mine.callback.EditUserInfoPermissionCallback;
import app.mine.callback.EditUserInfoSaveListener;
import app.mine.callback.EditUserInfoUpdateObserver;
import app.mine.callback.EditUserInfoUploadObserver;
import app.mine.callback.EditUserInfoVersionClickListener;
import app.mine.callback.EditUserInfoVersionObserver;

/**
 * Profile editing: nickname, signature and avatar (picked, uploaded, then saved with the rest),
 * cache clearing, version check with the update dialog, and the login entry.
 */
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoLayoutBinding> {
    /**
     * Request codes that tell onActivityResult whether a result came from the gallery pick or from
     * CitySelectActivity.
     */
    public static final int PICK_IMAGE = 101;
    public static final int PICK_CITY = 102;
    /** The stored user, and the copy the form edits. */
    public UserInfo accountInfo, editedInfo;
    public EditUserInfoModel model;
    public Dialog loadingDialog, progressDialog;
    public VersionBean versionBean;
    public String downloadLink;
    public DialogUpdate updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info_layout;
    }

    @Override
    public void initView() {
        // getUserInfo must return a user here, because every field below is read from it without a
        // null check.
        accountInfo = SpUtils.getInstance().getUserInfo();
        // A fresh UserInfo gets only the four copied fields, so every other field of editedInfo
        // stays at its default.
        editedInfo = new UserInfo();
        editedInfo.setNickName(accountInfo.getNickName());
        editedInfo.setPersonSign(accountInfo.getPersonSign());
        editedInfo.setLogo(accountInfo.getLogo());
        binding.etNickName.setText(accountInfo.getNickName());
        binding.etPersonSign.setText(accountInfo.getPersonSign());
        editedInfo.setCity(accountInfo.getCity());
        TextView cityView = findViewById(R.id.cityView);
        cityView.setText(accountInfo.getCity());
        cityView.setOnClickListener(v -> startActivityForResult(new Intent(this, CitySelectActivity.class), PICK_CITY));
        ImageLoader.loadImage(binding.avatarView, accountInfo.getLogo(), "_320");
        // Whole mebibytes by integer division: 1,500,000 bytes of cache shows as 1M, and anything
        // under 1,048,576 bytes shows as 0M.
        binding.tvCacheSize.setText(cacheSize(getCacheDir()) / (1024 * 1024) + "M");
        binding.tvVersion.setText("V" + PackageUtils.getVersionName(this));
        // TextUtils.isEmpty treats null and "" alike, so a user with no account is offered
        // login/register, and any other user is offered a switch of account.
        binding.loginView.setText(TextUtils.isEmpty(accountInfo.getAccount()) ? "登录/注册" : "切换账号");

        binding.backView.setOnClickListener(new EditUserInfoBackListener(this));
        binding.saveView.setOnClickListener(new EditUserInfoSaveListener(this));
        binding.avatarView.setOnClickListener(new EditUserInfoAvatarClickListener(this));
        binding.clearCacheView.setOnClickListener(new EditUserInfoClearCacheListener(this));
        binding.versionView.setOnClickListener(new EditUserInfoVersionClickListener(this));
        binding.loginView.setOnClickListener(new EditUserInfoLoginClickListener(this));

        // ViewModelProvider keeps the same model across configuration changes, and each observer
        // is tied to this activity's lifecycle, so results stop arriving once it is destroyed.
        model = new ViewModelProvider(this).get(EditUserInfoModel.class);
        model.getUpdateResult().observe(this, new EditUserInfoUpdateObserver(this));
        model.getUploadResult().observe(this, new EditUserInfoUploadObserver(this));
        model.getVersionData().observe(this, new EditUserInfoVersionObserver(this));
        model.getDownloadData().observe(this, new EditUserInfoDownloadObserver(this));
    }

    /**
     * Sums file lengths recursively: a null or missing path counts 0, a file counts its length,
     * and a directory that can't be listed adds nothing.
     */
    static long cacheSize(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long size = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) size += cacheSize(c);
        }
        return size;
    }

    /** The avatar pick needs the storage permission. */
    public void requestPermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new EditUserInfoPermissionCallback(this));
    }

    public void selectPhoto() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
    }

    /** The picked image is copied into the cache; its path is the new logo until saved. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city result is handled first; the image check below then returns because its request
        // code differs.
        if (requestCode == PICK_CITY && resultCode == RESULT_OK && data != null) {
            editedInfo.setCity(data.getStringExtra("city"));
            ((TextView) findViewById(R.id.cityView)).setText(editedInfo.getCity());
        }
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // A timestamped name gives each pick its own cache file, and cacheSize counts these files
        // later.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        // A failed open or copy, including a null stream, lands in the catch: the user sees a
        // toast and editedInfo keeps its previous logo.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            ToastUtils.getInstance().showWrong("图片读取失败");
            return;
        }
        // From here the logo field holds this local absolute path instead of the stored logo
        // value.
        editedInfo.setLogo(file.getAbsolutePath());
        binding.avatarView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    public void showProgress(String msg) {
        // One DialogLoading is created lazily and reused, so repeated calls only change its hint
        // and show it again.
        if (progressDialog == null) {
            progressDialog = new DialogLoading(this);
        }
        ((DialogLoading) progressDialog).setTvHint(msg);
        progressDialog.show();
    }
}
