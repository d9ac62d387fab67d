package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the sale detail screen (activity_detail_sales) that the screen drives. The views come
 * in the order of their ids; the screen names them by what they do: removeButton closes it,
 * backButton clones the sale, menuButton edits it as a quotation, searchButton opens the
 * document, addButton prints and optionsButton shares. emptyText shows the currency symbol.
 */
public abstract class ActivityDetailSalesBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageButton searchButton;
    public final ImageButton addButton;
    public final ImageButton optionsButton;
    public final ImageButton removeButton;
    public final TextView emptyText;
    public final TextView quotationLabel;
    public final TextView totalText;
    public final TextView documentText;
    public final TextView tipText;
    public final RecyclerView detailsRecycler;
    public final TextView customerText;
    public final TextView dateText;
    public final TextView sellerText;
    public final Button vouchersButton;
    public final TextView changeText;
    public final LinearLayout paidLayout;
    public final TextView paidText;
    public final TextView footerText;

    public ActivityDetailSalesBinding(DataBindingComponent component, View root, ImageButton first, ImageButton second,
            ImageButton third, ImageButton fourth, TextView total, ImageButton fifth, ImageButton back,
            TextView symbol, TextView amountPaid, TextView pay, LinearLayout payments, RecyclerView details,
            TextView text1, TextView date, TextView text2, TextView text3, TextView text4, Button button,
            TextView title) {
        super(component, root, 0);
        this.backButton = first;
        this.menuButton = second;
        this.searchButton = third;
        this.addButton = fourth;
        this.optionsButton = fifth;
        this.removeButton = back;
        this.emptyText = symbol;
        this.quotationLabel = text4;
        this.totalText = total;
        this.documentText = title;
        this.tipText = amountPaid;
        this.detailsRecycler = details;
        this.customerText = text1;
        this.dateText = date;
        this.sellerText = text2;
        this.vouchersButton = button;
        this.changeText = text3;
        this.paidLayout = payments;
        this.paidText = pay;
        // The footer line is not among the views handed in: it is looked up by its id.
        this.footerText = root.findViewById(2131362239);
    }
}
