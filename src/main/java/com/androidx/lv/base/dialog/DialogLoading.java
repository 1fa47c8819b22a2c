/*
 * Builds the whole layout in code, a vertical LinearLayout holding a ProgressBar and a TextView,
 * so no layout resource is needed. The hint TextView is kept as a field so setTvHint can change or
 * hide it later.
 */
package com.androidx.lv.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner over a hint text. It stays until dismissed; back and outside taps
 * do not close it.
 */
public class DialogLoading extends Dialog {

    private final TextView hintView;

    public DialogLoading(Context context) {
        this(context, false);
    }

    /**
     * Package-private, so only classes in this package can choose cancelable; other callers get
     * the non-cancelable form.
     */
    DialogLoading(Context context, boolean cancelable) {
        super(context);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so the panel looks smaller on denser screens.
        layout.setPadding(48, 36, 48, 36);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setPadding(0, 16, 0, 0);
        // Default hint, shown until setTvHint replaces or hides it.
        hintView.setText("加载中...");
        layout.addView(hintView);
        setContentView(layout);
        // The check guards against a null window. Clearing the default window background leaves
        // only the dark panel visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // cancelable controls the back key only; outside taps are switched off separately on the
        // next line.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    /** Sets the hint under the spinner; an empty hint hides the text. */
    public void setTvHint(String hint) {
        hintView.setText(hint);
        hintView.setVisibility(TextUtils.isEmpty(hint) ? TextView.GONE : TextView.VISIBLE);
    }
}
