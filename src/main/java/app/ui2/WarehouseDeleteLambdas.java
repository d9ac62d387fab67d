package app.ui2;

import app.runtime.lambda.ComposableLambda;

public abstract class WarehouseDeleteLambdas {
    /**
     * deleteOne draws kind 0, the additionals icon, under its own key.
     */
    public static final ComposableLambda deleteOne = new ComposableLambda(-845142022, WarehouseLambdaFactory.AdditionalsTitleLambda, false);
    public static final ComposableLambda deleteTwo = new ComposableLambda(-1360324118, ActionButtons.ACTUALIZAR_CANTIDAD, false);
}
