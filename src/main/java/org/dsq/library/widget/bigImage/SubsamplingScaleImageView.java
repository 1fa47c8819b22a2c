/*
 * Subclasses the picture library's SubsamplingScaleImageView without changes so layouts can name
 * it under this package; both constructors pass straight through, and layout inflation uses the
 * two-argument one.
 */
package org.dsq.library.widget.bigImage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large-image view the make money description layout names: the picture library's
 * SubsamplingScaleImageView under the library's own package.
 */
public class SubsamplingScaleImageView
    extends com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView {

  public SubsamplingScaleImageView(Context context) {
    super(context);
  }

  public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
