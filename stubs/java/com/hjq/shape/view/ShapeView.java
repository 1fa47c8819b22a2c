// Stand-in for ShapeView of the ShapeView library (com.hjq.shape), which no registry here serves:
// a plain View; its shape attributes are not read, the layout's background draws it.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
