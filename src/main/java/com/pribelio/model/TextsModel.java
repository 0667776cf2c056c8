/*
 * Holds one editable text of a template as plain fields with accessors and no logic, and is
 * Serializable so it can be put into Intent extras or bundles. The fields are independent: no
 * setter checks its value or updates another field. Keeping replaced_value in step with value or
 * with the date and time fields is up to the caller. Reference fields start as null, ints as 0 and
 * the boolean as false.
 */
package com.pribelio.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One editable text of a template, read from the "texts" array of config.json. replace_key is
 * the placeholder in the FFmpeg command and replaced_value the text put in its place. date, month
 * (zero-based), year, hour and minutes hold the last date/time pick; date 0 means none yet.
 */
public class TextsModel implements Serializable {
    private String type;
    private String format;
    private String label;
    private String value;
    private String replace_key;
    private String replaced_value;
    private boolean is_time;
    private String text_transform;
    private String separator;
    private ArrayList<String> dropdown;
    /**
     * With zero-based months, March is stored as month 2, while date holds the day of the month as
     * shown.
     */
    private int date;
    private int month;
    private int year;
    /**
     * hour and minutes also start at 0, so an unset time reads as 0:00; only date tells whether a
     * pick has been made.
     */
    private int hour;
    private int minutes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getReplace_key() {
        return replace_key;
    }

    public void setReplace_key(String replace_key) {
        this.replace_key = replace_key;
    }

    public String getReplaced_value() {
        return replaced_value;
    }

    public void setReplaced_value(String replaced_value) {
        this.replaced_value = replaced_value;
    }

    public boolean getIs_time() {
        return is_time;
    }

    public void setIs_time(boolean is_time) {
        this.is_time = is_time;
    }

    public String getText_transform() {
        return text_transform;
    }

    public void setText_transform(String text_transform) {
        this.text_transform = text_transform;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * Null when the template gives no "dropdown" list.
     */
    public ArrayList<String> getDropdown() {
        return dropdown;
    }

    public void setDropdown(ArrayList<String> dropdown) {
        this.dropdown = dropdown;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
