package com.ixlefen.love.emoji.love.sticker.extra;

import android.content.Context;
import android.preference.PreferenceManager;

import com.ixlefen.love.emoji.love.sticker.models.GoodMessagesCatModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Reads and writes the app's values in the default SharedPreferences.
 */
public class PreferenceHelper {

    /**
     * Returns null when nothing is stored under key.
     */
    public static String getFromUserDefaults(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * Stores the list as JSON under "RECIPIENTS_DATA", the key RecipientsSubCatActivity reads.
     */
    public static void SaveData(Context context, ArrayList<GoodMessagesCatModel> datas) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("RECIPIENTS_DATA", new Gson().toJson(datas)).apply();
    }

    /**
     * Turns the JSON written by SaveData back into the list.
     */
    public static ArrayList<GoodMessagesCatModel> GetData(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<GoodMessagesCatModel>>() {
        }.getType());
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void setIntValue(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
