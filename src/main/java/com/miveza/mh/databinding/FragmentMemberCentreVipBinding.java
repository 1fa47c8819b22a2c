/*
 * Holds the VIP page's pay button, points text and two lists as final fields, and declares
 * setMoney for the amount shown before paying. The concrete binding writes that amount into a view
 * not exposed here, so screens change it only by calling setMoney.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_member_centre_vip: views named as MemberCentreVipFragment reads them. */
public abstract class FragmentMemberCentreVipBinding extends ViewDataBinding {
  public final android.widget.TextView btnPay;
  public final androidx.recyclerview.widget.RecyclerView recyclerExchange;
  public final androidx.recyclerview.widget.RecyclerView recyclerVip;
  public final android.widget.TextView textIntegral;

  /**
   * Argument order is btnPay, recyclerExchange, recyclerVip, textIntegral. The two RecyclerViews
   * share a type, so swapping them still compiles but puts each list in the other's field.
   */
  public FragmentMemberCentreVipBinding(Object component, View root, int localFieldCount, android.widget.TextView btnPay,
      androidx.recyclerview.widget.RecyclerView recyclerExchange, androidx.recyclerview.widget.RecyclerView recyclerVip,
      android.widget.TextView textIntegral) {
    super(component, root, localFieldCount);
    this.btnPay = btnPay;
    this.recyclerExchange = recyclerExchange;
    this.recyclerVip = recyclerVip;
    this.textIntegral = textIntegral;
  }

  /** The amount to pay for the chosen card. */
  public abstract void setMoney(String money);
}
