// Kinds of FunctionRestarter that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.ComposeUiHelpers;
import app.input.keyevent.CategoriesRealmAdapter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5 of app.printing.FunctionRestarter: ComposeUiHelpers.SearchField, whose only builder was its own restart (now in
 * UnbuiltComposeUiHelpers.kt). Kind 8: CategoriesRealmAdapter.keyEventScreen, which exists nowhere in the tree.
 */
public final class UnbuiltKindsFunctionRestarter {
    public final int kind;
    public final Function1 block;
    public final int flags;

    public UnbuiltKindsFunctionRestarter(int flags, int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 5:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUiHelpers.SearchField(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CategoriesRealmAdapter.keyEventScreen(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
