/*
 * Updates MakeMoneyDetailActivity's comment list from each response it observes. The activity's
 * page field decides whether a non-empty result replaces the list (page 1) or is appended (later
 * pages). Empty or failed responses switch the status layout and stop the refresh indicators.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

import java.util.List;

public final class MakeMoneyCommentsObserver
  implements Observer
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyCommentsObserver(MakeMoneyDetailActivity activity)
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
          // A fresh first page clears any earlier no-more-data flag, so loading further pages
          // works again.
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
      // An empty later page only ends the load-more spinner, and the rows already shown stay.
      activity.binding.includeList.refreshLayout.finishLoadMore();
      return;
    }
    activity.binding.includeList.statusLayout.showError();
    activity.binding.includeList.refreshLayout.finishRefresh();
    activity.binding.includeList.refreshLayout.finishLoadMore();
  }
}
