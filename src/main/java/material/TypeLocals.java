package material;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the material type scale. */
public final class TypeLocals {
    /** material LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = TypographyKt.getLocalTypography();

    private TypeLocals() {
    }
}
