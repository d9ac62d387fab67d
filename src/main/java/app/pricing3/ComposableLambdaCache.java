package app.pricing3;

/**
 * Composable lambdas kept as static singletons so they are created only once.
 */
public abstract class ComposableLambdaCache {

    /**
     * Each entry is created once when the class initialises and is shared by every caller.
     */
    public static final h0.b_2 confirmButton = new h0.b_2(
            -1665435647,
            ActionButtonContent.confirmButton,
            false
    );

    public static final h0.b_2 cancelButton = new h0.b_2(
            771123587,
            ActionButtonContent.cancelButton,
            false
    );

    /**
     * These two entries reuse the ComposeDialogContent singletons, not new instances, so the
     * wrapped lambda is the same object every time.
     */
    public static final h0.b_2 warning = new h0.b_2(
            -2068768505,
            ComposeDialogContent.warning,
            false
    );

    public static final h0.b_2 deleteRange = new h0.b_2(
            -850488888,
            ComposeDialogContent.deleteRange,
            false
    );

    public static final h0.b_2 saveButton = new h0.b_2(
            17318277,
            ActionButtonContent.saveButton,
            false
    );

    public static final h0.b_2 saveButtonAlt = new h0.b_2(
            -1886156358,
            ActionButtonContent.saveButtonAlt,
            false
    );

    public static final h0.b_2 wholesaleButton = new h0.b_2(
            486982089,
            ActionButtonContent.wholesaleButton,
            false
    );

    /**
     * The icon entry wraps the default branch of ComposeDialogContent.
     */
    public static final h0.b_2 icon = new h0.b_2(
            -1455647110,
            ComposeDialogContent.icon,
            false
    );

    public static final h0.b_2 editMenuItem = new h0.b_2(
            -801411226,
            ActionButtonContent.editMenuItem,
            false
    );

    public static final h0.b_2 deleteMenuItem = new h0.b_2(
            474248463,
            ActionButtonContent.deleteMenuItem,
            false
    );
}
