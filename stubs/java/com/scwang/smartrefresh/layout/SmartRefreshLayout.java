/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; the library is not served here):
 * a container laying its content out full-size. Pulling the content down past a threshold while it is
 * at its top calls onRefresh; pulling it up at its end, or scrolling it to its end, calls onLoadMore
 * unless load-more is off or no more data is marked. No header, footer or animation.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

  private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

  private int state = IDLE;
  /**
   * Load-more starts enabled here. In SmartRefreshLayout 1.x it stays off until
   * setOnLoadMoreListener or setOnRefreshLoadMoreListener sets a listener, unless
   * setEnableLoadMore was called first.
   */
  private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;

  private final int touchSlop, threshold;
  private float downY;
  /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
  private int drag;
  /** The scrollable view under the finger, or this layout when none scrolls. */
  private View target = this;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
    int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
    int maxW = 0, maxH = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      child.measure(childSpec(widthSpec, padW), childSpec(heightSpec, padH));
      maxW = Math.max(maxW, child.getMeasuredWidth());
      maxH = Math.max(maxH, child.getMeasuredHeight());
    }
    if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) w = maxW + padW;
    if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) h = maxH + padH;
    setMeasuredDimension(w, h);
  }

  private static int childSpec(int spec, int padding) {
    if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) return spec;
    return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - padding), MeasureSpec.EXACTLY);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      child.layout(getPaddingLeft(), getPaddingTop(),
          getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return track(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    track(event);
    return true;
  }

  /** Follows a gesture; true while it is a pull this layout handles. */
  private boolean track(MotionEvent event) {
    View content = getChildCount() > 0 ? getChildAt(0) : null;
    float dy = event.getY() - downY;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        drag = 0;
        View found = findTarget(this, event.getX(), event.getY());
        target = found != null ? found : this;
        // Scrolling (a fling included) to the end of the content loads more.
        if (target != this) target.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
          if (y > oldY && !v.canScrollVertically(1)) startLoadMore();
        });
        break;
      case MotionEvent.ACTION_MOVE:
        if (drag == 0 && state == IDLE && Math.abs(dy) > touchSlop) {
          if (dy > 0 && enableRefresh && !target.canScrollVertically(-1)) drag = 1;
          else if (dy < 0 && canLoadMore() && !target.canScrollVertically(1)) drag = -1;
        }
        if (drag != 0 && content != null) content.setTranslationY((drag > 0 ? Math.max(0, dy) : Math.min(0, dy)) / 2);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (drag != 0) {
          if (content != null) content.setTranslationY(0);
          if (event.getActionMasked() == MotionEvent.ACTION_UP && dy * drag >= threshold) {
            if (drag > 0) startRefresh();
            else startLoadMore();
          }
        }
        drag = 0;
        return false;
      default:
        break;
    }
    return drag != 0;
  }

  /** The deepest view under (x, y) that can scroll vertically, or null. */
  private View findTarget(View v, float x, float y) {
    if (v != this && (v.canScrollVertically(1) || v.canScrollVertically(-1))) return v;
    if (!(v instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) v;
    for (int i = group.getChildCount() - 1; i >= 0; i--) {
      View child = group.getChildAt(i);
      float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
      if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
        View found = findTarget(child, cx, cy);
        if (found != null) return found;
      }
    }
    return null;
  }

  private boolean canLoadMore() {
    return enableLoadMore && !noMoreData;
  }

  private void startRefresh() {
    if (state != IDLE || !enableRefresh || refreshListener == null) return;
    state = REFRESHING;
    refreshListener.onRefresh(this);
  }

  private void startLoadMore() {
    if (state != IDLE || !canLoadMore() || loadMoreListener == null) return;
    state = LOADING;
    loadMoreListener.onLoadMore(this);
  }

  @Override
  public RefreshLayout finishRefresh() {
    if (state == REFRESHING) state = IDLE;
    return this;
  }

  @Override
  public RefreshLayout finishLoadMore() {
    if (state == LOADING) state = IDLE;
    return this;
  }

  @Override
  public RefreshLayout finishRefreshWithNoMoreData() {
    noMoreData = true;
    return finishRefresh();
  }

  @Override
  public RefreshLayout finishLoadMoreWithNoMoreData() {
    noMoreData = true;
    return finishLoadMore();
  }

  @Override
  public RefreshLayout setNoMoreData(boolean noMoreData) {
    this.noMoreData = noMoreData;
    return this;
  }

  @Override
  public RefreshLayout setEnableRefresh(boolean enabled) {
    enableRefresh = enabled;
    return this;
  }

  @Override
  public RefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    return this;
  }

  @Override
  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  @Override
  public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
    return this;
  }

  @Override
  public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
    refreshListener = listener;
    loadMoreListener = listener;
    return this;
  }
}
