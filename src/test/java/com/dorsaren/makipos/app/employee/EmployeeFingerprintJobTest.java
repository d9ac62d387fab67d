/*
 * Checks that a tap on an employee's row button narrows the Compose screen to that employee's
 * fingerprints, and that "Registrar nueva huella" reports the missing reader. A USB reader is then
 * built through hidden constructors and registered with Robolectric's UsbManager, with a finger
 * image placed for SlkIDCap. A retry then opens the reader, but its SDK refuses it. The check
 * reads the error logged under the SDK's tag, finds the screen still reporting no reader, and
 * finds the backend's fingerprint store empty.
 */
package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.util.Log;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import com.quanetia.biometric.SlkIDCap;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The employees (dashboard entry 41): a row's fingerprint button opens the employee's fingerprints, and
 * "Registrar nueva huella" the new fingerprint, which asks for the reader. The reader's SDK has no licence here,
 * so the plugged reader is refused and no fingerprint reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeFingerprintJobTest extends JobTests {
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    /**
     * The message is asserted twice: before any reader exists, and again after the plugged reader
     * is refused, because the refusal leaves the same screen.
     */
    private static final String NO_READER = "El lector de huellas digitales no se encuentra conectado, verifique que"
            + " esta conectado al dispositivo y vuelva a intentarlo";

    /**
     * The test starts from a signed-in dashboard with copied preferences; entry 41 must resolve to
     * EmployeeActivity before the activity is built from that intent.
     */
    @Test
    public void aRowsFingerprintButtonOpensTheEmployeesFingerprints() throws Exception {
        signIn();
        copyPreferences();
        Intent next = openFromDashboard(41);
        assertEquals(EmployeeActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            assertTrue(shows(activity, "Ana Demo"));
            // The row (a tap opens the detail) holds the fingerprint button beside the name.
            SemanticsNode row = find(activity, "Luis Venta");
            while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) row = row.getParent();
            // The last clickable child of the row wins; it stays null only if no child takes a
            // click.
            SemanticsNode button = null;
            for (SemanticsNode child : row.getChildren()) {
                if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = child;
            }
            assertNotNull("no fingerprint button in the row", button);
            click(button);
            assertTrue("fingerprints: " + texts(activity), waitOnClock(() -> shows(activity, "Registrar nueva huella")));
            // Ana Demo's absence shows the screen now holds one employee's fingerprints, not the
            // whole list.
            assertTrue("fingerprints: " + texts(activity), shows(activity, "Luis Venta") && !shows(activity, "Ana Demo"));
            // No reader plugged in: the new fingerprint screen tells so and offers a retry.
            click(find(activity, "Registrar nueva huella"));
            assertTrue("new fingerprint: " + texts(activity), waitOnClock(() -> shows(activity, NO_READER)));
            assertTrue(shows(activity, "Nueva huella") && shows(activity, "Reintentar"));
            // A reader (vendor 6997, product 288) with a finger on it: it opens, and its SDK refuses for lack of a licence.
            UsbInterface port = new UsbInterface(0, 0, "reader", 8, 6, 0x50);
            port.setEndpoints(new Parcelable[] {new UsbEndpoint(0x81, 2, 512, 0), new UsbEndpoint(0x01, 2, 512, 0)});
            UsbConfiguration configuration = new UsbConfiguration(1, "reader", 0, 100);
            configuration.setInterfaces(new Parcelable[] {port});
            // The serial-reader interface is hidden, so it is loaded by name and met with a proxy
            // that answers null to every call.
            Class<?> serial = Class.forName("android.hardware.usb.IUsbSerialReader");
            ClassParameter<Boolean> no = ClassParameter.from(boolean.class, false);
            // The constructor is not public, so ReflectionHelpers calls it with each parameter
            // type spelled out; the five trailing false flags share one ClassParameter.
            UsbDevice reader = ReflectionHelpers.callConstructor(UsbDevice.class, ClassParameter.from(String.class, "/dev/bus/usb/001/002"),
                    ClassParameter.from(int.class, 6997), ClassParameter.from(int.class, 288), ClassParameter.from(int.class, 0),
                    ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(String.class, "reader"),
                    ClassParameter.from(String.class, "reader"), ClassParameter.from(String.class, "1.0"),
                    ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[] {configuration}),
                    new ClassParameter(serial, Proxy.newProxyInstance(serial.getClassLoader(), new Class<?>[] {serial}, (o, m, a) -> null)),
                    no, no, no, no, no);
            // The device is registered with permission granted, so opening it asks for no
            // permission dialog.
            shadowOf((UsbManager) activity.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(reader, true);
            byte[] finger = new byte[256 * 360];
            // The image is a checkerboard of 12-pixel squares over 256 columns: i = 0 gives (0 +
            // 0) % 2 = 0, a dark 30, and i = 12 gives (0 + 1) % 2 = 1, a light 220.
            for (int i = 0; i < finger.length; i++) finger[i] = (byte) ((i / 256 / 12 + i % 256 / 12) % 2 == 0 ? 30 : 220);
            SlkIDCap.placeFinger(finger, 256, 360);
            tap(activity, "Reintentar");
            // The condition is never true, so the clock runs its whole bound of 20 and lets the
            // reader's open and the SDK's refusal finish.
            waitOnClock(() -> false, 20);
            assertTrue(ShadowLog.getLogsForTag("BiometricSDKLogger").stream()
                    .anyMatch(log -> log.type == Log.ERROR && log.msg.contains("because no license")));
            assertTrue("new fingerprint: " + texts(activity), shows(activity, NO_READER));
            // An empty store shows the refusal kept any fingerprint from being sent.
            assertEquals(0, stored("fingerprint").size());
        }
    }
}
