package com.miveza.mh.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.BottomRewardDismissClickListener;

/** A bottom notice of a reward received. */
public class BottomRewardDialog extends CustomDialog {

    public BottomRewardDialog(Context context, String reward) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_fast_common, null), Gravity.BOTTOM, 0);
        setTexts("获得奖励", reward, null, "知道了");
        BottomRewardDismissClickListener dismiss = new BottomRewardDismissClickListener(this);
        onClick(R.id.iv_dialog_close, dismiss);
        onClick(R.id.tv_dialog_confirm, dismiss);
    }
}
