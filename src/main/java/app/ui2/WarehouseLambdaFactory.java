/*
 * Supplies four fixed composable bodies for warehouse forms, chosen by the kind each singleton is
 * built with, and used through WarehouseDeleteLambdas and WarehouseExtraLambdas. When the changed
 * number's low two bits are 2 and the composer is skipping, the body is skipped with
 * skipToGroupEnd. Kind 0 draws the additionals icon, and kind 1 draws a list icon that is built on
 * first use and cached. Kind 2 draws a "0" label, and any other kind draws a tinted close icon.
 */
package app.ui2;

import app.compose.material.Icon;
import app.compose.material.Text;

import app.ui.UiHelpers;
import app.drawing.ImageRequestBuilder;
import app.drawing.VectorBuilder;
import app.drawing.VectorDefaults;

import app.path.PathBuilder;

import app.ui.forms.FormComposables;

import app.permissions.PermissionRequester;

import androidx.compose.runtime.Composer;

import app.graphics.ColorFill;
import app.graphics.ColorTokens;

import app.text.TextAlignment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import app.modifier.ModifierCompanion;

public final class WarehouseLambdaFactory implements Function2 {
    /**
     * Branch selector for invoke; the four public singletons use the values 0 to 3.
     */
    public final int kind;

    public static final WarehouseLambdaFactory AdditionalsTitleLambda = new WarehouseLambdaFactory(0);
    public static final WarehouseLambdaFactory AdditionalsIconLambda = new WarehouseLambdaFactory(1);
    public static final WarehouseLambdaFactory QuantityLabelLambda = new WarehouseLambdaFactory(2);
    public static final WarehouseLambdaFactory DeleteTitleLambda = new WarehouseLambdaFactory(3);

    public WarehouseLambdaFactory(int kind) {
        this.kind = kind;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                Icon.draw(PermissionRequester.additionalsIcon(), "Adicionales", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
        } else if (i == 1) {
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                // The vector is built only when the shared cache is null and is then stored there,
                // so later calls of this branch reuse the same image instead of rebuilding it.
                ImageRequestBuilder imageRequestBuilder = UiHelpers.fallbackIconCache;
                if (imageRequestBuilder == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPath = VectorDefaults.emptyPath;
                    ColorFill fill = new ColorFill(ColorTokens.pathFill);
                    PathBuilder pathBuilder = new PathBuilder(7);
                    // The icon is three rows, each a 2 by 2 square at x 3 to 5 followed by a 14 by
                    // 2 bar at x 7 to 21. This first subpath traces the middle square, y 11 to 13,
                    // going right, up, left and down before closing.
                    pathBuilder.moveTo(3.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Bottom square, y 15 to 17, traced the same way.
                    pathBuilder.moveTo(3.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 15.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Top square, y 7 to 9, where lineTo (5, 7) does the work of the relative
                    // moves above.
                    pathBuilder.moveTo(3.0f, 9.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(5.0f, 7.0f);
                    pathBuilder.lineTo(3.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Middle bar, from (7, 11) to (21, 13), level with the middle square.
                    pathBuilder.moveTo(7.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(7.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Bottom bar, y 15 to 17.
                    pathBuilder.moveTo(7.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(7.0f, 15.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Top bar, y 7 to 9, traced in another order: down the left edge to y 9, right
                    // to x 21, then back to (21, 7) and (7, 7).
                    pathBuilder.moveTo(7.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.lineTo(21.0f, 7.0f);
                    pathBuilder.lineTo(7.0f, 7.0f);
                    pathBuilder.close();
                    // All six subpaths share one fill, so the icon is a single solid path.
                    VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, fill);
                    imageRequestBuilder = vectorBuilder.build();
                    UiHelpers.fallbackIconCache = imageRequestBuilder;
                }
                // Uses the same content description as kind 0, so both icons read as
                // "Adicionales".
                Icon.draw(imageRequestBuilder, "Adicionales", null, 0L, composer2, 48, 12);
                return Unit.INSTANCE;
            }
            composer2.skipToGroupEnd();
        } else if (i == 2) {
            Composer composer3 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                // Shows a fixed "0" that never changes with input, using a modifier derived from
                // Modifier.Companion and 1.0f.
                Text.draw("0", androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f), 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 130556);
                return Unit.INSTANCE;
            }
            composer3.skipToGroupEnd();
        } else {
            // Reached for kind 3 and for any value outside 0 to 2.
            Composer composer4 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                // Unlike the other icon branches, this one passes a tint colour,
                // ColorTokens.deleteTint.
                Icon.draw(FormComposables.getFilledClose(), "Delete Warehouse", null, ColorTokens.deleteTint, composer4, 3120, 4);
                return Unit.INSTANCE;
            }
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
