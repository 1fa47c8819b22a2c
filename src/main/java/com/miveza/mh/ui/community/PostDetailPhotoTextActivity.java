/*
 * Shows one post's detail with its paged comments, ads and actions such as reward and like. The
 * post id comes from the intent. CommunityViewModel loads the post, and CommentModel loads
 * comments, replies, likes and deletions; each result goes to an observer object that holds this
 * activity. The page field drives comment paging: refresh sets it to 1 and load-more raises it.
 * Taps on comment rows come back through onItemClick and onCommentClick, which load replies, open
 * the reply dialog, like, delete or follow a link. On back, the post's like, comment and attention
 * state is returned to the caller.
 */
package com.miveza.mh.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.LocalVideoBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.bean.DynamicContentImageBean;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.ActivityPostDetailPhotoTextBinding;
import com.miveza.mh.ui.comment.CommentAdapter;
import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.ui.comment.CommentVerticalLayout;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.adapter.AdChannelEventAdapter;
import com.miveza.mh.ui.community.adapter.CommunityInfoAdapter;
import com.miveza.mh.view.GridItemDecoration;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import app.AppLinkOpener;
import app.main.common.ui.community.AdChannelItemClickListener;
import app.main.common.ui.community.AdClickListener;
import app.main.common.ui.community.CommentDataObserver;
import app.main.common.ui.community.CommentInputListener;
import app.main.common.ui.community.CommentLikeObserver;
import app.main.common.ui.community.DeleteCommentObserver;
import app.main.common.ui.community.DynamicDetailObserver;
import app.main.common.ui.community.EditContentClickListener;
import app.main.common.ui.community.LikeDataObserver;
import app.main.common.ui.community.PostDetailUserInfoCallback;
import app.main.common.ui.community.PraiseClickListener;
import app.main.common.ui.community.RewardClickListener;
import app.main.common.ui.community.TopViewClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostDetailPhotoTextActivity extends BaseActivity<ActivityPostDetailPhotoTextBinding> implements CommentVerticalLayout.OnCommentClickListener, ItemClickListener, OnRefreshLoadMoreListener {

    public CommunityViewModel viewModel;
    public PostBean post;
    public CommunityInfoAdapter infoAdapter;
    public CommentAdapter commentAdapter;
    public UserInfo userInfo;
    /**
     * dynamicId is -1 when the intent has no post id; commentPosition holds the last comment row
     * tapped in onItemClick.
     */
    public int dynamicId, replyCount, lastPosition, commentPosition;
    public CommentModel commentModel;
    public InputTextDialog inputDialog;
    public AppLinkOpener linkOpener;
    public CancelableDialogLoading loadingDialog;
    public LocalVideoBean localVideo;

    /**
     * One-based page of the comment list; it is sent to CommentModel.loadComments.
     */
    public int page = 1;
    public List<DynamicContentImageBean> imageList = new ArrayList<>();
    public static final int START_INDEX = 0;
    public WeakReference<PostDetailPhotoTextActivity> weakSelf = new WeakReference<>(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail_photo_text;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        loadingDialog = new CancelableDialogLoading(this);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new CommunityInfoAdapter();
        binding.recycler.setAdapter(infoAdapter);

        binding.communityPostBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // A decoration is added only when none exists, so running this again does not stack
        // spacing.
        if (binding.communityPostBinding.recyclerView.getItemDecorationCount() == 0) {
            binding.communityPostBinding.recyclerView.addItemDecoration(new GridItemDecoration());
        }
        binding.dynamicTopViewBinding.topView.setOnClickListener(new TopViewClickListener(this));
        binding.editContent.setOnClickListener(new EditContentClickListener(this));
        binding.rewardView.setOnClickListener(new RewardClickListener(this));
        binding.praiseView.setOnClickListener(new PraiseClickListener(this));
    }

    /**
     * Any open dialog is dismissed and dropped first, so a new dialog is built on every call. Its
     * name label and its listener's commentId and parentId then always match the comment being
     * answered.
     */
    public final void showInputDialog(int commentId, String name, int parentId) {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
        if (inputDialog == null) {
            inputDialog = new InputTextDialog(this, R.style.dialog, name);
            inputDialog.sendListener = new CommentInputListener(this, commentId, parentId);
        }
        inputDialog.show();
    }

    @Override
    public void initData() {
        // viewModel is created directly, while commentModel comes from ViewModelProvider, which
        // scopes it to this activity.
        viewModel = new CommunityViewModel();
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        userInfo = SpUtils.getInstance().getUserInfo();
        commentAdapter = new CommentAdapter();
        commentAdapter.commentClickListener = this;
        commentAdapter.itemClickListener = this;
        commentAdapter.selectedPosition = -1;
        commentAdapter.showActions = true;
        binding.communityPostBinding.recyclerView.setAdapter(commentAdapter);
        // Without a post id no detail is requested, but comments are still loaded below with
        // dynamicId -1.
        dynamicId = getIntent().getIntExtra("dynamicId", -1);
        if (dynamicId != -1) {
            viewModel.getDynamicDetail(dynamicId).observe(this, new DynamicDetailObserver(this));
        }
        // Each LiveData of CommentModel has its own observer that receives this activity, so
        // results are handled outside this class.
        commentModel.commentData().observe(this, new CommentDataObserver(this));
        commentModel.likeData().observe(this, new LikeDataObserver(this));
        commentModel.commentLikeData().observe(this, new CommentLikeObserver(this));
        commentModel.deleteCommentData().observe(this, new DeleteCommentObserver(this));
        commentModel.loadComments(dynamicId, page);
        // The banner is shown only when AdUtils returns an ad for this slot; otherwise adView
        // keeps the visibility set in the layout.
        AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("PLAY_PAGE");
        if (adWeight != null) {
            binding.adView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(binding.adCoverView, adWeight.getAdImage());
            binding.adView.setOnClickListener(new AdClickListener(this, adWeight));
        }
        List<AdInfoBean> adSort = AdUtils.getInstance().getAdSort("COMMUNITY_WORD_INSERT");
        // Channel ads are shown only when the list has at least one item, in a three-column
        // staggered grid spaced 8 dp and 10 dp.
        if (adSort != null && adSort.size() > 0) {
            binding.adChannelRecyclerView.setVisibility(View.VISIBLE);
            RecyclerView channelRecyclerView = binding.adChannelRecyclerView;
            channelRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // Guarded the same way as the comment list, so the spacing is added only once.
            if (channelRecyclerView.getItemDecorationCount() == 0) {
                channelRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(8), UiUtils.dp2px(10)));
            }
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            channelRecyclerView.setItemAnimator(defaultItemAnimator);
            AdChannelEventAdapter channelAdapter = new AdChannelEventAdapter();
            binding.adChannelRecyclerView.setAdapter(channelAdapter);
            channelAdapter.setData(adSort);
            channelAdapter.adClickListener = new AdChannelItemClickListener(this, channelAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so user data changed on another screen is fetched again.
        String url = ApiHost.instance.getUserInfoUrl();
        JsonParams.getInstance();
        JSONObject json = JsonParams.json;
        LvHttpCallback lvHttpCallback = new PostDetailUserInfoCallback(this, "userInfo");
        new PostRequest<>(url).tag(lvHttpCallback.getTag()).cacheKey(url + "_" + json).upJson(json)
                .cacheMode(CacheMode.NO_CACHE).execute(lvHttpCallback);
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick(View v, int position) {
        // Rapid repeated taps are ignored.
        if (isFastClick()) {
            return;
        }
        // Kept in a field so the tapped row is still known after this method returns.
        commentPosition = position;
        CommentData commentData = commentAdapter.getItem(position);
        switch (v.getId()) {
            // Steps are checked in order. If the replies are open, the dialog answers the comment.
            // If it has loaded replies or a non-zero reply count, its first reply page is loaded
            // instead. Only a comment with no replies opens the dialog at once. Example: for a
            // closed comment with a reply count of 3, the first tap loads replies, and a tap after
            // they open shows the dialog.
            case R.id.tv_reply:
                if (commentAdapter.getItem(commentPosition).isShowSecond()) {
                    // For a top-level comment, its own id is passed both as the target and as the
                    // parent id.
                    showInputDialog(commentData.getCommentId(), commentData.getNickName(), commentData.getCommentId());
                    return;
                }
                if (commentAdapter.getItem(commentPosition).getReplyData() != null && commentAdapter.getItem(commentPosition).getReplyData().size() > 0) {
                    commentModel.loadReplies(dynamicId, commentData.getCommentId(), 1);
                    binding.communityPostBinding.loadingView.showLoading();
                    return;
                }
                if (commentAdapter.getItem(commentPosition).getReplyNum() != 0) {
                    commentModel.loadReplies(dynamicId, commentData.getCommentId(), 1);
                    binding.communityPostBinding.loadingView.showLoading();
                    return;
                }
                showInputDialog(commentData.getCommentId(), commentData.getNickName(), commentData.getCommentId());
                break;
            case R.id.tv_like:
                // Sends the opposite of the current like flag, so one tap toggles the like.
                commentModel.likeComment(commentData.getCommentId(), !commentData.like);
                break;
            case R.id.tv_delete:
                commentModel.deleteComment(commentData.getCommentId());
                break;
            case R.id.ll_parent_root:
                // Only official comments marked as jumpable react to a tap on the row.
                if (commentData.isOfficialComment() && commentData.isJump()) {
                    if (commentData.getJumpType() == 2) {
                        //直接跳转h5或其他应用
                        try {
                            // Jump type 2 opens the URL with a system ACTION_VIEW intent; a bad
                            // URL or no app able to handle it is caught and only printed.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(commentData.getJumpUrl());
                            intent.setData(content_url);
                            v.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other jump type goes through AppLinkOpener, created on first use and
                        // reused after that.
                        if (linkOpener == null) {
                            linkOpener = new AppLinkOpener(v.getContext());
                        }
                        linkOpener.open(commentData.getJumpUrl());
                    }
                }
                break;
        }
    }

    /**
     * 评论item点击事件
     *
     * @param id          R.id.
     * @param position    父类位置
     */
    @Override
    public void onCommentClick(int id, CommentData commentData, int commentId, int position) {
        // A tap on a reply opens the dialog named after that reply's author, and the commentId
        // parameter is passed as the parent id.
        if (id == R.id.ll_root) {
            showInputDialog(commentData.getCommentId(), commentData.getNickName(), commentId);
        }
        // Closes the reply list of the parent at position and redraws the whole list; a null item
        // is skipped.
        if (id == R.id.tv_hide_comment) {
            if (commentAdapter.getItem(position) != null) {
                commentAdapter.getItem(position).setShowSecond(false);
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first comment page before asking CommentModel to reload.
        page = 1;
        commentModel.loadComments(dynamicId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so page 2 is asked for after page 1.
        page++;
        commentModel.loadComments(dynamicId, page);
    }

    /**
     * Clears the loading view and both refresh indicators together, whichever one started the
     * load.
     */
    public void finishLoading() {
        binding.communityPostBinding.loadingView.hideLoading();
        binding.communityPostBinding.refreshLayout.finishLoadMore();
        binding.communityPostBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // A result is set only once the post has loaded; otherwise the caller gets Android's
        // default canceled result.
        if (post != null) {
            Intent data = new Intent();
            data.putExtra("isAttention", post.isAttention());
            data.putExtra("commentNum", post.getCommentNum());
            data.putExtra("likes", post.getFakeLikes());
            data.putExtra("isLike", post.isLike());
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed, so none outlives the destroyed activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (inputDialog != null) inputDialog.dismiss();
    }
}
