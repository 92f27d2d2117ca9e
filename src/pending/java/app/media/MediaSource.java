/*
 * Read-only accessors for a media source's URIs, handler, items, config, settings, position, path
 * and title.
 */
package app.media;

import android.net.Uri;

import java.util.List;

import uc.d_2;

public interface MediaSource {

    List<Uri> getUris();

    d_2 getHandler();

    gd.a_2<List<uc.a_2>> getItems();

    nc.a_2 getConfig();

    uc.b_2 getSettings();

    int getPosition();

    String getPath();

    String getTitle();
}
