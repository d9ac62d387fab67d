/*
 * Stateless Compose content lambda with two shared instances, which InventoryScreenComposables
 * wraps. Both kinds run the same skip check and draw the same icon with an empty string argument.
 */
package app.inventory.ui;

import app.compose.material.Icon;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas; both kinds emit the same content.
public final class PreviewContentLambda implements Function2 {

    // Stateless lambdas — use singleton instances like Kotlin does.

    public static final PreviewContentLambda defaultInstance =
            new PreviewContentLambda(0);
    public static final PreviewContentLambda alternateInstance =
            new PreviewContentLambda(1);

    public final int kind;

    public PreviewContentLambda(int kind) {
        this.kind = kind;
    }

    @Override public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) arg1;
                // Skipping needs the low two bits of n to equal 2 and the composer to allow it.
                // For example, n = 2 with skipping allowed emits nothing, while n = 0, 1 or 3
                // always draws.
                int n = ((Number) arg2).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((n & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Icon.fromVector(io.realm.f_2.t(), "", null, 0L, c, 48, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                if ((n & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Icon.fromVector(io.realm.f_2.t(), "", null, 0L, c, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
