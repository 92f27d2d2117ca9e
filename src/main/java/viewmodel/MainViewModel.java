package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state shared with the home tab: dataState tells HomeFragment (through
 * app.home.HomeVisibilityObserver) to bring its sections in line with the data it already holds.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> dataState = new MutableLiveData<>();
}
