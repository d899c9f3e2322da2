/*
 * Fills a static list and a map keyed by id once, when the class loads. The menus show the list in
 * this order, and the ids match the table names CardsDbHelper creates.
 */
package com.fennozo.gamewhitcards.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's categories: each item's id is the category's table name, and its content the label
 * shown to the player.
 */
public class DummyContent {

    public static List<DummyItem> ITEMS = new ArrayList<DummyItem>();

    public static Map<String, DummyItem> ITEM_MAP = new HashMap<String, DummyItem>();

    static {
        // Menu positions follow this order, and the tests rely on it: index 5 is "animals" and
        // index 8 is "movies".
        addItem(new DummyItem("quick_play", "Juego Rapido"));
        addItem(new DummyItem("video_games", "VideoJuegos"));
        addItem(new DummyItem("characters", "Personajes"));
        addItem(new DummyItem("artists", "Artistas"));
        addItem(new DummyItem("tv_shows", "Series de TV"));
        addItem(new DummyItem("animals", "Animales"));
        addItem(new DummyItem("super_heroes", "Superhéroes"));
        addItem(new DummyItem("countries", "Países"));
        addItem(new DummyItem("movies", "Películas"));
        addItem(new DummyItem("tv_shows_for_kids", "Series para niños"));
        addItem(new DummyItem("act_it_out", "¡Actualo!"));
    }

    /**
     * Keeps the list and the map in step; a repeated id would appear twice in the list but only
     * once in the map, as the last item added.
     */
    private static void addItem(DummyItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    public static class DummyItem {
        public String id;
        public String content;

        public DummyItem(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public String toString() {
            return content;
        }
    }
}
