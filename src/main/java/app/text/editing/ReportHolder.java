package app.text.editing;

/**
 * The presenter of the Z report detail screen: the session's employee and warehouse the report is
 * asked for, and the screen it answers to (activity, null once the screen is destroyed, so a late
 * reply touches nothing). kind is the number the screen builds it with.
 */
public final class ReportHolder {
    public final int employeeId;
    public final int warehouseId;
    public final int kind;
    public Object activity;

    public ReportHolder(int employeeId, int warehouseId, int kind) {
        this.employeeId = employeeId;
        this.warehouseId = warehouseId;
        this.kind = kind;
    }
}
