/*
 * One circle's page of posts, read from the id, title and subscribe extras. loadData fetches the
 * page in the page field, ten posts at a time; refresh and load-more reset or advance that field
 * before calling it. Tapping a post stores its row in position and opens the screen chosen by
 * postIntent. onActivityResult then writes the returned counts into that row. The join toggle
 * sends the opposite of subscribe and takes the new state only from the server's reply, which also
 * becomes this page's result.
 */
package com.miveza.mh.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.view.StatusControlLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.adapter.CirclePostAdapter;
import com.miveza.mh.utils.FastDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/**
 * A circle's page {id, title, subscribe}: its posts, paged, each opening its post's screen; the join
 * toggle, whose state goes back as the result {subscribe, fakeLikeNum}; and the community's 发布.
 */
public class CircleDetailActivity extends AppCompatActivity implements OnRefreshLoadMoreListener {

    public static final String POST_LIST = "/api/community/dynamic/list", SUBSCRIBE = "/api/community/topic/subscribe";

    /**
     * position is the row last opened, read back when the opened screen returns.
     */
    public int circleId, page = 1, position;
    public boolean subscribe;
    public CirclePostAdapter adapter;
    public TextView joinView;
    public StatusControlLayout statusLayout;
    public SmartRefreshLayout refreshLayout;

    /** The screen of the post's kind: a video post plays, a paid one is a make-money post, any other the picture/text page. */
    public static Intent postIntent(Context context, PostBean post) {
        // The checks run in order: a post with a videoUrl goes to the video screen even if its
        // price is above 0; otherwise price > 0 chooses the make-money screen.
        Class<?> screen = !TextUtils.isEmpty(post.videoUrl) ? VideoPlayCoverActivity.class
                : post.price > 0 ? MakeMoneyDetailActivity.class : PostDetailPhotoTextActivity.class;
        return new Intent(context, screen).putExtra("dynamicId", post.getDynamicId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        // A missing id extra leaves circleId at 0.
        circleId = getIntent().getIntExtra("id", 0);
        subscribe = getIntent().getBooleanExtra("subscribe", false);
        ((TextView) findViewById(R.id.titleView)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backView).setOnClickListener(v -> finish());
        findViewById(R.id.releaseView).setOnClickListener(v -> FastDialogUtils.getInstance().createReleaseDialog(this));
        joinView = findViewById(R.id.joinView);
        joinView.setText(subscribe ? "已加入" : "加入");
        joinView.setOnClickListener(v -> join());
        statusLayout = findViewById(R.id.statusLayout);
        // Retry from the error state reloads from page 1, just like a pull to refresh.
        statusLayout.setOnRetryListener(v -> onRefresh(refreshLayout));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new CirclePostAdapter();
        adapter.itemClickListener = (v, position) -> {
            this.position = position;
            startActivityForResult(postIntent(this, adapter.getItem(position)), 1);
        };
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        HttpParams params = new HttpParams();
        params.put("circleId", circleId, new boolean[0]);
        params.put("page", page, new boolean[0]);
        // Pages hold 10 posts.
        params.put("pageSize", 10, new boolean[0]);
        LvHttpCallback<BaseRes<DataListBean<PostBean>>> callback = new LvHttpCallback<BaseRes<DataListBean<PostBean>>>("circlePosts") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PostBean>> res) {
                // Both refresh and load-more are finished on every response, since the callback
                // does not track which one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (res.getCode() != 200 || res.getData() == null) {
                    // A failure on the first page replaces the list with the error state; a
                    // failure on a later page only shows a toast.
                    if (page == 1) statusLayout.showError();
                    else ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                List<PostBean> posts = res.getData().getData();
                // Page 1 replaces the list and switches the status layout to empty or content;
                // later pages append.
                if (page == 1) {
                    adapter.setData(posts);
                    if (posts.isEmpty()) statusLayout.showEmpty();
                    else statusLayout.hideLoading();
                } else {
                    adapter.addData(posts);
                }
                // Load-more stops once the rows reach the server's total. With a total of 25,
                // pages of 10, 10 and 5 give 25 >= 25.
                refreshLayout.setNoMoreData(adapter.getItemCount() >= res.getData().getTotal());
            }
        };
        new GetRequest<BaseRes<DataListBean<PostBean>>>(ApiHost.instance.getBaseUrl() + POST_LIST).tag(callback.getTag())
                .params(params).execute(callback);
    }

    /** Joins or leaves the circle; the reply's state becomes the page's result. */
    public void join() {
        // The request asks for the opposite of the current state. subscribe changes only when the
        // reply arrives, so a failed call leaves the label as it was.
        JsonParams.getInstance().put("id", circleId).put("subscribe", !subscribe);
        OkGo.<BaseRes<CircleBean>>post(ApiHost.instance.getBaseUrl() + SUBSCRIBE).tag("subscribe").upJson(JsonParams.json)
                .execute(new LvHttpCallback<BaseRes<CircleBean>>("subscribe") {
                    @Override
                    public void onLvSuccess(BaseRes<CircleBean> res) {
                        if (res.getCode() != 200 || res.getData() == null) {
                            ToastUtils.getInstance().showSigh(res.getMsg());
                            return;
                        }
                        subscribe = res.getData().isSubscribe();
                        joinView.setText(subscribe ? "已加入" : "加入");
                        // Each successful toggle overwrites the result, so the caller sees only
                        // the last state.
                        setResult(RESULT_OK, new Intent().putExtra("subscribe", subscribe)
                                .putExtra("fakeLikeNum", res.getData().getFakeLikeNum()));
                    }
                });
    }

    /** The picture/text page reports the post's counts back to its row. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position check skips the update when a refresh has shrunk the list below the
        // remembered row.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && position < adapter.getItemCount()) {
            PostBean post = adapter.getItem(position);
            // Missing extras fall back to the row's current values, so a result without counts
            // changes nothing.
            post.setCommentNum(data.getIntExtra("commentNum", post.getCommentNum()));
            post.setFakeLikes(data.getIntExtra("likes", post.getFakeLikes()));
            post.setLike(data.getBooleanExtra("isLike", post.isLike()));
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes loadData replace the list rather than append to it.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }
}
