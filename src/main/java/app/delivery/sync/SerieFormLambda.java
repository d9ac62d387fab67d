/*
 * Holds every argument for ScreenHelpers.ProductSeriesCard and repeats that call when invoked with
 * a Composer and an Integer. The two stored ints are adjusted through
 * RecomposeScopeImplKt.updateChangedFlags before being passed as the card's two trailing flag
 * ints. The other twelve values go through unchanged and in constructor order.
 */
package app.delivery.sync;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.customer.ScreenHelpers;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class SerieFormLambda implements Function2 {

    public final String             name;
    public final String             serie;
    public final boolean            enabled;
    public final String             code;
    public final String             brand;
    public final String             model;
    public final ArrayList       serieList;
    public final Function0<Unit>    onSerieClick;
    public final Function1<String, Unit> onSerieChange;
    public final Function0<Unit>    onCancel;
    public final Modifier      modifier;
    public final String             label;
    /**
     * base and fontSize are not view values. They are forwarded, after updateChangedFlags, as the
     * first and second flag ints of ProductSeriesCard.
     */
    public final int                base;          // $changed
    public final int                fontSize;      // $changed1

    public SerieFormLambda(String name, String serie, boolean enabled,
                           String code, String brand, String model,
                           ArrayList serieList,
                           Function0<Unit> onSerieClick,
                           Function1<String,Unit> onSerieChange,
                           Function0<Unit> onCancel,
                           Modifier modifier, String label,
                           int base, int fontSize) {
        this.name          = name;
        this.serie         = serie;
        this.enabled       = enabled;
        this.code          = code;
        this.brand         = brand;
        this.model         = model;
        this.serieList     = serieList;
        this.onSerieClick  = onSerieClick;
        this.onSerieChange = onSerieChange;
        this.onCancel      = onCancel;
        this.modifier      = modifier;
        this.label         = label;
        this.base    = base;
        this.fontSize    = fontSize;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is only type-checked on the next line: a non-Integer throws ClassCastException and
        // null throws NullPointerException from getClass. Its value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only base gets bit 0 set before updateChangedFlags; fontSize goes through
        // updateChangedFlags as stored. For base = 4 the input is 5.
        int injected = RecomposeScopeImplKt.updateChangedFlags(this.base | 1);
        int remembered = RecomposeScopeImplKt.updateChangedFlags(this.fontSize);

        ScreenHelpers.ProductSeriesCard(this.name, this.serie, this.enabled, this.code,
                this.brand, this.model, this.serieList, this.onSerieClick,
                this.onSerieChange, this.onCancel, this.modifier, this.label,
                composer, injected, remembered);
        return Unit.INSTANCE;
    }
}
