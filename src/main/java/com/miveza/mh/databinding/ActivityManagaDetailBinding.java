/*
 * Declares the manga-detail screen's view references and its two bindable inputs, user info and
 * manga info. The constructor stores the views a subclass passes in. The subclass implements the
 * setters, and mMangaInfo holds the last manga info it received, for use when bindings run.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidx.lv.base.bean.UserInfo;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.manga.MangaInfoBean;

public abstract class ActivityManagaDetailBinding extends ViewDataBinding {

  public final TextView backText;

  public final ImageView coverImage;

  public final TextView likeView;

  public final TextView readButton;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView backView;

  public final ViewPager viewPager;

  /**
   * Set by the subclass's setMangaInfo and read during executeBindings; it is null until the first
   * set, in which case the bound texts fall back to defaults.
   */
  public MangaInfoBean mMangaInfo;

  public ActivityManagaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, NestedScrollView scrollView, TabLayout tabLayout, TextView backText,
      TextView likeView, TextView readButton, Toolbar toolbar, TextView backView,
      View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.coverImage = coverImage;
    this.likeView = likeView;
    this.readButton = readButton;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.backView = backView;
    this.viewPager = viewPager;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setMangaInfo(MangaInfoBean mangaInfo);
}
