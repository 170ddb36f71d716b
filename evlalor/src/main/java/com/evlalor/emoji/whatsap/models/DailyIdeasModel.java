/*
 * Holds one daily idea record as twelve String fields, each with a getter and setter that store
 * and return the reference unchanged, and a toString that prints every field in declaration order.
 * Nothing is validated, so any field may be null or empty.
 */
package com.evlalor.emoji.whatsap.models;

public class DailyIdeasModel {

    /**
     * Every field starts null and stays null until its setter runs, so callers must null-check any
     * getter result before use.
     */
    private String IntentionId;
    private String ImageCardUrl;
    private String Sender;
    private String ImageName;
    private String ImageLink;
    private String PrototypeId;
    /**
     * IsQuote is text rather than a boolean; callers decide how to read it, for example by
     * comparing with a literal, and a null value means it was never set.
     */
    private String IsQuote;
    private String IntentionSlug;
    private String Author;
    private String TextId;
    private String Content;
    private String Recipient;

    public String getIntentionId ()
    {
        return IntentionId;
    }

    /**
     * Setters accept null and overwrite without checks, so a later call replaces an earlier value
     * outright.
     */
    public void setIntentionId (String IntentionId)
    {
        this.IntentionId = IntentionId;
    }

    public String getImageCardUrl ()
    {
        return ImageCardUrl;
    }

    public void setImageCardUrl (String ImageCardUrl)
    {
        this.ImageCardUrl = ImageCardUrl;
    }

    public String getSender ()
    {
        return Sender;
    }

    public void setSender (String Sender)
    {
        this.Sender = Sender;
    }

    public String getImageName ()
    {
        return ImageName;
    }

    public void setImageName (String ImageName)
    {
        this.ImageName = ImageName;
    }

    public String getImageLink ()
    {
        return ImageLink;
    }

    public void setImageLink (String ImageLink)
    {
        this.ImageLink = ImageLink;
    }

    public String getPrototypeId ()
    {
        return PrototypeId;
    }

    public void setPrototypeId (String PrototypeId)
    {
        this.PrototypeId = PrototypeId;
    }

    public String getIsQuote ()
    {
        return IsQuote;
    }

    public void setIsQuote (String IsQuote)
    {
        this.IsQuote = IsQuote;
    }

    public String getIntentionSlug ()
    {
        return IntentionSlug;
    }

    public void setIntentionSlug (String IntentionSlug)
    {
        this.IntentionSlug = IntentionSlug;
    }

    public String getAuthor ()
    {
        return Author;
    }

    public void setAuthor (String Author)
    {
        this.Author = Author;
    }

    public String getTextId ()
    {
        return TextId;
    }

    public void setTextId (String TextId)
    {
        this.TextId = TextId;
    }

    public String getContent ()
    {
        return Content;
    }

    public void setContent (String Content)
    {
        this.Content = Content;
    }

    public String getRecipient ()
    {
        return Recipient;
    }

    public void setRecipient (String Recipient)
    {
        this.Recipient = Recipient;
    }

    /**
     * Unset fields print as the word null through string concatenation, and the ClassPojo prefix
     * is fixed text, not the class name.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [IntentionId = "+IntentionId+", ImageCardUrl = "+ImageCardUrl+", Sender = "+Sender+", ImageName = "+ImageName+", ImageLink = "+ImageLink+", PrototypeId = "+PrototypeId+", IsQuote = "+IsQuote+", IntentionSlug = "+IntentionSlug+", Author = "+Author+", TextId = "+TextId+", Content = "+Content+", Recipient = "+Recipient+"]";
    }
}
