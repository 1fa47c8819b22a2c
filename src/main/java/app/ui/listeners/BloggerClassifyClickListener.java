package app.ui.listeners;

import android.view.View;

import com.miveza.mh.bean.BloggerClassifyBean;
import com.miveza.mh.ui.community.BloggerMoreActivity;
import com.androidx.lv.base.listener.ItemClickListener;

import java.util.Iterator;

/**
 * Single-select classify tabs: picking one deselects all others and reloads the list from page 1.
 */
public final class BloggerClassifyClickListener
  implements ItemClickListener
{
  public final BloggerMoreActivity activity;
  
  public BloggerClassifyClickListener(BloggerMoreActivity paramBloggerMoreActivity)
  {
    this.activity = paramBloggerMoreActivity;
  }
  
  @Override
  public final void onItemClick(View paramView, int paramInt)
  {
    BloggerMoreActivity localBloggerMoreActivity = this.activity;
    Iterator<BloggerClassifyBean> localIterator = localBloggerMoreActivity.classifyAdapter.dataList.iterator();
    // Every item is cleared first, so at most one item ends up with isSelect true.
    while (localIterator.hasNext()) {
      localIterator.next().isSelect = false;
    }
    localBloggerMoreActivity.classifyAdapter.notifyDataSetChanged();
    ((BloggerClassifyBean)localBloggerMoreActivity.classifyAdapter.getItem(paramInt)).isSelect = true;
    localBloggerMoreActivity.classifyAdapter.notifyItemChanged(paramInt);
    localBloggerMoreActivity.classifyName = ((BloggerClassifyBean)localBloggerMoreActivity.classifyAdapter.getItem(paramInt)).classifyName;
    // The page is reset before loadData, so the new category starts from its first page instead of
    // continuing the old paging.
    localBloggerMoreActivity.page = 1;
    localBloggerMoreActivity.loadData();
  }
}
