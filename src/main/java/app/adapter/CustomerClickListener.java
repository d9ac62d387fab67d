/*
 * Handles taps on a customer row and picks the action from the type fixed at construction. Every
 * branch reads the CustomerRealm stored as the row view's tag and does nothing when it is null.
 * Type 0 opens a WhatsApp chat link, type 1 opens the phone dialer, and type 2 opens a popup menu
 * whose item clicks go to MultiTaskHandler. Any other type asks the hosting CustomerActivity to
 * select the customer by id. When an activity cannot be started, the customer fragment shows a
 * message.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.app.ui.adapter.CustomersAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.dorsaren.makipos.data.model.CustomerRealm;

import crash.CrashReporter;
import events.MultiTaskHandler;

public final class CustomerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values used are 0 to 2, and anything else falls to
     * customer selection.
     */
    public final int type;
    public final CustomersAdapter$ViewHolder holder;

    public CustomerClickListener(CustomersAdapter$ViewHolder viewHolder, int i2) {
        this.type = i2;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomersAdapter$ViewHolder holder = this.holder;
        switch (this.type) {
            case 0: {
                // Opens a WhatsApp chat with the customer's phone number
                CustomerRealm tag = (CustomerRealm) holder.itemView.getTag();
                if (tag != null) {
                    CustomerFragment fragment = holder.adapter.fragment;
                    // A null or empty phone shows a message instead of building a link.
                    if (tag.getPhone() != null && !tag.getPhone().isEmpty()) {
                        // The dialing prefix comes from the session country: 593 when the country
                        // code is ECU, otherwise 51.
                        String countryPrefix = fragment.session.getCountry().getCountryCode().equals("ECU") ? "593" : "51";
                        // A number that already contains a plus sign is used unchanged. For
                        // example, 987654321 outside ECU becomes 51987654321, while +593991234567
                        // stays as typed.
                        String phone = new StringBuilder(tag.getPhone().contains("+") ? "" : countryPrefix)
                                .append(tag.getPhone())
                                .toString();
                        if (tag.getName() != null) {
                            tag.getName();
                        }
                        try {
                            String url = "https://api.whatsapp.com/send?phone=" + phone;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            fragment.showMessage("Aplicacion de Whatsapp no encotrada");
                        }
                    } else {
                        fragment.showMessage("No se ha registrado un tel\u00e9fono.");
                    }
                }
                return;
            }
            case 1: {
                // Opens the dialer with the customer's phone number
                CustomerRealm tag = (CustomerRealm) holder.itemView.getTag();
                if (tag != null) {
                    CustomerFragment fragment = holder.adapter.fragment;
                    if (tag.getPhone() != null && !tag.getPhone().isEmpty()) {
                        try {
                            String uri = "tel:" + tag.getPhone();
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(uri));
                            // NEW_TASK is set on the dial intent. Any exception from starting it
                            // is printed, sent to CrashReporter and reported to the user.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReporter.getInstance().recordException(e);
                            fragment.showMessage("No se pudo abrir el telefono");
                        }
                    } else {
                        fragment.showMessage("No se ha registrado un tel\u00e9fono.");
                    }
                }
                return;
            }
            case 2: {
                // Shows the popup menu of the customer item
                CustomerRealm tag = (CustomerRealm) holder.itemView.getTag();
                if (tag != null) {
                    Context context = holder.itemView.getContext();
                    // The menu is anchored to the clicked view rather than to the whole row.
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    popupMenu.getMenuInflater().inflate(2131689478, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new MultiTaskHandler(15, holder, tag));
                    popupMenu.show();
                }
                return;
            }
            default: {
                CustomerRealm tag = (CustomerRealm) holder.itemView.getTag();
                if (tag != null) {
                    CustomerActivity activity = holder.adapter.fragment.activity;
                    // Selection is skipped when the fragment has no CustomerActivity attached.
                    if (activity != null) {
                        activity.selectCustomerById(tag.getId());
                    }
                }
                return;
            }
        }
    }
}
