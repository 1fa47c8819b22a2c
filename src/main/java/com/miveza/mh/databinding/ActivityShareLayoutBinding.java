/*
 * Declares the share screen's views and three abstract setters for the invite code, invite count
 * and share link. The views are the bar, back, QR image, bottom bar and the copy and save actions.
 * The subclass writes the three values into text views that are not exposed here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_share_layout: its views, named as ShareActivity reads them. */
public abstract class ActivityShareLayoutBinding extends ViewDataBinding {
  public final android.widget.ImageView backView;
  public final android.widget.LinearLayout bottomLayout;
  public final android.widget.TextView copyCodeView;
  public final android.widget.TextView copyLinkView;
  public final android.widget.ImageView qrCodeView;
  public final android.widget.TextView saveView;
  public final androidx.appcompat.widget.Toolbar titleBar;

  public ActivityShareLayoutBinding(Object component, View root, int localFieldCount, android.widget.ImageView backView,
      android.widget.LinearLayout bottomLayout, android.widget.TextView copyCodeView, android.widget.TextView copyLinkView,
      android.widget.ImageView qrCodeView, android.widget.TextView saveView, androidx.appcompat.widget.Toolbar titleBar) {
    super(component, root, localFieldCount);
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.copyCodeView = copyCodeView;
    this.copyLinkView = copyLinkView;
    this.qrCodeView = qrCodeView;
    this.saveView = saveView;
    this.titleBar = titleBar;
  }

  /**
   * May be null; the subclass then shows the label with an empty code.
   */
  public abstract void setInviteCode(String inviteCode);

  /**
   * A plain int, so there is no null state; the subclass shows 0 until it is set.
   */
  public abstract void setInviteNum(int inviteNum);

  public abstract void setShareUrl(String shareUrl);
}
