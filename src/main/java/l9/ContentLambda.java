/*
 * Compose content lambda with two modes, chosen by the mode field. Mode 0 draws one of two
 * screens, picked by content's ordinal, and passes style.viewModel.getValue() and enabled to
 * CategoriesScreen. Any other mode builds a mode-0 copy with the same content, style and enabled,
 * wraps it in a composableLambda and passes it to ReceiptHelper.ThemedContainer. A nonzero
 * instance therefore acts as the themed outer layer, and the mode-0 copy acts as its body.
 */
package l9;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.onboarding2.ContentState;
import app.onboarding2.OnBoardingListFragment;
import app.binding.adapters.ReceiptHelper;
import app.category.ProductSelectViewModel;
import app.inventory.compose.InventoryComposables;
import app.ui.screens2.ScreenComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int mode;
    public final ContentState content;
    public final OnBoardingListFragment style;
    public final boolean enabled;

    public ContentLambda(ContentState content, OnBoardingListFragment style, boolean enabled, int mode) {
        this.mode = mode;
        this.content = content;
        this.style = style;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object target, Object index) {
        switch (mode) {
            case 0 -> {
                Composer composer = (Composer) target;

                // With index's low two bits equal to 2 and composer.getSkipping() true, only composer.skipToGroupEnd()
                // runs and nothing is drawn.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Ordinals 0 to 2 share the categories screen; any later ordinal shows the
                    // item selector list (ItemSelectorScreen).
                    switch (content.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            // Each branch opens its own replace group with a distinct key.
                            // endReplaceGroup must run before break so that the group start and
                            // end stay balanced.
                            composer.startReplaceGroup(1492713190);
                            CategorySelectScreen.CategoriesScreen(
                                    null,
                                    style.viewModel.getValue(),
                                    this.enabled,
                                    composer,
                                    0
                            );
                            composer.endReplaceGroup();
                            break;

                        default:
                            composer.startReplaceGroup(1492718613);
                            // Only null and the literal arguments 0 and 1 are passed, so none of
                            // this lambda's fields reach ItemSelectorScreen.
                            ItemSelectorScreen.Content(null, composer, 0, 1);
                            composer.endReplaceGroup();
                            break;
                    }
                }

                return Unit.INSTANCE;
            }

            default -> {
                Composer composer = (Composer) target;

                // Same skip test as in mode 0.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new mode-0 ContentLambda is built every time this branch runs, while the
                    // composableLambda key stays fixed across runs.
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer, 239220861, true, new ContentLambda(content, style, enabled, 0)), composer, 6);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
