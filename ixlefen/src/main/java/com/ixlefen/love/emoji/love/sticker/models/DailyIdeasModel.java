/*
 * Holds one daily idea record as twelve String fields, each read and replaced through a plain
 * getter and setter with no checks, and printed together by toString. Every field starts null and
 * stays so until its setter runs, and no field depends on another.
 */
package com.ixlefen.love.emoji.love.sticker.models;

/**
 * Fields start with capital letters, so any mapper that binds by field name fills them only from
 * keys with that same spelling. Renaming a field changes which input key it takes.
 */
public class DailyIdeasModel {
    private String IntentionId;

    private String ImageCardUrl;

    private String Sender;

    private String ImageName;

    private String ImageLink;

    private String PrototypeId;

    /**
     * Kept as text, not a boolean. Nothing here parses it, so callers decide what counts as a true
     * value.
     */
    private String IsQuote;

    private String IntentionSlug;

    private String Author;

    private String TextId;

    private String Content;

    private String Recipient;

    public String getIntentionId() {
        return IntentionId;
    }

    /**
     * Setters store the argument as given, including null or empty strings.
     */
    public void setIntentionId(String intentionId) {
        this.IntentionId = intentionId;
    }

    public String getImageCardUrl() {
        return ImageCardUrl;
    }

    public void setImageCardUrl(String imageCardUrl) {
        this.ImageCardUrl = imageCardUrl;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        this.Sender = sender;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        this.ImageName = imageName;
    }

    public String getImageLink() {
        return ImageLink;
    }

    public void setImageLink(String imageLink) {
        this.ImageLink = imageLink;
    }

    public String getPrototypeId() {
        return PrototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.PrototypeId = prototypeId;
    }

    public String getIsQuote() {
        return IsQuote;
    }

    public void setIsQuote(String isQuote) {
        this.IsQuote = isQuote;
    }

    public String getIntentionSlug() {
        return IntentionSlug;
    }

    public void setIntentionSlug(String intentionSlug) {
        this.IntentionSlug = intentionSlug;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        this.Author = author;
    }

    public String getTextId() {
        return TextId;
    }

    public void setTextId(String textId) {
        this.TextId = textId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getRecipient() {
        return Recipient;
    }

    public void setRecipient(String recipient) {
        this.Recipient = recipient;
    }

    /**
     * Concatenation prints null fields as the word null instead of failing. The output begins with
     * the fixed label ClassPojo rather than this class's name.
     */
    @Override
    public String toString() {
        return "ClassPojo [IntentionId = " + IntentionId + ", ImageCardUrl = " + ImageCardUrl + ", Sender = " + Sender + ", ImageName = " + ImageName + ", ImageLink = " + ImageLink + ", PrototypeId = " + PrototypeId + ", IsQuote = " + IsQuote + ", IntentionSlug = " + IntentionSlug + ", Author = " + Author + ", TextId = " + TextId + ", Content = " + Content + ", Recipient = " + Recipient + "]";
    }
}
