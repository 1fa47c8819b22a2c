/*
 * Stand-in for zhy FlowLayout's TagView (com.zhy:flowlayout-lib, not served here): the frame
 * TagFlowLayout wraps each tag's view in.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {

    /**
     * Not Checkable here, unlike zhy FlowLayout's TagView, which holds its tag's checked state.
     */
    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
