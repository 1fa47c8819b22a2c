// Stand-in for XPopup (com.lxj:xpopup), not served here: the animation names the app sets.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
  ScaleAlphaFromCenter
}
