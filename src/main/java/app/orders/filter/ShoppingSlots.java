package app.orders.filter;

import app.compose.material.Icon;

import app.compose.material.Text;


import app.maps.PricingComposables;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.T;
import s0.u_2;

import androidx.compose.runtime.Composer;

/**
 * Kind picks one fixed slot body. The shared instances cover kinds 0 to 3, and every kind above 2
 * runs the default branch.
 */
public final class ShoppingSlots implements Function2 {

    public static final ShoppingSlots INSTANCE0 = new ShoppingSlots(0);
    public static final ShoppingSlots INSTANCE1 = new ShoppingSlots(1);
    public static final ShoppingSlots INSTANCE2 = new ShoppingSlots(2);
    public static final ShoppingSlots INSTANCE3 = new ShoppingSlots(3);
    public final int kind;

    public ShoppingSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (kind) {
            case 0:
                // In every branch, composer.skipToGroupEnd() runs instead of drawing only when the low two bits
                // of flags equal 2 and composer.getSkipping() is true.
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromVector(rightIcon(), "", null, 0L, composer, 48, 12);
                break;
            case 1:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Text.show("Lista de compras", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                break;
            case 2:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromVector(PricingComposables.backIcon(), "Back", null, u_2.b, composer, 3120, 4);
                break;
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Icon.fromPainter(l6.b_2.G(2131231033, composer, 6), "", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }

    // Builds the right arrow vector once and keeps it in the shared cache.
    private static y0.e_2 rightIcon() {
        // Returns the cached vector when one is present, so the path below is built only while the
        // cache field is null.
        if (Z4.e_2.c != null) return Z4.e_2.c;
        y0.d_2 builder;
        builder = new y0.d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        ArrayList nodes;
        nodes = new ArrayList<>(32);
        nodes.add(new y0.m_2(8.59f, 16.59f));
        nodes.add(new y0.l_2(13.17f, 12));
        nodes.add(new y0.l_2(8.59f, 7.41f));
        nodes.add(new y0.l_2(10, 6));
        nodes.add(new y0.t_2(6, 6f));
        nodes.add(new y0.t_2(-6f, 6f));
        nodes.add(new y0.t_2(-1.41f, -1.41f));
        nodes.add(y0.i_2.c);
        y0.d_2.a(builder, nodes, new T(u_2.b));
        // Stored before returning, so the next call takes the early return above.
        Z4.e_2.c = builder.b();
        return Z4.e_2.c;
    }

}
