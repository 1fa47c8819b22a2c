/*
 * Shows the user's invite screen: the invite code comes from stored user info, and the invite
 * count, QR code and link come from ShareModel.loadShareData for the video id passed in the
 * intent. Button clicks go to separate listener classes that receive this activity. Through it
 * they can read the public shareUrl and inviteCode fields and call saveBitmap. The model's
 * requests are cancelled in onDestroy.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.PlayPathUtils;
import com.androidx.lv.base.utils.QRCodeUtil;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.ActivityShareLayoutBinding;
import com.miveza.mh.ui.mine.model.ShareModel;
import com.gyf.immersionbar.ImmersionBar;

import app.mine.callback.ShareBackListener;
import app.mine.callback.ShareCopyCodeListener;
import app.mine.callback.ShareCopyLinkListener;
import app.mine.callback.ShareSaveListener;

import java.io.File;
import java.io.FileOutputStream;

import org.dsq.library.R;

public class ShareActivity extends BaseActivity<ActivityShareLayoutBinding> {

    //分享链接
    public String shareUrl;
    //邀请码
    public String inviteCode;
    public ShareModel shareModel;
    public int videoId;

    @Override
    public int getLayoutId() {
        return com.taijijitu.app.main.R.layout.activity_share_layout;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();
    }

    //保存图片
    public void saveBitmap(Context context, Bitmap bitmap) {
        // Makes the title bar, the bottom layout and the save and copy-link buttons visible before
        // the image is written.
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);

        binding.saveView.setVisibility(View.VISIBLE);
        binding.copyLinkView.setVisibility(View.VISIBLE);
        String dirName = PlayPathUtils.getPicSavePath();
        File file = new File(dirName);
        // mkdir creates only the last directory level, so the parent of the save path must already
        // exist.
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File currentFile = new File(file, fileName);
        // try-with-resources closes the stream even when compress or the media-store insert
        // throws. Any exception lands in the catch and shows the failure toast instead of the
        // success one.
        try (FileOutputStream fos = new FileOutputStream(currentFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // Copies the written JPEG into the system image store, and the broadcast below asks
            // the media scanner to index the file at its own path too.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), currentFile.getAbsolutePath(), fileName, null);
            Uri uri = Uri.fromFile(currentFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            ToastUtils.getInstance().showCorrect("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showWrong("保存失败");
        }
    }


    @Override
    public void initView() {
        // Defaults to 0 when the intent has no "videoId" extra, and the id goes straight to
        // loadShareData.
        videoId = getIntent().getIntExtra("videoId", 0);
        shareModel = new ViewModelProvider(this).get(ShareModel.class);
        binding.backView.setOnClickListener(new ShareBackListener(this));
        binding.copyCodeView.setOnClickListener(new ShareCopyCodeListener(this));
        binding.saveView.setOnClickListener(new ShareSaveListener(this));
        binding.copyLinkView.setOnClickListener(new ShareCopyLinkListener(this));
        inviteCode = SpUtils.getInstance().getUserInfo().getInviteCode();
        binding.setInviteCode(inviteCode);
        // The observer is tied to this activity's lifecycle. Any code other than 200 only shows
        // the no-network toast and leaves the count, QR code and link unset.
        shareModel.loadShareData(videoId, this).observe(this, it -> {
            if (it.getCode() == 200) {
                binding.setInviteNum(it.getData().getInviteUserNum());
                shareUrl = it.getData().getUrl();
                // The QR code encodes the full URL including its query, while the text shown below
                // drops the query.
                binding.qrCodeView.setImageBitmap(QRCodeUtil.createQRCode(shareUrl, 400));

                // Keeps the part before the first '?', so "host/path?c=7" shows as "host/path". A
                // URL of just "?" splits into an empty array, which the length check skips.
                String[] urls = shareUrl.split("\\?");
                if (urls.length > 0) {
                    binding.setShareUrl(urls[0]);
                }

            } else {
                ToastUtils.getInstance().showWrong(UiUtils.getString(R.string.hit_no_net));
            }
        });
    }

    @Override
    public void onDestroy() {
        shareModel.cancelRequests();
        super.onDestroy();
    }
}
