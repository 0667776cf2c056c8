/*
 * Serializable template record that parseTemplateDetails builds from an org.json JSONObject. The
 * parser reads each known key with the opt getters, so missing keys give "", 0 or false rather
 * than errors, and any exception that is still thrown is caught and turned into a null result.
 * Several fields have no key in the parser and stay null until a caller sets them. The inner Pivot
 * holds category and template ids as Strings.
 */
package com.pribelio.model;

import java.io.Serializable;

import org.json.JSONObject;

public class TemplateDetails implements Serializable {

    /**
     * Package-private, like downloadedPath, name, thumbUrl, videoUrl, alphaVideoUrl, zipUrl,
     * zipFileName and command, so other classes in this package can read these without the
     * getters.
     */
    String id;
    /**
     * parseTemplateDetails never sets this field, alphaVideoUrl, command or pivot, so they stay
     * null after parsing.
     */
    String downloadedPath;
    String name;
    private String video;
    /**
     * Boxed types stay null on a fresh instance, so unboxing them before a setter or the parser
     * runs throws; the parser always stores a value, 0 or false when the key is missing.
     */
    private Integer height;
    private Integer width;
    private Boolean isHot;
    /**
     * These flags are Strings, unlike the ints in ResponseMVTemplates.Templates, so callers
     * compare them as text; optString turns a numeric JSON value into its decimal string.
     */
    private String isPremium;
    private String isMusicChange;
    private String hasText;
    private String videoWebm;
    private Boolean isNew;
    private String thumbnail;
    /**
     * thumbnail and thumbUrl come from separate keys, "thumbnail" and "thumbnail_url".
     */
    String thumbUrl;
    private String createdAt;
    private String videoWebmUrl;
    private String notification_thumb_url;
    String videoUrl;
    String alphaVideoUrl;
    String zipUrl;
    String zipFileName;
    private Pivot pivot;
    String command;


    public String getNotification_thumb_url() {
        return notification_thumb_url;
    }

    public void setNotification_thumb_url(String notification_thumb_url) {
        this.notification_thumb_url = notification_thumb_url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAlphaVideoUrl() {
        return alphaVideoUrl;
    }

    public void setAlphaVideoUrl(String alphaVideoUrl) {
        this.alphaVideoUrl = alphaVideoUrl;
    }
    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getDownloadedPath() {
        return downloadedPath;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloadedPath = downloadedPath;
    }

    public String getZipFileName() {
        return zipFileName;
    }

    public void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }
    public String getVideoWebm() {
        return videoWebm;
    }

    public void setVideoWebm(String videoWebm) {
        this.videoWebm = videoWebm;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getHasText() {
        return hasText;
    }

    public void setHasText(String hasText) {
        this.hasText = hasText;
    }

    public Boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(Boolean isHot) {
        this.isHot = isHot;
    }

    public String getIsMusicChange() {
        return isMusicChange;
    }

    public void setIsMusicChange(String isMusicChange) {
        this.isMusicChange = isMusicChange;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getVideoWebmUrl() {
        return videoWebmUrl;
    }

    public void setVideoWebmUrl(String videoWebmUrl) {
        this.videoWebmUrl = videoWebmUrl;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public void setPivot(Pivot pivot) {
        this.pivot = pivot;
    }

    /**
     * Fills a new instance key by key; the "title" key becomes name and "thumbnail_url" becomes
     * thumbUrl.
     */
    public static TemplateDetails parseTemplateDetails(JSONObject object) {
        try {
            TemplateDetails details = new TemplateDetails();
            // optString returns "" for a missing key, so these String fields are never null after
            // parsing; optInt and optBoolean give 0 and false.
            details.setId(object.optString("id"));
            details.setName(object.optString("title"));
            details.setHeight(object.optInt("height"));
            details.setWidth(object.optInt("width"));

            details.setVideo(object.optString("video"));
            details.setVideoWebm(object.optString("video_webm"));
            details.setThumbnail(object.optString("thumbnail"));
            details.setHasText(object.optString("has_text"));
            details.setIsHot(object.optBoolean("is_hot"));
            details.setIsMusicChange(object.optString("is_music_change"));
            details.setIsPremium(object.optString("is_premium"));
            details.setCreatedAt(object.optString("created_at"));

            details.setVideoUrl(object.optString("video_url"));
            details.setVideoWebmUrl(object.optString("video_webm_url"));
            details.setThumbUrl(object.optString("thumbnail_url"));
            details.setZipUrl(object.optString("zip_url"));
            details.setIsNew(object.optBoolean("is_new"));
            // The zip value is stored without its last extension, e.g. "pack.v2.zip" becomes
            // "pack.v2". A missing zip, or one without a dot, is kept as it is.
            details.setZipFileName(object.optString("zip").replaceFirst("\\.[^.]*$", ""));

            // Set to "" first so the field is non-null even when the key is absent and getString
            // is skipped.
            details.setNotification_thumb_url("");

            if (object.has("notification_thumb_url")) {
                // Runs only when the key exists; if getString throws, the catch below returns null
                // for the whole record rather than a partial one.
                details.setNotification_thumb_url(object.getString("notification_thumb_url"));
            }

            return details;
        } catch (Exception e) {
            // Any failure is only printed and callers receive null, so each caller must check the
            // result.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Non-static inner class, so creating one needs an existing TemplateDetails, written as
     * details.new Pivot().
     */
    public class Pivot {
        /**
         * The ids are kept as Strings, while ResponseMVTemplates.Pivot holds them as ints.
         */
        private String categoryId;
        private String templateId;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

    }


}
