/*
 * Tests, run under Robolectric against the backend that JobTests provides, that the ticket
 * settings screens store what the user chooses. The first test flips one switch on the visibility
 * screen, reads the stored ticket config for the signed-in user's id, then reopens the screen to
 * see the stored value. The second test selects the invoice document type, hides two labels, and
 * compares the preview text before and after. It ends by reading the labels kept for "FAC".
 */
package com.dorsaren.makipos.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The settings' ticket sections (the dashboard's configuration button, "tickets visibility"): a switch is stored for the user. */
@RunWith(RobolectricTestRunner.class)
public class TicketsVisibilityJobTest extends JobTests {


    /**
     * Reads straight from the preferences, keyed by the session's user id, so the asserts check
     * what was stored rather than what a screen shows.
     */
    private static boolean productListShown(UserSession session) {
        return PreferencesHelper.getTicketConfigs(RuntimeEnvironment.getApplication(), session.getId()).getShowTicketProductList();
    }

    /** On a phone's screen the settings' rows show their words. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTicketSectionSwitchedInTheSettingsIsStoredForTheUser() throws Exception {
        UserSession session = signIn();
        Intent next = fromSettings("Visibilidad de tickets");
        assertEquals(TicketsVisibilityActivity.class.getName(), next.getComponent().getClassName());
        // Taken before the screen opens, so the test works with whatever the seed stores; the
        // switch is later expected to hold its negation.
        boolean before = productListShown(session);
        try (ActivityController<TicketsVisibilityActivity> screen = Robolectric.buildActivity(TicketsVisibilityActivity.class, next).setup()) {
            assertEquals(before, screen.get().binding.switchThree.isChecked());
            // The click goes through the switch's own handler, which is what writes the
            // preference; the controller closes before the stored value is read.
            screen.get().binding.switchThree.performClick();
        }
        assertEquals(!before, productListShown(session));
        // Opened again, the screen shows the stored choice.
        try (ActivityController<TicketsVisibilityActivity> screen = Robolectric.buildActivity(TicketsVisibilityActivity.class, next).setup()) {
            assertEquals(!before, screen.get().binding.switchThree.isChecked());
        }
    }

    /** The preview the ticket settings open for the chosen document, as its text shows it. */
    private static String preview(SettingTicketActivity settings) throws InterruptedException {
        pressed(settings, "Vista previa");
        Intent open = nextStarted(settings);
        assertEquals(PreviewTicketActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<PreviewTicketActivity> preview = Robolectric.buildActivity(PreviewTicketActivity.class, open).setup()) {
            // Idling runs the preview activity's posted work, so its text view is filled before it
            // is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return preview.get().textPreviewTicket.getText().toString();
        }
    }

    /** The preview also draws the ticket as an image: its text is measured with real fonts. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void ticketLabelsChosenInTheSettingsShowInThePreview() throws Exception {
        signInWithTerminal();
        Intent next = fromSettings("Ticket");
        assertEquals(SettingTicketActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<SettingTicketActivity> controller = Robolectric.buildActivity(SettingTicketActivity.class, next).setup()) {
            SettingTicketActivity screen = controller.get();
            // The invoices' labels.
            int invoice = 0;
            while (!"FAC".equals(screen.seriesDocuments.get(invoice).getCode())) invoice++;
            // The loop above stops at the first series whose code is "FAC"; if none has that code,
            // get runs past the end and the test fails there. The spinner position is taken to
            // match the index in seriesDocuments.
            screen.spiTypeDocument.setSelection(invoice);
            // Idling delivers the spinner's selection callback, which sets selectedDocType.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals("FAC", screen.selectedDocType);
            String before = preview(screen);
            org.junit.Assert.assertTrue(before, before.contains("RUC: 20000000001") && before.contains("Telf: 014000000"));
            // The company's RUC and phone hidden.
            for (String name : new String[] {"RUC", "Teléfono"}) {
                // Measuring and laying out at a fixed 1080 by 6000 px makes the RecyclerView bind
                // rows, so there are children to search; it is redone for each name, so the second
                // search sees the list after the first press.
                screen.rviLabel.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
                screen.rviLabel.layout(0, 0, 1080, 6000);
                for (int i = 0; i < screen.rviLabel.getChildCount(); i++) {
                    android.view.View row = screen.rviLabel.getChildAt(i);
                    if (name.equals(((android.widget.TextView) row.findViewById(2131363634)).getText().toString())) {
                        pressed(row, "Mostrar/Ocultar");
                    }
                }
            }
            String after = preview(screen);
            // "Telf:" must be gone entirely, while the company name must still show, so hiding the
            // two labels leaves the rest of the ticket.
            org.junit.Assert.assertTrue(after, !after.contains("RUC: 20000000001") && !after.contains("Telf:") && after.contains("Bodega Demo"));
        }
        // Kept for the invoices' tickets.
        java.util.List<String> kept = new java.util.ArrayList<>();
        // findLabels is called after the screen has closed, so this checks the labels stored for
        // invoices and not the screen's state.
        for (com.dorsaren.makipos.data.entity.LabelEntity label : SettingTicketActivity.findLabels("FAC")) kept.add(label.getKey());
        org.junit.Assert.assertTrue(kept.toString(), !kept.contains("phone") && !kept.contains("RUC") && kept.contains("companyName"));
    }
}
