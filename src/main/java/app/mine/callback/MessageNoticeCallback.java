package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.NoticeNumBean;
import com.miveza.mh.ui.mine.activity.MessageActivity;

import lib.http.callback.LvHttpCallback;

public class MessageNoticeCallback extends LvHttpCallback {
	public final MessageActivity activity;

    public MessageNoticeCallback(MessageActivity messageActivity, String str) {
        super(str);
        this.activity = messageActivity;
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        if (baseRes.getCode() == 200) {
            this.activity.noticeBadge.setNoticeNum((NoticeNumBean) baseRes.getData());
        }
    }
}
