// Kinds of PriceListContentLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.pricelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.printing.NavigationActions;
import icons.NavigationIcons;
import lists.ListActions;

import androidx.compose.material.IconButtonKt;
import material.Bars;

import androidx.compose.runtime.Composer;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 2, 3 and 4 of app.pricelist.PriceListContentLambda: PriceListScreen builds kind 0 only (kind 3 is built by kind 4
 * alone), and these read the slot lambdas of icons.NavigationIcons and lists.ListActions, which exist nowhere.
 * Kind 4 builds a PriceListContentLambda of kind 3, the class these kinds came from.
 */
public final class UnbuiltKindsPriceListContentLambda {
    /**
     * kind picks the branch that invoke runs. activity is handed to the NavigationActions that
     * kinds 2 and 3 build, or to the PriceListContentLambda that kind 4 builds.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public UnbuiltKindsPriceListContentLambda(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * obj is the Composer and obj2 holds the change flags. When their low two bits equal 2 and the
     * composer may skip, each branch skips its group instead of emitting. Any kind other than 2, 3
     * or 4 emits nothing, and every path returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The click action is remembered inside this replace group. It is rebuilt only
                    // when the activity differs from the one last seen at this call site, or when
                    // nothing is stored yet, so recompositions reuse one NavigationActions of kind
                    // 3.
                    composer.startReplaceGroup(-1442109948);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) NavigationIcons.navigationIcon, composer, 24576, 14);
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Uses the same remembering as kind 2, under its own group key, with a
                    // NavigationActions of kind 6 and the ListActions icon.
                    composer.startReplaceGroup(1367826364);
                    AppCompatActivity activity = this.activity;
                    boolean invalid = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationActions(activity, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) ListActions.navigationIcon, composer, 24576, 14);
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // topBar gets ListActions.title and, as its third argument, a composable
                    // lambda over a PriceListContentLambda of kind 3 for the same activity.
                    Bars.topBar(ListActions.title, null, ComposableLambdaKt.composableLambda(composer, 682629602, true, new PriceListContentLambda(this.activity, 3)), null, 0L, 0L, 0.0F, composer, 390, 122);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
