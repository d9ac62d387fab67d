/*
 * Builds six composable lambda singletons once in the static initializer. Three wrap the RETRY,
 * CLEAR and APPLY objects from FilterButtonContent. The other three wrap the ClientLambda
 * singletons: the close icon, the "Cliente" label, and the close icon with an empty description.
 * Each one is created with a fixed key and with tracking off.
 */
package app.sales.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ClientComposables {
    public static final ComposableLambdaImpl actionLambda;
    public static final ComposableLambdaImpl clientLambda;
    public static final ComposableLambdaImpl detailLambda;

    static {
        Object RETRY = FilterButtonContent.INSTANCE.getRETRY();
        // Fields declared below the block are still assigned here, before any class user can read
        // them.
        menuLambda = new ComposableLambdaImpl(1236382632, false, RETRY);
        ClientLambda toolbarLambda = ClientLambda.toolbarLambda;
        titleLambda = new ComposableLambdaImpl(226162920, false, toolbarLambda);
        ClientLambda clientLabelLambda = ClientLambda.clientLabelLambda;
        clientLambda = new ComposableLambdaImpl(1984055379, false, clientLabelLambda);
        ClientLambda emptyLambda = ClientLambda.emptyLambda;
        detailLambda = new ComposableLambdaImpl(762844656, false, emptyLambda);
        Object CLEAR = FilterButtonContent.INSTANCE.getCLEAR();
        footerLambda = new ComposableLambdaImpl(1865281843, false, CLEAR);
        Object APPLY = FilterButtonContent.INSTANCE.getAPPLY();
        actionLambda = new ComposableLambdaImpl(-1711972566, false, APPLY);
    }
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl menuLambda;
    public static final ComposableLambdaImpl titleLambda;
}
