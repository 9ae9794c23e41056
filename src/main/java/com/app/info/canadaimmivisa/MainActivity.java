/*
 * Builds three lists from string-array resources and shows one at a time in a single RecyclerView,
 * starting with universities. The search box filters whichever adapter is attached at the moment.
 * Each list button attaches its own adapter and reapplies the box's current text to it. The three
 * adapters are made once here and held by the button listeners, so switching back reuses the same
 * adapter object. A separate button lists the after-landing titles and opens LandingDetail for the
 * chosen one.
 */
package com.app.info.canadaimmivisa;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Filterable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the universities, colleges and articles lists under one search box, and the
 * after-landing topics. The lists come from res/values/arrays.xml, one entry an item, its fields
 * joined by ';' in constructor order.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared with every listener, which read its adapter at click time; the query listener casts
     * that adapter to Filterable, so each adapter attached here must implement it.
     */
    RecyclerView recyclerView;
    /**
     * Kept as a field so showOnClick's listener can read the query text at the moment a list
     * button is pressed.
     */
    SearchView searchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<UniversityDatabase> universities = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.universities)) {
            // Each entry needs six ';'-separated fields, and split drops trailing empty strings:
            // "A;B;C;D;E;" yields five parts, so f[5] throws. Fields past the sixth are ignored.
            String[] f = item.split(";");
            universities.add(new UniversityDatabase(f[0], f[1], f[2], f[3], f[4], f[5]));
        }
        List<CollegeDatabase> colleges = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.colleges)) {
            String[] f = item.split(";");
            colleges.add(new CollegeDatabase(f[0], f[1], f[2], f[3], f[4], f[5]));
        }
        List<ArticleDatabase> articles = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.articles)) {
            String[] f = item.split(";");
            // Articles use only two fields; an entry with fewer than two throws here.
            articles.add(new ArticleDatabase(f[0], f[1]));
        }

        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchView = findViewById(R.id.search);
        // A change of the query filters whichever list is shown.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering has
                // already happened on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ((Filterable) recyclerView.getAdapter()).getFilter().filter(newText);
                return true;
            }
        });

        // Attached before any query exists, so the screen opens on the full, unfiltered
        // universities list.
        RecyclerAdapterUni adapterUni = new RecyclerAdapterUni(this, universities);
        recyclerView.setAdapter(adapterUni);
        showOnClick(R.id.universities, adapterUni);
        showOnClick(R.id.colleges, new RecyclerAdapterCol(this, colleges));
        showOnClick(R.id.articles, new RecyclerAdapterArticle(this, articles));

        findViewById(R.id.after_landing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("After Landing")
                        .setItems(R.array.landing_titles, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Topics count from 1, and LandingDetail reads the number as a String.
                                Intent i = new Intent(MainActivity.this, LandingDetail.class);
                                i.putExtra("LANDING", String.valueOf(which + 1));
                                startActivity(i);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The button puts the adapter into the list and applies the current query to it.
     */
    private void showOnClick(int buttonId, final RecyclerView.Adapter<?> adapter) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attaching first and then filtering with the box's text means a newly shown list
                // matches the query. With "ontario" typed, pressing Colleges shows only Ontario
                // colleges.
                recyclerView.setAdapter(adapter);
                ((Filterable) adapter).getFilter().filter(searchView.getQuery());
            }
        });
    }
}
