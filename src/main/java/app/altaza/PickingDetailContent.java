/*
 * Supplies composable content for the picking detail screen. A kind 1 instance draws a themed
 * container whose body is a fresh kind 0 instance for the same activity and index. Kind 0 builds
 * three remembered callbacks and hands them, with the activity's view model, to the picking
 * content. Kind 2 draws an icon painted from a vector resource id, with a description. Each branch
 * skips its body when the runtime reports unchanged input and allows skipping.
 */
package app.altaza;

import app.compose.material.Icon;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.ActivityAction;

import app.binding.adapters.ReceiptHelper;

import app.compose.dealforms.OrderDetailScreens;

import app.ui.products.ComposeUtils;


import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickingDetailContent implements Function2 {

    // 0: picking detail screen, 1: themed wrapper around it, 2: icon with description
    public final int kind;

    /**
     * For kinds 0 and 1 this is the picking index passed to the content and to the take callback;
     * for kind 2 it is the vector resource id.
     */
    public final int index;

    /**
     * Holds the AltaZaDetailActivity for kinds 0 and 1 and the icon description String for kind 2.
     * Each branch casts it to the type its kind expects, so a mismatched value fails with
     * ClassCastException when drawn.
     */
    public final Object target;


    public PickingDetailContent(int index, String description) {
        this.kind = 2;
        this.index = index;
        this.target = description;
    }

    /**
     * Use kind 0 or 1 with this constructor, as only those branches read target as an activity.
     */
    public PickingDetailContent(AltaZaDetailActivity activity, int index, int kind) {
        this.kind = kind;
        this.target = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // A skip needs both the low two bits of the changed mask to equal 2 and
                    // composer.getSkipping to be true; otherwise the whole body runs again.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AltaZaDetailActivity activity = (AltaZaDetailActivity) this.target;
                        AltaZaDetailViewModel viewModel = activity.getViewModel();
                        // Callbacks are remembered and only rebuilt when their inputs change.
                        composer.startReplaceGroup(-1807008002);
                        boolean activityChanged = composer.changed(activity);
                        Object finishAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A stored value equal to Composer.Companion.getEmpty() means nothing was stored yet, so the
                        // action is also created on the first draw.
                        if (activityChanged || finishAction == empty) {
                            finishAction = new FinishActivityAction(activity, 0);
                            composer.updateRememberedValue(finishAction);
                        }
                        Function0 onBack = (Function0) finishAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1806982287);
                        boolean takeChanged = composer.changed(activity);
                        int index = this.index;
                        // The non-short-circuit | makes both changed calls run every time, because
                        // each one checks and stores its own slot value, so skipping the index
                        // check would leave the slot order out of step. Example: with the same
                        // activity and the index going from 3 to 5, only the take callback is
                        // rebuilt, while back and select are reused.
                        boolean takeInputsChanged = takeChanged | composer.changed(index);
                        Object takeAction = composer.rememberedValue();
                        if (takeInputsChanged || takeAction == empty) {
                            takeAction = new AltaZaTakeLambda(activity, index, null);
                            composer.updateRememberedValue(takeAction);
                        }
                        Function1 onTake = (Function1) takeAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1807004512);
                        boolean selectChanged = composer.changed(activity);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new ActivityAction(activity, 1);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        composer.endReplaceGroup();
                        OrderDetailScreens.PickingContent(this.index, null, onBack, viewModel, onTake, onSelect, composer, 4096, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new kind 0 instance is made on every pass here and handed to
                        // composableLambda under a fixed key, together with the composer.
                        ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer, 543592376, true, new PickingDetailContent((AltaZaDetailActivity) this.target, this.index, 0)), composer,
                                6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Icon.fromPainter(ComposeUtils.vectorResourcePainter(this.index, composer, 0), (String) this.target, null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
