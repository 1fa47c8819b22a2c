/*
 * Robolectric tests for the release flows: picture and video posts from the topic form, throwing a
 * bottle, unlocking a meet-up contact and buying a gold-priced video. form() builds the topic form
 * for a post type and fills in its title and content. pick() taps the album slot and returns a
 * chosen file as the picker's activity result. Each test first checks the toast or dialog that a
 * refused step shows, then changes the input or the backend's gold and tries again. The @After
 * method resets gold, since several tests raise it.
 */
package com.miveza.mh.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.androidx.lv.base.http.BaseRes;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.Backend;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.ReleaseActivity;
import com.miveza.mh.ui.community.ReleaseBottleActivity;
import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.ui.community.SquareHookDetailActivity;
import com.miveza.mh.ui.community.TopicNoticeActivity;
import com.miveza.mh.ui.community.VideoPlayCoverActivity;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

  @After
  public void guest() {
    // Runs after every test, failed ones included, so gold raised by one test never reaches the
    // next.
    Backend.start().setGold(0);
  }

  /**
   * The tests below use type 1 for a picture post and type 2 for a video post.
   */
  static ReleaseTopicActivity form(int type, String title, String content) {
    ReleaseTopicActivity a = Robolectric.buildActivity(ReleaseTopicActivity.class, new Intent().putExtra("type", type)).setup().get();
    a.binding.titleEdit.setText(title);
    a.binding.contentEdit.setText(content);
    return a;
  }

  /** Taps the album's "add" slot and answers the picker with one picked file of the given name. */
  static void pick(ReleaseTopicActivity a, String name) throws Exception {
    Thread.sleep(1000); // the picker ignores a second open within its double-click window
    View root = a.getWindow().getDecorView();
    // Position 0's holder exists only after the window is measured and laid out; slot 0 is the add
    // tile.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    // Tapping the add tile starts the picker activity, and the next line captures that request so
    // it can be answered.
    a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_album_image).performClick();
    Intent album = shadowOf(a).getNextStartedActivity();
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    // The four bytes only make the file exist; the tests vary nothing but its name.
    Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    media.setRealPath(file.getPath());
    ArrayList<LocalMedia> picks = new ArrayList<>();
    picks.add(media);
    // receiveResult answers that exact request, so the form gets RESULT_OK with the one-item list
    // under PictureConfig.EXTRA_RESULT_SELECTION.
    shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picks));
  }

  /** A picture post: the notice opens, a topic is picked, a tap without an image is refused, the image uploads and the post is released. */
  @Test
  public void releasesPicturePost() throws Exception {
    Backend.start();
    // Empty fields make the first submit stop at the title check.
    ReleaseTopicActivity a = form(1, "", "");
    a.binding.noticeView.performClick();
    assertEquals(TopicNoticeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    a.binding.submitView.performClick();
    assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    a.binding.titleEdit.setText("新帖");
    a.binding.contentEdit.setText("正文");
    a.binding.topicView.performClick();
    // Confirming the topic dialog without choosing anything yields the topic #色图 checked below.
    ShadowDialog.getLatestDialog().findViewById(R.id.sureView).performClick();
    assertEquals("#色图", a.binding.topicView.getText().toString());
    // A tap refused for want of an image leaves nothing behind: the content is released once.
    a.binding.submitView.performClick();
    assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    pick(a, "pic.png");
    // One picked file becomes one entry in imageList.
    assertEquals(1, a.imageList.size());
    a.binding.submitView.performClick();
    // Upload and release both run before the activity finishes, so finishing marks a complete
    // release.
    Backend.idleUntil(a::isFinishing);
    assertEquals("发布成功，等待审核", ShadowToast.getTextOfLatestToast());
    // The new post is read back through the view model under id 908.
    LiveData<BaseRes<PostBean>> post = new CommunityViewModel().getDynamicDetail(908);
    Backend.idleUntil(() -> post.getValue() != null);
    assertEquals("新帖", post.getValue().getData().title);
    assertEquals("正文", post.getValue().getData().content);
    // The stored image url starts with /upload/, so the picked file was uploaded and its local
    // path was not stored.
    assertTrue(post.getValue().getData().images.get(0).url.startsWith("/upload/"));
  }

  /** Video rules: only MP4; a gold-priced video needs 5 minutes; nothing is uploaded before they pass. */
  @Test
  public void refusesVideoOutsideRules() throws Exception {
    Backend.start();
    ReleaseTopicActivity a = form(2, "视频帖", "看看");
    // Without any video, the first refusal is the missing-video toast.
    a.binding.submitView.performClick();
    assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());
    pick(a, "clip.avi");
    a.binding.submitView.performClick();
    // An .avi pick is refused with the MP4 toast.
    assertEquals("请选择MP4格式视频上传", ShadowToast.getTextOfLatestToast());
    // A fresh form b keeps the .avi picked into a out of the next case.
    ReleaseTopicActivity b = form(2, "视频帖", "看看");
    b.binding.priceEdit.setText("10");
    pick(b, "clip.mp4");
    b.binding.submitView.performClick();
    // A price of 10 makes it a gold video, which needs at least minVideoDuration = 300000 ms, that
    // is 5 × 60 × 1000; the picked file falls short, so the duration toast shows.
    assertEquals("金币视频大小时长低于5分钟", ShadowToast.getTextOfLatestToast());
    assertEquals(300000, b.minVideoDuration);
    // The loading dialog is not showing after the refusal.
    assertTrue(!b.loadingDialog.isShowing());
  }

  /** The release hub's bottle entry: the topic picked in BottleDialog opens the bottle screen, which sends. */
  @Test
  public void throwsBottle() {
    Backend.start();
    ReleaseActivity a = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
    // Child 2 of entries is the bottle entry.
    a.entries.getChildAt(2).performClick();
    // Confirming the BottleDialog starts ReleaseBottleActivity with type 2, as the asserts below
    // check.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    Intent bottle = shadowOf(a).getNextStartedActivity();
    assertEquals(ReleaseBottleActivity.class.getName(), bottle.getComponent().getClassName());
    assertEquals(2, bottle.getIntExtra("type", 0));
    // Robolectric records the started intent but does not launch it, so the bottle screen is built
    // from that intent by hand.
    ReleaseBottleActivity b = Robolectric.buildActivity(ReleaseBottleActivity.class, bottle).setup().get();
    b.contentEdit.setText("你好");
    b.sendView.performClick();
    Backend.idleUntil(b::isFinishing);
    assertEquals("瓶子已扔出", ShadowToast.getTextOfLatestToast());
  }

  /** Unlocking a meet-up: the guest's 0 gold opens the recharge prompt; with gold it unlocks the contact. */
  @Test
  public void unlockNeedsGold() throws Exception {
    BackendServer server = Backend.start();
    SquareHookDetailActivity a = Robolectric.buildActivity(SquareHookDetailActivity.class, new Intent().putExtra("id", 701)).setup().get();
    Backend.idleUntil(() -> a.detailBean != null);
    // The contact stays hidden until it is unlocked.
    assertEquals("联系方式：已隐藏", a.contactView.getText().toString());
    a.unlockView.performClick();
    Dialog unlock = ShadowDialog.getLatestDialog();
    unlock.findViewById(R.id.tv_dialog_confirm).performClick();
    // Confirming with an empty contact field is refused with a toast, and the dialog stays open.
    assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
    // The contact EditText is the first child of the dialog's extra area.
    EditText contact = (EditText) ((LinearLayout) unlock.findViewById(R.id.ll_dialog_extra)).getChildAt(0);
    contact.setText("qq 123");
    // A pause of over a second before the dialog's confirm button is tapped again.
    Thread.sleep(1100);
    unlock.findViewById(R.id.tv_dialog_confirm).performClick();
    Dialog recharge = ShadowDialog.getLatestDialog();
    // With 0 gold the result is a recharge dialog rather than a toast, and the unlock button stays
    // visible.
    assertEquals("金币不足，请充值金币", ((TextView) recharge.findViewById(R.id.tv_dialog_content)).getText().toString());
    assertEquals(View.VISIBLE, a.unlockView.getVisibility());

    server.setGold(30);
    // A second activity is built so that userInfo is fetched again, now showing 30 gold.
    SquareHookDetailActivity b = Robolectric.buildActivity(SquareHookDetailActivity.class, new Intent().putExtra("id", 701)).setup().get();
    Backend.idleUntil(() -> b.detailBean != null && b.userInfo.getGold() == 30);
    b.unlockView.performClick();
    Dialog second = ShadowDialog.getLatestDialog();
    ((EditText) ((LinearLayout) second.findViewById(R.id.ll_dialog_extra)).getChildAt(0)).setText("qq 123");
    second.findViewById(R.id.tv_dialog_confirm).performClick();
    Backend.idleUntil(() -> b.detailBean.unlock);
    // Once unlocked, the contact line shows the backend's record for meet-up 701 instead of the
    // hidden text.
    assertEquals("联系方式：wx: anan701", b.contactView.getText().toString());
  }

  /** A gold-priced post video: the guest's purchase is refused and nothing plays; a paid purchase plays it. */
  @Test
  public void paidVideoPlaysOnlyAfterPurchase() {
    BackendServer server = Backend.start();
    VideoPlayCoverActivity a = Robolectric.buildActivity(VideoPlayCoverActivity.class, new Intent().putExtra("dynamicId", 904)).setup().get();
    Backend.idleUntil(() -> a.postBean != null);
    // The buy button shows post 904's price of 20 gold.
    assertEquals("20金币购买观看", a.buyView.getText().toString());
    a.buyView.performClick();
    Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
    // After the refusal the player stays in its normal state and never starts.
    assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, a.playerView.getCurrentState());
    assertTrue(!a.postBean.isCanWatch());

    // 20 gold matches the price exactly, so the same buy tap now succeeds.
    server.setGold(20);
    a.buyView.performClick();
    // A successful purchase starts playback and marks postBean as watchable.
    Backend.idleUntil(() -> a.playerView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
    assertTrue(a.postBean.isCanWatch());
    assertNotNull(a.playerView.postBean);
    a.fullscreenView.performClick();
    // Full screen shows the player's back button.
    assertEquals(View.VISIBLE, a.playerView.getBackButton().getVisibility());
  }
}
