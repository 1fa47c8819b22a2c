/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
 * here serves: the members the generated bindings of this app call, with the runtime's names.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

  private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View root;
  private final Observable[] localFields;
  private final Observable.OnPropertyChangedCallback[] localCallbacks;
  private ViewDataBinding containingBinding;
  private LifecycleOwner lifecycleOwner;
  private boolean rebindPosted;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
    this.localFields = new Observable[localFieldCount];
    this.localCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
  }

  public abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return root;
  }

  /**
   * This only stores the owner. The runtime also observes the owner's lifecycle and uses it for
   * LiveData fields, which this stub never registers.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /** Runs the pending bindings now, on the outermost binding that contains this one. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other.hasPendingBindings()) {
      other.executeBindings();
    }
  }

  /** Schedules one rebind on the main looper; a contained binding asks its container. */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    if (rebindPosted) {
      return;
    }
    rebindPosted = true;
    // This posts straight to a main-looper Handler and ignores the lifecycle owner. The runtime
    // waits for the next Choreographer frame, and when an owner is set it holds the rebind until
    // the owner is at least STARTED.
    MAIN.post(() -> {
      rebindPosted = false;
      executePendingBindings();
    });
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null) {
      binding.containingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    BOUND.put(view, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : BOUND.get(view);
  }

  /** Watches observable for property changes reported to onFieldChange under localFieldId. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    Observable old = localFields[localFieldId];
    if (old == observable) {
      return false;
    }
    if (old != null) {
      old.removeOnPropertyChangedCallback(localCallbacks[localFieldId]);
    }
    localFields[localFieldId] = observable;
    if (observable != null) {
      // This callback holds the binding strongly. The runtime registers through weak listeners, so
      // an observable never keeps its binding alive.
      Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          if (onFieldChange(localFieldId, sender, propertyId)) {
            requestRebind();
          }
        }
      };
      localCallbacks[localFieldId] = callback;
      observable.addOnPropertyChangedCallback(callback);
    }
    return true;
  }

  /**
   * Walks the view tree: the root's tag "layout/name_0" is slot 0, a "binding_N" tag is slot N, a
   * view whose id is in viewsWithIds takes that slot, and a child tagged "layout/x_0" inside a
   * container listed in includes is bound as a binding of its own at the include's slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (!isRoot && getBinding(view) != null) {
      return;
    }
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String s = (String) tag;
      if (isRoot && s.startsWith("layout/")) {
        index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
      } else if (s.startsWith("binding_")) {
        index = Integer.parseInt(s.substring("binding_".length()));
      }
    }
    if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int tagIndex = tag instanceof String && ((String) tag).startsWith("binding_") || isRoot ? index : -1;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (tagIndex >= 0 && includes != null && bindInclude(component, child, bindings, includes, tagIndex)) {
        continue;
      }
      mapBindings(component, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
      IncludedLayouts includes, int containerIndex) {
    Object tag = child.getTag();
    String[] layouts = includes.layouts[containerIndex];
    if (!(tag instanceof String) || layouts == null || !((String) tag).startsWith("layout/")) {
      return false;
    }
    String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
    for (int j = 0; j < layouts.length; j++) {
      int slot = includes.indexes[containerIndex][j];
      if (layouts[j].equals(name) && bindings[slot] == null) {
        bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[containerIndex][j]);
        return true;
      }
    }
    return false;
  }

  /** The layouts included in each container slot, with their binding slots and layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
