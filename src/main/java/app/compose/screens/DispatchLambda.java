/*
 * Routes to one of twelve composable calls: ids 0 to 10 each have a branch, and any other id goes
 * to PricingComposables.ProductPriceEditor. Each branch casts first and second to the types its
 * target expects and recomputes flags from changed with the lowest bit set. It then forwards them
 * with the Composer from invoke. Because the casts depend on id, an id that does not match the
 * stored argument types fails only when invoke runs, with a ClassCastException.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorsaren.makipos.data.entity.CashBoxDetail;
import com.dorsaren.makipos.data.entity.TransactionSale;

import androidx.compose.runtime.Composer;

import app.cashbox.ui.CashBoxDetailScreenKt;
import app.conversion.ConversionScreenKt;
import app.conversion.OnBoardingConversionViewModel;
import app.maps.PricingComposables;
import app.onboarding.OnBoardingState;
import app.pricing.PriceComposables;
import app.pricing2.WholesaleViewModel;
import app.product.create.ReportState;
import app.product.ui.ProductFormKt;
import app.sales5.ProductCartShop;
import app.sync.OrderRequestWrap;
import app.ui.orderfilter.OrderComposables;
import app.ui.payment2.PaymentFormsKt;
import app.ui.sale.SaleComposables;
import app.ui.screens2.ScreenComposables;
import data.store.BoxModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import modifier.Modifier2;
import reports.ReportComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DispatchLambda implements Function2 {
    // selects which composable is recomposed
    public final int id;
    /**
     * First argument of the chosen call; its type depends on id, for example a ProductCartShop for
     * id 6 and the default branch, or a Modifier2 for id 0.
     */
    public final Object first;
    /**
     * Second argument of the chosen call, for example a Function4 for the default branch, a
     * Function0 for id 4 or a String for ids 0, 2 and 9.
     */
    public final Object second;
    public final int changed;
    /**
     * The parameter order differs from the field order: first value, then changed, then id, then
     * second value. Swapping the two ints still compiles but selects the wrong branch.
     */
    public DispatchLambda(Object object, int n, int n2, Object object2) {
        this.id = n2;
        this.first = object;
        this.second = object2;
        this.changed = n;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (this.id) {
            // Reached for every id outside 0 to 10, not only for one dedicated value.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PricingComposables.ProductPriceEditor((ProductCartShop)this.first, (Function4)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.LazyOrderItems((LazyItemScope)this.first, (OrderRequestWrap)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentFormsKt.quickAmountChips((Function1)this.first, (String)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PriceComposables.WholesaleRoute((WholesaleViewModel)this.first, (Function1)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReportComposables.ReportReasonSelector((ReportState)this.first, (Function1)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SaleComposables.showProductDiscountEditor((ProductCartShop)this.first, (Function2)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductFormKt.ProductMediaSection((OnBoardingState)this.first, (Function1)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CashBoxDetailScreenKt.CashBoxDetailCard((CashBoxDetail)this.first, (Function0)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConversionScreenKt.ConversionInputContent((OnBoardingConversionViewModel)this.first, (Function1)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike most branches, first here is the Function2 content and second is the
                // String.
                BoxModifiers.showTitledContent((Function2)this.first, (String)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderComposables.showSalePayment((TransactionSale)this.first, (Function1)this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PriceComposables.PriceUnitChip((Modifier2)this.first, (String)this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
