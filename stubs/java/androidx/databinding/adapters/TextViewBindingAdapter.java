/*
 * Stand-in for the data-binding adapters' TextViewBindingAdapter (databinding-adapters is not served
 * here): the setters the app's bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewBindingAdapter {

  private TextViewBindingAdapter() {
  }

  /** Sets the text only when it differs, so a rebind keeps the cursor and spans. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    // This compares plain strings, so new text that differs only in its spans is skipped. The
    // adapters compare Spanned text with equals, so a change of spans alone is still set.
    if (text != null && text.toString().equals(old.toString())) {
      return;
    }
    view.setText(text);
  }

  public static void setDrawableLeft(TextView view, Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    Drawable[] drawables = view.getCompoundDrawables();
    view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
  }
}
