/*
 * Shows one order as a row in the main orders list and turns the row's buttons into calls on the
 * adapter's listener fragment. The constructor binds views with ButterKnife, makes the row
 * container clickable and leaves the state chip display-only. bind hands the detail section to
 * OrderDetailView, then fills customer, order number, total, payment, status button, state chip,
 * converted tag and weight, and stores the order in the item view's tag. Most click handlers read
 * the order back from that tag; onCallButton instead takes it from the adapter's orders list by
 * position. The handlers view or edit the order, attach a voucher, navigate to the customer
 * address, call a contact, convert the order to a sale document or edit its comment.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.widget.Toast;
import app.adapter.OrderBaseHolder;
import app.adapter.OrdersRecyclerAdapter;
import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import app.flow.AppUtils;
import app.flow.ContactActions;
import app.flow.DocumentClickListener;
import app.flow.TextFormatUtils;
import app.repository.CartType;
import app.repository.DriverRepository;
import app.sales4.OrderCommentDialog;
import app.sales4.SalesBundleCoroutine;
import app.sales4.SalesViewModel;
import app.storage.PrefsStore;
import app.ui.listener.OrderListFragment;
import app.ui.listener.OrderStateClickListener;
import app.ui.listener.TreasuryRefreshCallback;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.app.ui.views.OrderDetailView;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.ResponsiblePickUpEntity;

@SuppressLint("NonConstantResourceId")
public class OrdersAdapter$ViewHolder extends OrderBaseHolder {

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Supplies the session, the currency symbol, the listener fragment and the orders list used by
     * bind and the click handlers.
     */
    public final OrdersRecyclerAdapter adapter;
    @BindView(2131362172)
    View constraintLayoutOrders;
    @BindView(2131363903)
    TextView tviCustomer;
    @BindView(2131363966)
    TextView tviOrderDate;
    @BindView(2131363967)
    TextView tviOrderNumber;
    @BindView(2131364034)
    TextView tviTotal;
    @BindView(2131362912)
    TextView mTextCanceled;
    @BindView(2131362885)
    ImageView mImgDeliveryType;
    @BindView(2131361983)
    Button btnSeeProducts;
    @BindView(2131364069)
    TextView tviWeight;
    @BindView(2131361955)
    Button btnConvertSaleDocument;
    @BindView(2131362208)
    View convertedTag;
    @BindView(2131362783)
    Button mBtnChangeStatus;
    @BindView(2131363441)
    Button seeDeposit;
    @BindView(2131362787)
    Button btnEdit;
    @BindView(2131362037)
    ImageButton mCallButton;
    @BindView(2131362088)
    Chip chipOrderState;
    @BindView(2131364050)
    TextView tviTypePayment;
    @BindView(2131362394)
    View constraintLayoutInformation;

    @BindView(2131363104)
    OrderDetailView orderDetailView;

    public OrdersAdapter$ViewHolder(OrdersRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        constraintLayoutOrders.setVisibility(View.VISIBLE);
        // Taps on the row container go to a HolderClickListener built from this holder and the
        // argument 3.
        constraintLayoutOrders.setOnClickListener(new HolderClickListener(this, 3));

        // The chip is made non-clickable and non-focusable, with its own ripple color, so it only
        // shows the state.
        chipOrderState.setClickable(false);
        chipOrderState.setFocusable(false);
        chipOrderState.setRippleColorResource(2131100921);
    }

    @Override
    public final void bind(final OrderEntity order) {
        // The detail view is bound first, with the adapter's session; the rest of bind fills this
        // holder's own fields.
        orderDetailView.bind(order, adapter.session);

        final Context context = itemView.getContext();
        itemView.setTag(order);

        btnEdit.setVisibility(order.isEditable() ? View.VISIBLE : View.GONE);

        // bind expects getAdditionalInfo() to return an object, both here and in the table check
        // below.
        if(order.getAdditionalInfo().getPaymentType() != null){
            tviTypePayment.setText(order.getAdditionalInfo().getPaymentType().getName());
            tviTypePayment.setVisibility(View.VISIBLE);
        } else {
            tviTypePayment.setVisibility(View.GONE);
        }

        // As in the courier row, the information block is shown only when something has already
        // tagged it.
        if(constraintLayoutInformation.getTag() == null) {
            constraintLayoutInformation.setVisibility(View.GONE);
        }
        else
            constraintLayoutInformation.setVisibility(View.VISIBLE);

        String customerText;

        final CustomerEntity customer = order.getCustomer();
        final ResponsiblePickUpEntity responsiblePickUp = order.getResponsiblePickUp();

        // The customer comes before the responsible pick-up person, and only the full name is
        // shown. In each branch the call button depends on a phone, and the label with id
        // mCallButtonLabel, found through the button's parent, copies the button's visibility.
        if (customer != null) {
            final String customerPhone = customer.getPhone();
            if (customerPhone != null && !customerPhone.equals("")) {
                customerText = customer.getTypePerson().getFullName();
                mCallButton.setVisibility(View.VISIBLE);
                ((View) mCallButton.getParent()).findViewById(com.dorsaren.makipos.R.id.mCallButtonLabel).setVisibility(mCallButton.getVisibility());
            } else {
                customerText = customer.getTypePerson().getFullName();
                mCallButton.setVisibility(View.GONE);
                ((View) mCallButton.getParent()).findViewById(com.dorsaren.makipos.R.id.mCallButtonLabel).setVisibility(mCallButton.getVisibility());
            }
        } else if (responsiblePickUp != null) {

            // Used only when the order has no customer.
            customerText = responsiblePickUp.getFullName();
            // Mostrar botón solo si hay teléfono disponible
            String responsiblePhone = responsiblePickUp.getPhone();
            mCallButton.setVisibility(responsiblePhone != null && !responsiblePhone.isEmpty() ? View.VISIBLE : View.GONE);
            ((View) mCallButton.getParent()).findViewById(com.dorsaren.makipos.R.id.mCallButtonLabel).setVisibility(mCallButton.getVisibility());
        }else {
            // Ocultar botón si no hay info disponible
            customerText = "Cliente: CLIENTE NO ENCONTRADO";
            mCallButton.setVisibility(View.GONE);
            ((View) mCallButton.getParent()).findViewById(com.dorsaren.makipos.R.id.mCallButtonLabel).setVisibility(mCallButton.getVisibility());

        }

        tviCustomer.setText(customerText);

        tviOrderDate.setText(AppUtils.formatDateTimeOptionalSeconds(order.getCreatedAt(), "", true));

        // Construir el texto con número y mesa si hay información de la mesa
        if (order.getAdditionalInfo().getTable() != null && !order.getAdditionalInfo().getTable().isEmpty()) {
            // Example: number 42 with table "T3" gives "#42 - T3". Without a table it gives "#
            // 42", with a space after the hash.
            tviOrderNumber.setText("#" + order.getNumber() + " - " + order.getAdditionalInfo().getTable());
        } else {
            tviOrderNumber.setText("# " + order.getNumber());
        }

        tviTotal.setText(AppUtils.formatCurrencyWithSymbol(order.getTotal(), adapter.symbol));

        // True only when the way payment code is "IBD"; it decides whether the deposit button
        // shows.
        final boolean isDeposit = (order.getWayPayment() != null && order.getWayPayment().getCode().equals("IBD"));

        seeDeposit.setVisibility(isDeposit ? View.VISIBLE : View.GONE);


        // Only a flag value of 1 counts as pick-up; it picks the delivery-type image, the status
        // labels below and whether handlerSeeMap acts.
        boolean isPickUp = order.getFlagPickUp() == 1;
        String orderCode = order.getOrderState().getCode();
        // This sets the upper limit: the switches below may change the label or hide the button,
        // but they never make it visible again.
        mBtnChangeStatus.setVisibility(adapter.session != null && OrderDetailsActivity.canChangeStatus(adapter.session, orderCode) ? View.VISIBLE : View.GONE);

        // Cambiar imagen de delivery si es recojo.
        mImgDeliveryType.setImageResource(isPickUp ? 2131231083 : 2131231085);

        // A canceled order shows the cancel label and skips the label switch, so the button keeps
        // the visibility set just above.
        if (orderCode.equals("CANCELED")) {
            mTextCanceled.setVisibility(View.VISIBLE);
        } else {
            mTextCanceled.setVisibility(View.GONE);
            if (isPickUp) {
                // Pick-up orders give IN_ROAD, REQUESTED, CONFIRMED and READY_TO_DELIVER or
                // ASSIGNED (these two share a label) a button label; any other state hides the
                // button.
                switch (orderCode) {
                    case "IN_ROAD":
                        mBtnChangeStatus.setText(context.getString(2131952077));
                        break;
                    case "REQUESTED":
                        mBtnChangeStatus.setText(context.getString(2131951813));
                        break;
                    case "READY_TO_DELIVER":
                    case "ASSIGNED":
                        mBtnChangeStatus.setText(context.getString(2131952098));
                        break;
                    case "CONFIRMED":
                        mBtnChangeStatus.setText(context.getString(2131952565));
                        break;
                    default:
                        mBtnChangeStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Delivery orders give only REQUESTED, READY_TO_DELIVER and CONFIRMED a label, so
                // IN_ROAD and ASSIGNED hide the button here.
                switch (orderCode) {
                    case "REQUESTED":
                        mBtnChangeStatus.setText(context.getString(2131951813));
                        break;
                    case "READY_TO_DELIVER":
                        mBtnChangeStatus.setText(context.getString(2131952077));
                        break;
                    case "CONFIRMED":
                        mBtnChangeStatus.setText(context.getString(2131952565));
                        break;
                    default:
                        mBtnChangeStatus.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Mostrar/Ocultar botón para convertir pedido a documento de venta.
        btnConvertSaleDocument.setVisibility(order.canBeConverted() ? View.VISIBLE : View.GONE);
        // Mostrar/Ocultar item 'convertido' si el pedido ya fue convertido a un documento de venta.
        convertedTag.setVisibility(order.getFlagSale() == 1 ? View.VISIBLE : View.GONE);
        // A new listener is created on each bind and holds the order bound now, so a recycled row
        // never opens the previous order's document.
        convertedTag.setOnClickListener(new DocumentClickListener(17, this, order));

        // Chip estado
        switch (orderCode) {
            case "REQUESTED":
                chipOrderState.setText("Solicitados");
                chipOrderState.setChipBackgroundColorResource(2131099760);
                chipOrderState.setTextColor(Color.WHITE);
                break;
            case "CONFIRMED":
                chipOrderState.setText("Confirmados");
                chipOrderState.setChipBackgroundColorResource(2131099730);
                chipOrderState.setTextColor(Color.WHITE);
                break;
            case "ASSIGNED":
                chipOrderState.setText("Asignados");
                chipOrderState.setChipBackgroundColorResource(2131099706);
                chipOrderState.setTextColor(Color.BLACK);
                break;
            case "READY_TO_DELIVER":
                chipOrderState.setText("Listo para recoger");
                chipOrderState.setChipBackgroundColorResource(2131099730);
                chipOrderState.setTextColor(Color.WHITE);
                break;
            case "IN_ROAD":
                chipOrderState.setText("En camino");
                chipOrderState.setChipBackgroundColorResource(2131099796);
                chipOrderState.setTextColor(Color.BLACK);
                break;
            case "GIVEN":
                chipOrderState.setText("Entregados");
                chipOrderState.setChipBackgroundColorResource(2131099765);
                chipOrderState.setTextColor(Color.WHITE);
                break;
            case "CANCELED":
                chipOrderState.setText("Cancelados");
                chipOrderState.setChipBackgroundColorResource(2131099779);
                chipOrderState.setTextColor(Color.WHITE);
                break;
            // An unknown state code leaves the chip's text and colors as they were for the order
            // this row showed before.
            default:
                break;
        }

        // Example: weight 2.5 is shown as the formatQuantity result followed by " Kg". A null
        // weight, or one of 0 or below, hides the view.
        if(order.getWeight() != null && order.getWeight() > 0) {
            tviWeight.setVisibility(View.VISIBLE);
            tviWeight.setText(TextFormatUtils.formatQuantity(order.getWeight()).concat(" Kg"));
        } else {
            tviWeight.setVisibility(View.GONE);
        }

    }

    @OnClick(2131362783)
    public void handlerConfirmChangeStatus() {
        // Returns early when no order has been bound; otherwise the listener fragment's
        // onOrderSelected takes over.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        adapter.listener.onOrderSelected(order);
    }

    @OnClick(2131363441)
    public void handlerDeposit() {
        // Same tag check, then the order goes to the listener fragment's openAttachVoucher.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        adapter.listener.openAttachVoucher(order);
    }

    @OnClick(2131362885)
    public void handlerSeeMap() {
        // Acts only for a bound pick-up order that has a customer address; in any other case the
        // tap is ignored.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        if (order.getFlagPickUp() != 1) {
            return;
        }

        if (order.getCustomerAddress() == null) {
            return;
        }

        // Example: latitude 1.5 and longitude 2.5 give "1.5,2.5", used in both navigation URIs.
        String coordinates = order.getCustomerAddress().getLatitude() + "," + order.getCustomerAddress().getLongitude();

        try {
            // Intent para Waze
            String wazeUri = "waze://?ll=" + coordinates + "&navigate=yes";
            // With no activity attached nothing starts and no exception is thrown, so the fallback
            // does not run either.
            if (adapter.listener.getActivity() != null) {
                adapter.listener.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wazeUri)));
            }
        } catch (ActivityNotFoundException e) {
            // Intent para Google Maps como opción secundaria
            try {
                String googleMapsUri = "google.navigation:q=" + coordinates;
                Intent intentGoogleMaps = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsUri));
                // Limiting the intent to the maps package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which leads to the toast.
                intentGoogleMaps.setPackage("com.google.android.apps.maps");
                if (adapter.listener.getActivity() != null) {
                    adapter.listener.getActivity().startActivity(intentGoogleMaps);
                }
            } catch (ActivityNotFoundException ex) {
                // Si ninguna app está disponible
                Toast.makeText(adapter.listener.requireContext(), "Se requiere la app de Waze o Google maps", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads the order by adapter position rather than from the tag. As in bind, the customer's
     * phone wins over a responsible pick-up person's.
     */
    @OnClick(2131362037)
    public void onCallButton() {
        OrdersRecyclerAdapter localAdapter = adapter;
        int absoluteAdapterPosition = getAbsoluteAdapterPosition();
        OrderEntity order = localAdapter.orders.get(absoluteAdapterPosition);
        // The responsible's phone is used only when there is no customer; when a customer exists,
        // that customer's phone is used.
        if (order.getCustomer() == null && order.getResponsiblePickUp() != null) {
            String responsiblePhone = order.getResponsiblePickUp().getPhone();
            ContactActions.openContactChooser(itemView.getContext(), responsiblePhone);
       } else {
            String customerPhone = order.getCustomer().getPhone();
            ContactActions.openContactChooser(itemView.getContext(), customerPhone);

        }
    }

    @OnClick(2131361983)
    public void handleSeeProducts() {
        // Opens the bound order with false as the second argument; handleEditOrder makes the same
        // call with true.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }
        adapter.listener.openOrder(order, false);
    }

    @OnClick(2131362787)
    public void handleEditOrder() {
        // Same as handleSeeProducts but opens the order with true, the edit button's path.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }
        adapter.listener.openOrder(order, true);
    }

    @OnClick(2131361955)
    public void handleConversionDocument() {
        // Returns early when no order has been bound yet.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        OrderListFragment listener = adapter.listener;
        // Confirmation is asked for only when the company, its settings and the convert flag all
        // exist and the flag is true; a null flag converts at once.
        CompanyEntity company = PrefsStore.getCompany();
        // Pedir confirmación si la empresa lo tiene configurado; si no, convertir directamente
        if (company != null && company.getSettings() != null
                && company.getSettings().getFlagTypeConvertToSale() != null
                && company.getSettings().getFlagTypeConvertToSale()) {
            // "No" has no listener and just closes the dialog; "Si" hands the order to an
            // OrderStateClickListener built with the argument 0.
            new AlertDialog.Builder(listener.requireContext())
                    .setMessage("¿Desea convertir este pedido a un documento de venta?")
                    .setNegativeButton("No", null)
                    .setPositiveButton("Si", new OrderStateClickListener(listener, order, 0)).show();
        } else {
            // Without confirmation, the sale bundle coroutine for this order is launched on the
            // main dispatcher (it hands its dialogs and the payment screen to LiveData).
            SalesViewModel viewModel = listener.getSalesViewModel();
            CartType cartType = CartType.SALES;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.foreground, null,
                    SalesBundleCoroutine.block(viewModel, order), 2);
        }
    }

    @OnClick(2131362302)
    public void  onEditComment() {
        // The comment dialog gets the bound order, the parent fragment manager and a
        // TreasuryRefreshCallback wrapping the listener fragment.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }
        OrderCommentDialog.Companion.showCommentDialog(
                order,
                adapter.listener.getParentFragmentManager(),
                new TreasuryRefreshCallback(adapter.listener)
        );
    }
}
