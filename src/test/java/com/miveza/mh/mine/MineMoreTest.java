package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.utils.PlayPathUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.community.MyCommunityActivity2;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;
import com.miveza.mh.ui.mine.activity.AddGroupActivity;
import com.miveza.mh.ui.mine.activity.CitySelectActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MineMoreTest {

    @Test
    public void loginSaysSignInIsNotHereAndGoesBack() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertTrue(activity.noticeView.getText().toString().contains("不提供登录"));
        activity.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.iv_mine_page_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addGroupListsTheGroups() {
        Backend.start();
        AddGroupActivity activity = Robolectric.buildActivity(AddGroupActivity.class).setup().get();
        Backend.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals("福利交流群", ((java.util.Map) activity.adapter.getItem(0)).get("name"));
    }

    @Test
    public void citySearchFiltersAndReturnsTheCity() {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        activity.binding.etSearch.setText("shang");
        activity.binding.etSearch.onEditorAction(3);
        assertEquals(1, activity.adapter.getItemCount());
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 500, 1000);
        activity.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("上海", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void credentialsSaveOnlyWithPermission() {
        Backend.start();
        AccountCredentialsActivity activity = Robolectric.buildActivity(AccountCredentialsActivity.class).setup().get();
        assertTrue(activity.binding.tvAccount.getText().toString().contains("10001"));
        activity.binding.tvSave.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未授權權限"));
        assertEquals(View.VISIBLE, activity.binding.captureHeader.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.binding.tvSave.performClick();
        String[] saved = new File(PlayPathUtils.getPicSavePath()).list();
        assertTrue(saved != null && saved.length == 1);
    }

    @Test
    public void myCommunityLoadsPostsByTab() {
        Backend.start();
        MyCommunityActivity2 activity = Robolectric.buildActivity(MyCommunityActivity2.class).setup().get();
        Backend.idleUntil(() -> activity.adapters[0] != null && activity.adapters[0].getItemCount() == 1);
        activity.binding.tabTxtView03.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        Backend.idleUntil(() -> activity.emptyViews[2] != null && "暂无帖子".contentEquals(activity.emptyViews[2].getText()));
    }
}
