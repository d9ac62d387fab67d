/*
 * Checks that DateFormats turns a UTC ISO timestamp into day/month/year local time, and gives
 * empty text for empty, non-ISO or null input.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;
import org.junit.Test;

public class DateFormatsTest {
    @Test
    public void convertsServerUtcTimesToLocalTimeAndRejectsBadInput() {
        // The server sends UTC; the app shows the device's local time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateFormats.dateTimeFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        // 00:30 UTC on 2 March is 19:30 on 1 March in Lima, which is five hours behind UTC.
        assertEquals("01/03/2024 19:30:00", DateFormats.convertIsoToLocal("2024-03-02T00:30:00"));
        assertEquals("", DateFormats.convertIsoToLocal(""));
        assertEquals("", DateFormats.convertIsoToLocal("02/03/2024"));
        assertEquals("", DateFormats.formatDate(null));
    }
}
