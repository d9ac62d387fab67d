/*
 * A two-stage composable body, chosen by classId. An id other than 0 passes ReportLevel.Content a
 * composableLambda whose body is a new ContentComposable with id 0. That inner instance remembers
 * a CartCategoriesLambda built from the product and the adapter, and hands it, together with the
 * adapter, to CategoriesScreenKt.CategoriesScreen.
 */
package app.ui.effects;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.data.CategoriesRealmAdapter;
import app.theme.ReportLevel;
import app.ui.categories.CategoriesScreenKt;
import app.ui.lambdas.CartCategoriesLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int classId;
    /**
     * sheetState holds a CategoriesRealmAdapter; it is passed to CategoriesScreen and is also
     * captured by the remembered callback.
     */
    public final CategoriesRealmAdapter sheetState;
    public final ProductCartShop product;

    public ContentComposable(CategoriesRealmAdapter categoriesRealmAdapter, ProductCartShop productCartShop, int i) {
        this.classId = i;
        this.sheetState = categoriesRealmAdapter;
        this.product = productCartShop;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) o;
                // When the low two bits of the int argument equal 2 and composer.getSkipping() returns true,
                // only composer.skipToGroupEnd() runs.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This startReplaceGroup must pair with the endReplaceGroup below, before
                    // CategoriesScreen is called.
                    composer.startReplaceGroup(1430072208);
                    ProductCartShop product = this.product;
                    boolean productChanged = composer.changed(product);
                    CategoriesRealmAdapter sheetState = this.sheetState;
                    // The non-short-circuit | makes both composer.changed calls run on every
                    // composition. Each call therefore keeps its place in the call order, even
                    // when the first one already reports a change.
                    boolean changed = productChanged | composer.changed(sheetState);
                    Object remembered = composer.rememberedValue();
                    // A new CartCategoriesLambda is stored only when product or adapter changed,
                    // or when K() returned Composer.Companion.getEmpty().
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CartCategoriesLambda(3, product, sheetState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered slot is cast to Function2, so whatever is stored there must
                    // be a Function2.
                    Function2 function = (Function2) remembered;
                    composer.endReplaceGroup();
                    CategoriesScreenKt.CategoriesScreen(sheetState, function, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner instance gets the same adapter and product, which keeps both
                    // stages on one pair of inputs.
                    ReportLevel.Content(ComposableLambdaKt.composableLambda(composer, 1200456070, true, new ContentComposable(this.sheetState, this.product, 0)), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
