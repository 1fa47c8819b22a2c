/*
 * Robolectric tests for the photo-and-text post detail screen. They cover loading a post with its
 * images, comments and replies, sending a comment and a like, reporting counts back on exit, and
 * the gold-gated reward sheet. open() builds the activity for a dynamicId and blocks until its
 * post field is filled. row() forces a layout of the whole window so that a RecyclerView row's
 * holder exists. Dialogs are reached through ShadowDialog.getLatestDialog and toasts through
 * ShadowToast, and the backend's gold is changed with setGold between taps.
 */
package com.miveza.mh.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.dialog.BottomRewardDialog;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

  /**
   * Returns the controller rather than the activity, so callers keep lifecycle control; because it
   * waits until post is non-null, tests may read the post right after it returns.
   */
  static ActivityController<PostDetailPhotoTextActivity> open(int dynamicId) {
    Intent intent = new Intent().putExtra("dynamicId", dynamicId);
    ActivityController<PostDetailPhotoTextActivity> c = Robolectric.buildActivity(PostDetailPhotoTextActivity.class, intent).setup();
    PostDetailPhotoTextActivity a = c.get();
    Backend.idleUntil(() -> a.post != null);
    return c;
  }

  static View row(RecyclerView rv, int position) {
    View root = rv.getRootView();
    // A 4000 px tall window lays out more rows than a phone-sized one would;
    // findViewHolderForAdapterPosition returns null for a row that was not laid out, and the
    // itemView access would then throw.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 4000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The post, its images and comments load; a comment's replies expand and collapse. */
  @Test
  public void showsPostCommentsAndReplies() {
    Backend.start();
    PostDetailPhotoTextActivity a = open(901).get();
    // open() only waits for the post; comments arrive in a separate load.
    Backend.idleUntil(() -> a.commentAdapter.getItemCount() > 0);
    assertEquals("周末去哪", a.binding.dynamicTopViewBinding.titleView.getText().toString());
    // infoAdapter holds one entry for post 901.
    assertEquals(1, a.infoAdapter.getItemCount());
    RecyclerView list = a.binding.communityPostBinding.recyclerView;
    // The first comment starts collapsed with one reply, so its toggle reads 展开1条回复.
    TextView reply = row(list, 0).findViewById(R.id.tv_reply);
    assertEquals("展开1条回复", reply.getText().toString());
    reply.performClick();
    // Expanding loads replies asynchronously; isShowSecond turns true once they are shown.
    Backend.idleUntil(() -> a.commentAdapter.getItem(0).isShowSecond());
    // row() is called again to lay out the row after it changed, so the reply text is present.
    TextView replyRow = row(list, 0).findViewById(R.id.ll_root);
    assertTrue(replyRow.getText().toString().contains("我也去"));
    row(list, 0).findViewById(R.id.tv_hide_comment).performClick();
    // Collapsing needs no wait: the flag is already false right after the click.
    assertTrue(!a.commentAdapter.getItem(0).isShowSecond());
  }

  /** The author bar opens the author; a typed comment is sent and tops the list; back reports the counts. */
  @Test
  public void sendsCommentAndReturnsCounts() {
    Backend.start();
    PostDetailPhotoTextActivity a = open(902).get();
    // The count before sending is kept so the value returned on back can be checked as before + 1.
    int before = a.post.getCommentNum();
    a.binding.dynamicTopViewBinding.topView.performClick();
    // The author bar starts the blogger home screen with the author's id, 2003 for post 902.
    Intent home = shadowOf(a).getNextStartedActivity();
    assertEquals("com.miveza.mh.ui.home.BloggerUserHomeActivity", home.getComponent().getClassName());
    assertEquals(2003, home.getIntExtra("userId", 0));
    a.binding.editContent.performClick();
    InputTextDialog dialog = (InputTextDialog) ShadowDialog.getLatestDialog();
    // An empty send is refused with a toast and leaves the dialog open, so the same dialog takes
    // the text next.
    dialog.sendView.performClick();
    assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
    dialog.editText.setText("新评论");
    dialog.sendView.performClick();
    Backend.idleUntil(() -> a.commentAdapter.getItemCount() > 0 && "新评论".equals(a.commentAdapter.getItem(0).content));
    a.binding.praiseView.performClick();
    Backend.idleUntil(() -> a.post.isLike());
    // After a like, the number view shows the post's fake like count and not a separate real
    // count.
    assertEquals(String.valueOf(a.post.getFakeLikes()), a.binding.numView.getText().toString());
    // Back sets RESULT_OK with commentNum and isLike extras; one sent comment makes commentNum
    // equal before + 1.
    a.onBackPressed();
    Intent result = shadowOf(a).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertEquals(before + 1, result.getIntExtra("commentNum", 0));
    assertTrue(result.getBooleanExtra("isLike", false));
  }

  /** The reward sheet shows the guest has no gold: a reward is refused; with gold of the test's own it goes through and the sheet closes. */
  @Test
  public void rewardNeedsGold() throws Exception {
    BackendServer server = Backend.start();
    PostDetailPhotoTextActivity a = open(901).get();
    a.binding.rewardView.performClick();
    BottomRewardDialog dialog = (BottomRewardDialog) ShadowDialog.getLatestDialog();
    // The sheet shows the guest's balance of 0 before any amount is entered.
    assertEquals("当前金币：0", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
    dialog.goldEdit.setText("5");
    dialog.findViewById(R.id.tv_dialog_confirm).performClick();
    // A refused reward shows only a toast; the sheet stays open for a retry.
    Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(dialog.isShowing());
    // Gold of 8 covers the reward of 5 entered above, so the same confirm tap now succeeds and
    // closes the sheet.
    server.setGold(8);
    dialog.findViewById(R.id.tv_dialog_confirm).performClick();
    Backend.idleUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(dialog.isShowing());
    // Back to the guest's 0 gold, so nothing left here carries into later tests.
    server.setGold(0);
    // Waits over a second before tapping rewardView again, as the other repeated taps in these
    // tests do.
    Thread.sleep(1100);
    a.binding.rewardView.performClick();
    Dialog again = ShadowDialog.getLatestDialog();
    // The close icon dismisses the sheet without sending a reward.
    again.findViewById(R.id.iv_dialog_close).performClick();
    assertFalse(again.isShowing());
  }
}
