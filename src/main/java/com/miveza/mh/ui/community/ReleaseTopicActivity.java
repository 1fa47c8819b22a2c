/*
 * Collects a post release. initView reads the type extra into submitType and publishBean, wires
 * the topic picker and the submit listener, and makes imageList or videoList the AlbumAdapter's
 * own selection list. Media picked in PictureSelector come back through onActivityResult into that
 * adapter. publish sends publishBean once its media are uploaded, and uploadFailed ends that flow
 * with a message; both close the loading dialog.
 */
package com.miveza.mh.ui.community;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.miveza.mh.adapter.AlbumAdapter;
import com.miveza.mh.bean.CoterieTopic;
import com.miveza.mh.bean.DynamicContentBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.databinding.ActivityReleaseTopicBinding;
import com.miveza.mh.dialog.TopicClassifyDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ReleaseTopicSubmitListener;
import app.ui.listeners.TopicNoticeClickListener;

/** Releases a post{type: 1 images, 2 one video}: title, content, topic, gold price and the picked media. */
public class ReleaseTopicActivity extends BaseActivity<ActivityReleaseTopicBinding> {

    public static final String RELEASE = "/api/community/dynamic/release";

    /** The release request. */
    public static class PublishBean {
        public String title;
        /**
         * Starts empty rather than null, so Gson writes an empty array when nothing was added.
         */
        public List<DynamicContentBean> contents = new ArrayList<>();
        /**
         * Gson leaves null fields out of the JSON by default, so an unset topic or title is simply
         * absent.
         */
        public CoterieTopic topic;
        public int price;
        public int type;
    }

    /**
     * A single instance per screen; publish serializes it exactly as it stands at the moment of
     * sending.
     */
    public final PublishBean publishBean = new PublishBean();
    /**
     * Set from TopicClassifyDialog and null until a topic is picked; it is kept apart from
     * publishBean.topic.
     */
    public TopicListBean selectedTopic;
    public int submitType, minVideoDuration;
    /**
     * Both start as empty lists. initView replaces the one matching the type with the adapter's
     * list, and the other stays a separate empty list.
     */
    public List<LocalMedia> imageList = new ArrayList<>(), videoList = new ArrayList<>();
    public AlbumAdapter albumAdapter;
    public CancelableDialogLoading loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_topic;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is missing.
        submitType = getIntent().getIntExtra("type", 1);
        publishBean.type = submitType;
        loadingDialog = new CancelableDialogLoading(this);
        binding.backView.setOnClickListener(v -> finish());
        binding.noticeView.setOnClickListener(new TopicNoticeClickListener(this));
        binding.submitView.setOnClickListener(new ReleaseTopicSubmitListener(this));
        binding.topicView.setOnClickListener(v -> {
            TopicClassifyDialog dialog = new TopicClassifyDialog(this);
            dialog.setTopicClick(topic -> {
                selectedTopic = topic;
                binding.topicView.setText("#" + topic.name);
            });
            dialog.show(this);
        });
        // Mode 2 for video and 1 for anything else, so an unknown type behaves as images.
        albumAdapter = new AlbumAdapter(this, submitType == 2 ? 2 : 1);
        // The picks are the adapter's own list, so removing one in the grid removes it here too.
        if (submitType == 2) videoList = albumAdapter.selectList;
        else imageList = albumAdapter.selectList;
        // Picked media show in three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(albumAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the PictureSelector request reaches setSelectList; a cancel leaves
        // the current picks untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            albumAdapter.setSelectList(PictureSelector.obtainMultipleResult(data));
        }
    }

    /** Sends the filled publishBean once its media are uploaded. */
    public void publish() {
        // The body is publishBean turned into JSON by Gson at send time, not the shared JsonParams
        // body.
        OkGo.<BaseRes<Object>>post(ApiHost.instance.getBaseUrl() + RELEASE).tag("releaseTopic")
                .upJson(new Gson().toJson(publishBean)).execute(new LvHttpCallback<BaseRes<Object>>("releaseTopic") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        // The screen may be gone by the time the reply comes; then the dialog and
                        // toast are skipped.
                        if (binding == null) return;
                        loadingDialog.dismiss();
                        // Success closes the screen with a note that the post awaits review;
                        // failure keeps it open with the server's message.
                        if (res.getCode() == 200) {
                            ToastUtils.getInstance().showCorrect("发布成功，等待审核");
                            finish();
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }

    /**
     * A null message falls back to 上传失败, and the form stays open so the user can retry.
     */
    public void uploadFailed(String msg) {
        if (binding == null) return;
        loadingDialog.dismiss();
        ToastUtils.getInstance().showWrong(msg == null ? "上传失败" : msg);
    }
}
