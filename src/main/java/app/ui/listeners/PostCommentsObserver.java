package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.databinding.ActivityPostDetailBinding;
import com.miveza.mh.ui.community.PostDetailActivity;

import java.util.List;

/**
 * Applies one page of comment results to the post detail list.
 */
public final class PostCommentsObserver
  implements Observer
{
  public final PostDetailActivity activity;
  
  public PostCommentsObserver(PostDetailActivity paramPostDetailActivity)
  {
    this.activity = paramPostDetailActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    PostDetailActivity localPostDetailActivity = this.activity;
    BaseRes localBaseRes = (BaseRes)paramObject;
    // The loading indicator is dismissed first, on success, empty and error alike.
    localPostDetailActivity.dismissLoading();
    if (localBaseRes.getCode() == 200)
    {
      // On code 200 the payload is cast and read without a null check; only the inner list is
      // tested for null or empty.
      List<CommentData> localList = ((CommentBean)localBaseRes.getData()).getData();
      if ((localList != null) && (localList.size() > 0))
      {
        // Page 1 replaces the adapter data and later pages append to it. When data arrives,
        // neither branch calls finishRefresh or finishLoadMore.
        if (localPostDetailActivity.page == 1)
        {
          localPostDetailActivity.commentAdapter.setNewData(localList);
          ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.setNoMoreData(false);
          return;
        }
        localPostDetailActivity.commentAdapter.addData(localList);
        return;
      }
      // An empty first page shows the empty state, while an empty later page only ends the
      // load-more spinner and keeps the existing items.
      if (localPostDetailActivity.page == 1)
      {
        ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.statusLayout.showEmpty();
        ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.finishRefresh();
        ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
        return;
      }
      ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
      return;
    }
    ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.statusLayout.showError();
    ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.finishRefresh();
    ((ActivityPostDetailBinding)localPostDetailActivity.binding).includeList.refreshLayout.finishLoadMore();
  }
}
