/*
 * Follows the app from its launcher entry. Splash_Screen shows the app name and starts nothing at
 * once. After the main looper moves three seconds ahead, it starts MainActivity and finishes
 * itself. MainActivity, built from that intent, then lists every university.
 */
package com.app.info.canadaimmivisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: Splash_Screen launched as the launcher does, then MainActivity after three seconds. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launcherStartsSplashThenMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks Splash_Screen is the
        // declared start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());

        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name),
                ((TextView) splash.findViewById(R.id.t1)).getText().toString());

        // Nothing started yet shows the hand-off is delayed rather than done in onCreate.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moves the paused looper's clock ahead three seconds, running delayed tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // With no query yet, the list count equals the resource array's length.
        assertEquals(context.getResources().getStringArray(R.array.universities).length,
                ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }
}
