/*
 * Holds the blogger home views as final fields and fills the header from a UserInfo. setUserInfo
 * writes three texts and starts an avatar load. It therefore needs the views supplied by the
 * subclass constructor and must run on the UI thread.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Binding of layout activity_blogger_user_home: a blogger's header over their videos. */
public abstract class ActivityBloggerUserHomeBinding extends NoVariableBinding {
  public final android.widget.FrameLayout container;
  public final android.widget.ImageView ivAvatar;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvFans;
  public final android.widget.TextView tvFollow;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvSign;

  public ActivityBloggerUserHomeBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout container, android.widget.ImageView ivAvatar, android.widget.ImageView ivBack, android.widget.TextView tvFans, android.widget.TextView tvFollow, android.widget.TextView tvName, android.widget.TextView tvSign) {
    super(component, root, localFieldCount);
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  /** Shows the blogger: name, signature, fans. */
  public void setUserInfo(com.androidx.lv.base.bean.UserInfo userInfo) {
    // A null userInfo throws NullPointerException at this first getter.
    tvName.setText(userInfo.getNickName());
    tvSign.setText(userInfo.getPersonSign());
    // The count from getBu is followed by a space and a fixed label, so a count of 12 shows as 12,
    // then a space, then the label.
    tvFans.setText(userInfo.getBu() + " 粉丝");
    app.image.ImageLoader.loadAvatar(ivAvatar, userInfo.getLogo(), "_320");
  }
}
