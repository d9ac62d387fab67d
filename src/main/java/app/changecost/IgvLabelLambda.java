/*
 * A singleton composable body that shows the fixed text IGV(%), wrapped by
 * ChangeCostComposables.igvLabelLambda.
 */
package app.changecost;

import app.compose.material.Text;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IgvLabelLambda implements Function2 {
    /**
     * It holds no state, so one shared instance serves every composition.
     */
    public final static IgvLabelLambda INSTANCE = new IgvLabelLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer)o;
        int $changed = ((Number) o2).intValue();
        // When the low two bits of $changed are 2 and the composer allows it, the body is skipped
        // and the label stays as last rendered.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {


            Text.show(
                    "IGV(%)",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    6,
                    0,
                    131070
            );
        }
        return Unit.INSTANCE;
    }
}
