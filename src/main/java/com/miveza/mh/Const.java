/*
 * Maps a VIP type number to a badge drawable.
 */
package com.miveza.mh;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** App-wide lookups the bindings call. */
public final class Const {

  private Const() {
  }

  /** The badge of a VIP card type (2, 6, 7 as the VIP cards' crowns); the plain badge otherwise. */
  public static int getVipIconRes(int vipType) {
    switch (vipType) {
      case 2:
        return R.drawable.img_crown_one;
      case 6:
        return R.drawable.img_crown_two;
      case 7:
        return R.drawable.img_crown_three;
      default:
        return R.drawable.ic_vip;
    }
  }
}
