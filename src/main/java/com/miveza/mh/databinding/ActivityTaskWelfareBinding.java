/*
 * Keeps the two views of the task welfare screen as final fields set by the subclass constructor:
 * the frame that hosts the task content and the back text.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of activity_task_welfare: back and the frame holding the task fragment. */
public abstract class ActivityTaskWelfareBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout taskContainer;
    public final android.widget.TextView tvBack;

    public ActivityTaskWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout taskContainer
        , android.widget.TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskContainer = taskContainer;
        this.tvBack = tvBack;
    }
}
