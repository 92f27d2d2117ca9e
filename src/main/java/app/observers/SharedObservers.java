/*
 * The observer holder the first commit names as app.observers.SharedObservers but does not have,
 * written from its one use: the category product list's heart, whose answer the list does not show.
 */
package app.observers;

import androidx.lifecycle.Observer;

public final class SharedObservers {

    /** Keeps the wish-list request observed; the heart was already flipped on the tap. */
    public static final Observer<Object> FAVORITE_RESULT = result -> { };
}
