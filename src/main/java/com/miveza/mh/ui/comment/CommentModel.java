/*
 * Runs the network calls of the comment screens and publishes their responses as LiveData. Each
 * request builds its body on the JsonParams singleton, then post sends JsonParams.json to the base
 * URL plus a path, so building and posting happen back to back. Comment pages and reply pages
 * share commentData, so observers tell them apart by the page's commentId, as
 * CommentAdapter.showReplies does. send is static and reports success through a Runnable instead
 * of LiveData.
 */
package com.miveza.mh.ui.comment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.CommentBean;

/**
 * Comments of a post or a short video: pages of comments and of a comment's replies arrive in
 * commentData (a reply page carries its parent's commentId), the post's like reply in likeData, a
 * comment's like and delete replies in commentLikeData and deleteCommentData.
 */
public class CommentModel extends ViewModel {

    public static final String COMMENT_LIST = "/api/comment/list";
    public static final String REPLY_LIST = "/api/comment/reply/list";
    public static final String SEND = "/api/comment/send";
    public static final String DYNAMIC_LIKE = "/api/community/dynamic/like";
    public static final String COMMENT_LIKE = "/api/comment/like", COMMENT_DELETE = "/api/comment/delete";

    /**
     * One stream carries both kinds of page, so a reply page replaces the last comment page as the
     * current value.
     */
    private final MutableLiveData<BaseRes<CommentBean>> commentData = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<Object>> likeData = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<Object>> commentLikeData = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<Object>> deleteCommentData = new MutableLiveData<>();

    public MutableLiveData<BaseRes<CommentBean>> commentData() { return commentData; }
    public MutableLiveData<BaseRes<Object>> likeData() { return likeData; }
    public MutableLiveData<BaseRes<Object>> commentLikeData() { return commentLikeData; }
    public MutableLiveData<BaseRes<Object>> deleteCommentData() { return deleteCommentData; }

    public void loadComments(int dynamicId, int page) {
        loadComments("dynamicId", dynamicId, page);
    }

    public void loadVideoComments(int videoId, int page) {
        loadComments("videoId", videoId, page);
    }

    private void loadComments(String key, int id, int page) {
        // Comment pages hold 20 items. key is "dynamicId" for posts or "videoId" for videos.
        JsonParams.getInstance().put(key, id).put("page", page).put("pageSize", 20);
        post(COMMENT_LIST, new LvHttpCallback<BaseRes<CommentBean>>("comments") {
            @Override
            public void onLvSuccess(BaseRes<CommentBean> res) {
                // Every response reaches the LiveData, including non-200 codes; observers must
                // check the code themselves.
                commentData.setValue(res);
            }
        });
    }

    public void loadReplies(int dynamicId, int commentId, int page) {
        loadReplies("dynamicId", dynamicId, commentId, page);
    }

    public void loadVideoReplies(int videoId, int commentId, int page) {
        loadReplies("videoId", videoId, commentId, page);
    }

    private void loadReplies(String key, int id, int commentId, int page) {
        // Reply pages hold 50 items and name the parent comment. The server's page is expected to
        // carry that commentId back, which is how it is told apart from a comment page.
        JsonParams.getInstance().put(key, id).put("commentId", commentId).put("page", page).put("pageSize", 50);
        post(REPLY_LIST, new LvHttpCallback<BaseRes<CommentBean>>("replies") {
            @Override
            public void onLvSuccess(BaseRes<CommentBean> res) {
                commentData.setValue(res);
            }
        });
    }

    public void likeDynamic(int dynamicId, boolean like) {
        JsonParams.getInstance().put("dynamicId", dynamicId).put("like", like);
        // The like state sent is whatever the caller passes. The model keeps no state and does not
        // flip it itself.
        post(DYNAMIC_LIKE, into(likeData));
    }

    public void likeComment(int commentId, boolean like) {
        JsonParams.getInstance().put("commentId", commentId).put("like", like);
        post(COMMENT_LIKE, into(commentLikeData));
    }

    public void deleteComment(int commentId) {
        JsonParams.getInstance().put("commentId", commentId);
        post(COMMENT_DELETE, into(deleteCommentData));
    }

    /**
     * Shares one callback shape among the like and delete calls; each result is written unchanged
     * into the given LiveData.
     */
    private static LvHttpCallback<BaseRes<Object>> into(MutableLiveData<BaseRes<Object>> data) {
        return new LvHttpCallback<BaseRes<Object>>("commentAction") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                data.setValue(res);
            }
        };
    }

    /**
     * Sends text as a comment on the post or video (key, id), answering commentId under parentId
     * (0 = the post or video itself); onSent runs once the server took it, a refusal is shown.
     */
    public static void send(String key, int id, int commentId, int parentId, String text, Runnable onSent) {
        // Empty text never reaches the server; a toast is shown and onSent never runs.
        // InputTextDialog trims the text first, so text of only spaces also stops here.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.getInstance().showWrong("请输入评论内容");
            return;
        }
        JsonParams.getInstance().put(key, id).put("commentId", commentId).put("parentId", parentId).put("content", text);
        post(SEND, new LvHttpCallback<BaseRes<Object>>("sendComment") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                // A refusal shows the server's message, and onSent does not run, so the caller's
                // dialog stays open with the text.
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showSigh(res.getMsg());
                    return;
                }
                ToastUtils.getInstance().showCorrect("评论成功");
                onSent.run();
            }
        });
    }

    /** Posts the body last built with JsonParams to the path. */
    public static <T> void post(String path, LvHttpCallback<T> callback) {
        // The callback's tag is set on the request, so OkGo can cancel requests by that tag.
        OkGo.<T>post(ApiHost.instance.getBaseUrl() + path).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }
}
