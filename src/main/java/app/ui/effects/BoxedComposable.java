/*
 * A two-stage composable body, chosen by classId. Any id other than 0 calls ReportLevel.Content
 * with a composableLambda whose body is a new BoxedComposable with id 0. That inner instance
 * remembers a BoxLayoutScopeInstance built from the initializer and passes it, along with start
 * and value, to Injection.ProductDetail.
 */
package app.ui.effects;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.inject.Injection;
import app.theme.ReportLevel;
import app.ui.layout.BoxLayoutScopeInstance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedComposable implements Function2 {
    public final int classId;
    public final float start;
    public final float value;
    public final LazyInitializer initializer;

    public BoxedComposable(float f, float f2, LazyInitializer lazyInitializer, int i) {
        this.classId = i;
        this.start = f;
        this.value = f2;
        this.initializer = lazyInitializer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) o;
                // When o1 is 2 (2 & 3 == 2) and the composer is skipping, the group is skipped;
                // when o1 is 3 or 0, the body always runs.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(884469490);
                    LazyInitializer initializer = this.initializer;
                    // changedInstance ties the remembered function to the initializer object. A
                    // different initializer, or an empty slot on the first composition, builds a
                    // new BoxLayoutScopeInstance with argument 6.
                    boolean changed = composer.changedInstance(initializer);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BoxLayoutScopeInstance(initializer, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 function = (Function2) remembered;
                    composer.endReplaceGroup();
                    Injection.ProductDetail(this.start, this.value, function, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner instance copies start, value and initializer, so both stages see
                    // the same inputs.
                    ReportLevel.Content(ComposableLambdaKt.composableLambda(composer, 1390673548, true, new BoxedComposable(this.start, this.value, this.initializer, 0)), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
