/*
 * Lists the products of a completed sale in a RecyclerView on the success screen.
 * onCreateViewHolder inflates item_text_views into a TextViewsBinding and stores it on a
 * ProductItemViewHolder. onBindViewHolder fills that binding from the
 * SalesDocumentRaw.ItemProductRaw at each position, formatting money with the session's currency
 * symbol. The items list is public and starts empty, and the row count follows its size.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingInflater;
import app.flow.AppUtils;
import app.ui.binding2.TextViewsBinding;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SaleItemAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to SalesDocumentRaw.ItemProductRaw when bound. Any other
     * element type fails with ClassCastException, while null elements pass the cast and are
     * skipped.
     */
    public List items;
    public final SuccessTransactionActivity activity;

    public SaleItemAdapter(SuccessTransactionActivity activity) {
        super();
        this.activity = activity;
        this.items = new ArrayList();
        new ArrayList();
    }

    @Override
    public final int getItemCount() {
        List list = this.items;

        // An empty list yields 0 and a non-empty one yields its size, so the count always equals
        // items.size().
        if (!list.isEmpty()) {
            return list.size();
        }

        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List itemList = this.items;
        Object o = itemList.get(position);

        SalesDocumentRaw.ItemProductRaw item =
                (SalesDocumentRaw.ItemProductRaw) o;

        ProductItemViewHolder vh = (ProductItemViewHolder) holder;

        // A null entry is skipped without touching the row, so the recycled views keep whatever
        // they showed before.
        if (item == null) {
            return;
        }

        // Set product name
        TextViewsBinding binding = vh.binding;
        String nameText = item.getDescription();
        binding.provinceView.setText(nameText);

        // Set product code
        StringBuilder codeSB = new StringBuilder();
        // Example: product code 1234 is shown as "(1234)".
        codeSB.append("(").append(item.getProductCode()).append(")");
        binding.cityView.setText(codeSB.toString());

        // Set product price
        float price;
        // Free items are priced at 0, so both the unit price and the line total show zero whatever
        // getSalePrice returns.
        if (item.isFlagFree()) {
            price = 0.0f;
        } else {
            price = item.getSalePrice();
        }

        String currencySymbol = this.activity.getSession().getSymbol();
        String formattedPrice =
                AppUtils.formatCurrencyWithSymbol(price, currencySymbol);

        // Set price
        TextView priceView = binding.phoneView;
        priceView.setText(formattedPrice);

        // Set quantity
        TextView qtyView = binding.districtView;
        // When AppUtils.isWholeNumber accepts the quantity, it is rounded and printed as an int,
        // so 2.0 shows as "2". Otherwise the float text is used, so 2.5 shows as "2.5".
        if (AppUtils.isWholeNumber(item.getQuantity())) {
            int qtyInt = Math.round(item.getQuantity());
            qtyView.setText(String.valueOf(qtyInt));
        } else {
            qtyView.setText(String.valueOf(item.getQuantity()));
        }

        // Set total
        String totalCurrencySymbol = this.activity.getSession().getSymbol();
        // The line total is quantity times the effective price. Example: 3 x 4.5 gives 13.5, and a
        // free item always gives 0.
        float total = item.getQuantity() * price;
        String totalFormatted =
                AppUtils.formatCurrencyWithSymbol(total, totalCurrencySymbol);

        binding.postalCodeView.setText(totalFormatted);

        // Set unit name
        String unitName = item.getUnitName();
        binding.notesView.setText(unitName);

        // Set attributes visibility
        Map info = item.getAdditionalInformation();
        // getAdditionalInformation must return a non-null map. A missing "attributes" key gives
        // null, which hides the attributes view.
        String attributes = (String) info.get("attributes");

        int visibility = View.VISIBLE;

        if (attributes == null || attributes.isEmpty()) {
            visibility = View.GONE;
        }

        binding.nameView.setVisibility(visibility);
        // setText also runs when the view is hidden, so a recycled row does not keep the previous
        // item's attributes text.
        binding.nameView.setText(attributes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches item views itself.
        TextViewsBinding binding =
                (TextViewsBinding) BindingInflater.inflate(
                        inflater,
                        R.layout.item_text_views,
                        parent,
                        false
                );

        View view = binding.root;

        ProductItemViewHolder holder =
                new ProductItemViewHolder(view);

        // onBindViewHolder reads vh.binding, so the binding must be set here before the holder is
        // returned.
        holder.binding = binding;
        return holder;
    }
}
