/*
 * Shows one after-landing topic chosen by the "LANDING" string extra of the starting intent.
 * onCreate installs the toolbar and sets the collapsing title, then maps "1" to "12" onto the
 * matching alc title and body string resources. The options menu adds a share action that sends a
 * fixed plain-text message through a system chooser, and every other item goes to the default
 * handling.
 */
package com.app.info.canadaimmivisa;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LandingDetail extends AppCompatActivity {
    TextView title, content;
    /**
     * Static, so it is shared by every instance and keeps the last received value after the
     * activity closes; each onCreate overwrites it.
     */
    public static String landingnumber = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the support action bar first, because the two calls
        // after this act on the bar it creates.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar_layout);
        // The title is set on the collapsing layout, which draws and scales it as the app bar
        // collapses, rather than on the toolbar.
        collapsingToolbar.setTitle("Landing Detail");

        title=findViewById(R.id.title);
        content=findViewById(R.id.content);
        Intent intent = getIntent();
        landingnumber=intent.getStringExtra("LANDING");
        // Only exact string matches count: "1" selects alc1title and alc1, and "12" selects
        // alc12title and alc12. A value such as "01" or "13" matches no branch and leaves both
        // views with the layout's own text.
        if (landingnumber.equals("1")){
            title.setText(R.string.alc1title);
            content.setText(R.string.alc1);
        }
        else if (landingnumber.equals("2")){
            title.setText(R.string.alc2title);
            content.setText(R.string.alc2);
        }
        else if (landingnumber.equals("3")){
            title.setText(R.string.alc3title);
            content.setText(R.string.alc3);
        }
        else if (landingnumber.equals("4")){
            title.setText(R.string.alc4title);
            content.setText(R.string.alc4);
        }
        else if (landingnumber.equals("5")){
            title.setText(R.string.alc5title);
            content.setText(R.string.alc5);
        }
        else if (landingnumber.equals("6")){
            title.setText(R.string.alc6title);
            content.setText(R.string.alc6);
        }
        else if (landingnumber.equals("7")){
            title.setText(R.string.alc7title);
            content.setText(R.string.alc7);
        }
        else if (landingnumber.equals("8")){
            title.setText(R.string.alc8title);
            content.setText(R.string.alc8);
        }
        else if (landingnumber.equals("9")){
            title.setText(R.string.alc9title);
            content.setText(R.string.alc9);
        }
        else if (landingnumber.equals("10")){
            title.setText(R.string.alc10title);
            content.setText(R.string.alc10);
        }
        else if (landingnumber.equals("11")){
            title.setText(R.string.alc11title);
            content.setText(R.string.alc11);
        }
        else if (landingnumber.equals("12")){
            title.setText(R.string.alc12title);
            content.setText(R.string.alc12);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item gets its own action; afterwards every item, share included, still
        // goes to the superclass.
        if (item.getItemId() == R.id.menu_share) {
            //Call share App here
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT,
                    "CANADA\n\nHere I found Best Android Application for CANADA Immigration, Universities, Colleges and After Landing Things that is must to do all at one place which is really awesome and very useful. \n\nIt resolves all my queries regarding list of Universities, Colleges and any kind of VISA (Student Visa / Visitor Visa / Work Permit etc...) and user friendly interface.  \n\nDownload it from Playstore : https://share.example/app\n\nALso share to your friends and colleagues if you really like it.");
            // The chooser is shown each time, so the user picks the target app instead of a stored
            // default.
            startActivity(Intent.createChooser(i, "Suggest to Friends"));
        }
        return super.onOptionsItemSelected(item);
    }

}
