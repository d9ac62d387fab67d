package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** The composition's ViewModelStoreOwner, for Kotlin code that passes the Composer itself. */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    /** LocalViewModelStoreOwner.current; null when none is provided. */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
