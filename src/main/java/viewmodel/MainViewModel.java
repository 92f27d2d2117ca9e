package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state shared with the home tab: MainActivity sets dataState true once its main
 * layout shows (at start, or when the welcome overlay closes). It tells HomeFragment (through
 * app.home.HomeVisibilityObserver) to bring its sections in line with the data it already holds
 * and to show the pop-up banner once.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> dataState = new MutableLiveData<>();
}
