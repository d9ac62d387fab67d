/*
 * Builds a tab row for a list of titles, with the selected index held in a MutableState. $id 1
 * calls D3_2.a with the state's current index and gives it a nested $id 0 TabListLambda as
 * content. $id 0 calls v3_2.a once per title. Each title is marked selected when its index equals
 * the state's value. Each also gets a remembered StateUpdateLambda that writes its index back into
 * the state.
 */
package app.compose.dealforms;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import S.D3_2;
import S.v3_2;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TabListLambda implements Function2 {
    public final /* synthetic */ int $id;
    public final /* synthetic */ MutableState selectedTab;
    public final /* synthetic */ List tabTitles;

    /**
     * The two constructors differ only in parameter order: (List, MutableState) gives $id 0 and
     * (MutableState, List) gives $id 1.
     */
    public /* synthetic */ TabListLambda(List list, MutableState mutableState) {
        this.$id = 0;
        this.tabTitles = list;
        this.selectedTab = mutableState;
    }

    public /* synthetic */ TabListLambda(MutableState mutableState, List list) {
        this.$id = 1;
        this.selectedTab = mutableState;
        this.tabTitles = list;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flag argument equal 2 and composer.getSkipping() returns
                // true, no tabs are emitted and composer.skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    for (Object next : this.tabTitles) {
                        int i2 = i + 1;
                        if (i < 0) {
                            // The tab index overflowed.
                            hc.b_2.B0();
                            throw null;
                        }
                        String str = (String) next;
                        // With a state value of 2, only the third title (index 2) gets z true; a
                        // value outside the list selects none.
                        boolean z = ((Number) this.selectedTab.getValue()).intValue() == i;
                        composer.startReplaceGroup(-694785565);
                        // The callback is rebuilt only when the index changes or nothing is
                        // remembered yet, so each tab keeps the same StateUpdateLambda across
                        // recompositions.
                        boolean changed = composer.changed(i);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateUpdateLambda(i, this.selectedTab);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The title string goes into an ObservationClickListener, wrapped as a
                        // composable lambda.
                        v3_2.a(z, function0, null, false, ComposableLambdaKt.composableLambda(composer, -1645675749, true, new ObservationClickListener(str, 0)), null, null, 0L, 0L, composer, 24576, 492);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The nested lambda shares this selectedTab, so a write from any tab changes
                    // the index read here on the next recomposition.
                    D3_2.a(((Number) this.selectedTab.getValue()).intValue(), null, 0L, 0L, null, DialogLambdas.emptyIconLambda, ComposableLambdaKt.composableLambda(composer2, -581419289, true, new TabListLambda((List) this.tabTitles, this.selectedTab)), composer2, 1769472, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
