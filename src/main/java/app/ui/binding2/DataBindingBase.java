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

/**
 * Base of the driver row layout. driver, clickHandler and viewModel stay null until assigned.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final Button callButton;
    public final Button routeButton;
    public final CardView cardView;
    public final ImageView avatarImage;
    public final TextView documentText;
    public final TextView plateText;
    public final TextView nameText;
    public SACourierOrder.Driver driver;
    public CourierOrderBottomSheet clickHandler;
    public CourierRequestViewModel viewModel;

    public DataBindingBase(DataBindingComponent bindingComponent, View root, Button callButton, Button routeButton,
            CardView cardView, ImageView avatarImage, TextView documentText, TextView plateText, TextView nameText) {
        super(bindingComponent, root, 0);
        this.callButton = callButton;
        this.routeButton = routeButton;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.documentText = documentText;
        this.plateText = plateText;
        this.nameText = nameText;
    }

    public abstract void setClickHandler(CourierOrderBottomSheet handler);

    public abstract void setViewModel(CourierRequestViewModel model);
}
