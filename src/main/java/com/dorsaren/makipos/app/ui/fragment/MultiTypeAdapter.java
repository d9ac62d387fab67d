/*
 * Serves four fragments from one RecyclerView adapter; the constructor used fixes kind as 0
 * customer products, 1 customer sales, 2 notifications or 3 product request. onCreateViewHolder
 * inflates the row layout for that kind and builds the fragment's holder type. onBindViewHolder
 * casts both holder and list item to the types that kind expects, so items may hold only that
 * kind's entity type. Binding also reads the owning fragment: the session currency symbol for
 * kinds 0 and 1, quantitiesById for kind 2 and the quantities array for kind 3.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerProductsEntity;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.model.Product;

import java.util.ArrayList;

import base.BaseFragment;
import app.flow.AppUtils;

/**
 * RecyclerView adapter shared by the customer products, customer sales,
 * notification and product request fragments; the kind set by the
 * constructor selects the layout and the binding.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter
{
	/**
	 * Raw list whose element type depends on kind: CustomerProductsEntity, SalesDocumentEntity,
	 * NotificationArrivedEntity or Product. It is public and not final, so it can be swapped.
	 */
	public ArrayList items;
	public final BaseFragment fragment;
	/**
	 * Set once by the constructor and read by every switch here; only the ProductRequestFragment
	 * constructor sets 3, which lands in each default branch.
	 */
	public final int kind;

	public MultiTypeAdapter(CustomerProductFragment fragment)
	{
		this.kind = 0;
		this.fragment = fragment;
		this.items = new ArrayList();
	}

	public MultiTypeAdapter(CustomerSalesFragment fragment)
	{
		this.kind = 1;
		this.fragment = fragment;
		this.items = new ArrayList();
	}

	public MultiTypeAdapter(NotificationFragment fragment)
	{
		this.kind = 2;
		this.fragment = fragment;
		this.items = new ArrayList();
	}

	public MultiTypeAdapter(ProductRequestFragment fragment, ArrayList products)
	{
		this.kind = 3;
		this.fragment = fragment;
		this.items = new ArrayList();
		// The caller's list replaces the empty one just created, so the adapter holds the caller's
		// list object itself rather than a copy.
		this.items = products;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		switch (this.kind)
		{
			case 0:
				View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_products, parent, false);
				CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder customerProductsViewHolder = new CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder(view);
				// ButterKnife.bind fills the holder's annotated view fields from the inflated row;
				// the kind 2 and kind 3 holders are given the adapter instead and skip this call.
				ButterKnife.bind(customerProductsViewHolder, view);
				return customerProductsViewHolder;
			case 1:
				View view2 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_sales, parent, false);
				CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder customerSalesViewHolder = new CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder(view2);
				ButterKnife.bind(customerSalesViewHolder, view2);
				return customerSalesViewHolder;
			case 2:
				View view3 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_notification, parent, false);
				return new NotificationFragment$NotificationProductAdapter$ViewHolder(this, view3);
			default:
				View view4 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false);
				// Each row gets its own ProductRequestQuantityWatcher, whose position field
				// onBindViewHolder updates on every bind, since holders are reused across
				// positions.
				ProductRequestFragment$RequestProductAdapter$RequestProductHolder requestProductHolder = new ProductRequestFragment$RequestProductAdapter$RequestProductHolder(this, view4, new ProductRequestQuantityWatcher(this));
				return requestProductHolder;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Held as BaseFragment and cast in each branch to the fragment type that kind implies.
		BaseFragment customerProductFragment = this.fragment;
		switch (this.kind)
		{
			case 0:
				CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder nv = (CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder) holder;
				CustomerProductsEntity nn = (CustomerProductsEntity) this.items.get(position);
				// A null item is skipped, so a reused row keeps showing whatever it displayed
				// last.
				if (nn != null)
				{
					String s = "";
					if (nn.getCode() != null)
					{
						// A non-null code goes on its own line in parentheses: name Rice with code
						// A1 shows Rice, a line break, then (A1).
						s = "\n(" + nn.getCode() + ")";
					}
					nv.mNameProduct.setText(nn.getName() + s);
					nv.mCount.setText(String.valueOf(nn.getQuantity()));
					nv.mPrice.setText(AppUtils.formatCurrencyWithSymbol(nn.getPrice(),
							((CustomerProductFragment) customerProductFragment).session.getSymbol()));
					nv.mDate.setText(AppUtils.toDisplayDateFromIso(nn.getDate()));
					nv.mDoc.setText(nn.getDocument());


				}

				return;
			case 1:
				CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder nv2 = (CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder) holder;
				SalesDocumentEntity nn2 = (SalesDocumentEntity) this.items.get(position);
				if (nn2 != null)
				{
					if (nn2.getTypeDocument() != null)
					{
						// A switch on a null String throws NullPointerException; any code other
						// than the three listed gets the blue background.
						switch (nn2.getTypeDocument().getCode())
						{
							case "BOL":
								nv2.mNameProduct.setBackgroundResource(R.drawable.rounded_square);
								break;
							case "FAC":
								nv2.mNameProduct.setBackgroundResource(R.drawable.rounded_square_green);
								break;
							case "NTV":
								nv2.mNameProduct.setBackgroundResource(R.drawable.rounded_square_dark_black);
								break;
							default:
								nv2.mNameProduct.setBackgroundResource(R.drawable.rounded_square_blue);
								break;
						}
						nv2.mNameProduct.setText(nn2.getTypeDocument().getCode());
					}

					// Series and number are joined by a dash, so series F001 and number 25 show
					// F001-25.
					nv2.mDoc.setText(nn2.getSerie() + "-" + nn2.getNumber());
					nv2.mPrice.setText(
							AppUtils.formatCurrencyWithSymbol(nn2.getAmount(), (
									(CustomerSalesFragment) customerProductFragment).session.getSymbol()));
					// Here mCount shows the formatted creation date and mDate the payment state
					// name, or "-" when that is null.
					nv2.mCount.setText(AppUtils.toDisplayDateFromIso(nn2.getCreatedAt()));
					nv2.mDate.setText(nn2.getPaymentStateName() != null ? nn2.getPaymentStateName() : "-");
				}

				return;
			case 2:
				if (holder instanceof NotificationFragment$NotificationProductAdapter$ViewHolder)
				{
					NotificationFragment$NotificationProductAdapter$ViewHolder viewHolder = (NotificationFragment$NotificationProductAdapter$ViewHolder) holder;
					NotificationArrivedEntity notificationEntity = (NotificationArrivedEntity) this.items.get(position);
					// Notifications without a detail list are left unbound, tag included.
					if (notificationEntity.getDetails() != null)
					{
						viewHolder.itemView.setTag(notificationEntity);
						// The header is the origin warehouse name and id, as in Main : 42, then
						// the created time on a new line; either part falls back to "-".
						String s = notificationEntity.getWarehouseOrigin() != null ? notificationEntity.getWarehouseOrigin().getName() + " : " + notificationEntity.getId() : "-";
						String date = notificationEntity.getCreatedAt() != null ? "\n" + AppUtils.formatIsoDateTime(notificationEntity.getCreatedAt(), true) : "-";
						viewHolder.tviWarehouseOrigin.setText(s + date);
						// Shows the number of detail lines, not the quantity shown below.
						viewHolder.tviItems.setText(String.valueOf(notificationEntity.getDetails().size()));
						// Quantities come from the fragment of the adapter the holder belongs to
						MultiTypeAdapter adapter = viewHolder.adapter;
						// Whole quantities print without a decimal part: 3.0 is rounded and shown
						// as 3, while 2.5 prints unchanged.
						boolean wholeNumber = AppUtils.isWholeNumber((Float) ((NotificationFragment) adapter.fragment).quantitiesById.get(notificationEntity.getId()));
						NotificationFragment notificationFragment = (NotificationFragment) adapter.fragment;
						if (wholeNumber)
						{
							viewHolder.tviQuatity.setText(String.valueOf(Math.round(((Float) notificationFragment.quantitiesById.get(notificationEntity.getId())).floatValue())));
						}
						else
						{
							viewHolder.tviQuatity.setText(String.valueOf(notificationFragment.quantitiesById.get(notificationEntity.getId())));
						}
					}
				}
				return;
			default:
				ProductRequestFragment$RequestProductAdapter$RequestProductHolder nv3 = (ProductRequestFragment$RequestProductAdapter$RequestProductHolder) holder;
				Product product = (Product) this.items.get(position);
				nv3.tviCode.setText(product.getCode());
				if (AppUtils.isWholeNumber(product.getStock()))
				{
					nv3.tviStockOrigin.setText(String.valueOf(Math.round(product.getStock())));
				}
				else
				{
					nv3.tviStockOrigin.setText(String.valueOf(product.getStock()));
				}
				if (AppUtils.isWholeNumber(product.getDestinyStock()))
				{
					nv3.tviStockDestination.setText(String.valueOf(Math.round(product.getDestinyStock())));
				}
				else
				{
					nv3.tviStockDestination.setText(String.valueOf(product.getDestinyStock()));
				}
				// The watcher's position is set before setText, so if it is attached to
				// eteQuantity the change caused by setText is reported under this row's index.
				nv3.textWatcher.position = holder.getAbsoluteAdapterPosition();
				// quantities is indexed by adapter position and must be at least as long as items.
				nv3.eteQuantity.setText(((ProductRequestFragment) customerProductFragment).quantities[holder.getAbsoluteAdapterPosition()]);
				return;
		}
	}

	@Override
	public int getItemCount()
	{
		// Kinds 0 and 1 treat a null list as empty, while kinds 2 and 3 call methods on items and
		// need it non-null.
		switch(kind) {
			case 0:
				return items != null ? items.size() : 0;
			case 1:
				return items != null ? items.size() : 0;
			case 2:
				return this.items.size();
			default:
				// Both arms return the size, so an empty list gives 0 either way.
				return !this.items.isEmpty() ? this.items.size() : 0;
		}
	}
}
