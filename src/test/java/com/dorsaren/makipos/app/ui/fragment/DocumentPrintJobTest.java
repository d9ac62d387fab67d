package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity;
import com.dorsaren.makipos.services.POSMessagingService;
import com.google.gson.JsonParser;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sale document printer (dashboard entry 50): while it is open, a "sales-print" push names a sale document, which
 * the screen fetches and prints on the main printer (a network printer at this machine: a local socket on port 9100),
 * with its amounts in the session's currency, its seller, its subsidiary's RUC and its series' print code (Ref).
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentPrintJobTest extends JobTests {
    @Test
    public void aPrintPushPrintsTheSaleDocumentOnTheMainPrinter() throws Exception {
        signInWithTerminal();
        copyPreferences();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(JsonParser.parseString("{\"id\": 61, \"typeDocument\": \"BOL\","
                    + " \"serie\": \"B001\", \"number\": \"12\", \"stateId\": 1, \"paymentState\": 1, \"customerId\": 1,"
                    + " \"employeeId\": 1, \"currency\": \"PEN\", \"subtotal\": 10.0, \"taxes\": 1.8, \"amount\": 11.8,"
                    + " \"createdAt\": \"" + today + "T12:00:00.000Z\", \"details\": [{\"productId\": 3, \"quantity\": 2,"
                    + " \"price\": 5.9, \"salePrice\": 5.9, \"discountPercentage\": 0, \"warWarehousesId\": 1}],"
                    + " \"transactions\": [{\"typePaymentId\": 1, \"amount\": 11.8}]}"));
        }
        addNetworkPrinter("Caja principal");
        Intent next = openFromDashboard(50);

        try (ServerSocket printer = networkPrinter()) {
            try (ActivityController<SalePrinterActivity> screen = Robolectric.buildActivity(SalePrinterActivity.class, next).setup()) {
                waitOnClock(() -> false, 5);
                // The push that asks this device to print sale document 61.
                Intent push = new Intent().putExtra("origin", "sales-print").putExtra("identifier", "61");
                Robolectric.buildService(POSMessagingService.class, push).create().startCommand(0, 1);
                byte[] received = printed(printer);
                String ticket = new String(received, StandardCharsets.ISO_8859_1);
                assertTrue("the printer received: " + ticket, ticket.contains("B001-12") && ticket.contains("Arroz 1 kg")
                        && ticket.contains("11.80"));
                // Its amounts in the session's currency, its seller and the RUC of the subsidiary that issued it.
                assertTrue("the printer received: " + ticket, ticket.contains("S/ 5.90") && ticket.contains("Efectivo S/ 11.80")
                        && ticket.contains("Atendido por: Ana Demo") && ticket.contains("RUC: 20000000001"));
                // The Boleta series' print code (Ref) and the terminal's (Maq#), from the series the sign-in downloaded.
                assertTrue("the printer received: " + ticket, ticket.contains("Ref: T1") && ticket.contains("Maq#: T1"));
                assertEquals(0x1b, received[0]);
            }
        }
    }
}
