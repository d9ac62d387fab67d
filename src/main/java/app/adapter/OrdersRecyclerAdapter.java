/*
 * Lists orders in a RecyclerView with three row kinds chosen by getItemViewType: plain order rows,
 * courier order rows, and a loading footer in the last slot. The currency symbol is read once from
 * the stored user session at construction. The owner fragment is kept under two field names.
 * onBindViewHolder passes each position's entry to the holder's bind, so every holder made in
 * onCreateViewHolder extends OrderBaseHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$CourierHolder;
import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$ViewHolder;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import app.ui.listener.OrderListFragment;
import app.storage.PrefsStore;

import java.util.ArrayList;

public final class OrdersRecyclerAdapter extends RecyclerView.Adapter {

    public final OrderListFragment ownerFragment;
    public final boolean hasCourierType;
    public final ArrayList<OrderEntity> orders = new ArrayList();
    /** The same list under the name the order callbacks read (ApiResponseCallback). */
    public final ArrayList<OrderEntity> items = this.orders;
    /** The owner fragment under the name the order row holders read (OrdersAdapter$ViewHolder). */
    public final OrderListFragment listener;
    /**
     * True while the last entry stands for the loading footer.
     */
    public boolean showFooter = false;
    public final UserSession session;
    public final String symbol;

    public OrdersRecyclerAdapter(OrderListFragment listener, boolean hasType) {
        super();

        session = PrefsStore.getUserSession();
        if (this.session != null) {
            symbol = this.session.getSymbol();
        } else {
            // Without a stored session, the symbol is empty.
            symbol = "";
        }

        this.ownerFragment = listener;
        this.listener = listener;
        this.hasCourierType = hasType;
    }

    /**
     * Removes whatever occupies the last position and notifies only that row. On an empty list it
     * just clears the flag.
     */
    public void removeLoadingItem() {
        showFooter = false;

        int last = this.orders.size() - 1;
        if (last >= 0) {
            this.orders.remove(last);
            notifyItemRemoved(last);
        }
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        OrderEntity obj = this.orders.get(position);
        // For example, with 10 orders and showFooter set, position 9 is the footer (type 1)
        // whatever it holds.
        boolean isLast = position == this.orders.size() - 1 && showFooter;

        if (isLast) {
            return 1;
        }

        if (hasCourierType && obj != null) {
            Integer typeOrder = obj.getTypeOrder();
            // With hasCourierType set, a non-null order whose typeOrder is present and not 1 gets
            // the courier row (type 2). A null typeOrder stays a plain row.
            if (typeOrder != null && typeOrder.intValue() != 1) {
                return 2;
            }
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.orders.get(position);
        ((OrderBaseHolder) holder).bind((OrderEntity) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater view = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                Object layout = view.inflate(2131558744, parent, false);
                return new OrdersAdapter$ViewHolder(this, (View) layout);

            case 1:
                layout = view.inflate(2131558596, parent, false);
                return new OrderLoadingHolder((View) layout);

            case 2:
                layout = view.inflate(2131558745, parent, false);
                return new OrdersAdapter$CourierHolder(this, (View) layout);

            default:
                throw new IllegalArgumentException("viewType does not defined");
        }
    }
}
