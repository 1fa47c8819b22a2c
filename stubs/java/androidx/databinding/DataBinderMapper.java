/*
 * Stand-in for the data-binding runtime's DataBinderMapper (databinding-runtime is not served here):
 * builds the binding of a layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);
}
