package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.databinding.ActivityMakeMoneyDetailBinding;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

import java.util.List;

/**
 * Applies one page of comment results to the make-money detail list.
 */
public final class MakeMoneyCommentsObserver
  implements Observer
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyCommentsObserver(MakeMoneyDetailActivity paramMakeMoneyDetailActivity)
  {
    this.activity = paramMakeMoneyDetailActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    MakeMoneyDetailActivity localMakeMoneyDetailActivity = this.activity;
    BaseRes localBaseRes = (BaseRes)paramObject;
    // The loading indicator is dismissed before the result is checked, so it never stays up.
    localMakeMoneyDetailActivity.dismissLoading();
    if (localBaseRes.getCode() == 200)
    {
      // A 200 response is assumed to carry a CommentBean; only its inner list is checked for null
      // or empty.
      List<CommentData> localList = ((CommentBean)localBaseRes.getData()).getData();
      if ((localList != null) && (localList.size() > 0))
      {
        // The first page replaces the adapter contents, and later pages are appended. With data
        // present, the refresh and load-more spinners are not finished here.
        if (localMakeMoneyDetailActivity.page == 1)
        {
          localMakeMoneyDetailActivity.commentAdapter.setNewData(localList);
          ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.setNoMoreData(false);
          return;
        }
        localMakeMoneyDetailActivity.commentAdapter.addData(localList);
        return;
      }
      // No comments on page 1 shows the empty state and stops both spinners; on later pages only
      // load-more stops and the loaded items remain.
      if (localMakeMoneyDetailActivity.page == 1)
      {
        ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.statusLayout.showEmpty();
        ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.finishRefresh();
        ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
        return;
      }
      ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
      return;
    }
    ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.statusLayout.showError();
    ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.finishRefresh();
    ((ActivityMakeMoneyDetailBinding)localMakeMoneyDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
  }
}
