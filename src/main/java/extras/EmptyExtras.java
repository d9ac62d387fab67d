package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty, for owners without a default factory. */
public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
