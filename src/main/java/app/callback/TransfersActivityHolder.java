/*
 * Mutable holder for a TransfersActivity reference, which is null until it is assigned.
 */
package app.callback;

import com.dorsaren.makipos.app.transfer.TransfersActivity;

public final class TransfersActivityHolder {
  public TransfersActivity activity;
}
