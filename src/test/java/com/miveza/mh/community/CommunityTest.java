/*
 * Robolectric tests drive the community screens against the backend that Backend.start() brings up
 * at the top of each test. The screens covered are the nearby list, photo sets and their gallery,
 * welfare tabs and pop-ups, the gated area and blogger classifies. Screens are built through
 * Robolectric activity controllers or hosted in a bare AppCompatActivity by host. Each test then
 * passes a loading condition on adapters or fields to Backend.idleUntil before asserting.
 * Navigation is checked by taking the next started Intent from the activity's shadow. Tests that
 * change VIP status on the server set it back to 0 in a finally block and wait for the stored user
 * to match, so later tests run as a guest again.
 */
package com.miveza.mh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.event.ShowActDialogEvent;
import backend.BackendServer;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.dialog.DialogActivity;
import com.miveza.mh.dialog.VipNoticeDialog;
import com.miveza.mh.ui.community.BloggerMoreActivity;
import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.community.NearbyGirlActivity;
import com.miveza.mh.ui.community.PhotoActivity;
import com.miveza.mh.ui.community.SquareHookDetailActivity;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;
import com.miveza.mh.ui.community.fragment.PhotoCollectionFragment;
import com.miveza.mh.ui.community.fragment.WelfareChildFragment;
import com.miveza.mh.ui.community.fragment.WelfareClassifyFragment;
import com.miveza.mh.ui.community.fragment.WelfareFragment;
import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import java.time.LocalDate;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * A RecyclerView that was never measured and laid out has no bound view holders, so
     * findViewHolderForAdapterPosition would return null; laying it out at 1080 by 4000 binds
     * every row that fits in that height, and the position must be one of them.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The activity is not returned, so callers reach it through the fragment's getActivity;
     * commitNow attaches the fragment and creates its views before this returns, so bindings can
     * be read at once.
     */
    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Takes the next queued intent off the shadow, so a second call sees the one after it; it
     * throws NullPointerException when nothing was started.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nearbyListsByDistanceAndOpensTheMeetUp() {
        Backend.start();
        NearbyGirlActivity nearby = Robolectric.buildActivity(NearbyGirlActivity.class).setup().get();
        // The rows and the user info come from separate replies, so both must be present before
        // the first row's name and the tap are checked.
        Backend.idleUntil(() -> nearby.nearbyAdapter.getItemCount() == 3 && nearby.userInfo != null);
        assertEquals("附近妹妹", nearby.binding.titleView.getText().toString());
        assertEquals("露露", nearby.nearbyAdapter.getItem(0).getNickName());
        // Tapping the first row opens the detail screen and passes that row's id as the id extra,
        // 703 here.
        tap(nearby.binding.recyclerView, 0);
        Intent opened = shadowOf(nearby).getNextStartedActivity();
        assertEquals(SquareHookDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(703, opened.getIntExtra("id", 0));
    }

    /**
     * Every call builds a new PhotoActivity, so its sets are fetched from the server again rather
     * than reused from an earlier screen.
     */
    private static PhotoCollectionFragment collection() {
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class,
                new Intent().putExtra("title", "写真")).setup().get();
        // The fragment may not be attached yet and its adapter may still be null, so both are
        // checked before the row count is read.
        Backend.idleUntil(() -> {
            Fragment f = photos.getSupportFragmentManager().findFragmentById(R.id.contentView);
            return f instanceof PhotoCollectionFragment && ((PhotoCollectionFragment) f).adapter != null
                    && ((PhotoCollectionFragment) f).adapter.getItemCount() == 2;
        });
        return (PhotoCollectionFragment) photos.getSupportFragmentManager().findFragmentById(R.id.contentView);
    }

    @Test
    public void photoSetOpensGalleryWhereFavouriteReachesTheServerAndShareOpens() {
        Backend.start();
        PhotoCollectionFragment sets = collection();
        tap(sets.binding.recyclerView, 0);
        Intent opened = shadowOf(sets.getActivity()).getNextStartedActivity();
        assertEquals(GalleryPhotoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1101, opened.getIntExtra("id", 0));

        // The gallery is built from the exact intent the tap produced, so it receives the same id
        // extra of 1101.
        GalleryPhotoActivity gallery = Robolectric.buildActivity(GalleryPhotoActivity.class, opened).setup().get();
        Backend.idleUntil(() -> gallery.photoBean != null);
        assertEquals(6, gallery.adapter.getItemCount());
        // The favourite label changes to 43 as soon as the click happens, before any reply, so
        // this line only shows the local update.
        gallery.favoriteView.performClick();
        assertEquals("已收藏 43", gallery.favoriteView.getText().toString());
        // Because collection() reopens and reloads the photo list on each check, this holds only
        // once a fresh server load marks the first set as favourited with count 43, which proves
        // the favourite was stored and not just shown.
        Backend.idleUntil(() -> collection().adapter.getItem(0).isFavorite());
        PhotoBean stored = collection().adapter.getItem(0);
        assertEquals(43, stored.getFakeFavoritesNum());

        gallery.findViewById(R.id.gallery_share).performClick();
        assertEquals(ShareActivity.class.getName(), started(gallery));
    }

    @Test
    public void welfareShowsStationTabsPartnersAndActivityPopups() {
        Backend.start();
        WelfareFragment welfare = host(new WelfareFragment());
        // Waits until the pager adapter exists with exactly two station tabs, whose custom tab
        // views carry the titles read next.
        Backend.idleUntil(() -> welfare.pagerAdapter != null && welfare.pagerAdapter.getItemCount() == 2);
        assertEquals("应用", ((android.widget.TextView) welfare.binding.tabLayout.getTabAt(1).getCustomView()
                .findViewById(org.dsq.library.R.id.tv_title)).getText().toString());
        // The main activity's cover shows, and the pop-up queue opens its first dialog.
        Backend.idleUntil(() -> welfare.binding.activityImage.getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() instanceof DialogActivity);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.dismiss();
        // Idling the main looper lets any dialog queued by the dismissal show before the check
        // that the latest dialog is still the dismissed one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The guest is not VIP: after the last pop-up no VIP notice follows.
        assertTrue(ShadowDialog.getLatestDialog() == popup);

        // The first pager page hosts exactly one child fragment, whose partner and hot partner
        // adapters must each hold three entries before the rows are used.
        WelfareClassifyFragment page = (WelfareClassifyFragment) welfare.pagerAdapter.fragments.get(0);
        Backend.idleUntil(() -> page.isAdded() && page.getChildFragmentManager().getFragments().size() == 1);
        WelfareChildFragment child = (WelfareChildFragment) page.getChildFragmentManager().getFragments().get(0);
        Backend.idleUntil(() -> child.partnerAdapter != null && child.partnerAdapter.getItemCount() == 3
                && child.hotPartnerAdapter.getItemCount() == 3);
        assertEquals("乐游", child.partnerAdapter.getItem(0).getName());
        // The second partner row opens its link as an ACTION_VIEW intent with the partner address
        // as data rather than starting an app screen.
        tap(child.binding.recyclerView, 1);
        Intent opened = shadowOf(child.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://partner.example/503", opened.getDataString());
    }

    @Test
    public void vipNoticeFollowsThePopupsWhenFewDaysRemain() {
        BackendServer server = Backend.start();
        // The guest's user reply still in flight would land after the VIP's.
        Backend.idleUntil(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        try {
            // The expiry is midnight two days from today as an ISO local date-time string, so
            // after reloading the user the stored remaining days come out as 2.
            server.setVip(1, LocalDate.now().plusDays(2) + "T00:00:00");
            // Starting the backend again reloads the user, and the condition waits until the
            // stored VIP type reflects the server's new value.
            Backend.start();
            Backend.idleUntil(() -> SpUtils.getInstance().getUserInfo().getVipType() == 1);
            assertEquals(2, SpUtils.getInstance().getUserInfo().getVipRemainderDays());
            WelfareFragment welfare = host(new WelfareFragment());
            // Setting the index equal to the list size marks every activity pop-up as already
            // shown, so the posted event goes straight to what follows the last pop-up.
            welfare.currentActIndex = welfare.actListSize;
            EventBus.getDefault().post(new ShowActDialogEvent());
            // Earlier tests' welfare pages may still be subscribed and show dialogs of their own.
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof VipNoticeDialog));
        } finally {
            // Runs even when an assertion fails, putting the server and the stored user back to a
            // non-VIP state with an empty expiry.
            server.setVip(0, "");
            Backend.start();
            Backend.idleUntil(() -> SpUtils.getInstance().getUserInfo().getVipType() == 0);
        }
    }

    @Test
    public void forbidAreaBuildsPagesByTypeBehindTheVipGate() {
        BackendServer server = Backend.start();
        ForbidAreaFragment area = host(new ForbidAreaFragment());
        // Waits until the pager holds one page per classify entry, so every index used by the loop
        // below exists in both lists.
        Backend.idleUntil(() -> area.pagerAdapter != null && area.pagerAdapter.getItemCount() == area.classifyList.size());
        assertTrue(area.classifyList.size() > 0);
        // Each page is checked against the type of the classify entry at the same index, with type
        // 1 expected to build a FeatureChannelFragment.
        for (int i = 0; i < area.classifyList.size(); i++) {
            Fragment page = area.pagerAdapter.fragments.get(i);
            int type = area.classifyList.get(i).getType();
            assertTrue(type == 1 ? page instanceof FeatureChannelFragment : type == 2 || page instanceof FeatureRecommendFragmentNew);
        }
        // A guest sees the gate; tapping it opens the VIP page.
        assertEquals(View.VISIBLE, area.binding.constraintLayout.getVisibility());
        // A guest's tap on the gate opens the VIP member page.
        area.binding.constraintLayout.performClick();
        assertEquals(VipMemberActivity.class.getName(),
                shadowOf(area.getActivity()).getNextStartedActivity().getComponent().getClassName());
        try {
            // Grants VIP type 7 for thirty days.
            server.setVip(7, LocalDate.now().plusDays(30) + "T00:00:00");
            Backend.start();
            Backend.idleUntil(() -> SpUtils.getInstance().getUserInfo().getVipType() == 7);
            // onResume is called by hand so the fragment reads the stored VIP status again without
            // being recreated, which hides the gate.
            area.onResume();
            assertEquals(View.GONE, area.binding.constraintLayout.getVisibility());
        } finally {
            server.setVip(0, "");
            Backend.start();
            Backend.idleUntil(() -> SpUtils.getInstance().getUserInfo().getVipType() == 0);
        }
    }

    @Test
    public void bloggerMoreSwitchesClassify() {
        Backend.start();
        BloggerMoreActivity activity = Robolectric.buildActivity(BloggerMoreActivity.class).setup().get();
        // Waits for four classify chips and five rows in the content fragment for the first
        // classify, which starts selected.
        Backend.idleUntil(() -> activity.classifyAdapter.getItemCount() == 4 && fragmentRows(activity) == 5);
        assertTrue(activity.classifyAdapter.getItem(0).isSelect);
        // Tapping the second chip sets the classify name, clears the first chip's selection and
        // reloads the content fragment, which then shows two rows.
        tap(activity.binding.classifyList, 1);
        assertEquals("网红", activity.classifyName);
        assertFalse(activity.classifyAdapter.getItem(0).isSelect);
        Backend.idleUntil(() -> fragmentRows(activity) == 2);
    }

    /**
     * Idles the main looper first so a pending fragment change is committed, then returns the row
     * count, or -1 while no BloggerMoreFragment with an adapter sits in contentView, so waits keep
     * polling instead of throwing.
     */
    private static int fragmentRows(BloggerMoreActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(
                R.id.contentView);
        return f instanceof BloggerMoreFragment && ((BloggerMoreFragment) f).adapter != null
                ? ((BloggerMoreFragment) f).adapter.getItemCount() : -1;
    }
}
