package material;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the material colours. */
public final class ColorLocals {
    /** material LocalColors. */
    public static final ProvidableCompositionLocal<Colors> COLORS = ColorsKt.getLocalColors();

    private ColorLocals() {
    }
}
