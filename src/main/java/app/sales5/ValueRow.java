/*
 * Dashboard event carrying a single integer value and no other state.
 */
package app.sales5;

public final class ValueRow implements DashboardEvent {
    public final int value;

    public ValueRow(int i) {
        this.value = i;
    }
}
