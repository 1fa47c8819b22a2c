/*
 * Shows a paid post with its comments. initView wires the adapters and clicks. initData reads
 * dynamicId, loads the post through CommunityViewModel, and loads the first comment page through
 * CommentModel, whose LiveData feeds the list through the adapter's repliesOr wrapper. The post
 * field is null until loadPost answers, so the buy and comment-count paths check it. A sent
 * comment reloads comments from page 1, a purchase reloads the whole post, and onResume refetches
 * the user's info and account each time the screen returns.
 */
package com.miveza.mh.ui.community;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.ActivityMakeMoneyDetailBinding;
import com.miveza.mh.ui.comment.CommentAdapter;
import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.adapter.CommunityInfoAdapter;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.ui.listeners.MakeMoneyBackClickListener;
import app.ui.listeners.MakeMoneyCommentsObserver;
import app.ui.listeners.MakeMoneyUserAccountCallback;
import app.ui.listeners.MakeMoneyUserInfoCallback;

/**
 * A make-money (paid) post{dynamicId}: its title, price line (a tap buys it), images once bought and
 * comment count; its paged comments with their replies, and the input that answers the post or a
 * comment. The user's info and account are kept current.
 */
public class MakeMoneyDetailActivity extends BaseActivity<ActivityMakeMoneyDetailBinding> implements OnRefreshLoadMoreListener {

    /**
     * page is the last comment page requested: refresh sets it back to 1, and load-more raises it
     * before the request.
     */
    public int dynamicId, page = 1;
    /**
     * Null until the detail request succeeds; it is replaced on every loadPost, including the one
     * after a purchase.
     */
    public PostBean post;
    public CommentAdapter commentAdapter;
    public CommunityInfoAdapter imageAdapter;
    public CommentModel commentModel;
    public InputTextDialog inputDialog;
    public CancelableDialogLoading loadingDialog;
    public UserInfo userInfo;
    public UserAccount userAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_money_detail;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new MakeMoneyBackClickListener(this));
        loadingDialog = new CancelableDialogLoading(this);
        commentAdapter = new CommentAdapter();
        // Expanding a comment asks CommentModel for page 1 of its replies, and replying to a
        // comment goes through showInput. The lambda reads commentModel only when a reply is
        // expanded, not when it is created.
        commentAdapter.joinReplies(commentId -> commentModel.loadReplies(dynamicId, commentId, 1), this::showInput);
        binding.communityPost.recyclerView.setAdapter(commentAdapter);
        binding.communityPost.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(imageAdapter = new CommunityInfoAdapter());
        // Tapping the edit box answers the post itself: commentId 0, no name, parent 0.
        binding.editContent.setOnClickListener(v -> showInput(0, "", 0));
        // Only a loaded post that cannot yet be watched starts a purchase; free or bought posts
        // ignore the tap.
        binding.vipView.setOnClickListener(v -> {
            if (post != null && !post.isCanWatch()) buy();
        });
    }

    @Override
    public void initData() {
        userInfo = SpUtils.getInstance().getUserInfo();
        // Becomes -1 when the extra is missing, and that value is still sent to both requests.
        dynamicId = getIntent().getIntExtra("dynamicId", -1);
        loadPost();
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        commentModel.commentData().observe(this, commentAdapter.repliesOr(new MakeMoneyCommentsObserver(this)));
        // The dialog shown before the first page is closed by dismissLoading.
        loadingDialog.show();
        commentModel.loadComments(dynamicId, page);
    }

    public void loadPost() {
        // A new CommunityViewModel is made for each call instead of coming from ViewModelProvider,
        // so every call observes its own LiveData, tied to this activity's lifecycle.
        new CommunityViewModel().getDynamicDetail(dynamicId).observe(this, res -> {
            // A null binding means the screen is gone. A failed or empty reply leaves the previous
            // post and views as they were.
            if (binding == null || res.getCode() != 200 || res.getData() == null) return;
            post = res.getData();
            PostDetailActivity.showPost(binding.dynamicTopView, post);
            // The title shows once, on the page's own line under the author.
            binding.dynamicTopView.titleView.setVisibility(android.view.View.GONE);
            binding.titleView.setText(post.title);
            // A price of 0 or less reads 免费 whatever canWatch says. Otherwise canWatch picks 已购买
            // or the price line, e.g. price 30 not bought gives "30金币购买查看".
            binding.vipView.setText(post.price <= 0 ? "免费" : post.isCanWatch() ? "已购买" : post.price + "金币购买查看");
            imageAdapter.setData(post.images);
            binding.commentNum.setText("评论 " + post.getCommentNum());
        });
    }

    /** The input answering commentId (0 = the post) under parentId; a sent comment reloads the list. */
    public void showInput(int commentId, String name, int parentId) {
        inputDialog = new InputTextDialog(this, R.style.dialog, name);
        // The callback given to CommentModel.send closes the input and raises the shown count by
        // one locally instead of refetching the post. It then reloads comments from page 1 so the
        // new comment appears.
        inputDialog.sendListener = text -> CommentModel.send("dynamicId", dynamicId, commentId, parentId, text, () -> {
            if (binding == null) return;
            inputDialog.dismiss();
            // While the post is still loading only the list reloads, and the count waits for
            // loadPost to set it.
            if (post != null) {
                post.setCommentNum(post.getCommentNum() + 1);
                binding.commentNum.setText("评论 " + post.getCommentNum());
            }
            // page is reset together with the reload, so a later load-more asks for page 2.
            page = 1;
            commentModel.loadComments(dynamicId, 1);
        });
        inputDialog.show();
    }

    /** Buys the post with gold; once bought it reloads with its images, else the refusal shows. */
    public void buy() {
        // The body is built in the shared JsonParams and read back through JsonParams.json by the
        // request below, so the two steps must stay together.
        JsonParams.getInstance().put("dynamicId", dynamicId);
        OkGo.<BaseRes<Object>>post(ApiHost.instance.getBaseUrl() + VideoPlayCoverActivity.BUY).tag("buyPost")
                .upJson(JsonParams.json).execute(new LvHttpCallback<BaseRes<Object>>("buyPost") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        if (binding == null) return;
                        // Success reloads the whole post so that canWatch, the price line and the
                        // images all come from the server; a refusal shows the server's message.
                        if (res.getCode() == 200) loadPost();
                        else ToastUtils.getInstance().showSigh(res.getMsg());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so info and account are fetched again after the user comes back
        // from another screen. Each callback's own tag is also set on its request.
        MakeMoneyUserInfoCallback infoCallback = new MakeMoneyUserInfoCallback(this, "userInfo");
        JsonParams.getInstance();
        OkGo.<com.androidx.lv.base.http.BaseRes<UserInfo>>post(ApiHost.instance.getUserInfoUrl()).tag(infoCallback.getTag())
                .upJson(JsonParams.json).execute(infoCallback);
        MakeMoneyUserAccountCallback accountCallback = new MakeMoneyUserAccountCallback(this, "userAccount");
        OkGo.<com.androidx.lv.base.http.BaseRes<UserAccount>>get(ApiHost.instance.getUserAccountUrl()).tag(accountCallback.getTag())
                .execute(accountCallback);
    }

    /**
     * Closes the loading dialog and ends both the refresh and the load-more state. The dialog is
     * checked for null but binding is not, so binding must exist when this runs.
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
        // page advances before the request, e.g. from 2 to 3, so the next load-more asks for 4.
        page++;
        commentModel.loadComments(dynamicId, page);
    }
}
