/*
 * Static holders that wrap shared DialogContent and TrackingPermissionContent instances in
 * ComposableLambdaImpl objects, built once when the class is initialised.
 */
package app.route;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ItemComposables {
   public static final ComposableLambdaImpl ROUTE_TOOLBAR;
   public static final ComposableLambdaImpl ROUTE_BODY;
   public static final ComposableLambdaImpl ROUTE_DIVIDER;
   public static final ComposableLambdaImpl ROUTE_EMPTY_STATE;

   static {
      DialogContent dialogContent = DialogContent.ROUTES;
      ROUTE_TOOLBAR = new ComposableLambdaImpl(1882397666, false, dialogContent);
      dialogContent = DialogContent.EMPTY_CONTENT;
      // Despite its name, this holder draws the back-arrow icon, because EMPTY_CONTENT has
      // selector 3.
      ROUTE_BODY = new ComposableLambdaImpl(-262861436, false, dialogContent);
      TrackingPermissionContent permissionContent = TrackingPermissionContent.stopLocationButton;
      ROUTE_DIVIDER = new ComposableLambdaImpl(1873131695, false, permissionContent);
      permissionContent = TrackingPermissionContent.viewButton;
      ROUTE_EMPTY_STATE = new ComposableLambdaImpl(1734533458, false, permissionContent);
   }
}
