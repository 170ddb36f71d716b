/*
 * Shared string constants: three base addresses, relative JSON paths, two status values and two
 * name strings.
 */
package com.quavidor.emoji.amazing.elit.extra;

public class WsConstant {
    public static final String BASE_URL = "http://data-host.example/";
    public static final String BASE_IMG_URL = "http://images.example/";


    public static final String RATING_STEP = "RATING_STEP";
    /**
     * These paths have no leading slash and every base here ends in one, so plain concatenation
     * gives exactly one separator.
     */
    public static final String URL_thumebefore = "data/humourapp/themesbefore.json";
    public static final String URL_bonusthemes = "data/humourapp/bonusthemes.json";
    public static final String URL_themesafter = "data/humourapp/themesafter.json";
    public static final String BASE_URL1 = "http://content-host.example/";
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String PRF_USER_ID = "user_id";
}
