package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class ZoneSlots {

    /**
     * Uses ScreenLambda kind 4, which shows the home icon with no content description, not text.
     */
    public static final ComposableBlock zoneMenuA =
        new ComposableBlock(-1926827454,
            ScreenLambda.plainLabel, false);

    /**
     * Uses kind 5, which shows the drawable-resource icon with an empty description.
     */
    public static final ComposableBlock zoneMenuB =
        new ComposableBlock(-1269154228,
            ScreenLambda.iconLabel, false);

    public static final ComposableBlock zoneLabelA =
        new ComposableBlock(496064996,
            VisitComposables.CloseRouteButton, false);

    /**
     * Uses kind 6, which shows the PermissionRequester icon with an empty description.
     */
    public static final ComposableBlock zoneMenuC =
        new ComposableBlock(-1740791804,
            ScreenLambda.infoLabel, false);

    public static final ComposableBlock zoneLabelB =
        new ComposableBlock(-286130494,
            VisitComposables.NoCheckInItem, false);

    public static final ComposableBlock zoneDialogA =
        new ComposableBlock(-941605347,
            VisitComposables.CheckInButton, false);

    public static final ComposableBlock zoneDialogB =
        new ComposableBlock(539096532,
            VisitComposables.CreateOrderButton, false);

    public static final ComposableBlock zoneDialogC =
        new ComposableBlock(1691439865,
            VisitComposables.ViewOrderButton, false);

    public static final ComposableBlock zoneDialogD =
        new ComposableBlock(1300598009,
            VisitComposables.HomeIcon, false);

    public static final ComposableBlock zoneDialogE =
        new ComposableBlock(302557196,
            VisitComposables.IconWithLabel, false);
}
