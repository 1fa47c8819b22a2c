/*
 * Exposes the single container frame of the video play screen, set once by the subclass
 * constructor from binding slot 1.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** Binding of layout activity_video_play: the frame that holds the player page. */
public abstract class ActivityVideoPlayBinding extends NoVariableBinding {
  public final FrameLayout flContainer;

  public ActivityVideoPlayBinding(Object component, View root, int localFieldCount, FrameLayout flContainer) {
    super(component, root, localFieldCount);
    this.flContainer = flContainer;
  }
}
