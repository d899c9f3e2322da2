/*
 * Shows the end-of-round screen. It reads the correct and passed word lists from the intent, lists
 * them in two ListViews with their counts, and plays a sound and a vibration. The replay button
 * sends the same deck selection (custom list or category key) to TimerActivity for a new
 * countdown, and the menu button closes this screen.
 */
package com.fennozo.gamewhitcards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResultsActivity extends Activity {

    ArrayList<String> successfulWords;
    ArrayList<String> passWords;
    Intent masterIntent;
    ArrayList<String> customArray;
    MediaPlayer mpButtonClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.resultados);

        masterIntent = getIntent();
        successfulWords = masterIntent.getStringArrayListExtra("key_seccessful_words");

        // Null or empty lists become new empty lists, so the adapters and size counts below always
        // have a list to work with.
        if (successfulWords == null || successfulWords.size() == 0){
            successfulWords = new ArrayList<String>();
        }

        passWords = masterIntent.getStringArrayListExtra("key_pass_words");

        if (passWords == null || passWords.size() == 0){
            passWords = new ArrayList<String>();
        }
        customArray = masterIntent.getStringArrayListExtra("custom_theme");
        // An empty custom list is treated like no list, so the replay button falls back to the
        // category key.
        if (customArray == null || customArray.size() == 0){
            customArray = new ArrayList<String>();
        }

        mpButtonClick = MediaPlayer.create(ResultsActivity.this, R.raw.button_click);
        MediaPlayer mpTiempoAgotado = MediaPlayer.create(ResultsActivity.this, R.raw.tiempo_terminado);
        mpTiempoAgotado.start();
        mpTiempoAgotado.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
            // Vibración del celular
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // One 200 ms buzz after no delay, without repeat.
        long pattern[] = {0, 200, 100};
        v.vibrate(pattern,-1);


        ListView listSuccesfulWords = (ListView) findViewById(R.id.listCorrecto);

        // Each list uses its own row layout, so correct and passed words are styled differently.
        ArrayAdapter<String> mAdapterSuccesfulWords = new ArrayAdapter<String>(ResultsActivity.this, R.layout.textview_correcto, successfulWords);
        listSuccesfulWords.setAdapter(mAdapterSuccesfulWords);

        ListView listPassWords = (ListView) findViewById(R.id.listPaso);

        ArrayAdapter<String> mAdapterPassWords = new ArrayAdapter<String>(ResultsActivity.this, R.layout.textview_paso, passWords);
        listPassWords.setAdapter(mAdapterPassWords);

        int totalSuccesfulWords = successfulWords.size();
        int totalPassWords = passWords.size();

        TextView TVtotalSuccesfulWords = (TextView) findViewById(R.id.palabrasAcertadas);
        TVtotalSuccesfulWords.setText("Palabras acertadas: " + totalSuccesfulWords);

        TextView TVtotalPassWords = (TextView) findViewById(R.id.palabrasPasadas);
        TVtotalPassWords.setText("Palabras que pasó: " + totalPassWords);

        Button volverAJugar = (Button) findViewById(R.id.volverAJugar);
        volverAJugar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                mpButtonClick.start();
                // The shared click player releases itself once this sound ends.
                mpButtonClick.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });


                String value = masterIntent.getStringExtra("key");
                // Replay goes through TimerActivity's countdown rather than straight into the
                // game.
                Intent intent = new Intent(ResultsActivity.this, TimerActivity.class);

                // The custom list takes precedence; otherwise the original category key is
                // forwarded.
                if (customArray != null && customArray.size() != 0) {
                    intent.putExtra("custom_theme", customArray);

                    Log.i("logCat", "la llave es:custom_theme el valor es " + customArray);

                } else {

                    intent.putExtra("key", value);
                    Log.i("logCat", "la llave es:key el valor es " + value);
                }

                startActivity(intent);
                finish();
            }
        });

        Button btnMenu = (Button) findViewById(R.id.menu);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mpButtonClick.start();


                // Only closes this screen; no new activity is started.
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        mpButtonClick.release();
        super.onDestroy();
    }

}
