/*
 * Finds the player screen's seventeen views by id and passes them to the base class, binding no
 * data. The id table decides each view's slot, and the private constructor casts slot k to the
 * k-th constructor argument. The root is then tagged and one pass is queued; the pending flag and
 * the rebind methods come from NoVariableBinding.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

  /**
   * Ids take slots 1 to 17 in the same order as the base constructor's arguments, so slot and
   * argument match one for one: ad_image is slot 1 and the first argument, video_player is slot 17
   * and the last.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ad_image, 1);
    viewIdMap.put(R.id.collect_icon, 2);
    viewIdMap.put(R.id.collect_layout, 3);
    viewIdMap.put(R.id.download_view, 4);
    viewIdMap.put(R.id.episode_layout, 5);
    viewIdMap.put(R.id.episode_recycler, 6);
    viewIdMap.put(R.id.info_text, 7);
    viewIdMap.put(R.id.iv_back, 8);
    viewIdMap.put(R.id.like_count_text, 9);
    viewIdMap.put(R.id.price_layout, 10);
    viewIdMap.put(R.id.price_text, 11);
    viewIdMap.put(R.id.time_text, 12);
    viewIdMap.put(R.id.tip_action, 13);
    viewIdMap.put(R.id.tip_layout, 14);
    viewIdMap.put(R.id.tip_text, 15);
    viewIdMap.put(R.id.title_text, 16);
    viewIdMap.put(R.id.video_player, 17);
  }

  public FragmentVideoPlayerBindingImpl(DataBindingComponent component, View root) {
    // Asks for 18 slots: the root in slot 0 plus the 17 ids.
    this(component, root, mapBindings(component, root, 18, null, viewIdMap));
  }

  private FragmentVideoPlayerBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.ImageView) b[1], (android.widget.ImageView) b[2], (android.widget.LinearLayout) b[3], (android.widget.TextView) b[4], (android.widget.LinearLayout) b[5], (androidx.recyclerview.widget.RecyclerView) b[6], (android.widget.TextView) b[7], (android.widget.ImageView) b[8], (android.widget.TextView) b[9], (android.widget.LinearLayout) b[10], (android.widget.TextView) b[11], (android.widget.TextView) b[12], (android.widget.TextView) b[13], (android.widget.LinearLayout) b[14], (android.widget.TextView) b[15], (android.widget.TextView) b[16], (com.miveza.mh.player.VideoPlayerAi) b[17]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
