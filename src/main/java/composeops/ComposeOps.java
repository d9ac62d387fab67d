package composeops;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Node operations called with an explicit Composer. */
public final class ComposeOps {
    private ComposeOps() {
    }

    /** Remembers the key hash and writes it onto the current node. */
    public static void setCompositeKeyHash(int value, Composer composer, int hash, Function2<Object, Object, Unit> block) {
        composer.updateRememberedValue(value);
        composer.apply(hash, block);
    }

    /** viewModel(modelClass) from owner's store, created with extras when missing. */
    public static <VM extends ViewModel> VM obtainViewModel(Class<VM> modelClass, ViewModelStoreOwner owner, CreationExtras extras,
            Composer composer, boolean unused) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    /** A rectangle in the drawing scope; see DrawingScope.drawRectangle for the defaults bits. */
    public static void drawRectangle(DrawingScope scope, long color, long size, float alpha, int defaults) {
        scope.drawRectangle(color, size, alpha, defaults);
    }

    /** A filled circle in the drawing scope; style and defaults are material's (a fill). */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int defaults) {
        scope.drawCircle(color, radius, center);
    }
}
