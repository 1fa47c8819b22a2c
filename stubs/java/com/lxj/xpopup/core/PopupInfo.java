// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup's options as the app sets them.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
  public PopupAnimation popupAnimation;
  public Boolean isDismissOnTouchOutside = Boolean.TRUE;
}
