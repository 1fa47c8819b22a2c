package com.miveza.mh.ui.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.CommentBean;

/**
 * Comments of a post or a short video: pages of comments and of a comment's replies arrive in
 * commentData (a reply page carries its parent's commentId), the post's like reply in likeData.
 */
public class CommentModel extends ViewModel {

    public static final String COMMENT_LIST = "/api/comment/list";
    public static final String REPLY_LIST = "/api/comment/reply/list";
    public static final String SEND = "/api/comment/send";
    public static final String DYNAMIC_LIKE = "/api/community/dynamic/like";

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
        JsonParams.getInstance().put(key, id).put("page", page).put("pageSize", 20);
        post(COMMENT_LIST, new LvHttpCallback<BaseRes<CommentBean>>("comments") {
            @Override
            public void onLvSuccess(BaseRes<CommentBean> res) {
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
        post(DYNAMIC_LIKE, new LvHttpCallback<BaseRes<Object>>("likeDynamic") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                likeData.setValue(res);
            }
        });
    }

    /** Posts the body last built with JsonParams to the path. */
    public static <T> void post(String path, LvHttpCallback<T> callback) {
        OkGo.<T>post(ApiHost.instance.getBaseUrl() + path).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }
}
