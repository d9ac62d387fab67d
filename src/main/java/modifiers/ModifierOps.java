package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Modifier helpers called with an explicit Composer. */
public final class ModifierOps {
    public static final Alignment TOP_LEFT = AbsoluteAlignment.INSTANCE.getTopLeft();
    public static final Alignment TOP_RIGHT = AbsoluteAlignment.INSTANCE.getTopRight();

    private ModifierOps() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed: factory builds the modifier in the composition of each element it is applied to. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
