/*
 * Shows a short pre-round countdown, then opens PlayingCardActivity with the same deck selection
 * it was given: the custom list if present, else the category key. The timer is a field created
 * with the activity. It is started in onCreate after the layout is set, so onTick can find its
 * TextView, and it is stopped in onPause.
 */
package com.fennozo.gamewhitcards;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;

public class TimerActivity extends Activity {

    Intent masterIntent;
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_timer);

        masterIntent = getIntent();

        mCountDown.start();


    }

    /**
     * Six second countdown; the whole seconds shown run from 5 (5999 / 1000) down to 0.
     */
    CountDownTimer mCountDown = new CountDownTimer(6000, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
            TextView tvCountDown = (TextView) findViewById(R.id.ActivityTimer);
            tvCountDown.setText("" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            Intent intent = new Intent(TimerActivity.this, PlayingCardActivity.class);


            String value = masterIntent.getStringExtra("key");

            ArrayList<String> customArray = masterIntent.getStringArrayListExtra("custom_theme");

            // Si hay una lista personalizada se pasa esa, si no la categoría
            if (customArray != null) {

                intent.putExtra("custom_theme", customArray);

                Log.i("logCat", "la llave es:custom_theme el valor es " + customArray);

            } else {
                intent.putExtra("key", value);
                Log.i("logCat", "la llave es:key el valor es " + value);
            }
            finish();
            startActivity(intent);
        }

    };

    public void playDingSound() {

        // Plays the ding once on a new player that releases itself when the sound ends.
        MediaPlayer countDingSound = MediaPlayer.create(TimerActivity.this, R.raw.count_down_ding);
        countDingSound.start();
        countDingSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    @Override
    protected void onPause() {
        //Stop countDownTimer; onResume starts it over
        if (mCountDown != null) {
            mCountDown.cancel();
            paused = true;
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            // start() on the same timer uses its original 6000 ms, so a pause with 2 s left still
            // restarts the display from 5.
            mCountDown.start();
        }
    }


}
