/*
 * Dashboard event pairing an integer id with a no-argument action.
 */
package app.sales5;

import kotlin.jvm.functions.Function0;

public final class ActionRow implements DashboardEvent {
    public final Function0 action;
    public final int id;

    public ActionRow(int i, Function0 function0) {
        this.id = i;
        this.action = function0;
    }
}
