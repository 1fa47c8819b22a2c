package com.miveza.mh.ui.home;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.miveza.mh.databinding.ActivityOnlineServiceChannelBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.listener.home.FileChooserResultListener;

/**
 * The online service page in a web view (the "url" extra, else the backend's service page). When
 * the page asks for a file, the album opens and the picked pictures go back to the page.
 */
public class OnlineServiceChannelActivity extends BaseActivity<ActivityOnlineServiceChannelBinding> {

    public static final String URL = "url";
    public static final String SERVICE_PAGE = "/h5/service";

    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_service_channel;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                filePathCallback = callback;
                PictureSelector.create(OnlineServiceChannelActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideImageEngine())
                        .maxSelectNum(1)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST, new FileChooserResultListener(OnlineServiceChannelActivity.this));
                return true;
            }
        });
        String url = getIntent().getStringExtra(URL);
        binding.webView.loadUrl(url != null ? url : ApiHost.baseUrl + SERVICE_PAGE);
    }

    /** The album's thumbnails through Glide. */
    public static final class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
