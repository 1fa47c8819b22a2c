/*
 * Wraps a content view in a Dialog styled by custom_dialog_style, with position and width set on
 * the window in the constructor. Callers then fill the four dialog_fast_common texts with setTexts
 * and attach click handlers by view id with onClick.
 */
package com.miveza.mh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.androidx.lv.base.utils.UiUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * The app's plain dialog over one content view: centred (or at the bottom), full width less the
 * given side margin, no title. Buttons are wired by the caller on {@link #findViewById}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutId) {
        // Inflates the layout with no parent, so the root's layout params are dropped. The dialog
        // is centred with a 40 dp margin on each side.
        this(context, LayoutInflater.from(context).inflate(layoutId, null), Gravity.CENTER, 40);
    }

    public CustomDialog(Context context, View view, int gravity, int sideMarginDp) {
        super(context, R.style.custom_dialog_style);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Side padding on the decor view plus MATCH_PARENT width leaves the content
            // screen-wide less the margins. For example, 40 dp per side on a 360 dp screen gives
            // 280 dp.
            window.getDecorView().setPadding(UiUtils.dp2px(sideMarginDp), 0, UiUtils.dp2px(sideMarginDp), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /** For dialog_fast_common: sets the texts; a null text hides that view. */
    public CustomDialog setTexts(String title, String content, String cancel, String confirm) {
        setText(R.id.tv_dialog_title, title);
        setText(R.id.tv_dialog_content, content);
        setText(R.id.tv_dialog_cancel, cancel);
        setText(R.id.tv_dialog_confirm, confirm);
        return this;
    }

    private void setText(int id, String text) {
        // findViewById returns null for an id the layout lacks, so setTexts needs a layout that
        // has all four ids.
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void onClick(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }
}
