/*
 * Static ComposableLambdaImpl holders for the route tracking screen's buttons, labels and dialog
 * texts. Two of them wrap DialogContent instances and seven wrap TrackingPermissionContent
 * instances. All nine are created once in the static initialiser with fixed keys and with tracked
 * set to false.
 */
package app.route;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RouteComposables {
   public static final ComposableLambdaImpl ROUTE_HEADER;
   public static final ComposableLambdaImpl ROUTE_FOOTER;
   public static final ComposableLambdaImpl WARNING_DIALOG;
   public static final ComposableLambdaImpl GEOLOCATION_DIALOG;
   public static final ComposableLambdaImpl ROUTE_CARD;
   public static final ComposableLambdaImpl ROUTE_DETAIL;
   public static final ComposableLambdaImpl ROUTE_STATUS;
   public static final ComposableLambdaImpl ROUTE_ACTIONS;
   public static final ComposableLambdaImpl ROUTE_LIST;

   static {
      // Each block passed in is a shared static instance, so every use of a holder draws through
      // that same object.
      TrackingPermissionContent permissionContent = TrackingPermissionContent.confirmLabelButton;
      ROUTE_HEADER = new ComposableLambdaImpl(475951509, false, permissionContent);
      permissionContent = TrackingPermissionContent.backLabelButton;
      ROUTE_FOOTER = new ComposableLambdaImpl(-1598281645, false, permissionContent);
      // WARNING_DIALOG draws the short warning title and GEOLOCATION_DIALOG draws the long
      // background-geolocation message, through DialogContent selectors 0 and 1.
      DialogContent dialogContent = DialogContent.WARNING;
      WARNING_DIALOG = new ComposableLambdaImpl(1169840463, false, dialogContent);
      dialogContent = DialogContent.GEOLOCATION_WARNING;
      GEOLOCATION_DIALOG = new ComposableLambdaImpl(132723886, false, dialogContent);
      permissionContent = TrackingPermissionContent.locationInfoText;
      // ROUTE_CARD through ROUTE_LIST wrap, in order, locationInfoText, requestPermissionsButton,
      // requestPermissionsAltButton, startTrackingButton and continueWithoutTrackingButton.
      ROUTE_CARD = new ComposableLambdaImpl(1914551787, false, permissionContent);
      permissionContent = TrackingPermissionContent.requestPermissionsButton;
      ROUTE_DETAIL = new ComposableLambdaImpl(-1740820194, false, permissionContent);
      permissionContent = TrackingPermissionContent.requestPermissionsAltButton;
      ROUTE_STATUS = new ComposableLambdaImpl(-1555723897, false, permissionContent);
      permissionContent = TrackingPermissionContent.startTrackingButton;
      ROUTE_ACTIONS = new ComposableLambdaImpl(-2075663193, false, permissionContent);
      permissionContent = TrackingPermissionContent.continueWithoutTrackingButton;
      ROUTE_LIST = new ComposableLambdaImpl(533981333, false, permissionContent);
   }
}
