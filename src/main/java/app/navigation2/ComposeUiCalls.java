/*
 * Gives Java code static entry points for composables that take an explicit Composer along with
 * the changed and default bit masks. Where a target takes the same leading parameters, the changed
 * mask is passed through unchanged. bottomSheetLayout and surface drop most of their arguments and
 * pass 0 instead, and the remember and lookup helpers pass fixed masks of their own. Each call
 * must run during composition on the Composer it receives, because the remembered values live in
 * that Composer's slots.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composables ComposeUiHelpers calls with its own Composer and changed ints (Kotlin refuses
 * them on a composable call; from Java they are plain arguments).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUiCalls {

    private ComposeUiCalls() {
    }

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ColorFilter colorFilter,
            Composer composer, int changed) {
        // changed can go through as it is, because the bridge takes the same four leading
        // parameters in the same order, so their bit fields line up.
        ComposeUiBridge.asyncImage(model, contentDescription, modifier, colorFilter, composer, changed);
    }

    public static void image(ImageBitmap bitmap, Modifier modifier, Composer composer, int changed) {
        ComposeUiBridge.image(bitmap, modifier, composer, changed);
    }

    public static void verticalGrid(GridCells columns, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int changed) {
        // content is a raw Function1 and is not checked here. The bridge expects a LazyGridScope
        // receiver.
        ComposeUiBridge.verticalGrid(columns, contentPadding, verticalArrangement, horizontalArrangement, content, composer,
                changed);
    }

    public static ModalBottomSheetState rememberHiddenSheetState(Composer composer, int changed) {
        return ComposeUiBridge.rememberHiddenSheetState(composer, changed);
    }

    /** ModalBottomSheetLayout(sheetContent, sheetState, sheetShape, content): the other arguments are left at their defaults. */
    public static void bottomSheetLayout(Function3 sheetContent, Modifier modifier, ModalBottomSheetState sheetState,
            boolean sheetGesturesEnabled, Shape sheetShape, float sheetElevation, long sheetBackgroundColor,
            long sheetContentColor, long scrimColor, Function2 content, Composer composer, int changed, int defaults) {
        // The caller's changed and defaults describe ten parameters, which do not line up with the
        // bridge's four. Passing 0 makes the bridge compare each of its arguments itself.
        ComposeUiBridge.bottomSheetLayout(sheetContent, sheetState, sheetShape, content, composer, 0);
    }

    public static void outlinedField(Modifier modifier, String value, Function1 onValueChange, String label,
            KeyboardOptions keyboardOptions, Composer composer, int changed) {
        ComposeUiBridge.outlinedField(modifier, value, onValueChange, label, keyboardOptions, composer, changed);
    }

    /** Surface(modifier, content): the shape, colors, border and elevation are left at their defaults. */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, Object border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        // The caller's masks cover seven parameters while the bridge takes two, so 0 is passed and
        // the bridge compares modifier and content itself.
        ComposeUiBridge.surface(modifier, content, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The effect runs again whenever key changes, and its dispose result runs before that
        // rerun or when this call leaves composition.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // scope is the receiver that AnimatedVisibility extends, taken from a Column's content.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, Object content, Composer composer, int changed,
            int defaults) {
        // content arrives as Object and is cast to Function4 here, so any other type throws
        // ClassCastException before AnimatedContent runs.
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                (kotlin.jvm.functions.Function4) content, composer, changed, defaults);
    }

    public static NestedScrollConnection rememberNestedScrollInterop(Composer composer) {
        // defaults 1 marks the first parameter as defaulted, so the null passed for it is replaced
        // by the library's default.
        return NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Mask 1 also marks the initial position as defaulted, and the state starts at scroll
        // position 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // The composition local's current value can be null when no owner is provided.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }

    public static <VM extends ViewModel> VM viewModel(Class<VM> cls, ViewModelStoreOwner owner, CreationExtras extras,
            Composer composer) {
        // key and factory go in as null with no defaults bit set. The ViewModel is stored in
        // owner, so the same owner and class give back the same instance.
        return ViewModelKt.viewModel(cls, owner, null, null, extras, composer, 0, 0);
    }
}
