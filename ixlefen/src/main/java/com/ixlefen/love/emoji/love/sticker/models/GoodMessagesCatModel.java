/*
 * Holds one message category: nineteen String fields plus two lists, one of Labels entries and one
 * of relation type ids, all with plain getters and setters. Labels is an inner class for a
 * four-field label record tied to an enclosing instance. Values are stored as given and none is
 * computed from another. toString prints them all, rendering nested labels through their own
 * toString.
 */
package com.ixlefen.love.emoji.love.sticker.models;

import java.util.ArrayList;

public class GoodMessagesCatModel {
    /**
     * MostRecentTextUpdate and MostRecentTextUpdateEpoch are separate strings, and setting one
     * does not update the other. A caller changing one must set both to keep them in step.
     */
    private String MostRecentTextUpdate;

    private String Culture;

    private String Description;

    private String AreaId;

    /**
     * Null until setLabels runs. The getter returns the stored list itself, so edits made through
     * it change this object.
     */
    private ArrayList<Labels> Labels;

    /**
     * SortOrder and SortOrderInArea are strings. Compared as strings, "10" comes before "9", so
     * numeric ordering needs parsing first.
     */
    private String SortOrder;

    private String MostRecentTextUpdateEpoch;

    private String Slug;

    private String Impersonal;

    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String WeightingCoefficient;

    private String IntentionId;

    private String SortOrderInArea;

    private String MediaUrl;

    /**
     * A single Label string sits alongside the Labels list. The two are not linked, so changing
     * one leaves the other untouched.
     */
    private String Label;

    /**
     * HasImage is a string, not a boolean, and is not checked against MediaUrl or ImagePath.
     */
    private String HasImage;

    private String UpdateDate;

    /**
     * RelationTypesString and the RelationTypeIds list are set independently. Nothing here joins
     * one into the other or splits one out of the other.
     */
    private String RelationTypesString;

    private String Recurring;

    private String SlugPrototypeLink;

    private String ImagePath;

    private ArrayList<String> RelationTypeIds;

    public String getMostRecentTextUpdate() {
        return MostRecentTextUpdate;
    }

    public void setMostRecentTextUpdate(String mostRecentTextUpdate) {
        MostRecentTextUpdate = mostRecentTextUpdate;
    }

    public String getCulture() {
        return Culture;
    }

    public void setCulture(String culture) {
        Culture = culture;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public ArrayList<Labels> getLabels() {
        return Labels;
    }

    public void setLabels(ArrayList<Labels> labels) {
        Labels = labels;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getMostRecentTextUpdateEpoch() {
        return MostRecentTextUpdateEpoch;
    }

    public void setMostRecentTextUpdateEpoch(String mostRecentTextUpdateEpoch) {
        MostRecentTextUpdateEpoch = mostRecentTextUpdateEpoch;
    }

    public String getSlug() {
        return Slug;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

    public String getImpersonal() {
        return Impersonal;
    }

    public void setImpersonal(String impersonal) {
        Impersonal = impersonal;
    }

    public String getWeightingCoefficient() {
        return WeightingCoefficient;
    }

    public void setWeightingCoefficient(String weightingCoefficient) {
        WeightingCoefficient = weightingCoefficient;
    }

    public String getIntentionId() {
        return IntentionId;
    }

    public void setIntentionId(String intentionId) {
        IntentionId = intentionId;
    }

    public String getSortOrderInArea() {
        return SortOrderInArea;
    }

    public void setSortOrderInArea(String sortOrderInArea) {
        SortOrderInArea = sortOrderInArea;
    }

    public String getMediaUrl() {
        return MediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        MediaUrl = mediaUrl;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getHasImage() {
        return HasImage;
    }

    public void setHasImage(String hasImage) {
        HasImage = hasImage;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getRelationTypesString() {
        return RelationTypesString;
    }

    public void setRelationTypesString(String relationTypesString) {
        RelationTypesString = relationTypesString;
    }

    public String getRecurring() {
        return Recurring;
    }

    public void setRecurring(String recurring) {
        Recurring = recurring;
    }

    public String getSlugPrototypeLink() {
        return SlugPrototypeLink;
    }

    public void setSlugPrototypeLink(String slugPrototypeLink) {
        SlugPrototypeLink = slugPrototypeLink;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public ArrayList<String> getRelationTypeIds() {
        return RelationTypeIds;
    }

    public void setRelationTypeIds(ArrayList<String> relationTypeIds) {
        RelationTypeIds = relationTypeIds;
    }

    @Override
    public String toString() {
        // Concatenation prints nulls as null and renders both lists through their toString, which
        // calls each element's toString.
        return "ClassPojo [MostRecentTextUpdate = " + MostRecentTextUpdate + ", Culture = " + Culture + ", Description = " + Description + ", AreaId = " + AreaId + ", Labels = " + Labels + ", SortOrder = " + SortOrder + ", MostRecentTextUpdateEpoch = " + MostRecentTextUpdateEpoch + ", Slug = " + Slug + ", Impersonal = " + Impersonal + ", WeightingCoefficient = " + WeightingCoefficient + ", IntentionId = " + IntentionId + ", SortOrderInArea = " + SortOrderInArea + ", MediaUrl = " + MediaUrl + ", Label = " + Label + ", HasImage = " + HasImage + ", UpdateDate = " + UpdateDate + ", RelationTypesString = " + RelationTypesString + ", Recurring = " + Recurring + ", SlugPrototypeLink = " + SlugPrototypeLink + ", ImagePath = " + ImagePath + ", RelationTypeIds = " + RelationTypeIds + "]";
    }

    /**
     * Non-static inner class: a Labels instance can only be made through an existing
     * GoodMessagesCatModel object and keeps a reference to it.
     */
    public class Labels {
        /**
         * These fields share names with the outer class but are Labels' own. Inside Labels the
         * unqualified names refer to them, not to the outer values.
         */
        private String IntentionId;

        private String Culture;

        private String Label;

        private String Slug;

        public String getIntentionId() {
            return IntentionId;
        }

        public void setIntentionId(String intentionId) {
            IntentionId = intentionId;
        }

        public String getCulture() {
            return Culture;
        }

        public void setCulture(String culture) {
            Culture = culture;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String label) {
            Label = label;
        }

        public String getSlug() {
            return Slug;
        }

        public void setSlug(String slug) {
            Slug = slug;
        }

        @Override
        public String toString() {
            // Prints only this label's four fields; the outer object is not included.
            return "ClassPojo [IntentionId = " + IntentionId + ", Culture = " + Culture + ", Label = " + Label + ", Slug = " + Slug + "]";
        }
    }
}
