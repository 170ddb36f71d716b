/*
 * Holds a prototype id with a list of Images entries, each an image name, link and a nested
 * Scoring of five text counters. Images and Scoring are inner classes, so a Scoring needs an
 * Images, which needs a GoodMsgDetailsModel. Accessors store and return references unchanged;
 * toString on the root prints every entry and its scoring.
 */
package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

public class GoodMsgDetailsModel {
    private String PrototypeId;
    /**
     * Null until setImages runs; held by reference, not copied.
     */
    private ArrayList<Images> Images;

    public String getPrototypeId() {
        return PrototypeId;
    }

    public void setPrototypeId(String PrototypeId) {
        this.PrototypeId = PrototypeId;
    }

    public ArrayList<Images> getImages() {
        return Images;
    }

    public void setImages(ArrayList<Images> Images) {
        this.Images = Images;
    }

    @Override
    public String toString() {
        return "ClassPojo [PrototypeId = " + PrototypeId + ", Images = " + Images + "]";
    }

    public class Images {
        /**
         * Declared before ImageName and ImageLink, yet toString prints Scoring last.
         */
        private Scoring Scoring;

        private String ImageName;

        private String ImageLink;

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String ImageName) {
            this.ImageName = ImageName;
        }

        public String getImageLink() {
            return ImageLink;
        }

        public void setImageLink(String ImageLink) {
            this.ImageLink = ImageLink;
        }

        public Scoring getScoring() {
            return Scoring;
        }

        public void setScoring(Scoring Scoring) {
            this.Scoring = Scoring;
        }

        /**
         * A never-set Scoring prints as Scoring = null rather than throwing, since concatenation
         * turns null into the word null.
         */
        @Override
        public String toString() {
            return "ClassPojo [ImageName = " + ImageName + ", ImageLink = " + ImageLink + ", Scoring = " + Scoring + "]";
        }

        /**
         * Separate type from any other Scoring class; build one by hand with images.new Scoring().
         */
        public class Scoring {
            /**
             * Counts and ranks are text: compared as strings, "100" sorts before "20", so parse
             * before ordering or arithmetic.
             */
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            /**
             * Score is text with no range enforced; an unset score stays null.
             */
            private String Score;

            public String getNbDisplays() {
                return NbDisplays;
            }

            public void setNbDisplays(String NbDisplays) {
                this.NbDisplays = NbDisplays;
            }

            public String getRank() {
                return Rank;
            }

            public void setRank(String Rank) {
                this.Rank = Rank;
            }

            public String getDenseRank() {
                return DenseRank;
            }

            public void setDenseRank(String DenseRank) {
                this.DenseRank = DenseRank;
            }

            public String getNbShares() {
                return NbShares;
            }

            public void setNbShares(String NbShares) {
                this.NbShares = NbShares;
            }

            public String getScore() {
                return Score;
            }

            public void setScore(String Score) {
                this.Score = Score;
            }

            @Override
            public String toString() {
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }
    }
}
