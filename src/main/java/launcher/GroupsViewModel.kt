/*
 * Activity-scoped state for the groups screen: a loading flag, the sync button visibility derived
 * from it, and the remote config default values.
 */
package launcher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.courier.CourierRepository

class GroupsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CourierRepository

    val loadingState = MutableLiveData<Boolean>(false)

    /**
     * Loading false, which is the initial value, gives visible true. Loading true hides the
     * button.
     */
    val syncButtonVisibility = loadingState
        .map { loading -> !loading } // Visible when not loading
        .map { visible -> visible ?: true } // Default to visible when null


    /**
     * Read once when the view model is created, from the default FirebaseApp's remote config
     * component.
     */
    val configValue = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.remoteconfig.RemoteConfigComponent::class.java).getDefault().getAll()


}
