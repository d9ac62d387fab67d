/*
 * Draws one of two fixed pieces of search UI, chosen by the kind set at construction. Kind 0 shows
 * the text "Buscar". Any other kind shows the filled search icon with an empty description, tinted
 * with the colour from ComposeUtils.primaryColor. Both branches take the Composer and a changed
 * bitmask as a composable body does, and both return Unit.
 */
package app.category2;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.ui.products.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchLambda implements Function2 {
    public static final SearchLambda searchBar = new SearchLambda(0);
    public static final SearchLambda searchIcon = new SearchLambda(1);
    /**
     * Selects the branch in invoke. Only 0 has its own case, so every other value draws the icon.
     */
    public final int kind;

    public SearchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer)param1;
                int i = ((Number)param2).intValue();
                // skip when nothing changed and skipping is allowed
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Buscar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                {
                    return Unit.INSTANCE;
                }
            default:
                composer = (Composer)param1;
                i = ((Number)param2).intValue();
                // Same skip test as kind 0. For example, a changed value of 6 gives 6 & 3 = 2 and
                // may skip, while 1 gives 1 and always draws.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.fromVector(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, ComposeUtils.primaryColor(composer, 0), composer, 48, 4);
                }
                {
                    return Unit.INSTANCE;
                }
        }
    }
}
