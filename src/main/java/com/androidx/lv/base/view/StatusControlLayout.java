/*
 * Overlays a state panel, a progress bar above a text, on a FrameLayout's children; the panel is
 * built on first use. Each show method calls showState, which hides the visible children and
 * remembers them. hideLoading hides the panel and makes only those remembered children visible
 * again. The retry listener is read when the panel is tapped, not when a state is shown.
 */
package com.androidx.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a screen's content and shows over it a loading, empty, error or no-network state. While
 * a state shows, the content is hidden; a tap on the error or no-network state calls the retry
 * listener. hideLoading shows the content again.
 */
public class StatusControlLayout extends FrameLayout {

    private LinearLayout stateView;
    private ProgressBar progressBar;
    private TextView textView;
    private View.OnClickListener retryListener;
    /**
     * Only the children this layout itself made invisible, so hideLoading leaves alone any child
     * the caller had hidden.
     */
    private final List<View> hiddenContent = new ArrayList<>();

    public StatusControlLayout(Context context) {
        super(context);
    }

    public StatusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        showState(true, "加载中...", false);
    }

    public void showEmpty() {
        showState(false, "暂无数据", false);
    }

    public void showError() {
        showState(false, "加载失败，点击重试", true);
    }

    public void showNoNet() {
        showState(false, "网络异常，点击重试", true);
    }

    /** Removes the state and shows the content again. */
    public void hideLoading() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
        for (View child : hiddenContent) {
            child.setVisibility(VISIBLE);
        }
        hiddenContent.clear();
    }

    private void showState(boolean loading, String text, boolean retry) {
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(getContext());
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF999999);
            textView.setPadding(0, 24, 0, 24);
            stateView.addView(progressBar);
            stateView.addView(textView);
            // Added last and matching the parent, the panel is drawn above the other children and
            // covers them.
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are already invisible fail this check, so showing a second state does
            // not add them to the list twice.
            if (child != stateView && child.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE keeps the content's size in the layout while it is
                // hidden.
                child.setVisibility(INVISIBLE);
                hiddenContent.add(child);
            }
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        textView.setText(text);
        // setOnClickListener makes the view clickable even when given null, so setClickable must
        // come afterwards to reset it for states without retry.
        stateView.setOnClickListener(retry ? v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        } : null);
        stateView.setClickable(retry);
        stateView.setVisibility(VISIBLE);
    }
}
