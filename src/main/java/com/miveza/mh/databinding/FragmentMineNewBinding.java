/*
 * Exposes the profile page's views as final fields and holds the two data objects that feed them,
 * mUserInfo and mAccount. The views are an account block, the avatar, login and user name text,
 * message and settings icons, recharge and VIP blocks with a VIP time text, and twelve entries
 * numbered mineView01 to mineView12. The data fields are protected and settable from outside only
 * through setUserInfo and setAccount, so subclasses decide how each value reaches the views.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_mine_new: its views, named as MineNewFragment reads them. */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout accountView;
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  public final android.widget.TextView loginView;
  /**
   * The first four entries are LinearLayouts and the other eight are ConstraintLayouts, so code
   * handling all twelve alike should treat them as View.
   */
  public final android.widget.LinearLayout mineView01, mineView02, mineView03, mineView04;
  public final androidx.constraintlayout.widget.ConstraintLayout mineView05, mineView06, mineView07, mineView08,
      mineView09, mineView10, mineView11, mineView12;
  public final android.widget.ImageView msgView;
  public final androidx.constraintlayout.widget.ConstraintLayout rechargeView;
  public final android.widget.ImageView setUpView;
  public final android.widget.TextView userNameView;
  public final android.widget.TextView vipTimeText;
  public final androidx.constraintlayout.widget.ConstraintLayout vipView;
  /**
   * Null until setUserInfo is called; a subclass rendering it must handle that state.
   */
  protected com.androidx.lv.base.bean.UserInfo mUserInfo;
  /**
   * Set separately from mUserInfo, so one may be present while the other is still null.
   */
  protected com.androidx.lv.base.bean.UserAccount mAccount;

  /**
   * Twenty-one views in field order. Many share the ConstraintLayout or TextView type, so a
   * misplaced argument still compiles and silently swaps views.
   */
  public FragmentMineNewBinding(Object component, View root, int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout accountView,
      com.google.android.material.imageview.ShapeableImageView avatarImage, android.widget.TextView loginView,
      android.widget.LinearLayout mineView01, android.widget.LinearLayout mineView02,
      android.widget.LinearLayout mineView03, android.widget.LinearLayout mineView04,
      androidx.constraintlayout.widget.ConstraintLayout mineView05, androidx.constraintlayout.widget.ConstraintLayout mineView06,
      androidx.constraintlayout.widget.ConstraintLayout mineView07, androidx.constraintlayout.widget.ConstraintLayout mineView08,
      androidx.constraintlayout.widget.ConstraintLayout mineView09, androidx.constraintlayout.widget.ConstraintLayout mineView10,
      androidx.constraintlayout.widget.ConstraintLayout mineView11, androidx.constraintlayout.widget.ConstraintLayout mineView12,
      android.widget.ImageView msgView, androidx.constraintlayout.widget.ConstraintLayout rechargeView,
      android.widget.ImageView setUpView, android.widget.TextView userNameView, android.widget.TextView vipTimeText,
      androidx.constraintlayout.widget.ConstraintLayout vipView) {
    super(component, root, localFieldCount);
    this.accountView = accountView;
    this.avatarImage = avatarImage;
    this.loginView = loginView;
    this.mineView01 = mineView01;
    this.mineView02 = mineView02;
    this.mineView03 = mineView03;
    this.mineView04 = mineView04;
    this.mineView05 = mineView05;
    this.mineView06 = mineView06;
    this.mineView07 = mineView07;
    this.mineView08 = mineView08;
    this.mineView09 = mineView09;
    this.mineView10 = mineView10;
    this.mineView11 = mineView11;
    this.mineView12 = mineView12;
    this.msgView = msgView;
    this.rechargeView = rechargeView;
    this.setUpView = setUpView;
    this.userNameView = userNameView;
    this.vipTimeText = vipTimeText;
    this.vipView = vipView;
  }

  /**
   * Outside subclasses, the user data can change only through this method, since mUserInfo is
   * protected.
   */
  public abstract void setUserInfo(com.androidx.lv.base.bean.UserInfo userInfo);

  public abstract void setAccount(com.androidx.lv.base.bean.UserAccount account);
}
