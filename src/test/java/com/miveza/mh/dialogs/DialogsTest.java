/*
 * Robolectric tests check dialogs shown across the app: the mine page's app list, the activity
 * pop-up, the bottle topic picker, the update prompt and a followed topic's introduction. They
 * also cover AlbumAdapter's add slot and deletion. Each test gets a fresh AppCompatActivity from
 * setUp and opens a dialog either directly or by tapping the screen that shows it. Results are
 * checked through the started Intent or service, the DownloadManager shadow or an EventBus
 * subscriber. click idles the main looper after each tap, so dismissals and posted callbacks
 * finish before the next assertion.
 */
package com.miveza.mh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.service.AdClickService;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.Backend;
import com.miveza.mh.adapter.AlbumAdapter;
import com.google.gson.Gson;
import com.miveza.mh.bean.ActivityBean;
import com.miveza.mh.dialog.BottleDialog;
import com.miveza.mh.dialog.DialogActivity;
import com.miveza.mh.dialog.DialogUpdate;
import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.MyAttentionActivity;
import com.miveza.mh.ui.mine.fragment.MineListFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.common.action.event.AlbumUpdateEvent;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Recreated before every test, so intents started through its shadow never carry over between
     * tests.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Idling after the click lets work the dialog posts to the main thread, such as its dismissal
     * or a callback, run before the caller checks isShowing or the results.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The id must name a TextView inside the dialog's own layout, or the cast fails.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Mine's 下载 entry lists the app ads: a tap opens the app's page and reports the click; 关闭 closes. */
    @Test
    public void mineDownloadEntryOpensAnAppAdAndReportsTheClick() {
        Backend.start();
        MineNewFragment mine = new MineNewFragment();
        // Replacing with commitNow creates the fragment's views at once, so its binding can be
        // clicked on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mine).commitNow();
        mine.binding.mineView04.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("应用推荐", text(dialog, R.id.tv_dialog_title));
        RecyclerView list = dialog.findViewById(R.id.rv_app_list);
        // Lays out the app list so the first row gets a view holder that can be read and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("消消乐", ((TextView) item.findViewById(R.id.tv_ad_name)).getText().toString());
        item.performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamesDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(303, game.getIntExtra("id", 0));
        // The ad click is reported by starting AdClickService with adId 9 and no type extra, while
        // the dialog stays open until its cancel button is tapped.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AdClickService.class.getName(), service.getComponent().getClassName());
        assertEquals(9, service.getIntExtra("adId", 0));
        assertFalse(service.hasExtra("type"));
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_dialog_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void activityPopupOpensItsOutsideLinkAndReportsTypeTwo() {
        // Gson builds the activity entry straight from JSON with jumpType 2, so tapping the cover
        // opens actUrl as an ACTION_VIEW intent and reports actId with a type extra of 2.
        ActivityBean.ActListData act = new Gson().fromJson(
                "{\"actId\":601,\"coverPicture\":\"/img/act/601.png\",\"actUrl\":\"http://127.0.0.1/act\",\"jumpType\":2}",
                ActivityBean.ActListData.class);
        DialogActivity dialog = new DialogActivity(activity, act);
        dialog.show();
        click(dialog, R.id.iv_act_cover);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/act", view.getDataString());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(601, service.getIntExtra("adId", 0));
        assertEquals(2, service.getIntExtra("type", 0));
        click(dialog, R.id.tv_dialog_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottleDialogHandsOnTheTopicAndCloses() {
        List<Integer> topics = new ArrayList<>();
        // Each dialog hands its choice to topics::add: cancel passes 1 and confirm passes 2, while
        // the close icon passes nothing, which is why the list ends as 1 then 2 and every dialog
        // is closed.
        BottleDialog one = new BottleDialog(activity, topics::add);
        one.show();
        click(one, R.id.tv_dialog_cancel);
        BottleDialog two = new BottleDialog(activity, topics::add);
        two.show();
        click(two, R.id.tv_dialog_confirm);
        BottleDialog none = new BottleDialog(activity, topics::add);
        none.show();
        click(none, R.id.iv_dialog_close);
        assertEquals(List.of(1, 2), topics);
        assertFalse(one.isShowing() || two.isShowing() || none.isShowing());
    }

    @Test
    public void updateDialogDownloadsAnApkAndOpensOtherLinks() {
        // The link ends in .apk and the prompt is not forced, so confirm queues exactly one
        // DownloadManager request and dismisses the prompt.
        DialogUpdate update = new DialogUpdate(activity, "2.0版本升级", "修复问题", "http://127.0.0.1/app.apk", false, activity);
        update.show();
        assertEquals("2.0版本升级", text(update, R.id.tv_dialog_title));
        click(update, R.id.tv_dialog_confirm);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertFalse(update.isShowing());

        // A forced update has no way out and stays up after opening its page.
        DialogUpdate forced = new DialogUpdate(activity, "3.0版本升级", "必须更新", "http://127.0.0.1/download", true, activity);
        forced.show();
        assertEquals(View.GONE, forced.findViewById(R.id.tv_dialog_cancel).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.iv_dialog_close).getVisibility());
        // The forced prompt's link is not an apk, so confirm opens it as an ACTION_VIEW intent,
        // and the prompt stays showing.
        click(forced, R.id.tv_dialog_confirm);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/download", view.getDataString());
        assertTrue(forced.isShowing());
    }

    /** A followed topic's row shows the topic's introduction; 知道了 closes it. */
    @Test
    public void followedTopicShowsItsIntroduction() {
        Backend.start();
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Selecting the second tab and idling lets the pager create its fragment, which sits at
        // index 1 in the fragment manager's list.
        attention.tabLayout.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MineListFragment topics = (MineListFragment) attention.getSupportFragmentManager().getFragments().get(1);
        Backend.idleUntil(() -> topics.adapter.getItemCount() == 2);
        // The topic list is read as the second child of the fragment's root view, so a change to
        // that layout's child order breaks this cast.
        RecyclerView list = (RecyclerView) ((ViewGroup) topics.getView()).getChildAt(1);
        assertEquals("#今日穿搭", ((TextView) row(list, 0, R.id.tv_nick_name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog topic = ShadowDialog.getLatestDialog();
        assertEquals("#今日穿搭", text(topic, R.id.tv_dialog_title));
        assertEquals("晒出每天的搭配，互相种草", text(topic, R.id.tv_dialog_content));
        click(topic, R.id.tv_dialog_confirm);
        assertFalse(topic.isShowing());
    }

    /**
     * Counts AlbumUpdateEvent posts; EventBus needs both the class and its subscriber method to be
     * public to register it.
     */
    public static class Events {
        int updates;

        @Subscribe
        public void onAlbumUpdate(AlbumUpdateEvent event) {
            updates++;
        }
    }

    /**
     * Lays the list out at 1000 by 2000 so rows up to the asked position are bound before a child
     * view is looked up by id.
     */
    private View row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void albumAddSlotAsksForStorageThenOpensThePicker() {
        AlbumAdapter adapter = new AlbumAdapter(activity, 2);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // With no media selected, the only row is the add slot at position 0, and tapping its
        // image leads to the picture selector being started.
        row(list, 0, R.id.iv_album_image).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
    }

    @Test
    public void removingFromAFullAlbumBringsBackTheAddSlot() {
        AlbumAdapter adapter = new AlbumAdapter(activity, 1);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/p" + i + ".jpg");
            picked.add(media);
        }
        // Nine picked items fill the album, so the count is 9 with no add slot after them.
        adapter.setSelectList(picked);
        assertEquals(9, adapter.getItemCount());

        Events events = new Events();
        // The subscriber is removed in finally so it never counts events from later tests, even
        // when the click throws.
        EventBus.getDefault().register(events);
        try {
            // Deleting row 4 removes p4 and shifts the rest down, so p5 moves to index 4 and eight
            // items remain; the row count stays 9 because an add slot with a null path returns at
            // index 8, and one update event is posted.
            row(list, 4, R.id.iv_album_delete).performClick();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(1, events.updates);
        assertEquals(8, adapter.selectList.size());
        assertEquals(9, adapter.getItemCount());
        assertEquals("/sdcard/p5.jpg", adapter.selectList.get(4).getPath());
        assertNull(adapter.getData().get(8).getPath());
    }
}
