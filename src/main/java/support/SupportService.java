package support;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Map;

/**
 * Where users get help (InformationActivity's support button): the contact comes from the app's
 * remote configuration ("support_contact"); without one it is empty and the button stays hidden.
 */
public final class SupportService {

    public SupportConfig getSupportConfig() {
        Map<String, String> values = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault().getAll();
        String contact = values.get("support_contact");
        return new SupportConfig(contact != null ? contact : "");
    }

    /** The support settings. */
    public static final class SupportConfig {
        private final String contact;

        public SupportConfig(String contact) {
            this.contact = contact;
        }

        public String getContact() {
            return contact;
        }
    }
}
