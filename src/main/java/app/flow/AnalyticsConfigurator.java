/*
 * Builds and installs the default CoreLocation configuration from stored preferences and the
 * signed-in session. It reads the Firebase integration URL and falls back to a fixed URL when the
 * stored value is missing or empty. It returns without configuring anything unless both a user
 * session and a company are stored. The caller's map is merged with the user's id, name and email
 * to form the attributes.
 */
package app.flow;

import android.content.SharedPreferences;

import com.zaltero.corelocation.CoreLocation;
import com.zaltero.corelocation.CoreLocationConfiguration;
import com.zaltero.corelocation.Engine;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import java.util.Map;

import app.storage.PrefsStore;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AnalyticsConfigurator {

    public static void configureAnalytics(Map map) {
        SharedPreferences prefs = PrefsStore.getPreferences();
        String rawValue = prefs.getString("FIREBASE_INTEGRATION", "");
        if (rawValue == null) {
            rawValue = "";
        }
        // An empty stored string becomes null here, so the fallback check below replaces it.
        String firebaseUrl = rawValue.length() != 0 ? rawValue : null;

        if (firebaseUrl == null) {
            firebaseUrl = "https://realtime-db.example";
        }

        UserSession user = PrefsStore.getUserSession();
        if (user == null) {
            return;
        }

        CompanyEntity company = PrefsStore.getCompany();
        if (company == null) {
            return;
        }

        Map userData = MapsKt.mapOf(
                new Pair("userId", user.getId()),
                new Pair("userName", user.getFullName()),
                new Pair("userEmail", user.getEmail()));

        // With Kotlin's map plus, entries from userData win on duplicate keys, so the caller
        // cannot override userId, userName or userEmail.
        Map attributes = MapsKt.plus(map, userData);

        // The database path is the company code, a slash, then the user id: code "C1" and id 7
        // give "C1/7".
        CoreLocation.Companion.setDefaultConfiguration(new CoreLocationConfiguration(
                10L,
                new Engine.FirebaseDB(firebaseUrl, company.getCode() + "/" + user.getId()),
                attributes,
                false,
                true));
    }
}
