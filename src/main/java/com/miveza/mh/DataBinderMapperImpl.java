/*
 * Finds bindings by a naming rule instead of a table. getDataBinder turns a layout's resource name
 * into a BindingImpl class name and builds that class by reflection. getLayoutId applies the tag
 * rule in reverse and looks the name up through App.getContext.
 */
package com.miveza.mh;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Builds each layout's binding: layout "fragment_games_tab" is bound by
 * com.miveza.mh.databinding.FragmentGamesTabBindingImpl, whose root carries the tag
 * "layout/fragment_games_tab_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = view.getResources().getResourceEntryName(layoutId);
    Class<?> impl;
    try {
      impl = Class.forName("com.miveza.mh.databinding." + className(name) + "BindingImpl");
    } catch (ClassNotFoundException e) {
      // A layout with no matching class gets null, not an error.
      return null;
    }
    // The tag check comes after the class lookup, so a wrong tag only throws for layouts that have
    // a binding class.
    if (!("layout/" + name + "_0").equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
    }
    try {
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // An exception from the constructor itself arrives wrapped, and it is unwrapped as the
      // cause.
      throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    Context context = App.getContext();
    // Cuts the prefix and the two-character suffix. An unknown name makes getIdentifier return 0,
    // the same result as a bad tag.
    String name = tag.substring("layout/".length(), tag.length() - 2);
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  private static String className(String layoutName) {
    StringBuilder out = new StringBuilder();
    // Empty parts from doubled or edge underscores are skipped: item_album gives ItemAlbum, and
    // _a__b gives AB.
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.toString();
  }
}
