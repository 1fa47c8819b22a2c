/*
 * Holds ten views of the edit user info layout as final fields, set once by a subclass
 * constructor. Several fields share one declaration per type, but the constructor assigns them in
 * its own parameter order.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_edit_user_info_layout: the views EditUserInfoActivity and its listeners read. */
public abstract class ActivityEditUserInfoLayoutBinding extends ViewDataBinding {
  public final ImageView backView, avatarView;
  public final TextView saveView, tvCacheSize, tvVersion, loginView;
  public final EditText etNickName, etPersonSign;
  public final LinearLayout clearCacheView, versionView;

  /**
   * Parameter order differs from the field declarations: saveView comes between the two
   * ImageViews, so a subclass must follow this list, not the fields, when passing views.
   */
  public ActivityEditUserInfoLayoutBinding(Object component, View root, int localFieldCount, ImageView backView,
      TextView saveView, ImageView avatarView, EditText etNickName, EditText etPersonSign, LinearLayout clearCacheView,
      TextView tvCacheSize, LinearLayout versionView, TextView tvVersion, TextView loginView) {
    super(component, root, localFieldCount);
    this.backView = backView;
    this.saveView = saveView;
    this.avatarView = avatarView;
    this.etNickName = etNickName;
    this.etPersonSign = etPersonSign;
    this.clearCacheView = clearCacheView;
    this.tvCacheSize = tvCacheSize;
    this.versionView = versionView;
    this.tvVersion = tvVersion;
    this.loginView = loginView;
  }
}
