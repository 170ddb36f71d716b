/*
 * Pairs a prototype id with a list of image entries, each holding a name, a link and a Scoring of
 * five String values. Images and its Scoring are inner classes, so building one by hand needs
 * model.new Images() and then images.new Scoring(). Getters return the stored references, not
 * copies.
 */
package com.quavidor.emoji.amazing.elit.models;

import java.util.ArrayList;

public class GoodMsgDetailsModel {
    private String PrototypeId;

    private ArrayList<GoodMsgDetailsModel.Images> Images;

    public String getPrototypeId() {
        return PrototypeId;
    }

    public void setPrototypeId(String PrototypeId) {
        this.PrototypeId = PrototypeId;
    }

    /**
     * Null until setImages runs; the list returned is the model's own.
     */
    public ArrayList<GoodMsgDetailsModel.Images> getImages() {
        return Images;
    }

    public void setImages(ArrayList<GoodMsgDetailsModel.Images> Images) {
        this.Images = Images;
    }

    @Override
    public String toString() {
        // The image list prints each entry, and through it each Scoring, in one line.
        return "ClassPojo [PrototypeId = " + PrototypeId + ", Images = " + Images + "]";
    }

    public class Images {
        private String ImageName;

        private String ImageLink;

        private Scoring Scoring;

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

        @Override
        public String toString() {
            // The nested Scoring prints through its own toString, or as null when unset.
            return "ClassPojo [ImageName = " + ImageName + ", ImageLink = " + ImageLink + ", Scoring = " + Scoring + "]";
        }

        /**
         * A separate type from Texts.Scoring in EmojiDetailsModel despite identical fields;
         * converting between them means copying each value.
         */
        public class Scoring {
            /**
             * Counts, ranks and the score are text: sorting them as Strings orders by characters,
             * so "9" follows "10", and parsing fails with an exception on null or non-numeric
             * text.
             */
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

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
