package app.ui.effects;

import app.inject.Injection;
import app.theme.ReportLevel;
import app.ui.layout.BoxLayoutScopeInstance;

import Z.m_2;
import Z.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same two-level shape as ContentComposable: classId 1 wraps a classId 0 instance in
 * ReportLevel.Content, and classId 0 calls ProductDetail.
 */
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
                q_2 composer = (q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(884469490);
                    LazyInitializer initializer = this.initializer;
                    // Only initializer is checked here. start and value go straight to
                    // ProductDetail, so the remembered BoxLayoutScopeInstance is not rebuilt when
                    // they change.
                    boolean changed = composer.f(initializer);
                    Object remembered = composer.K();
                    if (changed || remembered == m_2.a) {
                        remembered = new BoxLayoutScopeInstance(initializer, 6);
                        composer.f0(remembered);
                    }
                    Function2 function = (Function2) remembered;
                    composer.p(false);
                    Injection.ProductDetail(this.start, this.value, function, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Builds a classId 0 instance carrying the same start, value and initializer.
                    ReportLevel.Content(h0.c_2.b(1390673548, new BoxedComposable(this.start, this.value, this.initializer, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
