/*
 * Checks the Settings screen: the version and phone labels, the cache size, clearing the cache,
 * and the version check dialog. The test fills the cache directory, rebuilds SetActivity so it
 * measures the new size, then clears the cache through the confirm dialog and asks for a version
 * check.
 */
package com.valvovio.salestorage.ui.act.set;

import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.loggedInMain;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.text;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;

/** Settings: version, bound phone, cache size and clearing it, version check. */
@RunWith(AppTestRunner.class)
public class SettingsJobTest {

    @Test
    public void versionPhoneAndClearCache() throws Exception {
        // Logs user 1 in, which supplies the phone number shown as tv_xgsjh.
        loggedInMain();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        File junk = new File(set.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writes 2 × 1024 × 1024 zero bytes, 2 MiB, so the size label starts with "2".
            out.write(new byte[2 * 1024 * 1024]);
        }
        // A second instance is built because the first one measured the cache before the file
        // existed.
        set = Robolectric.buildActivity(SetActivity.class).setup().get();
        View screen = set.getWindow().getDecorView();
        assertEquals("当前版本：1.0.0", text(screen, R.id.tv_version));
        assertEquals("13800000000", text(screen, R.id.tv_xgsjh));
        idleUntil(() -> text(screen, R.id.tv_hc).startsWith("2"));

        set.findViewById(R.id.rl_qlhc).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定清理缓存吗?", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        confirm.findViewById(R.id.iv_right).performClick();
        // Advances the main looper by two seconds so the delayed clearing and its toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清理成功", toast());
        // After clearing, the label reads "0M" and the file is gone.
        assertEquals("0M", text(screen, R.id.tv_hc));
        assertFalse(junk.exists());

        set.findViewById(R.id.rl_version).performClick();
        // Waits for a dialog other than the cache confirm, one that has a tv_name, since the
        // version answer arrives asynchronously.
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null);
        assertEquals("当前已是最新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
    }
}
