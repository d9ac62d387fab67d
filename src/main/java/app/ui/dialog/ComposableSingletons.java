package app.ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import ComposableLambdaImpl;

/**
 * Holds one b_2 wrapper per shared lambda, each with its own fixed integer; keep each integer
 * paired with its lambda and distinct from the others.
 */
public abstract class ComposableSingletons {
    public static final b_2 headerLambda = new b_2(-1557493820, ActivityRef.items, false);
    public static final b_2 footerLambda = new b_2(1012631238, ActivityRef.footer, false);
    /**
     * Reads the ComposeDialogLambda statics, so that class is initialised before these fields are
     * built.
     */
    public static final b_2 warningLambda = new b_2(-1835093686, ComposeDialogLambda.warningDialog, false);
    public static final b_2 printLambda = new b_2(-550031157, ComposeDialogLambda.printDetailPrompt, false);
    public static final b_2 detailLambda = new b_2(2022209817, ComposeDialogLambda.inventoryDetailDialog, false);
    public static final b_2 titleLambda = new b_2(2030292279, ComposeDialogLambda.titleContent, false);
    public static final b_2 iconLambda = new b_2(1012928749, ComposeDialogLambda.iconContent, false);
    public static final b_2 subtitleLambda = new b_2(2098964587, ComposeDialogLambda.subtitleContent, false);
    public static final b_2 countLambda = new b_2(-1468239693, ComposeDialogLambda.countContent, false);
}
