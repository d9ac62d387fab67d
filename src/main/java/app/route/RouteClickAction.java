/*
 * Click callback that forwards a route to a stored Function1, chosen by selector: 0 and 1 pass the
 * RouteEntity itself, and any other value passes only its id.
 */
package app.route;

import com.dorsaren.makipos.data.rest.entity.response.RouteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteClickAction implements Function0 {

    public final int selector;
    public final Function1 callback;
    public final RouteEntity route;

    @Override
    public final Object invoke() {
        // The callback must accept whatever its selector sends, so a callback expecting an id,
        // paired with selector 0, would receive a RouteEntity instead.
        switch (selector) {
            case 0: {
                invoke(callback, route);
                return Unit.INSTANCE;
            }
            case 1: {
                RouteContent(callback, route);
                return Unit.INSTANCE;
            }
            default: {
                ConfirmOverlay(callback, route);
                return Unit.INSTANCE;
            }
        }
    }

    private static void invoke(Function1 function1, RouteEntity routeEntity) {
        function1.invoke(routeEntity);
    }

    private static void RouteContent(Function1 function1, RouteEntity routeEntity) {
        function1.invoke(routeEntity);
    }

    private static void ConfirmOverlay(Function1 function1, RouteEntity routeEntity) {
        // The id is passed on exactly as returned, with no check before the call.
        Integer id = routeEntity.getId();
        function1.invoke(id);
    }

    public RouteClickAction(Function1 function1, RouteEntity routeEntity, int i) {
        selector = i;
        callback = function1;
        route = routeEntity;
    }
}
