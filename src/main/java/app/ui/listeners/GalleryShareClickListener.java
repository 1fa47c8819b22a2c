package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import java.util.Objects;

/**
 * Opens the share screen from the gallery.
 */
public final class GalleryShareClickListener
  implements View.OnClickListener
{
  public final GalleryPhotoActivity activity;
  
  public GalleryShareClickListener(GalleryPhotoActivity paramGalleryPhotoActivity)
  {
    this.activity = paramGalleryPhotoActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    GalleryPhotoActivity localActivity = this.activity;
    Objects.requireNonNull(localActivity);
    // The fast-click guard stops several ShareActivity instances from opening on a double tap.
    if (!localActivity.isFastClick()) {
      localActivity.startActivity(new Intent(localActivity, ShareActivity.class));
    }
  }
}
