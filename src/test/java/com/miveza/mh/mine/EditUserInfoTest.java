/*
 * Tests EditUserInfoActivity: editing nickname, signature and avatar and saving them, refusing a
 * blank nickname, and its version-update, clear-cache and guest-login entries. Saving changes the
 * seed user's profile on the shared server, so restore writes the original nickname, empty
 * signature and logo back through EditUserInfoModel after every test. Each test starts the backend
 * itself, and any tap that follows another goes through pastDebounce, because the screen drops
 * taps within 1 s.
 */
package com.miveza.mh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;
import com.miveza.mh.ui.mine.model.EditUserInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {

    /** Puts the seed user's profile back on the shared server. */
    @After
    public void restore() {
        // Without this restore, the next test would open with the nickname and logo saved here.
        UserInfo seed = new UserInfo();
        seed.setNickName("游客10001");
        seed.setPersonSign("");
        seed.setLogo("/img/avatar/u10001.png");
        EditUserInfoModel model = new EditUserInfoModel();
        model.update(seed);
        // Waits for the update result so the restore has reached the server before the next test
        // starts.
        Backend.idleUntil(() -> model.getUpdateResult().getValue() != null);
    }

    /** The screen ignores a tap within 1 s of the last one (wall clock). */
    static void pastDebounce() throws InterruptedException {
        // 1100 ms clears the 1 s window with a margin.
        Thread.sleep(1100);
    }

    @Test
    public void editNameSignAndAvatarThenSave() throws Exception {
        Backend.start();
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        assertEquals("游客10001", activity.binding.etNickName.getText().toString());

        activity.binding.avatarView.performClick();
        // The avatar tap starts an ACTION_PICK for a result; the test answers it with the file URI
        // of a 3-byte temporary image.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = File.createTempFile("pick", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        activity.binding.etNickName.setText("新昵称");
        activity.binding.etPersonSign.setText("你好");
        pastDebounce();
        activity.binding.saveView.performClick();
        // Save uploads and stores the profile, then finishes the screen, so isFinishing marks the
        // save as done.
        Backend.idleUntil(activity::isFinishing);
        UserInfo stored = SpUtils.getInstance().getUserInfo();
        assertEquals("新昵称", stored.getNickName());
        assertEquals("你好", stored.getPersonSign());
        // The server gives the upload a new logo path that starts with the old avatar's base name
        // and an underscore.
        assertTrue(stored.getLogo(), stored.getLogo().startsWith("/img/avatar/u10001_"));
    }

    @Test
    public void emptyNameIsRefusedAndSettingsEntriesWork() throws Exception {
        Backend.start();
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // No tap came before this one, so no debounce wait is needed; a whitespace-only nickname
        // is refused.
        activity.binding.etNickName.setText("  ");
        activity.binding.saveView.performClick();
        assertEquals("請輸入昵稱", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Version check: the server's newer version opens the update dialog.
        pastDebounce();
        activity.binding.versionView.performClick();
        // The dialog exists only after the version reply says a newer version is available.
        Backend.idleUntil(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
        // 立即更新 downloads it in the app, then hands the file to the installer.
        activity.updateDialog.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_dialog_confirm).performClick();
        // Confirming downloads the file inside the app, closes the dialog, then starts the
        // installer with the APK MIME type and the cached update.apk.
        Backend.idleUntil(() -> !activity.updateDialog.isShowing());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(activity.getCacheDir(), "update.apk").length() > 0);

        pastDebounce();
        activity.binding.clearCacheView.performClick();
        // Clearing resets the shown cache size to "0M".
        assertEquals("0M", activity.binding.tvCacheSize.getText().toString());

        // A guest's login entry asks for login (type 2).
        pastDebounce();
        activity.binding.loginView.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // For a guest, the login entry opens LoginActivity with type 2.
        assertEquals(2, login.getIntExtra("type", 0));
    }
}
