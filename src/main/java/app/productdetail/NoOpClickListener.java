package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;

import kotlin.reflect.KProperty;

/**
 * A single stateless instance. Set INSTANCE as a listener to take clicks without any effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the fragment's static properties; the click has no effect.
        KProperty<Object>[] delegatedProperties = QandAListFragment.$$delegatedProperties;
    }
}
