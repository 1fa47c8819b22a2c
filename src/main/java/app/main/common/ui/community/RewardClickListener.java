/*
 * Opens a bottom reward sheet for the post and, on confirm, posts the dynamic id and the typed
 * gold amount as JSON to the reward path on ApiHost's base URL. The sheet closes only when the
 * server answers 200; other codes show the server's message and leave the sheet open for another
 * try. Nothing opens before the post has loaded or on a fast repeat tap.
 */
package app.main.common.ui.community;

import android.text.TextUtils;
import android.view.View;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.dialog.BottomRewardDialog;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Rewards the post's author with the gold typed into the reward sheet; the backend refuses a short balance. */
public final class RewardClickListener implements View.OnClickListener {
    /**
     * Path appended to ApiHost's base URL for the reward request.
     */
    public static final String REWARD = "/api/community/dynamic/reward";
    public final PostDetailPhotoTextActivity activity;

    public RewardClickListener(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.post == null || activity.isFastClick()) return;
        BottomRewardDialog dialog = new BottomRewardDialog(activity);
        dialog.onClick(R.id.tv_dialog_confirm, confirm -> {
            String text = dialog.goldEdit.getText().toString().trim();
            // Only a positive, all-digit amount gets past this check; input such as "0", "-5" or
            // "abc" stops here with a toast. isDigitsOnly runs before parseInt, so text with
            // non-digits is never parsed.
            if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) || Integer.parseInt(text) <= 0) {
                ToastUtils.getInstance().showWrong("请输入打赏金币数");
                return;
            }
            // Both fields are put on the shared JsonParams instance, and upJson below sends its
            // json.
            JsonParams.getInstance().put("dynamicId", activity.dynamicId).put("gold", Integer.parseInt(text));
            LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>("reward") {
                @Override
                public void onLvSuccess(BaseRes<Object> res) {
                    if (res.getCode() == 200) {
                        ToastUtils.getInstance().showCorrect("打赏成功");
                        dialog.dismiss();
                    } else {
                        ToastUtils.getInstance().showSigh(res.getMsg());
                    }
                }
            };
            // The request is tagged with the callback's tag, "reward".
            OkGo.<BaseRes<Object>>post(ApiHost.instance.getBaseUrl() + REWARD).tag(callback.getTag())
                    .upJson(JsonParams.json).execute(callback);
        });
        dialog.show();
    }
}
