/*
 * Fills three unnamed text views of the share layout from the invite count, invite code and share
 * link. Each setter stores its value, raises one shared dirty flag and schedules a rebind.
 * executeBindings clears the flag and rewrites all three texts at once, so several values set
 * before the next frame are drawn in a single pass.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds the invite count (binding_1), invite code (binding_2) and share link (binding_3). */
public class ActivityShareLayoutBindingImpl extends ActivityShareLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-mapped views take slots 4 to 10. Slots 1 to 3 are the unnamed bound texts, located by
    // their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.backView, 5);
    sViewsWithIds.put(R.id.qrCodeView, 6);
    sViewsWithIds.put(R.id.bottomLayout, 7);
    sViewsWithIds.put(R.id.copyCodeView, 8);
    sViewsWithIds.put(R.id.copyLinkView, 9);
    sViewsWithIds.put(R.id.saveView, 10);
  }

  private final android.widget.TextView inviteNumView, inviteCodeView, shareUrlView;
  private String mInviteCode, mShareUrl;
  private int mInviteNum;
  /**
   * One flag covers all three values, so any change redraws every text.
   */
  private boolean dirty;

  public ActivityShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[7],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[6],
        (android.widget.TextView) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[4]);
    ((View) bindings[0]).setTag(null);
    inviteNumView = (android.widget.TextView) bindings[1];
    inviteCodeView = (android.widget.TextView) bindings[2];
    shareUrlView = (android.widget.TextView) bindings[3];
    // Their binding tags have served mapBindings and are cleared here, as the root's is above.
    inviteNumView.setTag(null);
    inviteCodeView.setTag(null);
    shareUrlView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setInviteCode(String inviteCode) {
    mInviteCode = inviteCode;
    dirty = true;
    requestRebind();
  }

  @Override
  public void setInviteNum(int inviteNum) {
    mInviteNum = inviteNum;
    dirty = true;
    requestRebind();
  }

  @Override
  public void setShareUrl(String shareUrl) {
    mShareUrl = shareUrl;
    dirty = true;
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable, so the generic setVariable path cannot set these values;
    // callers use the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    dirty = false;
    // With a count of 3 the text is the fixed prefix and its trailing space, then 3, then a space
    // and the fixed suffix. Before any setter runs, the count is 0.
    TextViewBindingAdapter.setText(inviteNumView, "已邀请 " + mInviteNum + " 人");
    // A null code becomes an empty string, leaving only the label.
    TextViewBindingAdapter.setText(inviteCodeView, "邀请码：" + (mInviteCode == null ? "" : mInviteCode));
    // The link is passed unchanged, null included.
    TextViewBindingAdapter.setText(shareUrlView, mShareUrl);
  }
}
