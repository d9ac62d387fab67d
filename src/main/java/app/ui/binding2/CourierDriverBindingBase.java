package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The driver card of fragment_courier_driver (CourierDriverBinding, the base that the sheet and the
 * mapper name) as its binding CourierDriverBindingImpl reads it: the fifth view shows the driver's
 * document number (documentText) and the seventh the full name (nameText, which hides the base's
 * field of that name, the fifth view). driver, clickHandler and viewModel stay null until assigned.
 */
public abstract class CourierDriverBindingBase extends CourierDriverBinding {
    public final TextView documentText;
    public final TextView nameText;

    public CourierDriverBindingBase(DataBindingComponent bindingComponent, View root, Button callButton, Button routeButton,
            CardView cardView, ImageView avatarImage, TextView documentText, TextView plateText, TextView nameText) {
        super(bindingComponent, root, callButton, routeButton, cardView, avatarImage, documentText, plateText, nameText);
        this.documentText = documentText;
        this.nameText = nameText;
    }
}
