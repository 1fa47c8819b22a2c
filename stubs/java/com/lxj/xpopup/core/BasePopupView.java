// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup view that show() lays over the
// activity's content, centred on a dim backdrop; a touch outside dismisses it when popupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
  public PopupInfo popupInfo;

  public BasePopupView(Context context) {
    super(context);
  }

  /** The popup's own layout. */
  protected abstract int getImplLayoutId();

  /** Called once the layout is inflated. */
  protected void onCreate() {
  }

  /**
   * The popup is added at once, with no animation and no back-key handling. XPopup animates it in
   * according to popupInfo's popupAnimation and, by default, dismisses it on the back key.
   */
  public BasePopupView show() {
    if (getParent() != null || !(getContext() instanceof Activity)) {
      return this;
    }
    if (getChildCount() == 0) {
      View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
      LayoutParams lp = new LayoutParams(content.getLayoutParams());
      lp.gravity = Gravity.CENTER;
      addView(content, lp);
      content.setClickable(true);
      setBackgroundColor(Color.parseColor("#99000000"));
      setOnClickListener(v -> {
        if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
          dismiss();
        }
      });
      onCreate();
    }
    ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);
    root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    return this;
  }

  public void dismiss() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }
}
