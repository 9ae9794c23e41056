/*
 * Drives MainActivity only through its views, against the entries in the string arrays. start
 * builds a fresh activity for each test. search types into the box, await waits until the attached
 * adapter holds the expected count, and row lays the list out before fetching a card. The query
 * stays in the box when the list changes, so a test can filter one list and then switch to
 * another. assertStarts clicks a card button and checks the intent it started.
 */
package com.app.info.canadaimmivisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's lists, their search and their row buttons, as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void start() {
        // setup runs the full lifecycle, so the universities adapter is already attached.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView) main.findViewById(R.id.list);
    }

    @Test
    public void universitiesShowTheirFieldsAndButtons() {
        assertCard(row(0), "University of Toronto", "Computer Science", "Bachelor", "Ontario",
                "416-978-2011", "https://www.utoronto.ca");
    }

    @Test
    public void searchMatchesCourseLevelOrProvinceInAnyCaseAndEmptyRestores() throws Exception {
        // Upper case still matches a course name, which shows matching ignores case.
        search("FORESTRY", 1);
        assertEquals("University of British Columbia", text(row(0), R.id.name));
        // Lower-case "master" matches the level field and keeps two universities.
        search("master", 2);
        assertEquals("University of Alberta", text(row(0), R.id.name));
        search("Quebec", 1);
        assertEquals("McGill University", text(row(0), R.id.name));
        // An empty query brings back all five universities.
        search("", 5);
    }

    @Test
    public void collegesButtonShowsCollegesUnderTheCurrentQuery() throws Exception {
        search("ontario", 1);
        // Colleges comes in with "ontario" already applied, leaving two, and the second is
        // checked.
        main.findViewById(R.id.colleges).performClick();
        await(2);
        assertCard(row(1), "Humber Polytechnic", "Early Childhood Education", "Diploma", "Ontario",
                "416-675-3111", "https://humber.ca");
        // Clearing the box on the colleges list shows its five entries.
        search("", 5);
    }

    @Test
    public void articlesSearchByNameAndOpenTheirUrl() throws Exception {
        main.findViewById(R.id.articles).performClick();
        search("VISA", 2);
        assertEquals("Visitor Visa", text(row(1), R.id.name));
        // On an article card the Call button opens the article's address with ACTION_VIEW instead
        // of dialing.
        assertStarts(row(1), R.id.Call, Intent.ACTION_VIEW,
                "https://www.canada.ca/en/immigration-refugees-citizenship/services/visit-canada.html");
    }

    @Test
    public void afterLandingTitleStartsItsTopic() {
        main.findViewById(R.id.after_landing).performClick();
        ListView titles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(12, titles.getCount());
        assertEquals(main.getString(R.string.alc12title), titles.getItemAtPosition(11));
        // Position 11 reaches MainActivity as which = 11, which is sent on as "12".
        titles.performItemClick(null, 11, 11);
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(LandingDetail.class.getName(), topic.getComponent().getClassName());
        assertEquals("12", topic.getStringExtra("LANDING"));
    }

    private void search(String query, int shown) throws InterruptedException {
        ((SearchView) main.findViewById(R.id.search)).setQuery(query, false);
        await(shown);
    }

    /** Filtering runs on its own thread and hands its results back through the main looper. */
    private void await(int shown) throws InterruptedException {
        // Up to 300 tries of 10 ms, about three seconds, stopping as soon as the count matches.
        // Idling the main looper delivers results posted back by the filter thread.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() != shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives the count that was actually reached if waiting timed out.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    private View row(int position) {
        // Running pending layout first makes the view holder exist; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A university or college card: its four fields, then Call dials the number, Website opens the address. */
    private void assertCard(View row, String name, String course, String level, String province,
                            String number, String address) {
        assertEquals(name, text(row, R.id.name));
        assertEquals(course, text(row, R.id.course_no));
        assertEquals(level, text(row, R.id.level_no));
        assertEquals(province, text(row, R.id.province_no));
        assertStarts(row, R.id.Call, Intent.ACTION_DIAL, "tel:" + number);
        assertStarts(row, R.id.Url, Intent.ACTION_VIEW, address);
    }

    private void assertStarts(View row, int button, String action, String data) {
        row.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the click
        // just made; it returns null if nothing started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }
}
