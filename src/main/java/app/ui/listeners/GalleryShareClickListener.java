/*
 * Opens ShareActivity from GalleryPhotoActivity on click. The activity's isFastClick check guards
 * the launch, so a tap it reports as too soon after the previous one starts nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

public final class GalleryShareClickListener
  implements View.OnClickListener
{
  public final GalleryPhotoActivity activity;
  
  public GalleryShareClickListener(GalleryPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (!activity.isFastClick()) {
      activity.startActivity(new Intent(activity, ShareActivity.class));
    }
  }
}
