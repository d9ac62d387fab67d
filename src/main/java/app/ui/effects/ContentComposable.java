package app.ui.effects;

import app.data.CategoriesRealmAdapter;
import app.theme.ReportLevel;
import app.ui.categories.CategoriesScreenKt;
import app.ui.lambdas.CartCategoriesLambda;

import Z.m_2;
import Z.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * classId 1 wraps the screen in ReportLevel.Content, and classId 0 is the inner body it builds
 * with the same adapter and product.
 */
public final class ContentComposable implements Function2 {
    public final int classId;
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
                q_2 composer = (q_2) o;
                // When the low two bits of the int argument equal 2 and composer.B() returns true,
                // only composer.P() runs.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(1430072208);
                    ProductCartShop product = this.product;
                    boolean productChanged = composer.h(product);
                    CategoriesRealmAdapter sheetState = this.sheetState;
                    // A bitwise OR is used so that both composer.h calls run even when the first
                    // one returns true.
                    boolean changed = productChanged | composer.h(sheetState);
                    Object remembered = composer.K();
                    // A new CartCategoriesLambda is stored only when product or adapter changed,
                    // or when K() returned m_2.a.
                    if (changed || remembered == m_2.a) {
                        remembered = new CartCategoriesLambda(3, product, sheetState);
                        composer.f0(remembered);
                    }
                    Function2 function = (Function2) remembered;
                    composer.p(false);
                    CategoriesScreenKt.CategoriesScreen(sheetState, function, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Builds a classId 0 instance from this instance's own fields.
                    ReportLevel.Content(h0.c_2.b(1200456070, new ContentComposable(this.sheetState, this.product, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
