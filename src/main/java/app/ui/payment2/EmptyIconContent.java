/*
 * Compose content slot that draws one icon tinted with the stored colour. Variant 0 paints the
 * ic_cupon_24dp vector resource, and any other variant paints the image returned by
 * FormComposables.icon(). Both branches apply the same skip check before drawing.
 */
package app.ui.payment2;

import app.compose.material.UploadTask;
import app.ui.forms.FormComposables;
import app.ui.products.ComposeUtils;
import com.dorsaren.makipos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class EmptyIconContent implements Function2 {

    /**
     * Selects the drawing branch: 0 gives the coupon vector, and every other value gives the
     * FormComposables image.
     */
    public final int variant;

    public final long tint;

    public EmptyIconContent(int variant, long tint) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // previous output is kept and no icon call is made.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UploadTask.Icon(ComposeUtils.vectorResourcePainter(R.drawable.ic_cupon_24dp, composer, 6), "", androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 28), this.tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UploadTask.ImageIcon(FormComposables.icon(), "", androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 28), this.tint, composer2, 432, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
