/*
 * Collects shared string constants: three base hosts, two status markers, a rating-step key, a
 * preference key for the user id and three relative JSON paths.
 */
package com.evlalor.emoji.whatsap.extra;

public class WsConstant {
    public static final String BASE_URL = "http://static-apis.example/";
    public static final String BASE_URL1 = "http://static.example/";
    public static final String BASE_IMG_URL = "http://img-cdn.example/";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_ERROR = "ERROR";
    public static final String RATING_STEP = "RATING_STEP";
    public static final String PRF_USER_ID = "user_id";
    /**
     * Paths lack a leading slash, matching the trailing slash on each base host when the two are
     * joined.
     */
    public static final String URL_bonusthemes = "data/humourapp/bonusthemes.json";
    public static final String URL_thumebefore = "data/humourapp/themesbefore.json";
    public static final String URL_themesafter = "data/humourapp/themesafter.json";
}
