/*
 * Builds a bottom-anchored common dialog that shows the notice, and its close icon dismisses it.
 * Its cancel button, relabelled for the rules, opens a second common dialog with the rules text.
 * That second dialog's close icon and confirm button both dismiss only the second dialog.
 */
package com.miveza.mh.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.ChangeFaceCustomDismissClickListener;
import e.h.a.dialog.ChangeFaceDismissClickListener;

/** The face-change sheet: its notice, and the rules in a dialog of their own. */
public class ChangeFaceBottomDialog extends CustomDialog {

    public ChangeFaceBottomDialog(Context context, String notice, String rules) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_fast_common, null), Gravity.BOTTOM, 0);
        setTexts("AI换脸", notice, "使用说明", null);
        onClick(R.id.iv_dialog_close, new ChangeFaceDismissClickListener(this));
        onClick(R.id.tv_dialog_cancel, v -> {
            // A new rules dialog is built on every tap, and the face-change sheet stays open
            // underneath it.
            CustomDialog rulesDialog = new CustomDialog(context, R.layout.dialog_fast_common).setTexts("使用说明", rules, null, "知道了");
            ChangeFaceCustomDismissClickListener dismiss = new ChangeFaceCustomDismissClickListener(rulesDialog);
            rulesDialog.onClick(R.id.iv_dialog_close, dismiss);
            rulesDialog.onClick(R.id.tv_dialog_confirm, dismiss);
            rulesDialog.show();
        });
    }
}
