/*
 * Base screen that makes binding available before any init hook runs, so subclasses may use it
 * there. The hooks are empty by default, and subclasses override only the ones they need.
 */
package com.androidx.lv.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen bound to its layout: binding is set from getLayoutId() in onCreate, then the hooks
 * initImmersionBar, initStatusBar, initView and initData run; binding is null after onDestroy.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

  public B binding;

  private long lastClickTime;

  public abstract int getLayoutId();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // Lets LiveData used in the layout's expressions update while this activity is active.
    binding.setLifecycleOwner(this);
    initImmersionBar();
    initStatusBar();
    initView();
    initData();
  }

  public void initImmersionBar() {
  }

  public void initStatusBar() {
  }

  public void initView() {
  }

  public void initData() {
  }

  /** True when clicked again within 1000 ms of the last accepted click: the click is ignored. */
  public boolean isFastClick() {
    long now = System.currentTimeMillis();
    long delta = now - lastClickTime;
    // lastClickTime starts at 0, so the first click is accepted. Ignored clicks do not move it:
    // after an accepted click at t, a tap at t+800 ms is ignored and one at t+1200 ms is accepted.
    if (delta > 1000) {
      lastClickTime = now;
    }
    return delta <= 1000;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Any use of binding after this point throws a NullPointerException.
    binding = null;
  }
}
