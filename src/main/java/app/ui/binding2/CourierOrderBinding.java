/*
 * Holds the views of a courier order screen: header, details, actions and notes cards, a map view,
 * and labels for title, address, phone, price, status and time. It also holds the order and the
 * request view model, and getModel exposes that view model to callers.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.dorsaren.makipos.app.courier.entities.SACourierOrder;

import app.courier.ui.CourierRequestViewModel;

public abstract class CourierOrderBinding extends ViewDataBinding {

    /**
     * No observable fields, so the base class registers no change listeners for this layout.
     */
    public static final int BINDING_COUNT=0;
    public final CardView headerCard;
    public final CardView detailsCard;
    public final CardView actionsCard;
    public final TextView titleText;
    /**
     * This class forwards no lifecycle calls to the map view; whatever owns the binding has to
     * drive them.
     */
    public final MapView mapView;
    public final CardView notesCard;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView timeText;
    public SACourierOrder order;
    public CourierRequestViewModel viewModel;

    public CourierOrderBinding(DataBindingComponent bindingComponent, View root, CardView headerCard, CardView detailsCard, CardView actionsCard, TextView titleText, MapView mapView, CardView notesCard, TextView addressText, TextView phoneText, TextView priceText, TextView statusText, TextView timeText) {
        super(bindingComponent, root, BINDING_COUNT);
        this.headerCard=headerCard;
        this.detailsCard=detailsCard;
        this.actionsCard=actionsCard;
        this.titleText=titleText;
        this.mapView=mapView;
        this.notesCard=notesCard;
        this.addressText=addressText;
        this.phoneText=phoneText;
        this.priceText=priceText;
        this.statusText=statusText;
        this.timeText=timeText;
    }

    /** The request list's view model, as CourierOrderBindingImpl's click handler names it. */
    public CourierRequestViewModel getModel() {
        // Returns the field as it stands, which is null until something assigns the view model.
        return viewModel;
    }
}
