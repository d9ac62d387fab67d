package com.dorsaren.makipos.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.fragment.SettingsFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings' ticket sections (the dashboard's configuration button, "tickets visibility"): a switch is stored for the user. */
@RunWith(RobolectricTestRunner.class)
public class TicketsVisibilityJobTest extends JobTests {


    private static boolean productListShown(UserSession session) {
        return PreferencesHelper.getTicketConfigs(RuntimeEnvironment.getApplication(), session.getId()).getShowTicketProductList();
    }

    @Test
    public void aTicketSectionSwitchedInTheSettingsIsStoredForTheUser() throws Exception {
        UserSession session = signIn();
        Intent next;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            activity.mViewConfiguration.performClick();
            waitFor("settings screen", () -> activity.getSupportFragmentManager()
                    .findFragmentByTag(SettingsFragment.class.getName()) != null);
            Fragment settings = activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
            waitFor("settings resumed", settings::isResumed);
            settings.requireView().findViewById(2131361990).performClick();
            next = nextStarted(activity);
        }
        assertNotNull("the tickets visibility row opened nothing", next);
        assertEquals(TicketsVisibilityActivity.class.getName(), next.getComponent().getClassName());
        boolean before = productListShown(session);
        try (ActivityController<TicketsVisibilityActivity> screen = Robolectric.buildActivity(TicketsVisibilityActivity.class, next).setup()) {
            assertEquals(before, screen.get().binding.switchThree.isChecked());
            screen.get().binding.switchThree.performClick();
        }
        assertEquals(!before, productListShown(session));
        // Opened again, the screen shows the stored choice.
        try (ActivityController<TicketsVisibilityActivity> screen = Robolectric.buildActivity(TicketsVisibilityActivity.class, next).setup()) {
            assertEquals(!before, screen.get().binding.switchThree.isChecked());
        }
    }
}
