/*
 * One Function2 class with an int kind stands in for seven separate pieces of composable content,
 * each built once as a static field with kinds 0 to 6. invoke receives a Composer and a
 * changed-flags number. Each branch either tells the composer to skip to the end of its group or
 * draws. Kinds 0 to 2 show fixed text through TextCalls.show, and kinds 3 to 6 draw a single icon
 * through IconCalls. Kinds 3, 5 and 6 draw vector icons (back arrow, search, close), and kind 4
 * draws a painter from a resource id.
 */
package app.ui.dialog;

import app.ui.products.ComposeUtils;

import app.compose.material.IconCalls;
import app.compose.material.TextCalls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content used by the inventory dialogs; the kind selects which text or icon is drawn.
 */
public final class ComposeDialogLambda implements Function2 {
    public static final ComposeDialogLambda warningDialog;
    public static final ComposeDialogLambda printDetailPrompt;
    public static final ComposeDialogLambda inventoryDetailDialog;
    public static final ComposeDialogLambda titleContent;
    public static final ComposeDialogLambda iconContent;
    public static final ComposeDialogLambda subtitleContent;
    public static final ComposeDialogLambda countContent;
    /**
     * Fixed per instance; values 0 to 5 select their own branch, and 6 or any other value reaches
     * the default branch.
     */
    public final int kind;

    static {
        // Built in the static block, so these fields exist before ComposableSingletons wraps them.
        warningDialog = new ComposeDialogLambda(0);
        printDetailPrompt = new ComposeDialogLambda(1);
        inventoryDetailDialog = new ComposeDialogLambda(2);
        titleContent = new ComposeDialogLambda(3);
        iconContent = new ComposeDialogLambda(4);
        subtitleContent = new ComposeDialogLambda(5);
        countContent = new ComposeDialogLambda(6);
    }

    public ComposeDialogLambda(int kind) {
        this.kind = kind;
    }

    // Each branch skips drawing when the composer reports nothing changed
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Both arguments arrive as Object, so each branch casts them. A composer argument that is
        // not a Composer, or a changed argument that is not a Number, throws ClassCastException.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The skip needs both conditions: changed 2 with a skipping composer skips, while
                // changed 3 or a non-skipping composer draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 6, 0 and 131070 are flag arguments to TextCalls.show; keep them in
                    // step with its parameter list if arguments change.
                    TextCalls.show("Advertencia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same call shape as kind 0; only the text differs.
                    TextCalls.show("Desea imprimir el detalle del invnetario?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextCalls.show("Detalle de inventario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 3 passes null as the second argument, where kinds 4 to 6 pass an empty
                    // string.
                    IconCalls.fromVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer4, 48, 12);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The fixed id is resolved through ComposeUtils.painterResource with this
                    // composer before the icon is drawn, so resolution happens on every redraw.
                    IconCalls.fromPainter(ComposeUtils.painterResource(2131230964, composer5, 6), "", null, 0L, composer5, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Same flags 48 and 12 as kind 3, with the filled search vector.
                    IconCalls.fromVector(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer6, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                // Handles kind 6 and every value outside 0 to 5.
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Unlike kinds 3 to 5, this branch reads the theme colour from the composer
                    // and passes it as the tint, with last flag 4 instead of 12.
                    IconCalls.fromVector(CloseKt.getClose(Icons.Filled.INSTANCE), "", null, ComposeUtils.primaryColor(composer7, 0), composer7, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
