package app.ui2;

import app.runtime.lambda.ComposableLambda;

public abstract class WarehouseExtraLambdas {
    /**
     * Mixes WarehouseLambdaFactory kinds 1, 2 and 3 with ActionButtons and AnimatedText bodies,
     * each under a distinct key.
     */
    public static final ComposableLambda extraOne = new ComposableLambda(1583770045, WarehouseLambdaFactory.AdditionalsIconLambda, false);
    public static final ComposableLambda extraTwo = new ComposableLambda(-463130836, ActionButtons.ACTUALIZAR_CANTIDAD_ALT, false);
    public static final ComposableLambda extraThree = new ComposableLambda(-1740670549, AnimatedText.TEXT_FIRST, false);
    public static final ComposableLambda extraFour = new ComposableLambda(148759985, AnimatedText.TEXT_SECOND, false);
    /**
     * extraFive shows the fixed "0" quantity label.
     */
    public static final ComposableLambda extraFive = new ComposableLambda(-736517993, WarehouseLambdaFactory.QuantityLabelLambda, false);
    public static final ComposableLambda extraSix = new ComposableLambda(-1804333860, WarehouseLambdaFactory.DeleteTitleLambda, false);
    public static final ComposableLambda extraSeven = new ComposableLambda(1176724904, ActionButtons.TEXT_BUTTON, false);
}
