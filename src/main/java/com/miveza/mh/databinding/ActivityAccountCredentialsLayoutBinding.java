/*
 * Holds direct references to the layout's five views, so screens can use them without looking them
 * up. The fields are final and set once in the constructor. The class is abstract and extends
 * ViewDataBinding, so a concrete subclass supplies the binding logic and passes the views in.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_account_credentials_layout: its views, named as the screens read them. */
public abstract class ActivityAccountCredentialsLayoutBinding extends ViewDataBinding {
  public final android.widget.LinearLayout captureFooter;
  public final android.widget.LinearLayout captureHeader;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvAccount;
  public final android.widget.TextView tvSave;

  public ActivityAccountCredentialsLayoutBinding(Object component, View root, int localFieldCount, android.widget.LinearLayout captureFooter, android.widget.LinearLayout captureHeader, android.widget.ImageView ivBack, android.widget.TextView tvAccount, android.widget.TextView tvSave) {
    // The base constructor receives component, root and localFieldCount first, before the view
    // fields are assigned.
    super(component, root, localFieldCount);
    this.captureFooter = captureFooter;
    this.captureHeader = captureHeader;
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
    this.tvSave = tvSave;
  }
}
