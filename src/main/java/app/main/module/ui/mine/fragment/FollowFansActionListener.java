/*
 * Implements FollowFansAdapter.AttentionListener for the follow-fans fragment, holding that
 * fragment in a final field set once by the constructor.
 */
package app.main.module.ui.mine.fragment;

import com.miveza.mh.ui.mine.adapter.FollowFansAdapter;
import com.miveza.mh.ui.mine.fragment.FollowFansFragment;

/** The follow list's row listener, holding its fragment. */
public class FollowFansActionListener implements FollowFansAdapter.AttentionListener {
    public final FollowFansFragment fragment;

    public FollowFansActionListener(FollowFansFragment fragment) {
        this.fragment = fragment;
    }
}
