/*
 * Binds Realm customer records into item_customer rows, with the Realm base adapter supplying the
 * data list and the auto-update behaviour. Each row shows either a company-style line (business
 * name and RUC) or a person-style line (last name, name and DNI), then the sales total for one
 * currency key, and call and WhatsApp buttons when a phone exists. The fields personType,
 * showPrice and currencySymbol are assigned from outside. personType must be non-null before the
 * first bind, because it is compared with equals. Every bound row carries its CustomerRealm as the
 * view tag so click handlers can read it back.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.density.StringUtils;
import app.flow.AppUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.dorsaren.makipos.data.model.CustomerRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public final class CustomerRealmAdapter extends RealmRecyclerViewAdapter {
    /**
     * Passed unchanged to the currency formatter for every row's total.
     */
    public String currencySymbol;
    public CustomerFragment fragment;
    /**
     * Compared with "PER" and "ECU" to pick the company-style rows, and with "PER" to choose the
     * "PEN" sales key over "USD".
     */
    public String personType;
    public boolean showPrice;

    public CustomerRealmAdapter(OrderedRealmCollection collection, boolean autoUpdate) {
        super(collection, autoUpdate);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no collection attached the list is null and the row is left as it was.
        List list = getData();
        if (list != null) {
            // Holders of any other type are ignored, so only CustomersAdapter$ViewHolder rows get
            // filled.
            boolean isCustomerHolder = holder instanceof CustomersAdapter$ViewHolder;

            if (isCustomerHolder) {
                CustomersAdapter$ViewHolder viewHolder = (CustomersAdapter$ViewHolder) holder;
                CustomerRealm customerRealm = (CustomerRealm) list.get(position);

                if (customerRealm != null) {
                    // The tag lets listeners on the row recover the bound customer.
                    viewHolder.itemView.setTag(customerRealm);

                    int flagTypePerson = customerRealm.getFlagTypePerson();
                    // Company-style rows need flag 2 with personType "PER" or flag 7 with "ECU".
                    // For example, flag 7 while personType is "PER" falls through to the
                    // person-style branch.
                    if ((flagTypePerson == 2 && this.personType.equals("PER"))
                            || (flagTypePerson == 7 && this.personType.equals("ECU"))) {
                        // A missing business name shows "-" instead of title-casing null.
                        String rzSocial = customerRealm.getRzSocial() != null ? AppUtils.toTitleCase(customerRealm.getRzSocial()) : "-";

                        viewHolder.tviName.setText(rzSocial);
                        viewHolder.customerIcon.setImageResource(R.drawable.ic_customer_01);
                        viewHolder.tviRuc.setText("RUC: " + customerRealm.getRuc());
                    } else {
                        // Produces "Lastname, Name", which is then title-cased for display.
                        String join = StringUtils.join(customerRealm.getLastname(), ", ", customerRealm.getName());
                        viewHolder.tviName.setText(AppUtils.toTitleCase(join));
                        viewHolder.customerIcon.setImageResource(R.drawable.ic_customer_06);
                        viewHolder.tviRuc.setText("DNI: " + customerRealm.getDni());
                    }

                    viewHolder.tviPrice.setVisibility(this.showPrice ? View.VISIBLE : View.GONE);

                    // A missing map or missing key both end up as 0. For example, a map holding
                    // only "USD" with personType "PER" gives get("PEN") = null, which shows a
                    // formatted zero.
                    if (customerRealm.getTotalSalesMap() != null) {
                        Float total;
                        if (this.personType.equals("PER")) {
                            total = customerRealm.getTotalSalesMap().get("PEN");
                        } else {
                            total = customerRealm.getTotalSalesMap().get("USD");
                        }
                        if (total == null) {
                            total = 0f;
                        }
                        viewHolder.tviPrice.setText(AppUtils.formatCurrencyWithSymbol(total, this.currencySymbol));
                    } else {
                        viewHolder.tviPrice.setText(AppUtils.formatCurrencyWithSymbol(0f, this.currencySymbol));
                    }

                    // Both phone buttons hide together when the phone is null or empty.
                    boolean hasPhone = false;
                    if ((customerRealm.getPhone() != null)
                            && !customerRealm.getPhone().isEmpty()) { // Valida si existe numero celular o no. (true/false)
                        hasPhone = true;
                    }

                    if (hasPhone) {
                        viewHolder.mBtnWhatsapp.setVisibility(View.VISIBLE);
                        viewHolder.mBtnCall.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mBtnWhatsapp.setVisibility(View.GONE);
                        viewHolder.mBtnCall.setVisibility(View.GONE);
                    }

                    // Any nonzero generic flag hides the see button but keeps its space, since
                    // INVISIBLE still takes up layout room.
                    viewHolder.seeButton.setVisibility(customerRealm.getFlagGeneric().intValue() != 0 ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        return new CustomersAdapter$ViewHolder(this, inflate);
    }
}
