/*
 * Common base of the order list rows. It lets the adapter bind every row type through bind, using
 * the order at that position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.OrderEntity;

public abstract class OrderBaseHolder extends RecyclerView.ViewHolder {
    public OrderBaseHolder(View view) {
        super(view);
    }

    public abstract void bind(OrderEntity entity);
}
