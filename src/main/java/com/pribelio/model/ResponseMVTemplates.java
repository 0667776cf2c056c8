/*
 * Gson model for a templates response: an envelope with status, message and a list of Data
 * categories, each holding a list of Templates whose Pivot ties a category_id to a template_id.
 * Gson fills the private fields by reflection through their @SerializedName keys, so the setters
 * are not needed for parsing, and the Java field names can change freely while the key strings
 * cannot. Keys absent from the JSON leave object fields null, numbers 0 and booleans false, except
 * where an initializer gives another default.
 */
package com.pribelio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMVTemplates {

    /**
     * Null when the response has no "data" key, so callers should check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Holds the JSON boolean; a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public  boolean getStatus() {
        return status;
    }

    public void setStatus( boolean status) {
        this.status = status;
    }

    /**
     * Link row with two ints that relate a template to a category; both read 0 when their keys are
     * missing.
     */
    public static class Pivot {

        @SerializedName("category_id")
        @Expose
        private int category_id;
        @SerializedName("template_id")
        @Expose
        private int template_id;

        public int getTemplate_id() {
            return template_id;
        }

        public void setTemplate_id(int template_id) {
            this.template_id = template_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

    }

    /**
     * One template entry: media URLs, size, flags and its Pivot, all filled from the JSON keys
     * named in the annotations.
     */
    public static class Templates {

        @SerializedName("zip")
        private String zipFileName = "";

        public int getHas_text() {
            return has_text;
        }

        public void setHas_text(int has_text) {
            this.has_text = has_text;
        }

        /**
         * An int here, while TemplateDetails keeps the same key as a String.
         */
        @SerializedName("has_text")
        @Expose
        private int has_text;

        public String getZipFileName() {
            return zipFileName;
        }

        public void setZipFileName(String zipFileName) {
            this.zipFileName = zipFileName;
        }
        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        @SerializedName("zip_url")
        private String zipUrl;

        @SerializedName("pivot")
        @Expose
        private Pivot pivot;
        @SerializedName("is_new")
        @Expose
        private boolean is_new;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        /**
         * The JSON key is "thumbnail_url", while the field and its accessors use thumb_url.
         */
        @SerializedName("thumbnail_url")
        @Expose
        private String thumb_url;
        @SerializedName("download_url")
        @Expose
        private String download_url;
        /**
         * video, video_url, video_webm_url and the two watermarked fields come from separate keys,
         * and each is null when its key is absent.
         */
        @SerializedName("video_url")
        @Expose
        private String video_url;
        @SerializedName("video_webm_url")
        @Expose
        private String video_webm_url;
        @SerializedName("video")
        @Expose
        private String video;
        /**
         * Read as an int, unlike created_at, which keeps the string form.
         */
        @SerializedName("created")
        @Expose
        private int created;
        /**
         * Height and width read 0 when missing, so a caller computing an aspect ratio must guard
         * against 0.
         */
        @SerializedName("height")
        @Expose
        private int height;
        @SerializedName("width")
        @Expose
        private int width;
        @SerializedName("is_hot")
        @Expose
        private boolean is_hot;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * Has no initializer here, unlike in TemplateDetails, whose parser sets it to "" when the
         * key is missing.
         */
        @SerializedName("notification_thumb_url")
        @Expose
        private String notification_thumb_url;

        @SerializedName("video_watermarked")
        @Expose
        private String video_watermarked;

        @SerializedName("is_premium")
        public int is_premium;

        @SerializedName("is_music_change")
        public int is_music_change;

        @SerializedName("video_watermarked_url")
        @Expose
        private  String video_watermarked_url;

        public String getVideo_watermarked_url() {
            return video_watermarked_url;
        }

        public void setVideo_watermarked_url(String video_watermarked_url) {
            this.video_watermarked_url = video_watermarked_url;
        }

        public String getVideo_watermarked() {
            return video_watermarked;
        }

        public void setVideo_watermarked(String video_watermarked) {
            this.video_watermarked = video_watermarked;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getVideo_webm_url() {
            return video_webm_url;
        }

        public void setVideo_webm_url(String video_webm_url) {
            this.video_webm_url = video_webm_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getCreated() {
            return created;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public boolean getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        public boolean getIs_new() {
            return is_new;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }
        public String getNotification_thumb_url() {
            return notification_thumb_url;
        }

        public void setNotification_thumb_url(String notification_thumb_url) {
            this.notification_thumb_url = notification_thumb_url;
        }
        /**
         * May be null when the entry has no "pivot" object.
         */
        public Pivot getPivot() {
            return pivot;
        }

        public void setPivot(Pivot pivot) {
            this.pivot = pivot;
        }

    }

    /**
     * One category: its id, name, image URL, priority and the templates it holds.
     */
    public static class Data {

        /**
         * Null when the category has no "templates" key.
         */
        @SerializedName("templates")
        @Expose
        private List<Templates> templates;
        /**
         * Stored as read; nothing in this class orders categories by it.
         */
        @SerializedName("priority")
        @Expose
        private int priority;
        @SerializedName("image_url")
        @Expose
        private String image_url;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("id")
        @Expose
        private int id;


        public List<Templates> getTemplates() {
            return templates;
        }

        public void setTemplates(List<Templates> templates) {
            this.templates = templates;
        }
        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

    }
}
