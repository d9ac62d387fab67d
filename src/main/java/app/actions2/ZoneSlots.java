/*
 * Holds ten static composable lambdas, each built once with its own fixed integer key and tracking
 * off. Three wrap ScreenLambda instances of kinds 4, 5 and 6, and the other seven wrap
 * VisitComposables functions.
 */
package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class ZoneSlots {

    /**
     * plainLabel is ScreenLambda kind 4, whose invoke draws the homeIcon vector with no content
     * description.
     */
    public static final ComposableLambdaImpl zoneMenuA =
        new ComposableLambdaImpl(-1926827454, false, ScreenLambda.plainLabel);

    /**
     * iconLabel is kind 5; its invoke loads a drawable resource through ComposeUtils.loadPainter
     * and shows it with an empty content description.
     */
    public static final ComposableLambdaImpl zoneMenuB =
        new ComposableLambdaImpl(-1269154228, false, ScreenLambda.iconLabel);

    public static final ComposableLambdaImpl zoneLabelA =
        new ComposableLambdaImpl(496064996, false, VisitComposables.CloseRouteButton);

    /**
     * infoLabel is kind 6, the filled Material Info icon with an empty content description.
     */
    public static final ComposableLambdaImpl zoneMenuC =
        new ComposableLambdaImpl(-1740791804, false, ScreenLambda.infoLabel);

    public static final ComposableLambdaImpl zoneLabelB =
        new ComposableLambdaImpl(-286130494, false, VisitComposables.NoCheckInItem);

    public static final ComposableLambdaImpl zoneDialogA =
        new ComposableLambdaImpl(-941605347, false, VisitComposables.CheckInButton);

    public static final ComposableLambdaImpl zoneDialogB =
        new ComposableLambdaImpl(539096532, false, VisitComposables.CreateOrderButton);

    public static final ComposableLambdaImpl zoneDialogC =
        new ComposableLambdaImpl(1691439865, false, VisitComposables.ViewOrderButton);

    public static final ComposableLambdaImpl zoneDialogD =
        new ComposableLambdaImpl(1300598009, false, VisitComposables.HomeIcon);

    public static final ComposableLambdaImpl zoneDialogE =
        new ComposableLambdaImpl(302557196, false, VisitComposables.IconWithLabel);
}
