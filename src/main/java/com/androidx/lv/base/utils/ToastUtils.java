/*
 * Shows short toasts through the application context that App.getContext returns, so the
 * Application must already be created. Every public method goes through the private show, which
 * drops empty text, sends calls made off the main thread to a main-looper Handler, and sets centre
 * gravity when asked. One shared instance owns that Handler.
 */
package com.androidx.lv.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.miveza.mh.App;

/**
 * Short toasts on the application context: success, failure, notice and hint messages, at the
 * bottom or centred. Calls from other threads are moved to the main thread; empty texts are
 * not shown.
 */
public class ToastUtils {

    private static final ToastUtils INSTANCE = new ToastUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A call from a worker thread posts itself to the main looper and returns, and the posted run
     * then passes the looper check. The empty check comes first, so null or empty text is never
     * posted.
     */
    private void show(final String text, final boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(text, center));
            return;
        }
        Toast toast = Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * showCorrect, showWrong, showWeak and showSigh all show the same bottom toast, and the two
     * centre methods match each other.
     */
    public void showCorrect(String text) {
        show(text, false);
    }

    public void showWrong(String text) {
        show(text, false);
    }

    public void showWeak(String text) {
        show(text, false);
    }

    public void showSigh(String text) {
        show(text, false);
    }

    public void show_center(String text) {
        show(text, true);
    }

    public void show_centers(String text) {
        show(text, true);
    }
}
