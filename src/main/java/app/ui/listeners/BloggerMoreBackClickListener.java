/*
 * Closes BloggerMoreActivity by calling finish when the bound view is clicked, which removes the
 * screen from the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.miveza.mh.ui.community.BloggerMoreActivity;

public final class BloggerMoreBackClickListener
  implements View.OnClickListener
{
  public final BloggerMoreActivity activity;
  
  public BloggerMoreBackClickListener(BloggerMoreActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
