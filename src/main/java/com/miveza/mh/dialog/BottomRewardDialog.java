/*
 * Builds a bottom reward dialog from the shared fast dialog layout, showing the user's gold as
 * read from SpUtils when it is built. It adds a numeric EditText for the amount into the layout's
 * extra area and wires only the close icon itself.
 */
package com.miveza.mh.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.BottomRewardDismissClickListener;

/** The reward sheet: the user's gold and the gold to give; the screen that shows it wires the confirm. */
public class BottomRewardDialog extends CustomDialog {
    public final EditText goldEdit;

    public BottomRewardDialog(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_fast_common, null), Gravity.BOTTOM, 0);
        // Gold is read once, here, so the shown balance does not change while the dialog is open;
        // the (int) cast shows it as a whole number.
        setTexts("打赏", "当前金币：" + (int) SpUtils.getInstance().getUserInfo().getGold(), null, "打赏");
        goldEdit = new EditText(context);
        goldEdit.setHint("打赏金币数");
        goldEdit.setTextColor(context.getResources().getColor(R.color.white));
        goldEdit.setHintTextColor(context.getResources().getColor(R.color.white_60));
        // Number input allows digits only, with no sign or decimal point, but the field can still
        // be left empty.
        goldEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        ((LinearLayout) findViewById(R.id.ll_dialog_extra)).addView(goldEdit, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        onClick(R.id.iv_dialog_close, new BottomRewardDismissClickListener(this));
    }
}
