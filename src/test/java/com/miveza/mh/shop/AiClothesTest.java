package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AiClothesTest {

  @Test
  public void submittingAPickedPhotoCostsGoldAndIsRefusedWithoutIt() throws Exception {
    BackendServer server = Backend.start();
    AiClothesActivity activity = Robolectric.buildActivity(AiClothesActivity.class).setup().get();
    Backend.idleUntil(() -> "每次生成消耗50金币".contentEquals(activity.binding.tvPrice.getText()));

    activity.binding.tvSubmit.performClick();
    assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());

    activity.binding.tvPick.performClick();
    assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    LocalMedia photo = new LocalMedia();
    photo.setPath("/sdcard/DCIM/me.jpg");
    PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
    assertEquals("/sdcard/DCIM/me.jpg", activity.photoPath);

    Thread.sleep(1100);
    activity.binding.tvSubmit.performClick();
    Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));

    server.setGold(60);
    try {
      Thread.sleep(1100);
      activity.binding.tvSubmit.performClick();
      Backend.idleUntil(() -> "已提交，生成中".equals(ShadowToast.getTextOfLatestToast()));
      Thread.sleep(1100);
      activity.binding.tvSubmit.performClick();
      Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      server.setGold(0);
    }
  }
}
