/*
 * Starts LandingDetail with a "LANDING" extra built the way MainActivity builds it, and checks the
 * screen it produces. Topics 1 to 12 must show the string resources named alc<n>title and alc<n>,
 * and "13" leaves both views empty. Share must start a chooser that wraps a plain-text send. The
 * up arrow must resolve to MainActivity. Each test opens its own activity through open.
 */
package com.app.info.canadaimmivisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One after-landing topic, its share action and its up arrow. */
@RunWith(RobolectricTestRunner.class)
public class LandingDetailTest {
    /**
     * The application context resolves resources by name in this package.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachNumberShowsItsTopicAndOthersKeepTheLayoutText() {
        // Twelve topics, which matches the twelve titles the after-landing dialog lists in
        // MainActivityTest.
        for (int n = 1; n <= 12; n++) {
            LandingDetail detail = open(String.valueOf(n));
            assertEquals(string("alc" + n + "title"), text(detail, R.id.title));
            assertEquals(string("alc" + n), text(detail, R.id.content));
        }
        // One past the last topic; both views are expected to be empty rather than showing a
        // resource.
        LandingDetail detail = open("13");
        assertEquals("", text(detail, R.id.title));
        assertEquals("", text(detail, R.id.content));
    }

    @Test
    public void shareOffersTheMessageInAChooser() {
        LandingDetail detail = open("1");
        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.toolbar);
        assertEquals("Share", toolbar.getMenu().findItem(R.id.menu_share).getTitle());
        // Runs the menu's handler as a tap would; Robolectric records the intent it starts instead
        // of launching it.
        toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Suggest to Friends", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Checked with contains, not equals, so the wording around the link can change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example/app"));
    }

    @Test
    public void upArrowLeadsToMainActivity() {
        LandingDetail detail = open("1");
        // Robolectric leaves the system's navigateUpTo undone: the press is taken, with MainActivity
        // as the parent that it hands on.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                detail.getSupportParentActivityIntent().getComponent().getClassName());
    }

    private LandingDetail open(String number) {
        Intent intent = new Intent(context, LandingDetail.class).putExtra("LANDING", number);
        return Robolectric.buildActivity(LandingDetail.class, intent).setup().get();
    }

    private String string(String name) {
        // getIdentifier turns a built name such as "alc3title" into an id; an unknown name gives
        // 0, and getString then throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private static String text(LandingDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
