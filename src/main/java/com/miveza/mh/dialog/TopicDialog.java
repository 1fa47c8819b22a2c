/*
 * Fills the common dialog with the topic's title and text and only a confirm button. The close
 * icon and that button share one dismiss listener.
 */
package com.miveza.mh.dialog;

import android.content.Context;

import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.TopicDismissClickListener;

/** A topic's title and introduction. */
public class TopicDialog extends CustomDialog {

    public TopicDialog(Context context, String title, String content) {
        super(context, R.layout.dialog_fast_common);
        setTexts(title, content, null, "知道了");
        TopicDismissClickListener dismiss = new TopicDismissClickListener(this);
        onClick(R.id.iv_dialog_close, dismiss);
        onClick(R.id.tv_dialog_confirm, dismiss);
    }
}
