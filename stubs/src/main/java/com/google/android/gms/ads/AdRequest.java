/*
 * Stand-in for Google Mobile Ads' AdRequest (ads are not served here): an empty request made by its
 * Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code the stand-in reports for every load: there is never an ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
