/*
 * Holds one recent entry as three strings: content, image path and date-time. The three-argument
 * constructor and every setter reject null through Intrinsics checks, so each field is non-null
 * whenever an instance exists. The no-argument constructor passes mask 7 to the mask constructor,
 * which swaps all three arguments for empty strings.
 */
package com.jalroza.centrailized.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RecentRealm {
    private String content;
    private String imagePath;
    private String dateTime;

    public RecentRealm(String content, String imagePath, String dateTime) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.content = content;
        this.imagePath = imagePath;
        this.dateTime = dateTime;
    }

    public RecentRealm() {
        this(null, null, null, 7, null);
    }

    /**
     * Each set mask bit replaces one argument with an empty string: 1 for content, 2 for imagePath
     * and 4 for dateTime, and the marker is ignored. Mask 6, for example, keeps content and
     * empties the other two.
     */
    public RecentRealm(String content, String imagePath, String dateTime, int mask, DefaultConstructorMarker marker) {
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
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setDateTime(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<set-?>");
        this.dateTime = dateTime;
    }

    public final void setImagePath(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "<set-?>");
        this.imagePath = imagePath;
    }
}
