/*
 * Runs one timed round of a tilt-to-answer word game. onCreate builds a deck from either a custom
 * word list or a category table, shows a random word and starts a countdown. Each tick of that
 * countdown polls the accelerometer through checkAnswer: tilting one way scores the word as
 * correct, the other way as passed, and returning the phone to level draws the next word, with the
 * check flag limiting each word to one verdict. The round ends when time runs out or the deck
 * empties, and both paths send the scored lists plus the original deck selection to
 * ResultsActivity. onPause and onResume stop the timer and rebuild it from timeLeft, so a paused
 * round keeps its remaining time.
 */
package com.fennozo.gamewhitcards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennozo.db.CardsDataSource;
import com.fennozo.model.Card;
import com.fennozo.utils.Accelerometer;
import com.fennozo.utils.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

public class PlayingCardActivity extends Activity {
    private TextView tvCountDown;
    /**
     * Word currently shown; checkAnswer files it into successfulWords or passWords.
     */
    private String word;
    /**
     * Remaining deck. ejecutarRandomWord removes each word it draws, so no word is shown twice in
     * a round and an empty list ends the round.
     */
    private ArrayList<String> arrayWords;
    private Vibrator vib;
    private TextView respuesta;
    /**
     * Becomes true once the current word has been scored and stays true until the phone returns to
     * level, so a tilt held over many ticks counts only once.
     */
    private boolean check = false;
    private List<Card> words;
    private CardsDataSource dataSource;
    private CountDownTimer mCountDown;
    private ConfigurationManager mConfigurationManager;
    private int gameTime;
    /**
     * Milliseconds left as of the latest tick; onResume restarts the round from this value.
     */
    private long timeLeft;
    /**
     * Set only by onPause, so onResume rebuilds the timer only after a real pause and not on the
     * first resume that follows onCreate.
     */
    private boolean paused;

    private List<String> successfulWords;
    private List<String> passWords;

    private Accelerometer accelerometer;

    private Intent masterIntent;
    /**
     * Custom word list from the launching intent, or null for a category round. It is forwarded as
     * is to ResultsActivity, so a replay uses the same list.
     */
    private ArrayList<String> customArray;
    private MediaPlayer mpButtonClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_general_juego);

        /* Las listas usadas en esta activity estan relacionadas con la activity de resultados */
        successfulWords = new ArrayList<String>();
        passWords = new ArrayList<String>();

        // Creates an instance of our configuration manager
        mConfigurationManager = new ConfigurationManager(this);

        // Tiempo del juego según selección de usuario en opciones del juego. Si viene en 0, por defecto es 1 minuto.
        gameTime = mConfigurationManager.getGameTime();
        // Example: a stored time of 0 becomes 60000 ms, a 60 second round.
        if (gameTime == 0) {
            gameTime = 60000;
        }

// Inicializa una cuenta regresiva. En cada tick actualiza el contador en segundos y revisa la respuesta. Si la cuenta llega a cero, vamos a la activity resultados.
        mCountDown = new CountDownTimer(gameTime, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms left shows 59. With a 1 ms interval,
                // ticks come as fast as the main thread delivers them, which makes this the
                // polling loop for the tilt check.
                tvCountDown.setText("" + millisUntilFinished / 1000);
                timeLeft = millisUntilFinished;
                checkAnswer();

            }

            @Override
            public void onFinish() {

                // Read at the end of the round because the category key is only forwarded when no
                // custom list exists.
                String value = masterIntent.getStringExtra("key");

                Toast.makeText(PlayingCardActivity.this, "¡Se agotó el tiempo!",
                        Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(PlayingCardActivity.this, ResultsActivity.class);
                intent.putStringArrayListExtra("key_seccessful_words", (ArrayList<String>) successfulWords);
                intent.putStringArrayListExtra("key_pass_words", (ArrayList<String>) passWords);


                // Only one of the two deck selectors is forwarded: the custom list when present,
                // otherwise the category key.
                if (customArray != null) {
                    intent.putExtra("custom_theme", customArray);
                } else {
                    intent.putExtra("key", value);
                }

                startActivity(intent);
                finish();
            }

        };

        dataSource = new CardsDataSource(PlayingCardActivity.this);
        // Opened before getArray, which queries it. onStop closes it, and nothing after onCreate
        // queries it again.
        dataSource.open();


        // Create a MediaPlayer. This player will be responsible for "ding" sounds
        final MediaPlayer mpDingSound = MediaPlayer.create(PlayingCardActivity.this, R.raw.count_down_ding);

        // Start first "ding" sound before start counting
        mpDingSound.start();

        // Release our MediPlayer when "ding" sound finishes
        mpDingSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        // ButtonClick Sound: Creates an instance of button click sound player.
        mpButtonClick = MediaPlayer.create(PlayingCardActivity.this, R.raw.button_click);

        // Leaves the round without going to the results screen; the click sound player is released
        // later in onDestroy.
        Button btnVolver = (Button) findViewById(R.id.btnVolver);
        btnVolver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mpButtonClick.start();
                finish();
            }
        });

        // Same view as the word display, so verdict text written here is replaced by the next word
        // once ejecutarRandomWord runs.
        respuesta = (TextView) findViewById(R.id.randomWord);
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        masterIntent = getIntent();
        // Order matters: getArray fills arrayWords and customArray before ejecutarRandomWord draws
        // from the deck.
        getArray(masterIntent);
        backgroundColorNormal(masterIntent);
        ejecutarRandomWord(arrayWords);

        // Referencia al TextView donde se actualizará la cuenta regresiva.
        tvCountDown = (TextView) findViewById(R.id.timer);

        // Iniciamos la cuenta regresiva.
        timeLeft = gameTime;
        // Ticks arrive through the main thread's message queue after onCreate returns, so
        // accelerometer, assigned just below, is set before the first checkAnswer call.
        mCountDown.start();

        // Iniciamos el sistema de acelerómetro
        accelerometer = new Accelerometer(this);
    }

    /**
     * Draws a word at random and removes it from the deck, or ends the round if the deck is empty.
     * Example: with 5 words left and Math.random() returning 0.73, the index is (int) 3.65 = 3.
     */
    public void ejecutarRandomWord(ArrayList<String> array) {

        if (array.isEmpty()) {

            // An empty deck ends the round early, with the same extras as the timer's onFinish.
            String value = masterIntent.getStringExtra("key");

            Toast.makeText(PlayingCardActivity.this, "¡Te quedaste sin palabras!",
                    Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(PlayingCardActivity.this, ResultsActivity.class);
            intent.putStringArrayListExtra("key_seccessful_words", (ArrayList<String>) successfulWords);
            intent.putStringArrayListExtra("key_pass_words", (ArrayList<String>) passWords);

            if (customArray != null) {
                intent.putExtra("custom_theme", customArray);
            } else {
                intent.putExtra("key", value);
            }

            startActivity(intent);
            finish();

        } else {
            int rangoArray = array.size();
            int indexRandom = (int) (Math.random() * rangoArray);

            word = arrayWords.get(indexRandom);
            // Removing the drawn word shrinks the deck, so the round ends after every word has
            // been shown once.
            array.remove(indexRandom);


            TextView tvRandomWord = (TextView) findViewById(R.id.randomWord);
            tvRandomWord.setText(word);
        }
    }
    /**
     * Background shown while a word is marked correct; backgroundColorNormal restores the category
     * color when the next word is drawn.
     */
    public void backgroundColorCorrecto(){
        LinearLayout LL_GeneralJuego = (LinearLayout) findViewById(R.id.activity_general_juego);
        LL_GeneralJuego.setBackgroundResource(R.color.correcto);
    }
    public void backgroundColorPaso(){
        LinearLayout LL_GeneralJuego = (LinearLayout) findViewById(R.id.activity_general_juego);
        LL_GeneralJuego.setBackgroundResource(R.color.paso);
    }
    /**
     * Picks the background from the category key. A null key means a custom list and gets
     * junglegreen; a key not listed leaves the background unchanged.
     */
    public void backgroundColorNormal(Intent masterIntent){
        LinearLayout LL_General = (LinearLayout) findViewById(R.id.activity_general_juego);

        String value = masterIntent.getStringExtra("key");

        // sin categoría (lista personalizada) se usa el color por defecto

        if (value == null) {

            LL_General.setBackgroundResource(R.color.junglegreen);

        } else {

            switch (value) {
                case "tv_shows_for_kids":

                    LL_General.setBackgroundResource(R.color.junglegreen);

                    break;

                case "movies":

                    LL_General.setBackgroundResource(R.color.turquoise);

                    break;

                case "animals":

                    LL_General.setBackgroundResource(R.color.alizarin);

                    break;

                case "artists":

                    LL_General.setBackgroundResource(R.color.peter_river);

                    break;

                case "tv_shows":

                    LL_General.setBackgroundResource(R.color.mediumpurple);

                    break;

                case "characters":

                    LL_General.setBackgroundResource(R.color.emerald);

                    break;

                case "countries":

                    LL_General.setBackgroundResource(R.color.carrot);

                    break;

                case "video_games":

                    LL_General.setBackgroundResource(R.color.peter_river);

                    break;

                case "act_it_out":

                    LL_General.setBackgroundResource(R.color.wet_asphalt);

                    break;

                case "quick_play":

                    LL_General.setBackgroundResource(R.color.amethyst);

                    break;

                case "super_heroes":

                    LL_General.setBackgroundResource(R.color.chambray);

                    break;
            }
        }

    }

    /**
     * Called on every tick, it turns the integer part of the accelerometer's Z reading into a
     * verdict. The cast truncates toward zero, so a correct answer needs a reading of at least 8.0
     * (7.9 becomes 7), a pass needs -9.0 or less (-8.9 becomes -8), and the next word is drawn
     * only for readings strictly between -3 and 3.
     */
    public void checkAnswer(){


        int intCurZ = (int) accelerometer.getCurZ();

        if(intCurZ > 7 && check == false)
        {
            respuesta.setText("¡Correcto!");
            MediaPlayer mpCorrecto = MediaPlayer.create(PlayingCardActivity.this, R.raw.respuesta_correcta);
            // Each verdict creates its own player and releases it on completion, so overlapping
            // sounds do not share a player.
            mpCorrecto.start();

            mpCorrecto.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });

            long pattern[] = {0,100,100};
            // The pattern is delay, on, off in milliseconds, and -1 means no repeat. This gives
            // one 100 ms buzz for a correct answer, while the pass pattern below gives two.
            vib.vibrate(pattern,-1);
            backgroundColorCorrecto();
            // Locks out further verdicts for this word until the phone is level again.
            check = true;

            successfulWords.add(word);
        }
        else
        if(intCurZ < -8 && check == false)
        {
            respuesta.setText("Paso");
            MediaPlayer mpPaso = MediaPlayer.create(PlayingCardActivity.this, R.raw.respuesta_incorrecta);
            mpPaso.start();

            mpPaso.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });

            long pattern[] = {0,100,100,100,100};
            vib.vibrate(pattern,-1);
            backgroundColorPaso();
            check = true;

            passWords.add(word);

            }
            else
            if(intCurZ < 3 && intCurZ > -3 && check == true)
            {
                // Draws the next word before restoring the color; if the deck is empty, this call
                // starts ResultsActivity instead.
                ejecutarRandomWord(arrayWords);
                backgroundColorNormal(masterIntent);
                check = false;
            }


    }

    /**
     * Fills arrayWords from the custom list if the intent carries one. Otherwise it fills it from
     * the table named by the category key, through CardsDataSource.findAll, keeping only each
     * card's title.
     */
    public void getArray(Intent masterIntent){

        String value = masterIntent.getStringExtra("key");
        customArray = masterIntent.getStringArrayListExtra("custom_theme");

        // Verify is this activity have a custom list @customArray, else runs regular theme lists
        if (customArray != null) {

            // Copies the list rather than sharing it: ejecutarRandomWord removes from arrayWords,
            // and customArray must stay whole for the results and replay screens.
            arrayWords= new ArrayList<String>();

            for (String word : customArray) {
                arrayWords.add(word);
            }

        } else {


            switch (value)

        {
            case "tv_shows_for_kids":
                // The table name is passed wrapped in single quotes, the same form findAll
                // receives in every case below.
                String tableTvShowsForKids = "'tv_shows_for_kids'";
                this.arrayWords = new ArrayList<String>();

                words = dataSource.findAll(tableTvShowsForKids);


                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }


                break;

            case "movies":
                String tableMovies = "'movies'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableMovies);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }

                break;

            case "animals":
                String tableAnimals = "'animals'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableAnimals);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }


                break;

            case "artists":
                String tableArtists = "'artists'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableArtists);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }

                break;

            case "tv_shows":
                String tableTvShows = "'tv_shows'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableTvShows);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }

                break;
            case "characters":
                String tableCharacters = "'characters'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableCharacters);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }

                break;
            case "countries":
                String tableCountries = "'countries'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableCountries);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }

                break;
            case "video_games":

                String tableVideoGames = "'video_games'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableVideoGames);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }
                break;
            case "act_it_out":

                String tableActItOut = "'act_it_out'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableActItOut);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }
                break;

            case "quick_play":

                String tableQuickPlay = "'quick_play'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableQuickPlay);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }
                break;

            case "super_heroes":

                String tableSuperHeroes = "'super_heroes'";
                this.arrayWords = new ArrayList<String>();


                words = dataSource.findAll(tableSuperHeroes);

                for (Card card : words) {
                    this.arrayWords.add(card.getTitle());
                }
                break;

        }

        }


    }

    /**
     * Cancels the countdown when the activity is paused. onResume goes on with the time left.
     */
    @Override
    protected void onPause() {

        //Stop countDownTimer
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
            // The old timer is kept only to hold the tick and finish logic. The new timer runs for
            // timeLeft and delegates to it, so scoring and end-of-round handling are defined in
            // one place. Example: paused with 23456 ms left, the new timer counts down from 23456.
            final CountDownTimer round = mCountDown;
            mCountDown = new CountDownTimer(timeLeft, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    round.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    round.onFinish();
                }
            };
            mCountDown.start();
        }
    }

    @Override
    protected void onStop() {


        // Pairs with the open call in onCreate.
        this.dataSource.close();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the button click player created in onCreate.
        mpButtonClick.release();
        super.onDestroy();
    }
}
