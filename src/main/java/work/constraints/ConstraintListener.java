/*
 * Callback that reports a new ConstraintState for a given PrinterConnection.
 */
package work.constraints;

import app.binding.adapters.PrinterConnection;

public interface ConstraintListener {
    void onChanged(PrinterConnection printerconnection, ConstraintState constraintstate);
}
