// Stand-in for XPopup (com.lxj:xpopup), not served here: the popup kinds the app names.
package com.lxj.xpopup.enums;

public enum PopupType {
  Center
}
