/*
 * Robolectric tests that drive the app's settings-related screens from start to finish, using
 * helpers of the JobTests base to sign in, wait and tap. They set up printers, warehouse transfers
 * or code-reader switches through the real screens, then check the result in PrefsStore, in the
 * shared server's store, on a local ServerSocket that plays the network printer, or on a shadowed
 * Bluetooth socket. Calls need an order: signIn comes before request, because request sends the
 * stored session token, and addNetworkPrinter comes before anything that prints. Preferences kept
 * during one test are cleared after it, so tests do not see each other's printers.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.sales5.PointSaleFragment;
import app.ui.binding2.SwitchSettingsBinding;
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;
import com.dorsaren.makipos.app.settings.barcode.CodeReadActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.flow.AppUtils;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.app.ui.activity.PrintersActivity;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.model.PrinterMode;
import com.dorsaren.makipos.data.model.PrinterTypeConnection;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings (the dashboard's configuration button): a network printer added on the printer form becomes the main
 * printer the app prints on; a sale's detail prints its receipt on that printer (a local socket on the raw port 9100).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends JobTests {
    /** Each test starts the application again; the preferences the app keeps for the process go with the former one. */
    @After
    public void forgetProcessState() throws Exception {
        // Runs after every test, so a printer or session kept by one test cannot become the main
        // printer of the next; the no-name test, for instance, expects zero stored printers.
        forgetPreferences();
    }

    @Test
    public void aPrinterAddedInTheSettingsBecomesTheMainPrinter() throws Exception {
        signIn();
        addNetworkPrinter("Caja principal");
        // Exactly one stored printer shows the form saved once; a second copy from a repeated save
        // would fail here.
        List<Printer> stored = PrefsStore.getPrinters();
        assertEquals(1, stored.size());
        // Where the printing screens read it back.
        Printer main = AppUtils.getPrinter(true);
        assertNotNull("no main ticket printer", main);
        assertEquals("Caja principal", main.getName());
        assertEquals(PrinterTypeConnection.NETWORK, main.getTypeConnection());
        // The loopback address is the host where the local socket from networkPrinter listens, so
        // printing screens reach it.
        assertEquals("127.0.0.1", main.getAddressDevices());
        assertEquals(PrinterMode.TICKET, main.getMode());
        assertTrue(main.isPrinterCheck());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSalesDetailPrintsItsReceiptOnTheMainPrinter() throws Exception {
        signIn();
        // Today's date in yyyy-MM-dd form, with the time fixed at noon UTC, dates the seeded sale
        // on the day the test runs.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        // The figures agree: one line of 2 × 5.9 = 11.8, subtotal 10.0 plus taxes 1.8 = 11.8, and
        // a single payment of 11.8. The series B001 and number 9 give the "B001-9" looked for on
        // the ticket.
        JsonObject sale = JsonParser.parseString("{\"id\": 60, \"typeDocument\": \"BOL\", \"serie\": \"B001\", \"number\": \"9\","
                + " \"stateId\": 1, \"paymentState\": 1, \"customerId\": 1, \"employeeId\": 1, \"currency\": \"PEN\","
                + " \"subtotal\": 10.0, \"taxes\": 1.8, \"amount\": 11.8, \"createdAt\": \"" + today + "T12:00:00.000Z\","
                + " \"details\": [{\"productId\": 3, \"quantity\": 2, \"price\": 5.9, \"salePrice\": 5.9, \"discountPercentage\": 0,"
                + " \"warWarehousesId\": 1}], \"transactions\": [{\"typePaymentId\": 1, \"amount\": 11.8}]}").getAsJsonObject();
        // The add is done while holding the store's monitor, so it cannot interleave with other
        // code that synchronizes on the same store.
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(sale);
        }
        // The printer is added after the sale is seeded, and the detail screen opens only once
        // both exist.
        addNetworkPrinter("Caja principal");

        // Try-with-resources closes the listening socket when the test ends, even if an assertion
        // fails.
        try (ServerSocket printer = networkPrinter()) {
            // The sales list opens a sale's detail with its id.
            Intent detail = new Intent(RuntimeEnvironment.getApplication(), DetailSalesActivity.class).putExtra("SALE_DOCUMENT_ID", 60);
            try (ActivityController<DetailSalesActivity> open = Robolectric.buildActivity(DetailSalesActivity.class, detail).setup()) {
                DetailSalesActivity screen = open.get();
                // Polls until the view model holds the document loaded for id 60, before the
                // buttons are checked and pressed.
                waitFor("sale detail", () -> screen.salesViewModel.getDocument().getValue() != null);
                assertEquals(View.VISIBLE, screen.viewBinding.addButton.getVisibility());
                pressed(screen, "Imprimir");
                // Runs work posted to the main looper by the press before the bytes on the socket
                // are read.
                ShadowLooper.idleMainLooper();
                byte[] received = printed(printer);
                // ISO-8859-1 maps each byte to exactly one char, so the ESC/POS control bytes
                // survive and the ticket text can be searched.
                String ticket = new String(received, StandardCharsets.ISO_8859_1);
                assertTrue("the printer received: " + ticket, ticket.contains("B001-9") && ticket.contains("Arroz 1 kg")
                        && ticket.contains("Efectivo") && ticket.contains("11.80"));
                // A line without discount adds none: the total before discounts is the sale's (not NaN or infinite).
                assertTrue("the printer received: " + ticket, ticket.matches("(?s).*\\sTotal\\s+(S/\\s+)?11\\.80\\s.*"));
                // ESC @ (initialize) opens what an ESC/POS printer receives.
                assertEquals(0x1b, received[0]);
            }
        }
    }

    /** A call to the backend stand-in as another device of the company makes it. */
    private static JsonObject request(String method, String path, String body) throws Exception {
        // The address is server.url() followed directly by the path, so callers pass paths such as
        // "transfers" or "transfers/{id}/start".
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        // The bearer token comes from the stored session, so this helper only works after signIn.
        c.setRequestProperty("Authorization", "Bearer " + PrefsStore.getUserSession().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        // With output enabled the body is sent on every call; PUTs that carry nothing send "{}".
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection throws on an error status here, so a rejected call fails the test. The
        // reply must be a JSON object, or getAsJsonObject throws.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void theNotificationsListTheTransfersSentToTheWarehouse() throws Exception {
        signIn();
        int warehouse = PrefsStore.getUserSession().getWarWarehousesId();
        // Warehouse 1 picks 2 and any other picks 1, so origin and destination always differ.
        int other = warehouse == 1 ? 2 : 1;
        // The session's warehouse asks the other one for 3 + 1.5 units; the other sends them.
        JsonObject transfer = request("POST", "transfers", "{\"warehouseOriginId\": " + other + ", \"warehouseSourceId\": " + warehouse
                + ", \"details\": [{\"productId\": 1, \"quantity\": 3}, {\"productId\": 2, \"quantity\": 1.5}]}");
        int id = transfer.get("id").getAsInt();
        // Starting the transfer makes it one that is arriving at the session's warehouse, which is
        // what the notifications list shows.
        request("PUT", "transfers/" + id + "/start", "{}");

        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Notificaciones", "Notificaciones")) {
            DashboardActivity activity = dashboard.get();
            // Waits for a resumed NotificationFragment; the loop below then keeps the last
            // NotificationFragment in the manager's list.
            waitFor("notifications screen", () -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof NotificationFragment && f.isResumed()) return true;
                }
                return false;
            });
            NotificationFragment notifications = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NotificationFragment) notifications = (NotificationFragment) f;
            }
            // Copied into an effectively final local so the lambdas below can use it.
            NotificationFragment shown = notifications;
            waitFor("notifications", () -> shown.productAdapter.items.size() == 1);
            assertEquals(id, ((com.dorsaren.makipos.data.entity.NotificationArrivedEntity) shown.productAdapter.items.get(0)).getId());
            // The quantity kept for the transfer's id is the sum of its lines: 3 + 1.5 = 4.5.
            assertEquals(4.5f, (Float) shown.quantitiesById.get(id), 0.001f);
            assertEquals(View.GONE, shown.viewMessage.getVisibility());
            assertEquals(View.VISIBLE, shown.rviNotificationProduct.getVisibility());
            // The row: where the products come from, how many lines, how many units.
            laidOut(shown.rviNotificationProduct);
            View row = shown.rviNotificationProduct.getChildAt(0);
            assertNotNull("no row shown", row);
            String origin = ((android.widget.TextView) row.findViewById(2131364066)).getText().toString();
            // The origin text starts with the name of the warehouse that sent the goods, then " :
            // " and the transfer id.
            assertTrue(origin, origin.startsWith((other == 2 ? "Almac\u00e9n 2" : "Almac\u00e9n principal") + " : " + id));
            assertEquals("2", ((android.widget.TextView) row.findViewById(2131363945)).getText().toString());
            assertEquals("4.5", ((android.widget.TextView) row.findViewById(2131363998)).getText().toString());

            // Once received, the transfer is no longer announced: pulling the list down reloads it.
            request("PUT", "transfers/" + id + "/finished", "{}");
            pulled(shown.mSwipeRefresh);
            // The empty-list message becoming visible shows the reload dropped the only
            // notification.
            waitFor("the received transfer gone", () -> shown.viewMessage.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPrinterWithoutNameOrDeviceIsNotSaved() throws Exception {
        signIn();
        // Bluetooth and location permissions are granted before the form opens, so the Bluetooth
        // branch runs with the permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // What the printers list's add button opens: the form with no printer to edit.
        Intent formIntent = new Intent(RuntimeEnvironment.getApplication(), CreatePrinterActivity.class);
        try (ActivityController<CreatePrinterActivity> form = Robolectric.buildActivity(CreatePrinterActivity.class, formIntent).setup()) {
            CreatePrinterActivity screen = form.get();
            // A network choice with an address but no name: pressing the primary button must put
            // the name error on the field.
            screen.getBinding().secondRadioButton.setChecked(true);
            screen.getBinding().searchInput.setText("127.0.0.1");
            screen.getBinding().primaryButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("Ingrese un nombre", String.valueOf(screen.getBinding().nameInput.getError()));
            // Named, on Bluetooth with no device found: the device search shows its word ("Red" hides it), "Guardar" tells why.
            assertEquals(null, shownWith(screen.getWindow().getDecorView(), "Buscar"));
            screen.getBinding().nameInput.setText("Caja");
            screen.getBinding().firstRadioButton.setChecked(true);
            assertEquals(screen.getBinding().logoImage, inSight(screen.getWindow().getDecorView(), "Buscar"));
            pressed(screen, "Guardar");
            // Saving a named Bluetooth printer with no device chosen leaves only this toast, and
            // the form stays open.
            assertEquals("Seleccione un dispositivo", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue("the form closed", !screen.isFinishing());
            // Nothing was kept, so there are no printers and no main printer.
            assertEquals(0, PrefsStore.getPrinters().size());
            assertEquals(null, AppUtils.getPrinter(true));
        }
    }

    @Test
    public void aNotificationsProductsAreCountedAndTheMissingOnesGoBackWithAnObservation() throws Exception {
        signIn();
        int warehouse = PrefsStore.getUserSession().getWarWarehousesId();
        int other = warehouse == 1 ? 2 : 1;
        // Lines of 3 and 2 units: after scanning, water is short by one and soda is complete.
        int id = request("POST", "transfers", "{\"warehouseOriginId\": " + other + ", \"warehouseSourceId\": " + warehouse
                + ", \"details\": [{\"productId\": 1, \"quantity\": 3}, {\"productId\": 2, \"quantity\": 2}]}").get("id").getAsInt();
        request("PUT", "transfers/" + id + "/start", "{}");

        // Fragment 15 is the notifications list; the observations screen later returns to the same
        // number.
        Intent open = dashboardAt(15);
        Intent detail;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("notifications", () -> shown(activity, NotificationFragment.class) != null
                    && shown(activity, NotificationFragment.class).productAdapter.items.size() == 1);
            NotificationFragment list = shown(activity, NotificationFragment.class);
            laidOut(list.rviNotificationProduct);
            // A tap on the notification opens its products.
            list.rviNotificationProduct.getChildAt(0).performClick();
            // The intent the row's tap started is captured here and used after this controller
            // closes to build the next screen.
            detail = started(activity, com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity.class, 1);
        }
        assertNotNull("the notification opened nothing", detail);
        Intent observations;
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity.class, detail).setup()) {
            com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity screen = controller.get();
            waitFor("the notification's products", () -> screen.adapter.getItemCount() == 2);
            // Two waters of three scanned, an unknown code counts nothing; the two sodas typed in their row.
            keysScanned(screen, "7750001000011");
            keysScanned(screen, "99999");
            keysScanned(screen, "20000001");
            androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(com.dorsaren.makipos.R.id.rvi_products);
            laidOut(rows);
            // Both products laid out, each in its row.
            View soda = rows.findViewHolderForAdapterPosition(1).itemView;
            android.widget.TextView water = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dorsaren.makipos.R.id.ete_quantity_accepted);
            assertEquals("2", water.getText().toString());
            ((android.widget.TextView) soda.findViewById(com.dorsaren.makipos.R.id.ete_quantity_accepted)).setText("2");
            // Continuing with a short line opens the observations screen instead of closing the
            // transfer.
            screen.findViewById(com.dorsaren.makipos.R.id.tvi_next).performClick();
            observations = started(screen, com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity.class, 1);
        }
        assertNotNull("the missing water opened no observations", observations);
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity.class, observations).setup()) {
            com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity screen = controller.get();
            androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(2131363396);
            laidOut(rows);
            // Only the water line goes back: 3 sent − 2 accepted = 1.
            assertEquals("one line goes back", 1, rows.getChildCount());
            ((android.widget.TextView) rows.getChildAt(0).findViewById(com.dorsaren.makipos.R.id.eteReason)).setText("Botella rota");
            screen.findViewById(2131363874).performClick();
            // The backend receives the transfer with the water given back and its reason; the list is shown again.
            waitFor("the transfer received", () -> stored("transfers", id).get("status").getAsInt() == 3);
            Intent back = started(screen, DashboardActivity.class, 100);
            assertNotNull("the screen did not go back to the notifications", back);
            // The dashboard is reopened on fragment 15, the notifications list the flow started
            // from.
            assertEquals(15, back.getIntExtra("num_fragment", 0));
        }
        // Lines keep the order they were posted in: product 1 (water) first, then product 2
        // (soda).
        com.google.gson.JsonArray lines = stored("transfers", id).getAsJsonArray("details");
        // Water's devolution is 3 − 2 = 1 with the typed reason; soda's is 2 − 2 = 0.
        assertEquals(1, lines.get(0).getAsJsonObject().get("devolution").getAsInt());
        assertEquals("Botella rota", lines.get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals(0, lines.get(1).getAsJsonObject().get("devolution").getAsInt());
    }

    /**
     * The code reader's row: the product code switched off (switching off every code keeps nothing), the choice read
     * again when the screen opens and left by its "Aceptar"; the point of sale's search then finds the automatic
     * barcodes and not the code.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theCodeReaderSettingDecidesWhatThePointOfSaleFinds() throws Exception {
        signInWithTerminal();
        // fromSettings returns the intent the settings row starts; its component must be the code
        // reader screen.
        Intent open = fromSettings(2131361985);
        assertEquals(CodeReadActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<CodeReadActivity> screen = Robolectric.buildActivity(CodeReadActivity.class, open).setup()) {
            ShadowLooper.idleMainLooper();
            // The switches and the message by the words they show.
            android.view.ViewGroup shown = (android.view.ViewGroup) ((android.view.ViewGroup) screen.get().binding.getRoot()).getChildAt(0);
            android.widget.CompoundButton barcode = (android.widget.CompoundButton) row(shown, "Código de barras");
            android.widget.CompoundButton code = (android.widget.CompoundButton) row(shown, "Código");
            android.widget.CompoundButton alternative = (android.widget.CompoundButton) row(shown, "Código alternativo");
            View noCode = row(shown, "Active al menos un código");
            // All three codes start switched on.
            assertTrue(barcode.isChecked() && code.isChecked() && alternative.isChecked());
            code.performClick();
            alternative.performClick();
            // Switching off the barcode last leaves no code active, so the message must appear.
            barcode.performClick();
            ShadowLooper.idleMainLooper();
            // No code left: the screen says so and the automatic barcode stays the kept choice.
            assertEquals(View.VISIBLE, noCode.getVisibility());
            // Turning the barcode back on hides the message and leaves barcode as the only active
            // code.
            barcode.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, noCode.getVisibility());
        }
        // A fresh instance shows the first switch on and the other two off, so the choice outlived
        // the first screen.
        try (ActivityController<CodeReadActivity> again = Robolectric.buildActivity(CodeReadActivity.class, open).setup()) {
            SwitchSettingsBinding binding = again.get().binding;
            ShadowLooper.idleMainLooper();
            assertTrue(binding.firstSwitch.isChecked());
            assertTrue(!binding.secondSwitch.isChecked() && !binding.thirdSwitch.isChecked());
            pressed(again.get(), "Aceptar");
            assertTrue(again.get().isFinishing());
        }
        // Fragment 29 is the point of sale. With only the barcode active, scanning the product
        // code adds nothing, and two barcodes add two cart lines.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            scanned(dashboard.get(), "7750001000011");
            assertEquals(0, pos.getViewModel().getCartItems().getValue().size());
            scanned(dashboard.get(), "20000002");
            scanned(dashboard.get(), "20000003");
            assertEquals(2, pos.getViewModel().getCartItems().getValue().size());
        }
    }

    /** The node whose text starts so, or null. */
    private static SemanticsNode startingWith(Activity activity, String text) {
        // Returns the first node, in the order nodes gives them, whose text has the prefix.
        for (SemanticsNode n : nodes(activity)) {
            if (text(n).startsWith(text)) return n;
        }
        return null;
    }


    /**
     * The label printer's row: a paired printer chosen, the label's size and layout; "Guardar" keeps it (the form
     * shows it again) and "Probar" prints the test label on it (TSPL over the device's Bluetooth socket). A label
     * without a height can be neither kept nor tried.
     */
    @Test
    public void aLabelPrinterIsKeptAndPrintsItsTestLabel() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        BluetoothDevice labeller = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(labeller).setName("Etiquetadora");
        // Setting the bonded devices makes the labeller appear among the paired printers the
        // screen lists.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new java.util.HashSet<>(List.of(labeller)));
        // The device's serial socket (Robolectric hands the app the same one).
        BluetoothSocket socket = labeller.createRfcommSocketToServiceRecord(java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        Intent open = fromSettings(2131361968);
        assertEquals(CreateLabelPrinterActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<CreateLabelPrinterActivity> screen = Robolectric.buildActivity(CreateLabelPrinterActivity.class, open).setup()) {
            CreateLabelPrinterActivity activity = screen.get();
            assertTrue("screen: " + texts(activity), waitOnClock(() -> shows(activity, "Impresora etiquetadora")));
            tap(activity, "Seleccionar impresora");
            assertTrue("printers: " + texts(activity), waitOnClock(() -> startingWith(activity, "Etiquetadora") != null));
            click(startingWith(activity, "Etiquetadora"));
            // A condition that is never true makes waitOnClock run its full count of 5, giving the
            // screen time to settle.
            waitOnClock(() -> false, 5);
            List<SemanticsNode> sizes = new java.util.ArrayList<>();
            // Nodes that accept text input are the label's two size fields: width first, then
            // height.
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) sizes.add(n);
            }
            assertEquals("screen: " + texts(activity), 2, sizes.size());
            type(sizes.get(0), "50");
            waitOnClock(() -> false, 5);
            // With the width set but no height, neither saving nor testing is allowed.
            assertTrue(!enabled(activity, "Guardar") && !enabled(activity, "Probar"));
            type(sizes.get(1), "25");
            waitOnClock(() -> false, 5);
            // Choosing "Modelo 2" is stored as label model 1, as the assertion below expects.
            tap(activity, "Modelo 2");
            tap(activity, "Guardar");
            assertEquals("Impresora guardada", ShadowToast.getTextOfLatestToast());
            Printer kept = null;
            for (Printer p : PrefsStore.getPrinters()) {
                if (p.getMode() == PrinterMode.LABEL) kept = p;
            }
            assertNotNull("no label printer kept", kept);
            assertEquals("00:11:22:AA:BB:CC", kept.getAddressDevices());
            assertEquals(PrinterTypeConnection.BLUETOOTH, kept.getTypeConnection());
            assertEquals(50, kept.getLabelWidth());
            assertEquals(25, kept.getLabelHeight());
            assertEquals(1, kept.getLabelModel());

            StringBuilder received = new StringBuilder();
            // The reader starts before the test tap and takes the sink one byte at a time until it
            // holds "PRINT 1\r\n" or the stream ends, so the thread finishes when the label is
            // complete.
            Thread read = new Thread(() -> {
                try {
                    InputStream in = shadowOf(socket).getOutputStreamSink();
                    for (int c; !received.toString().contains("PRINT 1\r\n") && (c = in.read()) >= 0; ) {
                        received.append((char) c);
                    }
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            });
            read.start();
            tap(activity, "Probar");
            // Advances the clock in steps, up to 400, while the reader is still waiting for the
            // label to end.
            for (int i = 0; i < 400 && read.isAlive(); i++) {
                waitOnClock(() -> false, 1);
            }
            String label = received.toString();
            // TSPL output: clear, a size of 50 mm by 25 mm taken from the typed fields, direction,
            // a bitmap, then one print. The failure message is cut to 200 chars.
            assertTrue("the printer received: " + label.substring(0, Math.min(200, label.length())),
                    label.startsWith("CLS\r\nSIZE 50 mm,25 mm\r\nDIRECTION 0\r\nBITMAP ") && label.endsWith("PRINT 1\r\n"));
        }
        try (ActivityController<CreateLabelPrinterActivity> again = Robolectric.buildActivity(CreateLabelPrinterActivity.class, open).setup()) {
            CreateLabelPrinterActivity activity = again.get();
            // The reopened form shows the stored address and sizes, proving they are read back
            // from what was saved.
            assertTrue("screen: " + texts(activity), waitOnClock(() -> shows(activity, "00:11:22:AA:BB:CC")));
            assertTrue("screen: " + texts(activity), shows(activity, "50") && shows(activity, "25"));
        }
    }

    /** The product list's row menu, "Imprimir Codigo": the product's label (name, price, code) printed on the main printer. */
    @Test
    public void aProductsLabelPrintsOnTheMainPrinter() throws Exception {
        signInWithTerminal();
        addNetworkPrinter("Caja principal");
        try (ServerSocket printer = networkPrinter();
             ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment list = shown(dashboard.get(), ProductFragment.class);
            // The list must reach four products before a row's options can be opened.
            assertTrue("the product list is empty", waitOnClock(() -> list.productAdapter.getItemCount() == 4));
            assertTrue("the product list shows no row", waitOnClock(() -> list.rviProducts.getChildCount() > 0));
            pressed(list.rviProducts.getChildAt(0), "Opciones");
            menuItemTapped("Imprimir Codigo");
            byte[] received = printed(printer);
            // The label output starts with ESC, like the receipt.
            assertEquals(0x1b, received[0]);
            // The label goes out as a raster image (GS v 0).
            assertTrue("no label printed", new String(received, StandardCharsets.ISO_8859_1).contains("\u001dv0"));
        }
    }
}
