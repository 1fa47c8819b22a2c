/*
 * Robolectric tests for the tabbed and list screens of the mine section: messages, attention,
 * withdraw, bought posts, watch history and downloads. Tabbed screens extend MineTabsActivity and
 * keep several pages in the fragment manager. page therefore picks the resumed fragment of a type,
 * and tests re-query it inside each idleUntil because selecting a tab changes which page is
 * resumed. Server lists are awaited with Backend.idleUntil. The download test instead seeds
 * DataCacheUtils' list cache and checks that deletions are written back to it.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lv.downloadvideo.utils.DataCacheUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.activity.BuyPostsDetailActivity;
import com.miveza.mh.ui.mine.activity.MessageActivity;
import com.miveza.mh.ui.mine.activity.MineDownLoadVideoActivity;
import com.miveza.mh.ui.mine.activity.MineHistoryVideoActivity;
import com.miveza.mh.ui.mine.activity.MineTabsActivity;
import com.miveza.mh.ui.mine.activity.MyAttentionActivity;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;
import com.miveza.mh.ui.mine.fragment.FollowFansFragment;
import com.miveza.mh.ui.mine.fragment.MineListFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Returns the first fragment of the type that is resumed, or null while none is. The resumed
     * check is what separates the shown page from pages the pager keeps alive. MineListFragment
     * serves several tabs, so callers also check its kind.
     */
    static Fragment page(MineTabsActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) return f;
        return null;
    }

    @Test
    public void messageShowsUnreadNoticeCount() {
        Backend.start();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView notice = activity.findViewById(R.id.tv_msg_notice_num);
        // The badge becomes visible only after the server answer arrives, so the test waits for
        // visibility before reading the count.
        Backend.idleUntil(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("2", notice.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_msg_reply_num).getVisibility());
    }

    @Test
    public void attentionListsFollowedUsersAndTopics() {
        Backend.start();
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // The fragment and its adapter may not exist yet, so each poll looks the page up again and
        // null-checks both before counting the 2 followed users.
        Backend.idleUntil(() -> page(activity, FollowFansFragment.class) != null
                && ((FollowFansFragment) page(activity, FollowFansFragment.class)).adapter != null
                && ((FollowFansFragment) page(activity, FollowFansFragment.class)).adapter.getItemCount() == 2);
        FollowFansFragment users = (FollowFansFragment) page(activity, FollowFansFragment.class);
        // Rows get view holders only after a layout pass, which happens on a later frame.
        Backend.idleUntil(() -> users.binding.recycler.findViewHolderForAdapterPosition(0) != null);
        users.binding.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.followView).performClick();
        // The first user's flag is checked straight after the click with no wait, so the change
        // must already be applied to the item.
        assertFalse(((FollowFansBean) users.adapter.getItem(0)).isAttention());

        activity.tabLayout.getTabAt(1).select();
        // Selecting tab 1 resumes a MineListFragment of kind TOPICS; the wait ends once it shows
        // both followed topics.
        Backend.idleUntil(() -> page(activity, MineListFragment.class) != null
                && ((MineListFragment) page(activity, MineListFragment.class)).kind == MineListFragment.TOPICS
                && ((MineListFragment) page(activity, MineListFragment.class)).adapter.getItemCount() == 2);
        // 已关注 on a topic unfollows it: it leaves the list, and the server's list too.
        MineListFragment topics = (MineListFragment) page(activity, MineListFragment.class);
        // The list is the second child of the fragment's root view, so this depends on the order
        // of that layout.
        RecyclerView rv = (RecyclerView) ((ViewGroup) topics.getView()).getChildAt(1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.btn_follow).performClick();
        Backend.idleUntil(() -> topics.adapter.getItemCount() == 1);
        // A fresh TOPICS fragment loads from the server again. Its count of 1 proves the unfollow
        // reached the server, not just the local list. Its textView going GONE marks that the load
        // has finished.
        MineListFragment reloaded = MineListFragment.newInstance(MineListFragment.TOPICS);
        activity.getSupportFragmentManager().beginTransaction().add(reloaded, "reloaded").commitNow();
        Backend.idleUntil(() -> reloaded.textView.getVisibility() == View.GONE);
        assertEquals(1, reloaded.adapter.getItemCount());
    }

    @Test
    public void withdrawShowsOptionsAndIncome() {
        Backend.start();
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The option text, including the "支付宝" range, arrives from the server, so the test waits
        // for it before checking the balance.
        Backend.idleUntil(() -> page(activity, MineListFragment.class) != null
                && ((MineListFragment) page(activity, MineListFragment.class)).textView.getText().toString().contains("支付宝：100-5000金币"));
        // No gold was given, so the withdrawable balance line starts with "可提现金币：0.0".
        assertTrue(((MineListFragment) page(activity, MineListFragment.class)).textView.getText().toString().startsWith("可提现金币：0.0"));
        activity.tabLayout.getTabAt(1).select();
        // Tab 1 resumes a MineListFragment of kind REVENUE with two income rows.
        Backend.idleUntil(() -> page(activity, MineListFragment.class) != null
                && ((MineListFragment) page(activity, MineListFragment.class)).kind == MineListFragment.REVENUE
                && ((MineListFragment) page(activity, MineListFragment.class)).adapter.getItemCount() == 2);
    }

    @Test
    public void buyPostsFilterByMonthAndReset() {
        Backend.start();
        BuyPostsDetailActivity activity = Robolectric.buildActivity(BuyPostsDetailActivity.class).setup().get();
        // Without a filter the server returns all 3 bought posts.
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 3);
        activity.binding.tvFilter.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's extra area holds two NumberPickers, year first, then month. A NumberPicker
        // clamps its value to its range, so the year wheel's minimum is set to 2024 before 2024 is
        // chosen.
        LinearLayout wheels = dialog.findViewById(R.id.ll_dialog_extra);
        ((NumberPicker) wheels.getChildAt(0)).setMinValue(2024);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2024);
        ((NumberPicker) wheels.getChildAt(1)).setValue(5);
        // Confirming writes the month with two digits, "2024年05月", and reloads the list for that
        // month, which holds 2 posts.
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("2024年05月", activity.binding.tvFilter.getText().toString());
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 2);

        activity.binding.tvFilter.performClick();
        // Cancelling clears the filter, restores the "筛选" label and reloads all 3 posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertEquals("筛选", activity.binding.tvFilter.getText().toString());
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 3);
    }

    @Test
    public void historyListsWatchedVideosAndATapPlaysOne() {
        Backend.start();
        MineHistoryVideoActivity activity = Robolectric.buildActivity(MineHistoryVideoActivity.class).setup().get();
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 2);
        // With two entries loaded, the empty-list text must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_mine_list_empty).getVisibility());
        // Row 0 is video 105 and opens VideoPlayActivity; row 1 is video 203 and opens
        // ShortVideoListActivity. Both pass the id as "videoId".
        Intent play = MineBuyTest.tapRow(activity, 0);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(105, play.getIntExtra("videoId", 0));
        play = MineBuyTest.tapRow(activity, 1);
        assertEquals(ShortVideoListActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(203, play.getIntExtra("videoId", 0));
    }

    @Test
    public void downloadsEditDeletesSelectedFromCache() {
        Backend.start();
        // Seeds the cache with two download tasks, each a videoBean with a title and an m3U8Task
        // with url, state and progress. The first has progress 1, the second 0.5.
        DataCacheUtils.saveListCache(RuntimeEnvironment.getApplication(), "[{\"videoBean\":{\"title\":\"海边\"},\"m3U8Task\":{\"url\":\"u1\",\"state\":3,\"progress\":1}},"
                + "{\"videoBean\":{\"title\":\"热舞\"},\"m3U8Task\":{\"url\":\"u2\",\"state\":2,\"progress\":0.5}}]");
        MineDownLoadVideoActivity activity = Robolectric.buildActivity(MineDownLoadVideoActivity.class).setup().get();
        // The list comes from the local cache, so the count is asserted without waiting on the
        // server.
        assertEquals(2, activity.adapter.getItemCount());
        // The first tap on editView enters edit mode and relabels it "删除"; the second tap deletes
        // whatever rows are selected.
        activity.editView.performClick();
        assertEquals("删除", activity.editView.getText().toString());
        RecyclerView recycler = activity.findViewById(R.id.rv_mine_list);
        Backend.idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // In edit mode a row tap selects the row; here that is the "海边" entry.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.editView.performClick();
        // The deleted entry must be gone from both the adapter and the saved cache, while "热舞"
        // remains.
        assertEquals(1, activity.adapter.getItemCount());
        assertTrue(DataCacheUtils.loadListCache(activity).contains("热舞"));
        assertFalse(DataCacheUtils.loadListCache(activity).contains("海边"));
    }
}
