/*
 * Walks the community screens against BackendServer: the 圈子 circle list, a circle's page, the post
 * screens of each kind with their comments, and 我的社区's tabs and edit bar. Launcher tabs are
 * reached through the imported FeatureTest.tab. A tap that starts an activity is only recorded, so
 * follow checks the next recorded intent and builds the target itself. Results that screens send
 * back are delivered by hand with receiveResult. row lays out the whole window before a row is
 * fetched, and type fills and sends the latest InputTextDialog, the path every comment and reply
 * takes.
 */
package com.miveza.mh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.comment.CommentFragment;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.CircleDetailActivity;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.community.MyCommunityActivity2;
import com.miveza.mh.ui.community.PostDetailActivity;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;
import com.miveza.mh.ui.community.ReleaseActivity;
import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.ui.community.VideoPlayCoverActivity;
import com.miveza.mh.ui.community.fragment.CircleFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.feature.FeatureStaggerFragment;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import backend.BackendServer;

import static com.miveza.mh.feature.FeatureTest.settle;
import static com.miveza.mh.feature.FeatureTest.tab;

/** The circles from the launcher's 圈子: a circle's page, its posts' screens, their comments; 我的社区's posts. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** Lays the list out and answers the row at the position. */
    static View row(RecyclerView list, int position) {
        // The root is measured rather than the list, so a list inside a pager, fragment or dialog
        // is laid out together with its parents and its rows exist.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity the last tap in `from` asked for, as the system does. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Activity from, Class<A> expected) {
        // The intent is removed when read, so follow must be called once for each activity
        // started, in the order they were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The target is set up from the recorded intent, so its extras reach it just as a launch
        // by the system would pass them.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** 圈子 → the circle at the position: its page with its posts loaded. */
    static CircleDetailActivity circle(int position, int posts) {
        // Waits for both circles, taps the one at the position, then waits until its page holds
        // the given number of posts.
        CircleFragment circles = tab("圈子");
        Backend.idleUntil(() -> circles.adapter != null && circles.adapter.getItemCount() == 2);
        row(circles.binding.recyclerView, position).performClick();
        CircleDetailActivity page = follow(circles.requireActivity(), CircleDetailActivity.class);
        Backend.idleUntil(() -> page.adapter.getItemCount() == posts);
        return page;
    }

    /** 我的 → 我的社区, its 已发布 tab loaded. */
    static MyCommunityActivity2 myCommunity() {
        // mineView03 is the row that opens 我的社区; the wait covers only the published tab, which
        // holds one post.
        MineNewFragment mine = tab("我的");
        mine.binding.mineView03.performClick();
        MyCommunityActivity2 community = follow(mine.requireActivity(), MyCommunityActivity2.class);
        Backend.idleUntil(() -> community.adapters[0] != null && community.adapters[0].getItemCount() == 1);
        return community;
    }

    /** The list of 我的社区's tab (0 已发布, 1 审核中). */
    static RecyclerView list(MyCommunityActivity2 community, int tab) {
        for (int i = 0; i < community.binding.viewPager.getChildCount(); i++) {
            // Each pager page holds its list as child 1; the list is matched by adapter identity,
            // so the lookup does not depend on the order of the pager's children.
            RecyclerView list = (RecyclerView) ((ViewGroup) community.binding.viewPager.getChildAt(i)).getChildAt(1);
            if (list.getAdapter() == community.adapters[tab]) return list;
        }
        throw new AssertionError("no list of tab " + tab);
    }

    static void type(String text) {
        // The latest dialog must be the input dialog opened by the previous tap; any other dialog
        // fails the cast.
        InputTextDialog dialog = (InputTextDialog) ShadowDialog.getLatestDialog();
        dialog.editText.setText(text);
        dialog.sendView.performClick();
    }

    /** A circle lists its published posts, newest first; 加入 is kept per user and goes back to the circle's row. */
    @Test
    public void circlePageListsPostsAndTheJoinGoesBack() {
        Backend.start();
        CircleFragment circles = tab("圈子");
        Backend.idleUntil(() -> circles.adapter != null && circles.adapter.getItemCount() == 2);
        row(circles.binding.recyclerView, 1).performClick();
        // Peeking leaves the intent for follow and keeps it, so the result can later be delivered
        // against the same request.
        Intent opened = shadowOf(circles.requireActivity()).peekNextStartedActivity();
        CircleDetailActivity page = follow(circles.requireActivity(), CircleDetailActivity.class);
        Backend.idleUntil(() -> page.adapter.getItemCount() == 3);
        assertEquals("自拍", ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        assertEquals("赚钱攻略", page.adapter.getItem(0).title);
        assertEquals("付费视频", page.adapter.getItem(2).title);
        assertEquals("加入", page.joinView.getText().toString());

        page.joinView.performClick();
        Backend.idleUntil(() -> "已加入".contentEquals(page.joinView.getText()));
        // The join sets RESULT_OK, and the test hands the page's result to the circle list by
        // hand, which marks row 1 as subscribed with 150 likes and leaves row 0 unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(circles.requireActivity()).receiveResult(opened, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertTrue(circles.adapter.getItem(1).isSubscribe());
        assertEquals(150, circles.adapter.getItem(1).getFakeLikeNum());
        assertFalse(circles.adapter.getItem(0).isSubscribe());
        // A refresh loads the list from the server again; row 1 must stay subscribed, so the join
        // was stored per user and not only on screen.
        circles.onRefresh(null);
        Backend.idleUntil(() -> circles.adapter.getItemCount() == 2 && circles.adapter.getItem(1).isSubscribe());
    }

    /** A post row opens the screen of its kind; the picture/text page's counts come back to the row. */
    @Test
    public void postRowsOpenTheirKindsScreen() {
        Backend.start();
        CircleDetailActivity page = circle(1, 3);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Each row opens its own screen: row 0 the make-money post 906, row 2 the video cover, row
        // 1 the picture and text post 903.
        row(list, 0).performClick();
        assertEquals(906, follow(page, MakeMoneyDetailActivity.class).dynamicId);
        row(list, 2).performClick();
        follow(page, VideoPlayCoverActivity.class);
        row(list, 1).performClick();
        Intent opened = shadowOf(page).peekNextStartedActivity();
        PostDetailPhotoTextActivity post = follow(page, PostDetailPhotoTextActivity.class);
        Backend.idleUntil(() -> post.post != null);
        assertEquals(903, post.dynamicId);
        // Tapping the input box opens the InputTextDialog that type fills in.
        post.binding.editContent.performClick();
        type("好图");
        Backend.idleUntil(() -> post.post.getCommentNum() == 1);
        // Back sets the post's result, which is handed to the circle page so row 1 shows the new
        // count, 1评论.
        post.onBackPressed();
        shadowOf(page).receiveResult(opened, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        assertTrue(((TextView) row(list, 1).findViewById(R.id.workNumView)).getText().toString().contains("1评论"));
    }

    /** 我的社区's row opens the post page, whose 展开1条回复 opens the replies under their comment. */
    @Test
    public void myPostOpensThePostPageWhereRepliesExpand() {
        Backend.start();
        MyCommunityActivity2 community = myCommunity();
        row(list(community, 0), 0).performClick();
        PostDetailActivity post = follow(community, PostDetailActivity.class);
        // The post's comment list holds one comment with one reply, offered as 展开1条回复.
        Backend.idleUntil(() -> post.commentAdapter.getItemCount() == 1);
        TextView reply = row(post.binding.includeList.recyclerView, 0).findViewById(R.id.tv_reply);
        assertEquals("展开1条回复", reply.getText().toString());
        reply.performClick();
        Backend.idleUntil(() -> post.commentAdapter.getItem(0).isShowSecond());
        // Expanding shows the reply inside the comment's row, so the item count stays 1 and the
        // reply appears in the row's ll_root text.
        assertEquals(1, post.commentAdapter.getItemCount());
        assertEquals("欢迎", post.commentAdapter.getItem(0).content);
        assertEquals("小鹿：欢迎+1", ((TextView) row(post.binding.includeList.recyclerView, 0).findViewById(R.id.ll_root)).getText().toString());
    }

    /** A make-money post: title, price line and count filled; a tap buys it (refused without gold), then its images show; comments are sent and answered. */
    @Test
    public void makeMoneyPostIsBoughtAndCommented() {
        BackendServer server = Backend.start();
        CircleDetailActivity page = circle(1, 3);
        row(page.findViewById(R.id.recyclerView), 0).performClick();
        MakeMoneyDetailActivity post = follow(page, MakeMoneyDetailActivity.class);
        Backend.idleUntil(() -> post.post != null);
        assertEquals("赚钱攻略", post.binding.titleView.getText().toString());
        // The unbought post shows its price line, no comments and no images.
        assertEquals("10金币购买查看", post.binding.vipView.getText().toString());
        assertEquals("评论 0", post.binding.commentNum.getText().toString());
        assertEquals(0, post.imageAdapter.getItemCount());
        post.binding.vipView.performClick();
        Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // Ten gold matches the 10金币 price, so the second tap buys the post and one image appears.
        server.setGold(10);
        post.binding.vipView.performClick();
        Backend.idleUntil(() -> "已购买".contentEquals(post.binding.vipView.getText()));
        assertEquals(1, post.imageAdapter.getItemCount());

        post.binding.editContent.performClick();
        type("学到了");
        Backend.idleUntil(() -> post.commentAdapter.getItemCount() == 1);
        assertEquals("评论 1", post.binding.commentNum.getText().toString());
        RecyclerView list = post.binding.communityPost.recyclerView;
        // Replying to a comment opens the input with the hint naming its author, here the guest
        // user 10001.
        row(list, 0).findViewById(R.id.tv_reply).performClick();
        assertEquals("回复 游客10001", ((InputTextDialog) ShadowDialog.getLatestDialog()).editText.getHint().toString());
        type("同感");
        // The reply is counted on its comment, not added as a new row; a second tap on tv_reply
        // expands it.
        Backend.idleUntil(() -> post.commentAdapter.getItemCount() == 1 && post.commentAdapter.getItem(0).getReplyNum() == 1);
        row(list, 0).findViewById(R.id.tv_reply).performClick();
        Backend.idleUntil(() -> post.commentAdapter.getItem(0).isShowSecond());
        assertEquals("同感", post.commentAdapter.getItem(0).getReplyData().get(0).content);
    }

    /** A comment is liked and unliked; the user's own comment alone has 删除, which removes it; another's is refused. */
    @Test
    public void commentsAreLikedAndOwnOnesDeleted() {
        Backend.start();
        CircleDetailActivity page = circle(0, 3);
        row(page.findViewById(R.id.recyclerView), 1).performClick();
        PostDetailPhotoTextActivity post = follow(page, PostDetailPhotoTextActivity.class);
        Backend.idleUntil(() -> post.post != null && post.commentAdapter.getItemCount() == 1);
        RecyclerView list = post.binding.communityPostBinding.recyclerView;
        TextView like = row(list, 0).findViewById(R.id.tv_like);
        // The one existing comment belongs to another user, so it has no delete button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_delete).getVisibility());
        like.performClick();
        Backend.idleUntil(() -> "已赞 1".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_like)).getText()));

        post.binding.editContent.performClick();
        type("我的评论");
        Backend.idleUntil(() -> post.commentAdapter.getItemCount() == 2);
        // The new comment comes first in the list and is the only one with 删除 shown.
        View mine = row(list, 0);
        assertEquals("我的评论", post.commentAdapter.getItem(0).content);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete).getVisibility());
        // The comment count is taken before deleting, so a drop of exactly one can be checked.
        int count = post.post.getCommentNum();
        settle();
        mine.findViewById(R.id.tv_delete).performClick();
        Backend.idleUntil(() -> post.commentAdapter.getItemCount() == 1);
        assertEquals("算我一个", post.commentAdapter.getItem(0).content);
        assertEquals(count - 1, post.post.getCommentNum());
        // The delete is called directly for position 0 and comment id 1, a comment that is not the
        // user's; the server refuses with 只能删除自己的评论 and the list keeps its one row.
        post.commentPosition = 0;
        post.commentModel.deleteComment(1);
        Backend.idleUntil(() -> "只能删除自己的评论".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, post.commentAdapter.getItemCount());
    }

    /** A stagger card's comment count opens the video's comments; a sent comment's new count shows on the card. */
    @Test
    public void staggerCardShowsTheCountAfterSending() {
        Backend.start();
        FeatureFragment feature = tab("精选");
        // Page 2 of the 精选 pager is the stagger feed of four cards.
        feature.binding.viewPager.setCurrentItem(2);
        FeatureStaggerFragment stagger = (FeatureStaggerFragment) feature.fragments.get(2);
        Backend.idleUntil(() -> stagger.adapter != null && stagger.adapter.getItemCount() == 4);
        TextView count = row(stagger.binding.recycler, 1).findViewById(R.id.tv_comment_num);
        assertEquals("2评论", count.getText().toString());
        count.performClick();
        // Running pending transactions adds the CommentFragment, so it can be found by its
        // "comment" tag at once.
        stagger.getChildFragmentManager().executePendingTransactions();
        CommentFragment comments = (CommentFragment) stagger.getChildFragmentManager().findFragmentByTag("comment");
        Backend.idleUntil(() -> comments.adapter != null && comments.adapter.getItemCount() == 2);
        comments.getView().findViewById(R.id.tv_input).performClick();
        type("第三条");
        // Sending a comment raises the card's count from 2评论 to 3评论 without reloading the feed.
        Backend.idleUntil(() -> "3评论".contentEquals(((TextView) row(stagger.binding.recycler, 1).findViewById(R.id.tv_comment_num)).getText()));
    }

    /** 编辑 shows the bar: 全选 chooses the tab's posts or none, a tapped row is chosen, 删除 deletes the chosen and reloads. */
    @Test
    public void myCommunityEditBarDeletesTheChosenPosts() {
        Backend.start();
        MyCommunityActivity2 community = myCommunity();
        // Tab 02 is 审核中, which holds one pending post, id 907.
        community.binding.tabTxtView02.performClick();
        Backend.idleUntil(() -> community.adapters[1].getItemCount() == 1);
        community.binding.editView.performClick();
        // Deleting with nothing chosen only shows 请选择要删除的帖子.
        community.binding.deleteView.performClick();
        assertEquals("请选择要删除的帖子", ShadowToast.getTextOfLatestToast());
        // 全选 chooses every post of the current tab, here {907}; a second tap clears the choice.
        community.binding.selectView.performClick();
        assertEquals(Set.of(907), community.chosen);
        community.binding.selectView.performClick();
        assertTrue(community.chosen.isEmpty());
        RecyclerView list = list(community, 1);
        // A tapped row in edit mode is chosen, and its text gains the ✓ mark.
        row(list, 0).performClick();
        assertEquals("✓ 待审核的帖子", ((TextView) row(list, 0)).getText().toString());
        community.binding.deleteView.performClick();
        // Deleting removes the chosen post and reloads the tab, which then shows 暂无帖子; the
        // published tab keeps its one post.
        Backend.idleUntil(() -> community.adapters[1].getItemCount() == 0);
        assertEquals("暂无帖子", community.emptyViews[1].getText().toString());
        assertEquals(1, community.adapters[0].getItemCount());
    }

    /** The circle page's 发布: 发图文 opens the picture-post form, 更多 the release choices. */
    @Test
    public void releaseEntryOpensTheFormOrTheChoices() {
        Backend.start();
        CircleDetailActivity page = circle(0, 3);
        page.findViewById(R.id.releaseView).performClick();
        // The dialog's confirm button means 发图文 and opens ReleaseTopicActivity with submitType 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(1, follow(page, ReleaseTopicActivity.class).submitType);
        page.findViewById(R.id.releaseView).performClick();
        // The cancel button means 更多: it opens ReleaseActivity and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        follow(page, ReleaseActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
