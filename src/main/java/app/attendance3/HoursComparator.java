/*
 * Compares AttendanceHolder items by the hours of their response, parsed from text, with the
 * arguments swapped: b's hours are passed first to compareNullable. A null response or null hours
 * text counts as 0.0. Non-numeric text throws NumberFormatException from Float.parseFloat.
 */
package app.attendance3;

import app.inventory.compose.InventoryComposables;

import com.dorsaren.makipos.data.entity.AttendanceResponse;

import java.util.Comparator;

public final class HoursComparator implements Comparator {

  @Override
  public final int compare(Object a, Object b) {
    AttendanceResponse a0 = ((AttendanceHolder) b).response;
    String hoursText;

    float hours = 0.0f;
    if (a0 != null && (hoursText = a0.getHours()) != null) {
      hours = Float.parseFloat(hoursText);
    }

    Float hours2 = hours;
    a0 = ((AttendanceHolder) a).response;
    hours = 0.0f;
    if (a0 != null && (hoursText = a0.getHours()) != null) {
      hours = Float.parseFloat(hoursText);
    }

    // Both values are boxed Floats, so compareNullable never receives null here, even when both
    // holders lack a response.
    return InventoryComposables.compareNullable((Comparable) hours2, (Comparable) Float.valueOf(hours));
  }
}
