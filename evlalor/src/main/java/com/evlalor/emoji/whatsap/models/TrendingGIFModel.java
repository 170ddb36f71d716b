package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

/**
 * The GIF API's reply: {"data":[{"id":..,"images":{"fixed_height_downsampled":{"url":..}}}]}.
 * Only the members the screens read are kept; data is null when the key is absent.
 */
public class TrendingGIFModel {
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class, like the other models; Gson builds it without an enclosing instance.
     */
    public class Data {
        private String id;

        private Images images;

        public String getId() {
            return id;
        }

        public Images getImages() {
            return images;
        }

        public class Images {
            private Fixed_height_downsampled fixed_height_downsampled;

            public Fixed_height_downsampled getFixed_height_downsampled() {
                return fixed_height_downsampled;
            }

            public class Fixed_height_downsampled {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
