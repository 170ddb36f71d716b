/*
 * Holds a prototype id with a list of images, each an Images entry carrying a name, a link and a
 * Scoring record of five string figures. Images is an inner class of the model and Scoring an
 * inner class of Images. A Scoring therefore needs an Images object, which needs a
 * GoodMsgDetailsModel.
 */
package com.ixlefen.love.emoji.love.sticker.models;

import java.util.ArrayList;

public class GoodMsgDetailsModel {
    private String PrototypeId;

    /**
     * Null until setImages runs. The getter and setter share one list reference, so edits on
     * either side are visible to both.
     */
    private ArrayList<Images> Images;

    public String getPrototypeId() {
        return PrototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        PrototypeId = prototypeId;
    }

    public ArrayList<Images> getImages() {
        return Images;
    }

    public void setImages(ArrayList<Images> images) {
        Images = images;
    }

    @Override
    public String toString() {
        return "ClassPojo [PrototypeId = " + PrototypeId + ", Images = " + Images + "]";
    }

    public class Images {
        private String ImageName;

        private String ImageLink;

        private Scoring Scoring;

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String imageName) {
            ImageName = imageName;
        }

        public String getImageLink() {
            return ImageLink;
        }

        public void setImageLink(String imageLink) {
            ImageLink = imageLink;
        }

        public Scoring getScoring() {
            return Scoring;
        }

        public void setScoring(Scoring scoring) {
            Scoring = scoring;
        }

        @Override
        public String toString() {
            // Prints the nested Scoring through its own toString, or null if unset.
            return "ClassPojo [ImageName = " + ImageName + ", ImageLink = " + ImageLink + ", Scoring = " + Scoring + "]";
        }

        /**
         * A distinct type from the Scoring nested in EmojiDetailsModel.Texts, though the fields
         * match. Values of one cannot be assigned to the other without copying each field.
         */
        public class Scoring {
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            private String Score;

            public String getNbDisplays() {
                return NbDisplays;
            }

            public void setNbDisplays(String nbDisplays) {
                NbDisplays = nbDisplays;
            }

            public String getRank() {
                return Rank;
            }

            public void setRank(String rank) {
                Rank = rank;
            }

            public String getDenseRank() {
                return DenseRank;
            }

            public void setDenseRank(String denseRank) {
                DenseRank = denseRank;
            }

            public String getNbShares() {
                return NbShares;
            }

            public void setNbShares(String nbShares) {
                NbShares = nbShares;
            }

            /**
             * Returns the raw string. Callers needing a number must parse it and handle null or
             * non-numeric text.
             */
            public String getScore() {
                return Score;
            }

            public void setScore(String score) {
                Score = score;
            }

            @Override
            public String toString() {
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }
    }
}
