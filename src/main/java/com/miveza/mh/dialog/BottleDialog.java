/*
 * Shows the shared fast dialog layout at the bottom of the screen, with the text for throwing a
 * bottle and its two buttons labelled topic one and topic two. The constructor stores the callback
 * first and then wires three click listeners, each given the dialog itself.
 */
package com.miveza.mh.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.BottleDismissClickListener;
import e.h.a.dialog.BottleTopicOneClickListener;
import e.h.a.dialog.BottleTopicTwoClickListener;

/** Picks the kind of bottle to throw: topic one or two goes to onTopicCallback. */
public class BottleDialog extends CustomDialog {

    public interface OnTopicCallback {
        void onTopicClick(int topic);
    }

    public OnTopicCallback onTopicCallback;

    public BottleDialog(Context context, OnTopicCallback onTopicCallback) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_fast_common, null), Gravity.BOTTOM, 0);
        this.onTopicCallback = onTopicCallback;
        setTexts("扔一个瓶子", null, "话题一", "话题二");
        onClick(R.id.iv_dialog_close, new BottleDismissClickListener(this));
        // The cancel-id button is wired to topic one here, not to cancelling, and the confirm-id
        // button to topic two.
        onClick(R.id.tv_dialog_cancel, new BottleTopicOneClickListener(this));
        onClick(R.id.tv_dialog_confirm, new BottleTopicTwoClickListener(this));
    }
}
