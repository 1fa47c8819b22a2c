/*
 * On a reply with code 200, passes the notice counts to the activity's noticeBadge. Any other code
 * is ignored and leaves the badge as it was.
 */
package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.NoticeNumBean;
import com.miveza.mh.ui.mine.activity.MessageActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class MessageNoticeCallback extends LvHttpCallback<BaseRes<NoticeNumBean>> {
	public final MessageActivity activity;

    public MessageNoticeCallback(MessageActivity messageActivity, String tag) {
        super(tag);
        this.activity = messageActivity;
    }

    @Override
    public void onLvSuccess(BaseRes<NoticeNumBean> baseRes) {
        if (baseRes.getCode() == 200) {
            this.activity.noticeBadge.setNoticeNum(baseRes.getData());
        }
    }
}
