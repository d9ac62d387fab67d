package app.callbacks3;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.route.DependencyProvider;

public final class LazyDefaults {
    public static final LazyDefaults INSTANCE = new LazyDefaults();
    /**
     * Created when the class loads and shared by every caller of LazyDefaults.
     */
    public static final Lazy lazyValue = LazyKt.lazy(new DependencyProvider(8));
}
