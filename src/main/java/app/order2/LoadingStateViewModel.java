/*
 * Holds three Boolean LiveData holders for callers to observe and post to. None carries a value
 * until one is set, so getValue returns null at first.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LoadingStateViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> showError;
    public MutableLiveData<Boolean> state = new MutableLiveData<Boolean>();

    public LoadingStateViewModel(Application application) {
        super(application);
        this.isLoading = new MutableLiveData<Boolean>();
        this.showError = new MutableLiveData<Boolean>();
    }
}
