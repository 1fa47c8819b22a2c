/*
 * Base page for fragments in pagers: the view lifecycle callbacks and visibility changes are all
 * forwarded to LazyFragmentHelper, which decides when to fire the FragmentLazyCallback methods.
 * The helper is created together with each view, so callbacks that arrive before onCreateView
 * never reach one. The setup hooks are empty by default, and subclasses override the ones they
 * need.
 */
package com.androidx.lv.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.fragment.lazy.FragmentLazyCallback;
import app.fragment.lazy.LazyFragmentHelper;

/**
 * A page bound to its layout that loads when first visible: LazyFragmentHelper calls
 * onFirstVisible once per created view, which runs initImmersionBar, initView, initViews,
 * initData and onLazyLoad.
 */
public abstract class LazyFragment<B extends ViewDataBinding> extends Fragment implements FragmentLazyCallback {

  public B binding;

  private LazyFragmentHelper lazyHelper;
  private long lastClickTime;

  public abstract int getLayoutId();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated with attachToRoot false; the fragment manager attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // A new helper is made with each view, so its state never outlives that view.
    lazyHelper = new LazyFragmentHelper(this);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Uses the view's lifecycle, not the fragment's, so layout observers stop when the view is
    // destroyed even though the fragment lives on.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    lazyHelper.onViewCreated();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    lazyHelper.onActivityCreated();
  }

  @Override
  public void onResume() {
    super.onResume();
    lazyHelper.onResume();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Pagers may call this before onCreateView, when no helper exists yet; that change is then not
    // forwarded.
    if (lazyHelper != null) {
      lazyHelper.onUserVisibilityChanged();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // binding stays null from here until the next onCreateView, so asynchronous work must check it
    // before use.
    binding = null;
  }

  @Override
  public boolean isRefreshNeeded() {
    return false;
  }

  @Override
  public void onFirstReady() {
  }

  @Override
  public void onFirstVisible() {
    initImmersionBar();
    initView();
    initViews();
    initData();
    onLazyLoad();
  }

  @Override
  public void onVisibleResumed() {
  }

  @Override
  public void onHiddenPaused() {
  }

  @Override
  public void onVisibleRefresh() {
  }

  public void initImmersionBar() {
  }

  public void initView() {
  }

  public void initViews() {
  }

  public void initData() {
  }

  public void onLazyLoad() {
  }

  /** True when clicked again within 1000 ms of the last accepted click: the click is ignored. */
  public boolean isFastClick() {
    long now = System.currentTimeMillis();
    long delta = now - lastClickTime;
    // Same rule as in BaseActivity: the first click passes, and ignored clicks do not restart the
    // 1000 ms window.
    if (delta > 1000) {
      lastClickTime = now;
    }
    return delta <= 1000;
  }

  public void launchActivity(Class<?> activity) {
    // Works only while the fragment is attached: when it is detached, getContext() is null and
    // startActivity throws.
    startActivity(new Intent(getContext(), activity));
  }

  public void launchWithExtra(String key, int value, Class<?> activity) {
    startActivity(new Intent(getContext(), activity).putExtra(key, value));
  }
}
