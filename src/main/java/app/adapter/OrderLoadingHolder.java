/*
 * Row holder for the loading footer of the order list. Binding leaves its inflated layout as it
 * is.
 */
package app.adapter;

import android.view.View;

import com.dorsaren.makipos.data.entity.OrderEntity;

public final class OrderLoadingHolder extends OrderBaseHolder {
    public OrderLoadingHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(OrderEntity order) {
    }
}
