/*
 * Passes true to DialogLoading's package-private constructor, so the back key closes this dialog
 * while outside taps still don't.
 */
package com.androidx.lv.base.dialog;

import android.content.Context;

/**
 * The loading dialog that the back key closes.
 */
public class CancelableDialogLoading extends DialogLoading {

    public CancelableDialogLoading(Context context) {
        super(context, true);
    }
}
