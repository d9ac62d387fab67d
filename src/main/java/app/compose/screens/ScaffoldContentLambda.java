/*
 * Builds top-bar, scaffold or dialog content from a single captured Function0, choosing among four
 * layouts by id. Each branch first checks whether the composition group can be skipped. Otherwise
 * it calls its target with the captured action plus fixed arguments. Id 0 and any unlisted id call
 * AppBarActions.showAppBar with different content slots, id 1 calls
 * WarningSlots.showWarningScaffold and id 2 calls AppHelpers.TitledDialog with a fixed title.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.compose.material.AppBarActions;
import app.actions2.WarningSlots;
import app.util2.AppHelpers;

import cart.CartContent;

import warnings.WarningContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * Values 0, 1 and 2 have their own branch; any other value takes the default branch.
     */
    public final int id;
    public final Function0 action;
    public ScaffoldContentLambda(int n, Function0 function0) {
        this.id = n;
        this.action = function0;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            default: {
                Composer composer = (Composer)object;
                // Every branch repeats this test: low two bits equal to 2 and a skipping composer
                // end the group without calling the target.
                if ((((Number)object2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Differs from id 0 only in the content slot, which is
                    // CartContent.cartTypeLabel instead of CategorySelector.iconContent.
                    AppBarActions.showAppBar(this.action, null, false, null, CartContent.cartTypeLabel, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The action goes in as the third argument, with subtitle and actions null and
                    // elevation 0.
                    AppHelpers.TitledDialog("Detalle de caja", null, this.action, null, 0.0f, false, composer, 24582, 42);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    WarningSlots.showWarningScaffold(this.action, null, false, null, null, WarningContent.warningDialog, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    AppBarActions.showAppBar(this.action, null, false, null, CategorySelector.iconContent, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
