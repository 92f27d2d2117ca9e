/*
 * Stand-in for the image picker com.github.dhaval2404:imagepicker (served by no registry): the
 * builder members ProfileFragment calls. start() opens the system's content picker for the allowed
 * image types with request code 2404, the library's own code; the result comes back to the
 * fragment's onActivityResult with the picked uri as data.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static final class Builder {
        private final Fragment fragment;
        private String[] mimeTypes = new String[0];
        boolean crop;
        boolean galleryOnly;
        int maxWidth;
        int maxHeight;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder galleryOnly() {
            galleryOnly = true;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
