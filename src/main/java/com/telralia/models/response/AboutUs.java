/*
 * Read-only holder for a set of titles, descriptions and image values. Deserialization fills it,
 * because every field is private with a getter and there are no setters or constructor arguments.
 * Fields and getters are interleaved, and each getter returns the field whose name it carries.
 */
package com.telralia.models.response;

public class AboutUs {

    public String getAboutwhatweImg() {
        return aboutwhatweImg;
    }

    public String getAboutwhatwedo() {
        return aboutwhatwedo;
    }

    public String getAboutmisionDesc() {
        return aboutmisionDesc;
    }

    private String aboutwhatweImg;

    private String aboutwhatwedo;

    public String getAboutHistoryImg() {
        return aboutHistoryImg;
    }

    private String aboutHistoryImg;

    /**
     * The field name keeps the spelling "mision", and getAboutmisionDesc follows it; renaming the
     * field changes which JSON key fills it.
     */
    private String aboutmisionDesc;

    public String getAboutHistoryDesc() {
        return aboutHistoryDesc;
    }

    private String aboutHistoryDesc;

    public String getAboutDesc() {
        return aboutDesc;
    }

    private String aboutDesc;

    public String getIcon4Title() {
        return icon4Title;
    }

    private String icon4Title;

    public String getIcon4Desc() {
        return icon4Desc;
    }

    public String getIcon3Title() {
        return icon3Title;
    }

    /**
     * The icon values come in four numbered title and description pairs, declared out of order but
     * each with its own getter.
     */
    private String icon1Desc;

    private String icon3Title;

    public String getIcon3Desc() {
        return icon3Desc;
    }

    private String icon4Desc;

    public String getIcon2Desc() {
        return icon2Desc;
    }
    private String icon2Title;

    public String getIcon1Desc() {
        return icon1Desc;
    }

    private String icon3Desc;

    private String icon2Desc;

    public String getIcon2Title() {
        return icon2Title;
    }

    public String getIcon1Title() {
        return icon1Title;
    }

    private String icon1Title;

    private String aboutSignImg;

    public String getAboutMissionImg() {
        return aboutMissionImg;
    }

    private String aboutMissionImg;

    private String aboutTitle;

    /**
     * Capitalised as the server's JSON key is, which Gson matches by the field's name.
     */
    private String AboutImg;

    private String shortTitle;

    /**
     * The id is kept as a String.
     */
    private String aboutID;

    public String getAboutImg() {
        return AboutImg;
    }

    public String getAboutSignImg() {
        return aboutSignImg;
    }

    /**
     * Kept as the raw String received; nothing here parses it as a date.
     */
    private String dateModified;

    public String getDateModified() {
        return dateModified;
    }



    public String getShortTitle() {
        return shortTitle;
    }

    public String getAboutTitle() {
        return aboutTitle;
    }

    public String getAboutID() {
        return aboutID;
    }

}
