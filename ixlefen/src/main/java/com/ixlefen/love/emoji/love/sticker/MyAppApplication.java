package com.ixlefen.love.emoji.love.sticker;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application class. It keeps itself in a static field so that code without a
 * Context of its own (the fragments' setTital factories) can still reach resources.
 */
public class MyAppApplication extends Application {
    private static MyAppApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Null until the application's onCreate has run.
     */
    public static Context getContext() {
        return mInstance;
    }
}
