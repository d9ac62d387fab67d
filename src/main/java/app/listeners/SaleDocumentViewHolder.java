/*
 * Caches the views of one sale-document row for the adapter. It hides the customer group when
 * hideGroup is true. It also installs a type 1 long-click listener that shows the details of the
 * document stored in the row's tag.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SaleDocumentViewHolder extends RecyclerView.ViewHolder {
    public final TextView amountLabel;
    public final TextView customerDocLabel;
    public final TextView customerNameLabel;
    public final TextView dateLabel;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
    public final TextView docNumberLabel;
    public final TextView errorLabel;
    public final TextView stateLabel;
    public final TextView typeLabel;

    public SaleDocumentViewHolder(View view, boolean hideGroup) {
        super(view);
        this.docNumberLabel = (TextView) view.findViewById(R.id.t_doc);
        this.stateLabel = (TextView) view.findViewById(R.id.t_state);
        this.customerNameLabel = (TextView) view.findViewById(R.id.t_customer_name);
        this.dateLabel = (TextView) view.findViewById(R.id.t_date);
        this.amountLabel = (TextView) view.findViewById(R.id.t_amount);
        this.customerDocLabel = (TextView) view.findViewById(R.id.t_customer_document);
        this.typeLabel = (TextView) view.findViewById(R.id.t_type_document);
        Group group = (Group) view.findViewById(R.id.group_customer);
        this.errorLabel = (TextView) view.findViewById(R.id.t_error_message);
        // GONE removes the customer group from the layout.
        group.setVisibility(hideGroup ? View.GONE : View.VISIBLE);
        // Type 1 takes the listener's default branch, which needs the tag set during binding.
        view.setOnLongClickListener(new SaleLongClickListener(view, 1));
    }
}
