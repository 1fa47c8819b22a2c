/*
 * In onPageSelected, lastPosition is the page reported before, 0 until the first change, and it
 * never equals position.
 */
package com.miveza.mh.player.tiktok;

import android.view.View;

/** Told by ViewPagerLayoutManager when the first page is laid out and when a swipe settles on a page. */
public interface OnViewPagerListener {

    void onInitComplete(View view);

    void onPageSelected(int position, int lastPosition);
}
