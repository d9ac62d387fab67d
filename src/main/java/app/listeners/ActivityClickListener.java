/*
 * Routes one view click to a handler on one of twenty-one screens, adapters or views, so one
 * listener class serves all of them. The constructor stores the receiver and a type code.
 * onViewClicked, the override from ClickListenerBase, switches on that code, casts the receiver to
 * the class tied to it and calls that class's handler. Codes 0 to 19 each pick a fixed class, and
 * any other value, negative ones included, falls to TransferToDeliverFragment. The pairing of
 * receiver and code is checked only when the view is clicked, by the cast.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.app.ui.activity.PreviewTicketActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterProductFeatureActivity;
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity;
import com.dorsaren.makipos.app.ui.activity.TicketsVisibilityActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToDeliverDetailActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.app.ui.adapter.ImagesAdapter$ImageViewHolder;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.custom.CIDevicesList;
import com.dorsaren.makipos.app.ui.fragment.AmortizationFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerDetailFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.dorsaren.makipos.app.ui.fragment.ExpensesFragment;
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment;
import com.dorsaren.makipos.app.ui.fragment.ProspectFragment;
import com.dorsaren.makipos.app.ui.fragment.SalesFragment;
import com.dorsaren.makipos.app.ui.fragment.TransferToDeliverFragment;

import click.ClickListenerBase;

/**
 * Listener compartido: según el tipo, convierte el destino a su clase y llama a su acción.
 */
public final class ActivityClickListener extends ClickListenerBase {
    /**
     * Selects the case in onViewClicked and must match the class of target. For example, 13 needs
     * an AmortizationFragment; otherwise the cast throws ClassCastException when the view is
     * clicked.
     */
    public final int type;
    /**
     * Typed as Object because its class depends on type. The listener holds a strong reference to
     * it for as long as the view holds the listener.
     */
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onViewClicked(View view) {
        Object value = this.target;
        int T = this.type;
        // Only cases 6, 11, 12 and 15 pass the clicked view on to their handler; the others ignore
        // it.
        switch (T) {
            case 0:
                ((CreateNewCustomerActivity) value).handleBack();
                break;

            case 1:
                ((DetailQuotationActivity) value).handlePrinterTicket();
                break;

            case 2:
                ((FilterProductActivity) value).handleCategory();
                break;

            case 3:
                ((OrderDetailsActivity) value).handleChangeStatus();
                break;

            case 4:
                ((PreviewTicketActivity) value).backActivity();
                break;

            case 5:
                ((RegisterProductFeatureActivity) value).registerFeature();
                break;

            case 6:
                ((ReportZDetailActivity) value).back(view);
                break;

            case 7:
                ((TicketsVisibilityActivity) value).handlerBack();
                break;

            case 8:
                ((TransferToDeliverDetailActivity) value).printDetail();
                break;

            case 9:
                ((TransferToReceiveDetailActivity) value).printDetail();
                break;

            case 10:
                ((ImagesAdapter$ImageViewHolder) value).handleDeleteImage();
                break;

            case 11:
                ((ProductsAdapter$ViewHolder) value).onMorePressed(view);
                break;

            case 12:
                ((CIDevicesList) value).buttonClose(view);
                break;

            case 13:
                ((AmortizationFragment) value).handleOpenMenu();
                break;

            case 14:
                ((CustomerDetailFragment) value).handleRegister();
                break;

            case 15:
                ((CustomerFragment) value).openCreateCustomer(view);
                break;

            case 16:
                ((ExpensesFragment) value).handleCreateExpense();
                break;

            case 17:
                ((ProformaFragment) value).openDrawer();
                break;

            case 18:
                ((ProspectFragment) value).handleCreateClients();
                break;

            case 19:
                ((SalesFragment) value).handleCreateSales();
                break;

            // Catches code 20 and every unlisted value, so a mistyped code ends up here and fails
            // the cast unless the target happens to be a TransferToDeliverFragment.
            default:
                ((TransferToDeliverFragment) value).handleMenu();
                break;
        }
    }
}
