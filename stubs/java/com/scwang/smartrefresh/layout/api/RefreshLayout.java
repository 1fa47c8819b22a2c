/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (the library is not served here):
 * the calls the app makes on a refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

  RefreshLayout finishRefresh();

  RefreshLayout finishLoadMore();

  /** Ends the refresh and marks that no more data is to be loaded. */
  RefreshLayout finishRefreshWithNoMoreData();

  /** Ends the load and marks that no more data is to be loaded. */
  RefreshLayout finishLoadMoreWithNoMoreData();

  RefreshLayout setNoMoreData(boolean noMoreData);

  RefreshLayout setEnableRefresh(boolean enabled);

  RefreshLayout setEnableLoadMore(boolean enabled);

  RefreshLayout setOnRefreshListener(OnRefreshListener listener);

  RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

  RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
