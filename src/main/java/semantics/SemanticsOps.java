/*
 * Lets Java callers attach a semantics block, such as HandleSemantics, to a modifier. The raw
 * Function1 is handed unchanged to Compose's semantics modifier.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Semantics modifiers. */
public final class SemanticsOps {
    private SemanticsOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
