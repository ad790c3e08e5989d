package com.lanrinex.piano.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the MiLanTing font from the app's assets once and keeps it for the screens that show text large.
 */
public class MiLanTingTypefaceManager {
    private static final MiLanTingTypefaceManager INSTANCE = new MiLanTingTypefaceManager();
    private Typeface typeface;

    public static MiLanTingTypefaceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MiLanTing.ttf");
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
