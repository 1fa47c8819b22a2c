/*
 * Robolectric tests for the AI clothes screen: the gold charged when a picked photo is submitted,
 * and the face and video mode sheets with their rules dialogs. The photo arrives through a direct
 * call to PictureSelectionConfig.listener once the picker activity has been started. Gold is
 * changed on the backend between submits. click() drains the main looper after each tap, so a
 * dialog or fragment shown in response exists before the next lookup.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.Backend;
import com.miveza.mh.dialog.VideoChangeBottomDialog;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AiClothesTest {

  @Test
  public void submittingAPickedPhotoCostsGoldAndIsRefusedWithoutIt() throws Exception {
    BackendServer server = Backend.start();
    AiClothesActivity activity = Robolectric.buildActivity(AiClothesActivity.class).setup().get();
    // The price text comes from the backend's info: 50 gold per generation.
    Backend.idleUntil(() -> "每次生成消耗50金币".contentEquals(activity.binding.tvPrice.getText()));

    activity.binding.tvSubmit.performClick();
    // With no photo picked, submit is refused on the device before any request.
    assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());

    activity.binding.tvPick.performClick();
    assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    LocalMedia photo = new LocalMedia();
    photo.setPath("/sdcard/DCIM/me.jpg");
    // The tap above registered this static listener; calling onResult delivers the photo as the
    // picker would.
    PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
    assertEquals("/sdcard/DCIM/me.jpg", activity.photoPath);

    // Each repeated submit waits over a second first.
    Thread.sleep(1100);
    activity.binding.tvSubmit.performClick();
    Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));

    // 60 gold covers one 50-gold submit and leaves 10, so the third submit below is refused again.
    server.setGold(60);
    try {
      Thread.sleep(1100);
      activity.binding.tvSubmit.performClick();
      Backend.idleUntil(() -> "已提交，生成中".equals(ShadowToast.getTextOfLatestToast()));
      Thread.sleep(1100);
      activity.binding.tvSubmit.performClick();
      Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      // The finally block resets gold even when an assertion fails, so later tests start at 0.
      server.setGold(0);
    }
  }

  /**
   * Taps a view in the dialog, then drains queued main-thread work so anything the tap shows
   * already exists.
   */
  static void click(Dialog dialog, int id) {
    dialog.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  /** Each mode's sheet carries the backend's notice and rules; the rules open in a dialog of their own. */
  @Test
  public void faceAndVideoModesOpenTheirSheets() {
    Backend.start();
    AiClothesActivity activity = Robolectric.buildActivity(AiClothesActivity.class).setup().get();
    Backend.idleUntil(() -> activity.info != null);

    activity.binding.tvFace.performClick();
    Dialog face = ShadowDialog.getLatestDialog();
    assertEquals("AI换脸", text(face, R.id.tv_dialog_title));
    assertEquals("上传一张清晰的单人正脸照片，生成换脸作品", text(face, R.id.tv_dialog_content));
    // Cancel on the face sheet opens the rules in a new dialog on top of it.
    click(face, R.id.tv_dialog_cancel);
    Dialog rules = ShadowDialog.getLatestDialog();
    assertNotSame(face, rules);
    assertEquals("每次生成消耗50金币；仅支持单人正脸，遮挡或侧脸无法生成", text(rules, R.id.tv_dialog_content));
    click(rules, R.id.tv_dialog_confirm);
    assertFalse(rules.isShowing());
    // The face sheet is still open after its rules dialog closes, and its close icon dismisses it.
    click(face, R.id.iv_dialog_close);
    assertFalse(face.isShowing());

    activity.binding.tvVideo.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The video sheet is a DialogFragment registered under the tag videoChange.
    VideoChangeBottomDialog video = (VideoChangeBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("videoChange");
    Dialog sheet = video.getDialog();
    assertTrue(sheet.isShowing());
    assertTrue(video.requireArguments().getString("videoUrl").endsWith("/video/ai/demo.mp4"));
    click(sheet, R.id.tv_dialog_cancel);
    Dialog videoRules = ShadowDialog.getLatestDialog();
    // The video mode shows the same rules text as the face mode.
    assertEquals(text(rules, R.id.tv_dialog_content), text(videoRules, R.id.tv_dialog_content));
    click(videoRules, R.id.iv_dialog_close);
    assertFalse(videoRules.isShowing());
    // Confirm switches to full-screen landscape playback and hides the sheet.
    click(sheet, R.id.tv_dialog_confirm);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    assertTrue(video.videoPlayerAi.isIfCurrentIsFullscreen());
    assertFalse(sheet.isShowing());
    // The sheet is shown again to test its close icon, which removes the fragment itself and not
    // just its dialog.
    sheet.show();
    click(sheet, R.id.iv_dialog_close);
    assertFalse(video.isAdded());
  }
}
