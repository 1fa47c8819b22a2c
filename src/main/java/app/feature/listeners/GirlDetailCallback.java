/*
 * Fills the girl detail screen from a PhotoGirlData response: the background image, the name, the
 * work count and the follow button. It then wires that button to GirlFollowClickListener and seeds
 * activity.isAttention, which the listener later flips.
 */
package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.image.ImageLoader;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.photo.PhotoGirlData;
import com.miveza.mh.ui.feature.GirlDetailActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class GirlDetailCallback extends LvHttpCallback<BaseRes<PhotoGirlData>> {
    public final GirlDetailActivity activity;

    public GirlDetailCallback(GirlDetailActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PhotoGirlData> response) {
        // Nothing is drawn when binding is null or the code is not 200. A null inner girl also
        // skips every update.
        if (this.activity.binding != null && response.getCode() == 200) {
            PhotoGirlData data = response.getData();
            if (data.getData() != null) {
                PhotoGirlData.PhotoGirl girl = data.getData();
                ImageLoader.loadImage(girl.getModelBgImg(), this.activity.binding.ivBackground);
                this.activity.binding.tvName.setText(girl.getModelName());
                this.activity.binding.tvPicNum.setText(girl.getPortrayPicNum() + "套作品");
                // isAttention is taken from the server before the listener is attached, because
                // the listener toggles this flag and never reads the button.
                this.activity.isAttention = girl.getAttention();
                if (this.activity.isAttention) {
                    this.activity.binding.tvAttention.setText("已关注");
                    this.activity.binding.tvAttention.setBackgroundResource(R.drawable.bg_manga_collect);
                } else {
                    this.activity.binding.tvAttention.setText("关注");
                    this.activity.binding.tvAttention.setBackgroundResource(R.drawable.bg_ff2600_20);
                }
                // Each successful load replaces the listener with one bound to the newest girl and
                // her modelId.
                this.activity.binding.tvAttention.setOnClickListener(new GirlFollowClickListener(this, girl));
            }
        }
    }
}
