/*
 * Shared string constants: two identifier strings, two status values, three base addresses and
 * three JSON paths.
 */
package com.ixlefen.love.emoji.love.sticker.extra;

public class WsConstant {

    public static final String RATING_STEP = "RATING_STEP";
    public static final String PRF_USER_ID = "user_id";

    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_ERROR = "ERROR";

    public static final String BASE_URL = "http://backend.example/";
    public static final String BASE_IMG_URL = "http://images.example/";
    //For JSON

    public static final String BASE_URL1 = "http://content.example/";
    /**
     * Paths have no leading slash while BASE_URL1 ends in one, so appending a path to it gives
     * exactly one separator.
     */
    public static final String URL_bonusthemes = "data/humourapp/bonusthemes.json";
    public static final String URL_thumebefore = "data/humourapp/themesbefore.json";
    public static final String URL_themesafter = "data/humourapp/themesafter.json";


}
