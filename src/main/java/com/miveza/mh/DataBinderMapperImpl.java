package com.miveza.mh;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/** Builds each layout's binding Impl, found by its layout id or its root tag "layout/name_0". */
public class DataBinderMapperImpl extends DataBinderMapper {

  interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private final Map<Integer, Factory> factories = new HashMap<>();
  private final Map<String, Integer> layoutIds = new HashMap<>();

  public DataBinderMapperImpl() {
  }

  private void put(String name, int layoutId, Factory factory) {
    factories.put(layoutId, factory);
    layoutIds.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = factories.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!layoutIds.containsKey(tag) || layoutIds.get(tag) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : layoutIds.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
