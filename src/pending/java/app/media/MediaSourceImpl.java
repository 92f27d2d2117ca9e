/*
 * Implements MediaSource by forwarding most getters to a c_2 object. Items come from an e_2
 * repository fed with three values from that object, and the path comes from an oc.a_2 chosen by
 * API level. Only the handler is cached; every other getter asks its delegate again on each call.
 */
package app.media;

import android.net.Uri;
import android.os.Build;

import java.util.List;

import oc.c_2;
import oc.e_2;

import uc.d_2;

public final class MediaSourceImpl implements MediaSource {

    public final c_2 source;
    public final oc.a_2 pathProvider;
    public final e_2 repository;
    /**
     * Filled on the first getHandler call. If source.d() returns null, the next call asks again.
     */
    public d_2 cachedHandler;

    public MediaSourceImpl(e_2 repository, c_2 source, oc.a_2 pathProvider) {
        this.repository = repository;
        this.source = source;
        this.pathProvider = pathProvider;
    }

    @Override public final nc.a_2 getConfig() {
        return source.a();
    }

    @Override public final gd.a_2<List<uc.a_2>> getItems() {
        // A new result is requested from the repository on every call; nothing here caches it.
        return repository.a(source.o(), source.j(), source.q());
    }

    @Override public final uc.b_2 getSettings() {
        return source.v();
    }

    @Override public final d_2 getHandler() {
        d_2 handler = cachedHandler;
        if (handler == null) {
            handler = source.d();
            cachedHandler = handler;
        }
        return handler;
    }

    @Override public final List<Uri> getUris() {
        return source.e();
    }

    @Override public final int getPosition() {
        return source.f();
    }

    @Override public final String getPath() {
        // API 29 is Android 10; older devices take the b() path.
        return Build.VERSION.SDK_INT >= 29
                ? pathProvider.a()
                : pathProvider.b();
    }

    @Override public final String getTitle() {
        return source.k();
    }
}
