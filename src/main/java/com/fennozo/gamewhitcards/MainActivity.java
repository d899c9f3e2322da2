/*
 * Sets up the main menu. The round length radio buttons are restored from and saved to
 * ConfigurationManager, and the category list is shown from DummyContent. A tap on a category
 * starts TimerActivity with that category's table name under the extra "key", and two buttons open
 * MakeCardListActivity and AboutUsActivity.
 */
package com.fennozo.gamewhitcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fennozo.gamewhitcards.dummy.DummyContent;
import com.fennozo.utils.ConfigurationManager;

/**
 * The main menu: the round length, the categories to play, and the ways to the card editor and
 * to the about screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each round length button holds its time in milliseconds as its tag. Nothing saved (0)
        // shows the one minute that PlayingCardActivity falls back to.
        final ConfigurationManager mConfigurationManager = new ConfigurationManager(this);
        int gameTime = mConfigurationManager.getGameTime();
        RadioGroup gameTimeGroup = (RadioGroup) findViewById(R.id.gameTime);
        ((RadioButton) gameTimeGroup.findViewWithTag("" + (gameTime == 0 ? 60000 : gameTime))).setChecked(true);
        // The listener is attached after the saved length is checked, so restoring the choice does
        // not write it back.
        gameTimeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is found by its id and its string tag is parsed; for example
                // "30000" is saved as 30000 ms.
                mConfigurationManager.saveGameTime(Integer.parseInt((String) findViewById(checkedId).getTag()));
            }
        });

        ListView categories = (ListView) findViewById(R.id.categories);
        // ArrayAdapter shows each item's toString, which is its label, so the rows read
        // "Películas" and not the table name.
        categories.setAdapter(new ArrayAdapter<DummyContent.DummyItem>(this,
                android.R.layout.simple_list_item_1, DummyContent.ITEMS));
        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, TimerActivity.class);
                // The id is the bare table name; for example, position 8 sends "movies".
                intent.putExtra("key", DummyContent.ITEMS.get(position).id);
                startActivity(intent);
            }
        });

        findViewById(R.id.editCards).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MakeCardListActivity.class));
            }
        });
        findViewById(R.id.aboutUs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
            }
        });
    }
}
