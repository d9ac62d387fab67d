/*
 * Restarts one of five composables from three captured object arguments and two captured int
 * masks, and works as a (Composer, Int) -> Unit callback. Each constructor stores the arguments
 * and a selector $id. invoke casts the arguments back to the types the chosen composable expects
 * and hands it the Composer it receives. Which of $changed and $changed1 gets its low bit set
 * differs from branch to branch.
 */
package app.compose.dealforms;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import app.expense.ui2.ExpenseScreenDependencies;
import app.ui.components.ContainerComposables;
import app.util2.AppHelpers;
import app.inventory.compose.InventoryComposables;
import app.maps.PricingComposables;
import app.ui.screens2.UiHelpers;

import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableArgsLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    /**
     * $id picks the branch: 0 TitledContainer, 1 ExpenseAmountField, 2 ErrorDialog, 3
     * showErrorState, and any other value FingerprintItem.
     */
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object firstArgument;
    public final /* synthetic */ Object secondArgument;
    public final /* synthetic */ Object thirdArgument;

    /**
     * Fixes $id at 1, so $changed becomes the leading plain int of ExpenseAmountField and
     * $changed1 is the flag mask.
     */
    public /* synthetic */ ComposableArgsLambda(int i, String str, String str2, ExpenseScreenDependencies expenseScreenDependencies, int i2) {
        this.$id = 1;
        this.$changed = i;
        this.firstArgument = str;
        this.secondArgument = str2;
        this.thirdArgument = expenseScreenDependencies;
        this.$changed1 = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // $id selects which composable is recomposed with the captured arguments.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ContainerComposables.TitledContainer((String) this.firstArgument, (l0.f_2) this.secondArgument, (ComposableLambdaImpl) this.thirdArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $changed1 is the mask that gets bit 0 set; for example, 6 becomes 7 before
                // updateChangedFlags.
                AppHelpers.ExpenseAmountField(this.$changed, (String) this.firstArgument, (String) this.secondArgument, (ExpenseScreenDependencies) this.thirdArgument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PricingComposables.ErrorDialog((Throwable) this.firstArgument, (Function0) this.secondArgument, (Modifier) this.thirdArgument, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The String sits in firstArgument but is passed last, which matches the slots the
                // third constructor fills.
                InventoryComposables.showErrorState((Throwable) this.secondArgument, (Function0) this.thirdArgument, (String) this.firstArgument, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Any $id other than 0 to 3 lands here, with $changed as a plain argument and
                // $changed1 as the mask.
                UiHelpers.FingerprintItem((Modifier) this.firstArgument, (Function0) this.secondArgument, (EmployeeFingerprintRealm) this.thirdArgument, this.$changed, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller supplies $id last. The three objects must match the casts of that branch, or
     * invoke throws ClassCastException.
     */
    public /* synthetic */ ComposableArgsLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.$id = i3;
        this.firstArgument = obj;
        this.secondArgument = obj2;
        this.thirdArgument = obj3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Fixes $id at 3 and puts the Throwable and String in the slots that branch 3 reads.
     */
    public /* synthetic */ ComposableArgsLambda(Throwable th, Function0 function0, String str, int i, int i2) {
        this.$id = 3;
        this.secondArgument = th;
        this.thirdArgument = function0;
        this.firstArgument = str;
        this.$changed = i;
        this.$changed1 = i2;
    }
}
