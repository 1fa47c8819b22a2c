/*
 * A Robolectric test of the file chooser on the service channel's web page. The page loads
 * SERVICE_PAGE, and a chooser request from its WebChromeClient opens the picture picker. The pick
 * is passed back by calling the static PictureSelectionConfig.listener, and the test records what
 * the page's callback receives: a file Uri of the compressed path after a pick, null after a
 * cancel.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebChromeClient;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.OnlineServiceChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineServiceChannelTest {

  @Test
  public void pageFileChooserGetsThePickedPictureOrNullOnCancel() {
    Backend.start();
    OnlineServiceChannelActivity activity = Robolectric.buildActivity(OnlineServiceChannelActivity.class).setup().get();
    assertTrue(shadowOf(activity.binding.webView).getLastLoadedUrl().endsWith(OnlineServiceChannelActivity.SERVICE_PAGE));
    WebChromeClient chrome = shadowOf(activity.binding.webView).getWebChromeClient();

    List<Uri[]> answers = new ArrayList<>();
    // answers::add serves as the ValueCallback<Uri[]>, so each value handed to the page is
    // recorded in order; the chooser params are null.
    chrome.onShowFileChooser(activity.binding.webView, answers::add, null);
    assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    LocalMedia picked = new LocalMedia();
    picked.setPath("/sdcard/DCIM/a.jpg");
    picked.setCompressPath("/cache/a_small.jpg");
    PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
    assertArrayEquals(new Uri[] {Uri.parse("file:///cache/a_small.jpg")}, answers.get(0));

    chrome.onShowFileChooser(activity.binding.webView, answers::add, null);
    // A cancel still answers the callback, with null, so each chooser request gets exactly one
    // answer and the list reaches 2.
    PictureSelectionConfig.listener.onCancel();
    assertEquals(2, answers.size());
    assertNull(answers.get(1));
  }
}
