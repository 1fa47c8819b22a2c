/*
 * Loads the backend's info on start and keeps it for the page. Its price fills the cost label, and
 * its notice, rules and video URL feed the face and video sheets. The gallery picker stores one
 * photo path and previews it, and submit posts that photo's file name with a toast for the reply.
 * Every callback returns early while binding is null.
 */
package com.miveza.mh.ui.aiclothes;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.databinding.ActivityAiClothesBinding;
import com.miveza.mh.dialog.ChangeFaceBottomDialog;
import com.miveza.mh.dialog.VideoChangeBottomDialog;
import com.miveza.mh.ui.home.OnlineServiceChannelActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.io.File;
import java.util.List;

/**
 * AI clothes: pick a photo, then submit it; each submission costs the gold the backend names. The
 * face and video modes open their sheets with the notice, rules and sample video the backend names.
 */
public class AiClothesActivity extends BaseActivity<ActivityAiClothesBinding> {

    public static final String INFO = "/api/ai/clothes/info";
    public static final String SUBMIT = "/api/ai/clothes/submit";

    /**
     * Null until a photo is picked; submit refuses to send until it is set.
     */
    public String photoPath;
    /**
     * Null until the info request succeeds, so the face and video buttons do nothing before then.
     */
    public JsonObject info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_clothes;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvPick.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new OnlineServiceChannelActivity.GlideImageEngine())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // maxSelectNum(1) limits the pick to one image, so only the first entry
                        // matters. An empty result keeps the earlier photo and its preview.
                        if (binding == null || result.isEmpty()) return;
                        photoPath = result.get(0).getPath();
                        Glide.with(AiClothesActivity.this).load(new File(photoPath)).into(binding.ivPhoto);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        binding.tvSubmit.setOnClickListener(v -> submit());
        binding.tvFace.setOnClickListener(v -> {
            // Each tap builds a new sheet from the stored info's notice and rules strings.
            if (info != null) new ChangeFaceBottomDialog(this, info.get("notice").getAsString(), info.get("rules").getAsString()).show();
        });
        binding.tvVideo.setOnClickListener(v -> {
            if (info != null) VideoChangeBottomDialog.newInstance(info.get("videoUrl").getAsString(), info.get("rules").getAsString())
                    .show(getSupportFragmentManager(), "videoChange");
        });
    }

    @Override
    public void initData() {
        LvHttpCallback<BaseRes<JsonObject>> callback = new LvHttpCallback<BaseRes<JsonObject>>("aiClothesInfo") {
            @Override
            public void onLvSuccess(BaseRes<JsonObject> res) {
                if (binding == null || res.getCode() != 200 || res.getData() == null) return;
                info = res.getData();
                // The price is read as an int and placed in the cost label, so a price of 5 shows
                // 5 gold per generation.
                binding.tvPrice.setText("每次生成消耗" + res.getData().get("price").getAsInt() + "金币");
            }
        };
        // The tag comes from the callback, so the request and its callback share "aiClothesInfo".
        new GetRequest<BaseRes<JsonObject>>(ApiHost.baseUrl + INFO).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    public void submit() {
        // A tap that isFastClick reports as too quick returns before any request is built.
        if (isFastClick()) return;
        if (photoPath == null) {
            ToastUtils.getInstance().showWrong("请先选择照片");
            return;
        }
        // Only the file's name goes into the params, so a path ending in photos/a.jpg sends a.jpg.
        JsonParams params = JsonParams.getInstance();
        params.put("fileName", new File(photoPath).getName());
        LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>("aiClothesSubmit") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (binding == null) return;
                // Code 200 gets the submitted toast; any other code shows the server's message.
                if (res.getCode() == 200) {
                    ToastUtils.getInstance().showCorrect("已提交，生成中");
                } else {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                }
            }
        };
        // The body is JsonParams.json, read after the put above, and the request carries the
        // callback's tag, "aiClothesSubmit".
        new PostRequest<BaseRes<Object>>(ApiHost.baseUrl + SUBMIT).tag(callback.getTag())
                .upJson(JsonParams.json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
