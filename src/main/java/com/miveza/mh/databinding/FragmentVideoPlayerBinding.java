/*
 * Keeps the seventeen views of the video player screen that callers read, from the player itself
 * to the title, price, tip, episode list, like count and download views. It binds no variables, so
 * it extends NoVariableBinding and takes its rebind methods from there instead of repeating them.
 * The subclass finds the views and passes them to the constructor in the order declared here,
 * which is alphabetical by field name. Each view is stored once and never replaced.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Binding of layout fragment_video_player: the player over the video's title, tags, price, episodes, like and download. */
public abstract class FragmentVideoPlayerBinding extends NoVariableBinding {
  public final android.widget.ImageView adImage;
  public final android.widget.ImageView collectIcon;
  public final android.widget.LinearLayout collectLayout;
  public final android.widget.TextView downloadView;
  public final android.widget.LinearLayout episodeLayout;
  public final androidx.recyclerview.widget.RecyclerView episodeRecycler;
  public final android.widget.TextView infoText;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView likeCountText;
  public final android.widget.LinearLayout priceLayout;
  public final android.widget.TextView priceText;
  public final android.widget.TextView timeText;
  public final android.widget.TextView tipAction;
  public final android.widget.LinearLayout tipLayout;
  public final android.widget.TextView tipText;
  public final android.widget.TextView titleText;
  public final com.miveza.mh.player.VideoPlayerAi videoPlayer;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews still compiles but
   * wires the wrong view. The Impl's casts must follow exactly this order.
   */
  public FragmentVideoPlayerBinding(Object component, View root, int localFieldCount, android.widget.ImageView adImage, android.widget.ImageView collectIcon, android.widget.LinearLayout collectLayout, android.widget.TextView downloadView, android.widget.LinearLayout episodeLayout, androidx.recyclerview.widget.RecyclerView episodeRecycler, android.widget.TextView infoText, android.widget.ImageView ivBack, android.widget.TextView likeCountText, android.widget.LinearLayout priceLayout, android.widget.TextView priceText, android.widget.TextView timeText, android.widget.TextView tipAction, android.widget.LinearLayout tipLayout, android.widget.TextView tipText, android.widget.TextView titleText, com.miveza.mh.player.VideoPlayerAi videoPlayer) {
    // The local field count goes straight to ViewDataBinding; the Impl passes 0 because nothing is
    // observed.
    super(component, root, localFieldCount);
    this.adImage = adImage;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.downloadView = downloadView;
    this.episodeLayout = episodeLayout;
    this.episodeRecycler = episodeRecycler;
    this.infoText = infoText;
    this.ivBack = ivBack;
    this.likeCountText = likeCountText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.timeText = timeText;
    this.tipAction = tipAction;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }
}
