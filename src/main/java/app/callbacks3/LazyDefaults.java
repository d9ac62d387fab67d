package app.callbacks3;

import app.util.coroutines.LazyValue;
import kotlin.LazyKt;
import app.route.DependencyProvider;

public final class LazyDefaults {
    public static final LazyDefaults INSTANCE = new LazyDefaults();
    /**
     * Created when the class loads and shared by every caller of LazyDefaults.
     */
    public static final LazyValue lazyValue = LazyKt.a(new DependencyProvider(8));
}
