/*
 * Handles a tap on a category item in BloggerMoreActivity. It clears the selected flag on every
 * adapter entry, marks only the tapped position as selected, then reloads the list under that
 * entry's classifyName.
 */
package app.ui.listeners;

import android.view.View;

import com.miveza.mh.bean.BloggerClassifyBean;
import com.miveza.mh.ui.community.BloggerMoreActivity;
import com.androidx.lv.base.listener.ItemClickListener;

import java.util.Iterator;

public final class BloggerClassifyClickListener
  implements ItemClickListener
{
  public final BloggerMoreActivity activity;
  
  public BloggerClassifyClickListener(BloggerMoreActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(View view, int position)
  {
    Iterator<BloggerClassifyBean> iterator = activity.classifyAdapter.dataList.iterator();
    while (iterator.hasNext()) {
      iterator.next().isSelect = false;
    }
    activity.classifyAdapter.notifyDataSetChanged();
    activity.classifyAdapter.getItem(position).isSelect = true;
    activity.classifyAdapter.notifyItemChanged(position);
    activity.classifyName = activity.classifyAdapter.getItem(position).classifyName;
    // Resetting page to 1 makes loadData fetch the new category from its first page rather than
    // continuing the previous category's paging.
    activity.page = 1;
    activity.loadData();
  }
}
