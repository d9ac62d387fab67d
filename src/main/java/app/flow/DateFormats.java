/*
 * Shared date helpers that turn Date values and ISO-style timestamps into day/month/year text,
 * with or without the time. Three formatters are built once in the static block and reused by
 * convertIsoToLocal and formatDate. The other methods build a fresh SimpleDateFormat on each call
 * with an explicit time zone.
 */
package app.flow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    /**
     * The pattern has no zone suffix, so input text is read in the UTC zone that the static block
     * sets.
     */
    public static final SimpleDateFormat isoDateTimeFormat;
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        isoDateTimeFormat = format;
        format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        dateTimeFormat = format;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // With these zones, convertIsoToLocal reads its input as UTC and prints it in the device
        // zone, which shifts the clock time by the device's offset.
        isoDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateTimeFormat.setTimeZone(TimeZone.getDefault());
    }

    public static String formatUtcDate(Date date) {
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * value must be non-null. Empty, null-parsed or unparseable input yields an empty string
     * instead of an exception.
     */
    public static String convertIsoToLocal(String value) {
        if(value.isEmpty()) {
            return "";
        } else {
            try {
                Date date = isoDateTimeFormat.parse(value);
                if(date == null) {
                    return "";
                } else {
                    return dateTimeFormat.format(date);
                }
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static String formatDate(Date date) {
        return date == null?"":dateFormat.format(date);
    }

    /** A date shown in the device's time zone, as convertIsoToLocal shows an ISO text. */
    public static String toLocalFormatDate(Date date) {
        return formatDateTime(date);
    }

    /**
     * Unlike formatUtcDate, this keeps the device time zone, so near midnight the same Date can
     * show a different day than formatUtcDate gives.
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        if (date == null) {
            return "";
        } else {
            format.setTimeZone(TimeZone.getDefault());
            return format.format(date);
        }
    }

    public static String formatTime(int hour, int minute) {
        String hourPad = hour < 10?"0":"";
        String minutePad = minute < 10?"0":"";
        return String.format(Locale.getDefault(), "", new Object[]{hourPad, Integer.valueOf(hour), minutePad, Integer.valueOf(minute)});
    }
}
