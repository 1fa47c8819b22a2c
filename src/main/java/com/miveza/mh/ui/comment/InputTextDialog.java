/*
 * A dialog pinned to the bottom of the window, made of a single row: a text field and a send
 * label. The constructor builds the views in code, sets them as content, then stretches the window
 * to full width. Tapping send passes the trimmed text to sendListener. The dialog does not close
 * itself; the caller dismisses it, as CommentFragment does once a send succeeds.
 */
package com.miveza.mh.ui.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** A bottom input bar: the hint names whom the text answers; "发送" hands the text to sendListener. */
public class InputTextDialog extends Dialog {

    public OnTextSendListener sendListener;
    public final EditText editText;
    public final TextView sendView;

    public InputTextDialog(Context context, int theme, String name) {
        super(context, theme);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_bg));
        editText = new EditText(context);
        // An empty or null name gives the generic hint; otherwise the hint is 回复 followed by the
        // name.
        editText.setHint(TextUtils.isEmpty(name) ? "说点什么..." : "回复 " + name);
        editText.setTextColor(ContextCompat.getColor(context, R.color.white));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.white_60));
        // Width 0 with weight 1 lets the field take all the space the send label leaves.
        bar.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendView = new TextView(context);
        sendView.setText("发送");
        sendView.setTextColor(ContextCompat.getColor(context, R.color.color_f3bd2e));
        sendView.setPadding(24, 12, 24, 12);
        sendView.setOnClickListener(v -> {
            // The text is trimmed before sending, so surrounding spaces are dropped and text of
            // only spaces arrives empty.
            if (sendListener != null) sendListener.onTextSend(editText.getText().toString().trim());
        });
        bar.addView(sendView);
        // The content is set before the window is sized, so setLayout applies to a window that
        // already holds the bar.
        setContentView(bar);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnTextSendListener {
        void onTextSend(String text);
    }
}
