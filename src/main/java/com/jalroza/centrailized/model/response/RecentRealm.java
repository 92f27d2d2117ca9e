package com.jalroza.centrailized.model.response;

import androidx.recyclerview.widget.w_2;

import g3.b_2;

import qe.e_2;

public class RecentRealm {
    private String content;
    private String imagePath;
    private String dateTime;

    public RecentRealm(String content, String imagePath, String dateTime) {
        w_2.c(content, "content", imagePath, "imagePath", dateTime, "dateTime");
        this.content = content;
        this.imagePath = imagePath;
        this.dateTime = dateTime;
    }

    public RecentRealm() {
        // Mask 7 sets all three bits, so every field starts as an empty string rather than null.
        this(null, null, null, 7, null);
    }

    /**
     * Bit 1 replaces content, bit 2 imagePath and bit 4 dateTime with an empty string; marker is
     * never read.
     */
    public RecentRealm(String content, String imagePath, String dateTime, int mask, e_2 marker) {
        this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? "" : imagePath, (mask & 4) != 0 ? "" : dateTime);
    }

    public final String getContent() {
        return content;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final void setContent(String content) {
        b_2.i(content, "<set-?>");
        this.content = content;
    }

    public final void setDateTime(String dateTime) {
        b_2.i(dateTime, "<set-?>");
        this.dateTime = dateTime;
    }

    public final void setImagePath(String imagePath) {
        b_2.i(imagePath, "<set-?>");
        this.imagePath = imagePath;
    }
}
