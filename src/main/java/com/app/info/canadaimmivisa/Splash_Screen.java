/*
 * Shows the splash layout, running the alpha animation on the container and the downtoup animation
 * on the text. After SPLASH_TIME_OUT milliseconds it starts MainActivity and finishes itself.
 */
package com.app.info.canadaimmivisa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Screen extends AppCompatActivity {
    private static int SPLASH_TIME_OUT=3000;
    Animation alpha,textanim;
    RelativeLayout l1;
    TextView t1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);

        l1=findViewById(R.id.l1);
        t1=findViewById(R.id.t1);
        alpha = AnimationUtils.loadAnimation(this,R.anim.alpha);
        l1.setAnimation(alpha);
        textanim = AnimationUtils.loadAnimation(this,R.anim.downtoup);
        t1.setAnimation(textanim);
        // The Handler posts to the main thread's looper after 3000 ms. Calling finish() after
        // startActivity removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i=new Intent(Splash_Screen.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        },SPLASH_TIME_OUT);
    }
}
