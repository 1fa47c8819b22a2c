/*
 * Shows one post's author, title and text, with its comments below. initData fills the top view
 * from CommunityViewModel's detail. Comment pages arrive through CommentModel's LiveData, observed
 * through the adapter's repliesOr around PostCommentsObserver. Pull-to-refresh and load-more
 * change page and ask again. showPost is static, so the paid-post page fills its own top view the
 * same way.
 */
package com.miveza.mh.ui.community;

import androidx.lifecycle.ViewModelProvider;

import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.ActivityPostDetailBinding;
import com.miveza.mh.databinding.LayoutDynamicTopViewBinding;
import com.miveza.mh.ui.comment.CommentAdapter;
import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;
import app.ui.listeners.PostCommentsObserver;

/** A post{dynamicId} with its comments, paged by pulling the list, and their replies; 我的社区's rows open it. */
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding> implements OnRefreshLoadMoreListener {

    /**
     * page is the last comment page requested; it starts at 1.
     */
    public int dynamicId, page = 1;
    public CommentAdapter commentAdapter;
    public CommentModel commentModel;
    public CancelableDialogLoading loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        loadingDialog = new CancelableDialogLoading(this);
        commentAdapter = new CommentAdapter();
        // 展开N条回复 loads the replies as the picture/text page does; they open under their comment.
        commentAdapter.joinReplies(commentId -> commentModel.loadReplies(dynamicId, commentId, 1), null);
        binding.includeList.recyclerView.setAdapter(commentAdapter);
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        dynamicId = getIntent().getIntExtra("dynamicId", -1);
        new CommunityViewModel().getDynamicDetail(dynamicId).observe(this, res -> {
            // A failed or empty detail reply leaves the top view blank, and the comments still
            // load.
            if (binding != null && res.getCode() == 200 && res.getData() != null) showPost(binding.dynamicTopView, res.getData());
        });
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        commentModel.commentData().observe(this, commentAdapter.repliesOr(new PostCommentsObserver(this)));
        // The dialog shown before the first page is closed by dismissLoading.
        loadingDialog.show();
        commentModel.loadComments(dynamicId, page);
    }

    /** The author, title and text of a post in its top view. */
    public static void showPost(LayoutDynamicTopViewBinding top, PostBean post) {
        ImageLoader.loadAvatar(top.avatarView, post.logo, "");
        top.nickView.setText(post.nickName);
        top.titleView.setText(post.title);
        top.contentView.setText(post.content);
    }

    /**
     * Closes the dialog and ends both the refresh and the load-more state, so it serves the first
     * load, refresh and load-more alike; binding must exist when it runs.
     */
    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        binding.includeList.refreshLayout.finishRefresh();
        binding.includeList.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1.
        page = 1;
        commentModel.loadComments(dynamicId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2, load-more asks for page 3.
        page++;
        commentModel.loadComments(dynamicId, page);
    }
}
