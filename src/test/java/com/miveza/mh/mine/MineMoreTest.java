/*
 * Robolectric tests for the remaining mine screens: login, group list, city search, credential
 * image and the my-community tabs. Each test drives the real activity through its views and waits
 * with Backend.idleUntil for asynchronous server answers. The login test then reuses
 * MineTest.openMine to check that the stored user changes the mine header. The city test never
 * starts the backend.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.utils.PlayPathUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.community.MyCommunityActivity2;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;
import com.miveza.mh.ui.mine.activity.AddGroupActivity;
import com.miveza.mh.ui.mine.activity.CitySelectActivity;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MineMoreTest {

    @Test
    public void signInStoresTheAnsweredUserAndTheHeaderThenOpensTheEditor() {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The R class is written out in full because this file does not import it.
        View submit = login.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_login_submit);
        login.accountView.setText("user01");
        // With an account but no password the submit shows "请输入账号和密码", and the activity must stay
        // open.
        submit.performClick();
        Backend.idleUntil(() -> "请输入账号和密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        login.passwordView.setText("secret");
        submit.performClick();
        // A successful login is detected by the activity finishing, since it starts nothing the
        // test can catch.
        Backend.idleUntil(login::isFinishing);
        // The server's answer is stored through SpUtils: account "user01", not VIP.
        assertEquals("user01", SpUtils.getInstance().getUserInfo().getAccount());
        assertFalse(SpUtils.getInstance().getUserInfo().isVIP());

        // A bare AppCompatActivity hosts the mine fragment. openMine returns only after the
        // fragment's server data has loaded.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNewFragment fragment = MineTest.openMine(activity);
        // Once signed in, the login entry is hidden, and tapping the account opens
        // EditUserInfoActivity where a guest gets LoginActivity.
        assertEquals(View.GONE, fragment.binding.loginView.getVisibility());
        fragment.binding.accountView.performClick();
        assertEquals(EditUserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addGroupListsTheGroups() {
        Backend.start();
        AddGroupActivity activity = Robolectric.buildActivity(AddGroupActivity.class).setup().get();
        // Items are Maps read from the server's answer; the first group's "name" is checked.
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals("福利交流群", ((java.util.Map) activity.adapter.getItem(0)).get("name"));
    }

    @Test
    public void citySearchFiltersAndReturnsTheCity() {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        activity.binding.etSearch.setText("shang");
        // 3 is EditorInfo.IME_ACTION_SEARCH, so this acts like pressing the keyboard's search key.
        activity.binding.etSearch.onEditorAction(3);
        // The count is asserted right away with no idleUntil: "shang" must leave exactly one city.
        assertEquals(1, activity.adapter.getItemCount());
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 500, 1000);
        // The list must be laid out before row 0 exists. Tapping it finishes with RESULT_OK and
        // the city in the "city" extra.
        activity.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("上海", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void credentialsSaveAsAnImage() {
        Backend.start();
        AccountCredentialsActivity activity = Robolectric.buildActivity(AccountCredentialsActivity.class).setup().get();
        // The credentials show the guest ID 10001 served by the backend.
        assertTrue(activity.binding.tvAccount.getText().toString().contains("10001"));
        activity.binding.tvSave.performClick();
        // File.list returns null if the folder doesn't exist, so the null check comes before the
        // count of exactly one saved image.
        String[] saved = new File(PlayPathUtils.getPicSavePath()).list();
        assertTrue(saved != null && saved.length == 1);
    }

    @Test
    public void myCommunityLoadsPostsByTab() {
        Backend.start();
        MyCommunityActivity2 activity = Robolectric.buildActivity(MyCommunityActivity2.class).setup().get();
        // adapters and emptyViews are indexed by tab and filled as each page is created, hence the
        // null checks. The first tab holds one post.
        Backend.idleUntil(() -> activity.adapters[0] != null && activity.adapters[0].getItemCount() == 1);
        // tabTxtView03 is the third tab, page index 2. That page has no posts, so its empty view
        // shows "暂无帖子".
        activity.binding.tabTxtView03.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        Backend.idleUntil(() -> activity.emptyViews[2] != null && "暂无帖子".contentEquals(activity.emptyViews[2].getText()));
    }
}
