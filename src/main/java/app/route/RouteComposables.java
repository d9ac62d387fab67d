package app.route;

/**
 * Go by the assigned instance, not the field name, to see what each constant shows. Each one wraps
 * a shared content object with a fixed int key.
 */
public abstract class RouteComposables {
   public static final h0.b_2 ROUTE_HEADER;
   public static final h0.b_2 ROUTE_FOOTER;
   public static final h0.b_2 WARNING_DIALOG;
   public static final h0.b_2 GEOLOCATION_DIALOG;
   public static final h0.b_2 ROUTE_CARD;
   public static final h0.b_2 ROUTE_DETAIL;
   public static final h0.b_2 ROUTE_STATUS;
   public static final h0.b_2 ROUTE_ACTIONS;
   public static final h0.b_2 ROUTE_LIST;

   static {
      // permissionContent and dialogContent are scratch variables; each reassignment must come
      // right before the constant that captures it.
      TrackingPermissionContent permissionContent = TrackingPermissionContent.confirmLabelButton;
      ROUTE_HEADER = new h0.b_2(475951509, permissionContent, false);
      permissionContent = TrackingPermissionContent.backLabelButton;
      ROUTE_FOOTER = new h0.b_2(-1598281645, permissionContent, false);
      DialogContent dialogContent = DialogContent.WARNING;
      WARNING_DIALOG = new h0.b_2(1169840463, dialogContent, false);
      dialogContent = DialogContent.GEOLOCATION_WARNING;
      GEOLOCATION_DIALOG = new h0.b_2(132723886, dialogContent, false);
      permissionContent = TrackingPermissionContent.locationInfoText;
      ROUTE_CARD = new h0.b_2(1914551787, permissionContent, false);
      permissionContent = TrackingPermissionContent.requestPermissionsButton;
      ROUTE_DETAIL = new h0.b_2(-1740820194, permissionContent, false);
      permissionContent = TrackingPermissionContent.requestPermissionsAltButton;
      ROUTE_STATUS = new h0.b_2(-1555723897, permissionContent, false);
      permissionContent = TrackingPermissionContent.startTrackingButton;
      ROUTE_ACTIONS = new h0.b_2(-2075663193, permissionContent, false);
      permissionContent = TrackingPermissionContent.continueWithoutTrackingButton;
      ROUTE_LIST = new h0.b_2(533981333, permissionContent, false);
   }
}
