/*
 * Applies each observed comment response to PostDetailActivity's list and refresh layout. Page 1
 * with rows replaces the adapter data, and later pages append to it. An empty page 1 shows the
 * empty state, and a non-200 code shows the error state.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.PostDetailActivity;

import java.util.List;

public final class PostCommentsObserver
  implements Observer
{
  public final PostDetailActivity activity;
  
  public PostCommentsObserver(PostDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object object)
  {
    BaseRes res = (BaseRes)object;
    activity.dismissLoading();
    if (res.getCode() == 200)
    {
      List<CommentData> list = ((CommentBean)res.getData()).getData();
      if ((list != null) && (list.size() > 0))
      {
        if (activity.page == 1)
        {
          activity.commentAdapter.setNewData(list);
          // Re-enables load-more after a new first page, since an earlier empty page may have left
          // the layout with no-more-data set.
          activity.binding.includeList.refreshLayout.setNoMoreData(false);
          return;
        }
        activity.commentAdapter.addData(list);
        return;
      }
      if (activity.page == 1)
      {
        activity.binding.includeList.statusLayout.showEmpty();
        activity.binding.includeList.refreshLayout.finishRefresh();
        activity.binding.includeList.refreshLayout.finishLoadMore();
        return;
      }
      activity.binding.includeList.refreshLayout.finishLoadMore();
      return;
    }
    // Any code other than 200 shows the error state and stops both the refresh and load-more
    // indicators.
    activity.binding.includeList.statusLayout.showError();
    activity.binding.includeList.refreshLayout.finishRefresh();
    activity.binding.includeList.refreshLayout.finishLoadMore();
  }
}
