/*
 * Supplies five fixed pieces of composable content, one per static instance, which
 * ComposableSingletons wraps, with index choosing the content. The branches show the "Resumen de
 * compra" text, a go-up icon, a tinted circle painter, a close icon and a small check icon. invoke
 * takes a Composer and a flag word and emits the chosen content. When the flags and the composer
 * allow skipping, it jumps to the end of the group instead.
 */
package app.purchase2;

import androidx.compose.ui.Modifier;

import app.compose.material.Icon;

import app.compose.material.Text;

import app.maps.PricingComposables;
import app.ui.forms.FormComposables;
import app.ui.products.ComposeUtils;

import com.dorsaren.makipos.R;
import modifiers.Sizes;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryLambda implements Function2 {
    public static final SummaryLambda LAMBDA_0 = new SummaryLambda(0);
    public static final SummaryLambda LAMBDA_1 = new SummaryLambda(1);
    public static final SummaryLambda LAMBDA_2 = new SummaryLambda(2);
    public static final SummaryLambda LAMBDA_3 = new SummaryLambda(3);
    public static final SummaryLambda LAMBDA_4 = new SummaryLambda(4);

    /**
     * Values 0 to 3 each have their own branch; 4 and any other value fall through to the check
     * icon.
     */
    public final int index;
    public SummaryLambda(int i) { this.index = i; }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The flag word is read as a Number rather than an Integer, so any boxed numeric type is
        // accepted.
        int res = ((Number) second).intValue();
        // Content is emitted unless the low two bits of the flag equal 2 and composer.getSkipping() is true.
        // For example, res 2 with B() true calls P(). Res 3 always emits.
        if ((res & 3) != 2 || !composer.getSkipping()) {
            switch (index) {
                case 0:
                    // Only the text and the composer carry content; every other parameter is given
                    // null, 0, 0L or false.
                    Text.show(
                            /* text = */ "Resumen de compra",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null,
                            /* composer = */ composer, 6, 0, 131070
                    );
                    break;

                case 1:
                    // Unlike cases 3 and 4, this icon gets a non-empty description string.
                    Icon.fromVector(
                            /* imageVector = */ PricingComposables.goUpIcon(),
                            /* contentDescription = */ "Ir hacia arriba",
                            /* modifier = */ null,
                            /* tint = */ 0L,
                            /* composer = */ composer, 48, 12
                    );
                    break;

                case 2:
                    // The painter is loaded from a drawable resource through the composer, and its
                    // tint is the primary colour read through the same composer; the description
                    // is null.
                    Icon.fromPainter(
                            /* painter = */ ComposeUtils.loadPainter(R.drawable.ic_faCircle_xml, composer, 6),
                            /* contentDescription = */ null,
                            /* modifier = */ null,
                            /* tint = */ ComposeUtils.primaryColor(composer, 0),
                            /* composer = */ composer, 48, 4
                    );
                    break;

                case 3:
                    // An empty description string is passed here, as in the default branch.
                    Icon.fromVector(
                            /* imageVector = */ FormComposables.getFilledClose(),
                            /* contentDescription = */ "",
                            /* modifier = */ null,
                            /* tint = */ 0L,
                            /* composer = */ composer, 48, 12
                    );
                    break;

                default:
                    // Only this branch passes a modifier, sizing the icon to 16 through Sizes.size
                    // on the base Modifier.
                    Icon.fromVector(
                            /* imageVector = */ CheckKt.getCheck(Icons.Filled.INSTANCE),
                            /* contentDescription = */ "",
                            /* modifier = */ Sizes.size(Modifier.Companion, 16),
                            /* tint = */ 0L,
                            /* composer = */ composer, 432, 8
                    );
                    break;
            }
        } else {
            // Skipping leaves the group's earlier output in place instead of emitting it again.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
