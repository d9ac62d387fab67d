/*
 * Collects context menu items as composable lambdas and renders them in insertion order against
 * one color set. addContent wraps the item state, enabled flag and action in an ActivityCallback
 * inside a restartable lambda and appends it. render invokes each stored lambda with the colors
 * and the composer.
 */
package app.contextmenu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.support.PermissionSurfaceUpdater;

import androidx.compose.runtime.Composer;
import app.runtime.RequestHandle;

import app.text.editing.TextEditingItem;


import app.snapshots.MutableSelectionSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.layout.ModifierCompanion;

public final class ContextMenuContent {
    public final MutableSelectionSet contents = new MutableSelectionSet();

    public static void addContent(ContextMenuContent contextMenuContent, TextEditingItem state, boolean enabled, Function0 action) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ActivityCallback activityCallback = new ActivityCallback(state, enabled, modifier, null, action);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(262103052, true, activityCallback);
        contextMenuContent.contents.add(lambda);
    }

    public final void render(ContextMenuColors colors, Composer composer, int flags) {
        int finalFlags = flags;
        composer.startRestartGroup(1320309496);
        // When the caller passed no change information for colors (bits 1 and 2 clear), the
        // composer is asked directly. It records 4 if the colors changed or 2 if they are the
        // same.
        if ((finalFlags & 6) == 0) {
            finalFlags |= composer.changed(colors) ? 4 : 2;
        }
        if ((finalFlags & 48) == 0) {
            finalFlags |= composer.changed(this) ? 32 : 16;
        }
        // Rendering is skipped only when both parameters are known to be unchanged (masked with 19
        // the flags equal 18) and the composer allows skipping.
        if (!((finalFlags & 19) == 18 && composer.getSkipping())) {
            int size = this.contents.size();
            // Only the flag bits that describe colors (mask 14) are forwarded to each item.
            for (int i = 0; i < size; i++) {
                ((Function3) this.contents.get(i)).invoke(colors, composer, finalFlags & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart block, so this render can be re-run on its own with the same
            // colors and the original flags.
            scope.updateBlock = new PermissionSurfaceUpdater(this, flags, 1, colors);
        }
    }
}
