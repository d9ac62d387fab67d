package app.expense.ui;

import h0.b_2;

/**
 * One shared b_2 per lambda instance, built once when the class loads. Three wrap SlotRenderer
 * instances and three wrap ActionLambda modes 0, 1 and 2.
 */
public abstract class LambdaCache {
    public static final b_2 headerLambda;
    public static final b_2 iconLambda;
    public static final b_2 buttonLambda;
    public static final b_2 labelLambda;
    public static final b_2 footerLambda;
    public static final b_2 rowLambda;

    static {
        SlotRenderer slotRenderer = SlotRenderer.requiredItem;
        headerLambda = new b_2(1378596690, slotRenderer, false);
        // iconLambda wraps the text mode (0) and buttonLambda wraps the icon mode (1), so a field
        // name does not tell its mode.
        iconLambda = new b_2(-123831251, ActionLambda.textInstance, false);
        buttonLambda = new b_2(-353958598, ActionLambda.iconInstance, false);
        labelLambda = new b_2(-1532262527, ActionLambda.labelInstance, false);
        footerLambda = new b_2(233882328, SlotRenderer.verButton, false);
        rowLambda = new b_2(-1208401009, SlotRenderer.actionButton, false);
    }
}
