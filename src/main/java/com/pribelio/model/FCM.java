/*
 * Gson-mapped message payload with body, android_channel_id, title and color strings, and a nested
 * TemplateDetails read from the "data" key; absent keys leave null.
 */
package com.pribelio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FCM {
    @SerializedName("body")
    @Expose
    public String body;
    @SerializedName("android_channel_id")
    @Expose
    public String android_channel_id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("color")
    @Expose
    public String color;
    @SerializedName("data")
    @Expose
    public TemplateDetails data;
}
