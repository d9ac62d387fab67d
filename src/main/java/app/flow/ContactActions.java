/*
 * Opens a chooser that offers to dial a phone number or to open a messaging web link for it, using
 * the saved user session to choose the number's prefix.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.dorsaren.makipos.data.entity.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.storage.PrefsStore;

public abstract class ContactActions {
    public static void openContactChooser(Context context, String str) {
        // A null or empty number and a missing session both return without starting anything.
        if (str == null || str.isEmpty()) return;
        UserSession userSession = PrefsStore.getUserSession();
        if (userSession == null) return;

        // The link gets the prefix "51" only when the session's country code equals "PER";
        // otherwise the number is used as given.
        String str2 = userSession.getCountry().getCountryCode().equals("PER") ? "51" : "";
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("" + str));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + str2 + str));

        List<Intent> arrayList = new ArrayList<>(4);
        arrayList.add(intent);
        arrayList.add(intent2);

        // The web link, as the last list entry, becomes the chooser's main target, and the dial
        // intent left in the list is passed as an initial intent so it is offered first.
        Intent intent3 = arrayList.remove(arrayList.size() - 1);
        Intent createChooser = Intent.createChooser(intent3, "Comunicarse por:");
        Parcelable[] intentArr = new Parcelable[arrayList.size()];
        arrayList.toArray(intentArr);
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        context.startActivity(createChooser, null);
    }
}
