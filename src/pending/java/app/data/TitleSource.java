/*
 * Supplies a title as a current value and as an observable, along with a refresh call.
 */
package app.data;

import observable.ObservableValue;

public interface TitleSource {
    void refresh();

    String getTitle();
    ObservableValue<String> observeTitle();
}
