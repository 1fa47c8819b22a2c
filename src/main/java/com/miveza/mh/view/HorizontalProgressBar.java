/*
 * Draws a rounded track and a rounded fill whose width is progress out of 100. Callers set the
 * target and a listener, then call startProgressAnimation. That runs a one-second ValueAnimator
 * from 0 to the target, calls the listener and redraws on every frame.
 */
package com.miveza.mh.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A flat horizontal bar that animates from 0 to its progress (0-100). */
public class HorizontalProgressBar extends View {

    /** Told of the progress as the bar animates. */
    public interface ProgressListener {
        void currentProgressListener(float currentProgress);
    }

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetProgress;
    /**
     * The drawn value on the 0-100 scale; it starts at 0, so nothing is filled until an animation
     * runs.
     */
    private float currentProgress;
    private ProgressListener progressListener;
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFF3BD2E);
    }

    /**
     * Only stores the target; nothing moves until startProgressAnimation is called.
     */
    public HorizontalProgressBar setProgressWithAnimation(float progress) {
        targetProgress = progress;
        return this;
    }

    public HorizontalProgressBar setProgressListener(ProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startProgressAnimation() {
        // Cancels a running animator so that two animators never write currentProgress at once;
        // every run restarts from 0.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, targetProgress);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            currentProgress = (float) a.getAnimatedValue();
            if (progressListener != null) progressListener.currentProgressListener(currentProgress);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2;
        canvas.drawRoundRect(0, 0, getWidth(), h, r, r, backPaint);
        // A 200 px wide bar at progress 25 fills 50 px; a radius of half the height makes both
        // ends fully round.
        canvas.drawRoundRect(0, 0, getWidth() * currentProgress / 100f, h, r, r, progressPaint);
    }
}
