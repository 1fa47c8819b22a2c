/*
 * Clips an ImageView's drawing to a centred circle on every draw, reusing one Path.
 */
package com.androidx.lv.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image clipped to the largest circle in its bounds.
 */
public class CircleImageView extends ImageView {

    private final Path path = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        path.reset();
        // The radius is the smaller half-side, so a 200 by 100 view gets centre (100, 50) and
        // radius 50.
        path.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Saving and restoring keeps the clip to the image drawing, so anything drawn after onDraw
        // is not cut.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
