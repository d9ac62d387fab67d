/*
 * Re-invokes one of three composables, chosen by id, with arguments captured at construction. Each
 * constructor fixes id and stores its values in shared fields whose runtime type depends on that
 * constructor, so invoke casts them back according to id. On each call the stored changed value
 * gets its lowest bit set and goes through updateChangedFlags. The result is forwarded together
 * with the Composer received as the first argument.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import data.store.BoxModifiers;

import app.inventory.compose.InventoryComposables;
import app.pricing4.PriceComposablesKt;

import modifier.Modifier2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    /**
     * Set only by the constructors. A value of 2 reaches PriceComposablesKt.PriceEditor through
     * the default branch, 1 reaches InventoryComposables.showDealsList and 0 reaches
     * BoxModifiers.showButtonBox.
     */
    public final int id;
    /**
     * The three untyped slots are reused across constructors. For id 2 they hold a Function1 here
     * and Strings in second and third. For id 0 they hold a Modifier2, a Function0 and a String,
     * and for id 1 a Modifier2 and two Lists.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final Function1 onChange;
    public final boolean secondFlag;
    public final int changed;
    /**
     * Values are stored so that invoke passes them to PriceEditor in the same order as these
     * parameters, even though first and third are filled out of sequence.
     */
    public ButtonContentLambda(boolean bl, Function1 function1, String string, Function1 function12, String string2, boolean bl2, int n) {
        this.id = 2;
        this.firstFlag = bl;
        this.onChange = function1;
        this.third = string;
        this.first = function12;
        this.second = string2;
        this.secondFlag = bl2;
        this.changed = n;
    }
    /**
     * The first Function1 becomes onChange and goes to showButtonBox ahead of the Function0 click
     * handler, which is kept in second.
     */
    public ButtonContentLambda(Modifier2 modifier2, Function1 function1, Function0 function0, boolean bl, boolean bl2, String string, int n) {
        this.id = 0;
        this.first = modifier2;
        this.onChange = function1;
        this.second = function0;
        this.firstFlag = bl;
        this.secondFlag = bl2;
        this.third = string;
        this.changed = n;
    }
    public ButtonContentLambda(Modifier2 modifier2, List list, List list2, boolean bl, Function1 function1, boolean bl2, int n) {
        this.id = 1;
        this.first = modifier2;
        this.second = list;
        this.third = list2;
        this.firstFlag = bl;
        this.onChange = function1;
        this.secondFlag = bl2;
        this.changed = n;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        final int id = this.id;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The second argument is unboxed only for its type; a non-Integer throws
        // ClassCastException, and its value is otherwise unused.
        switch (id) {
            default: {
                // Sets the lowest bit before updateChangedFlags, so changed 4 is passed as 5; all
                // three branches do the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final String third = (String)this.third;
                final Function1 first = (Function1)this.first;
                final String second = (String)this.second;
                PriceComposablesKt.PriceEditor(this.firstFlag, this.onChange, third, first, second, this.secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final Modifier2 modifier = (Modifier2)this.first;
                final List firstList = (List)this.second;
                final List secondList = (List)this.third;
                InventoryComposables.showDealsList(modifier, firstList, secondList, this.firstFlag, this.onChange, this.secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final Modifier2 modifier = (Modifier2)this.first;
                final Function0 onClick = (Function0)this.second;
                final String text = (String)this.third;
                BoxModifiers.showButtonBox(modifier, this.onChange, onClick, this.firstFlag, this.secondFlag, text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
