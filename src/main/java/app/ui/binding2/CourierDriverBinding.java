/*
 * Holds the views of a driver card (call and route buttons, an avatar, and name, plate and rating
 * labels inside a card view), plus the driver, the bottom sheet acting as click handler and the
 * request view model that the layout reads. Subclasses implement the setters for the handler and
 * the view model. inflate builds the binding with no parent.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorsaren.makipos.app.courier.entities.SACourierOrder;

import app.courier.ui.CourierOrderBottomSheet;
import app.courier.ui.CourierRequestViewModel;

public abstract class CourierDriverBinding extends ViewDataBinding {

    public final Button callButton;
    public final Button routeButton;
    public final CardView cardView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView plateText;
    public final TextView ratingText;

    /**
     * No setter is declared for the driver, so it is assigned directly rather than through a
     * rebind-requesting setter.
     */
    public SACourierOrder.Driver driver;
    public CourierOrderBottomSheet clickHandler;
    public CourierRequestViewModel viewModel;

    public abstract void setClickHandler(CourierOrderBottomSheet object);

    public abstract void setViewModel(CourierRequestViewModel object);

    public CourierDriverBinding(DataBindingComponent bindingComponent, View root, Button callButton, Button routeButton, CardView cardView, ImageView avatarImage, TextView nameText, TextView plateText, TextView ratingText) {
        super(bindingComponent, root, 0);
        this.callButton=callButton;
        this.routeButton=routeButton;
        this.cardView=cardView;
        this.avatarImage=avatarImage;
        this.nameText=nameText;
        this.plateText=plateText;
        this.ratingText=ratingText;
    }

    /**
     * Inflates without a parent and without attaching. The caller must add the root to a container
     * itself, and no parent layout params are applied during inflation.
     */
    public static CourierDriverBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dorsaren.makipos.R.layout.fragment_courier_driver, null, false);
    }
}
