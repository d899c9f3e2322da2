package com.fennozo.gamewhitcards;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
