package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** MainActivity's connection state: whether the offline dialog may close, and the connection. */
class SettingsViewModel : ViewModel() {
    val isDialogShow = MutableLiveData<Boolean>()
    val isConnected = MutableLiveData<Boolean>()
}
