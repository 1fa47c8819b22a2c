package com.miveza.mh.ui.comment;

import androidx.fragment.app.Fragment;

/**
 * The comment panel of a video list. Its hosts implement the listener interfaces below.
 */
public class CommentFragment extends Fragment {

    public OnCommentListener onCommentListener;

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    /** Host of the panel (the short video list). */
    public interface OnCommentListener {
    }

    /** Told when the comment count of the item at an adapter position changes. */
    public interface CommentListener {
        void onCommentNumChanged(int position, int count);
    }
}
