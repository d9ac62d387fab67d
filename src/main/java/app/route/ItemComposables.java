package app.route;

/**
 * Built once at class initialization from the same shared content objects that RouteComposables
 * uses.
 */
public abstract class ItemComposables {
   public static final h0.b_2 ROUTE_TOOLBAR;
   public static final h0.b_2 ROUTE_BODY;
   public static final h0.b_2 ROUTE_DIVIDER;
   public static final h0.b_2 ROUTE_EMPTY_STATE;

   static {
      DialogContent dialogContent = DialogContent.ROUTES;
      ROUTE_TOOLBAR = new h0.b_2(1882397666, dialogContent, false);
      // EMPTY_CONTENT has selector 3, so this body shows the back-arrow icon.
      dialogContent = DialogContent.EMPTY_CONTENT;
      ROUTE_BODY = new h0.b_2(-262861436, dialogContent, false);
      TrackingPermissionContent permissionContent = TrackingPermissionContent.stopLocationButton;
      ROUTE_DIVIDER = new h0.b_2(1873131695, permissionContent, false);
      permissionContent = TrackingPermissionContent.viewButton;
      ROUTE_EMPTY_STATE = new h0.b_2(1734533458, permissionContent, false);
   }
}
