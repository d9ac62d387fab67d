package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import app.compose.material.MaterialCalls;
import material.Bars;
import app.navigation.PopBackStackAction;
import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambdas built around {@link #source}: kind 0 shows an action
 * button, any other kind the bar titled by {@link ClientSlots#clientMenu}. */
public final class SlotLambda implements Function2 {

    /**
     * The same source reaches the action button and the nested kind-0 lambda, so both kinds act on
     * one action.
     */
    public final PopBackStackAction source;

    public final int kind;

    public SlotLambda(PopBackStackAction source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /** Shows the action button that runs {@link #source}.
     * @param composer  - Compose composer.
     * @param changed   - bitmask determining which parameters have changed.
     * @return Kotlin Unit object. */
    private Unit clientMenuContent(final Composer composer,
                                   final Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambdaImpl slot = ClientSlots.clientDialog;
            // ClientSlots.clientDialog supplies the button content, the home icon with an empty
            // description.
            MaterialCalls.IconButton(source,
                null,
                false,
                null,
                slot,
                composer,
                24576,
                14);
        }
        return Unit.INSTANCE;
    }

    /** Dispatches on {@link #kind}. */
    @Override
    public Object invoke(Object o, Object o1) {
        // Only kind 0 gives the action button; every other value, not just 1, gives the top bar.
        return kind == 0 ? clientMenuContent((Composer) o,(Integer)o1) :
            clientMenuLambda((Composer) o,(Integer)o1);
    }

    /** Shows the bar with the clients title and the action button.
     * @param composer  - Compose composer.
     * @param changed   - bitmask determining which parameters have changed.
     * @return Kotlin Unit object. */
    private Unit clientMenuLambda(final Composer composer,
                                  final Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new kind-0 SlotLambda is built on every non-skipped call and passed to
            // createLambda with a fixed key and this composer.
            Function2 lambda = ComposableLambdas.createLambda(-1377750758,
               new SlotLambda(source,0), composer);
            // ClientSlots.clientMenu supplies the title, so the bar reads Clientes.
            Bars.topBar(ClientSlots.clientMenu,
                null,
                lambda,
                null,
                0L,
                0L,
                0.0F,
                composer,
                390,
                122);
        }
        return Unit.INSTANCE;
    }
}
