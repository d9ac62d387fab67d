/*
 * Renders pieces of the price list's top bar as composable lambdas, choosing the piece from the
 * kind set at construction. Most kinds build a NavigationActions click handler from the activity
 * with a fixed selector, remember it in the composition, and pass it to a detail top bar or an
 * IconButton. Kinds 6 and 8 instead draw a Bars.topBar whose action slot is a nested instance of
 * this class with kind 5 or 7. PriceListScreen uses kind 0 as its scaffold's top bar. Every branch
 * checks the changed flags first and skips when it may.
 */
package app.pricelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.printing.NavigationActions;
import app.sync.OrderStatusLambdas;
import app.salesreport.SalesReportComposables;
import app.actions2.ButtonSlots;
import app.actions2.ListSlots;
import app.util2.AppHelpers;

import androidx.compose.material.IconButtonKt;
import material.Bars;

import androidx.compose.runtime.Composer;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceListContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The values 0, 1, 5, 6, 7 and 8 have their own case, and any
     * other value falls to the default case.
     */
    public final int kind;
    /**
     * May be null when PriceListScreen's context is not an AppCompatActivity. Here it is only the
     * remember key, the NavigationActions argument, and the value handed to nested instances.
     */
    public final AppCompatActivity activity;

    public PriceListContentLambda(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the changed int decide skipping. A value of 2 (2 & 3 == 2)
                // with a skipping composer skips the body, while 0, 1 or 3 always draws it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // This group keeps the remembered action in its own slot. startReplaceGroup
                    // and endReplaceGroup must stay paired in every path, or the composer's group
                    // stack is left unbalanced.
                    composer.startReplaceGroup(874574962);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the click action only when the activity changed
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // On first composition rememberedValue returns Empty, so the action is
                        // built and stored once and reused on later passes.
                        remembered = new NavigationActions(activity, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered action is cast to Function0 because rememberedValue is typed
                    // Object; here it is the bar's click handler.
                    AppHelpers.detailTopBar("Lista de precios", null, (Function0) remembered, null, 0.0F, false, composer, 6, 58);
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Uses the same remember pattern as kind 0, but with selector 2. The result is
                    // an IconButton whose icon is SalesReportComposables.backButton, the back
                    // arrow.
                    composer.startReplaceGroup(615794347);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) SalesReportComposables.backButton, composer, 24576, 14);
                    break;
                }
            }
            // Kinds 2, 3 and 4, which nothing builds, were moved to UnbuiltKindsPriceListContentLambda.
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 5 is the action slot that kind 6 nests. It is an IconButton with
                    // selector 10 and ButtonSlots.buttonSlotB as its icon.
                    composer.startReplaceGroup(659847671);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) ButtonSlots.buttonSlotB, composer, 24576, 14);
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Each pass builds a fresh kind 5 instance. composableLambda keeps one holder
                    // for this key at this position and swaps in the new block, so the slot keeps
                    // its identity across recompositions.
                    Bars.topBar(ButtonSlots.buttonSlotA, null, ComposableLambdaKt.composableLambda(composer, -327737545, true, new PriceListContentLambda(this.activity, 5)), null, 0L, 0L, 0.0F, composer, 390, 122);
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(894198325);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) ListSlots.listSlotB, composer, 24576, 14);
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Mirrors kind 6 for the list bar: ListSlots.listSlotA is the first argument,
                    // and a kind 7 instance (selector 11, ListSlots.listSlotB) fills the action
                    // slot.
                    Bars.topBar(ListSlots.listSlotA, null, ComposableLambdaKt.composableLambda(composer, 996737204, true, new PriceListContentLambda(this.activity, 7)), null, 0L, 0L, 0.0F, composer, 390, 122);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Any kind without its own case lands here, for example 9 or -1. It draws an
                    // IconButton with selector 15 and OrderStatusLambdas.statusTwo.
                    composer.startReplaceGroup(176870456);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) OrderStatusLambdas.statusTwo, composer, 24576, 14);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
