/*
 * Base holder for a product list row: subclasses implement bindProduct to fill the row. This class
 * binds the views and wires the row click, active switch, price field and selection checkbox to
 * listeners built with this holder. The sparse arrays, fragment and query come from the
 * constructor, and the holder keeps the references it was given. The more button opens a popup
 * menu whose items depend on the session's admin and price-update flags, and ProductMenuListener
 * handles the selection with the row position.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.deals.ClickDispatcher;
import app.sidesheet.ProductMenuListener;
import app.storage.PrefsStore;
import app.text.watcher.TextChangeWatcher;
import app.ui.listeners.SwitchCheckListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import android.view.Menu;
import com.dorsaren.makipos.R;

public abstract class ProductsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as passed, so changes made through the holder and by its creator are visible to both.
     */
    public final SparseArray sparseArray;
    public final SparseBooleanArray selectedFlags;
    public ProductRealm realmProduct;
    @BindView(R.id.tviModel)
    TextView tviModel;
    @BindView(R.id.tviAutoBarcode)
    TextView tviAutoBarcode;
    @BindView(R.id.tviStock)
    TextView tviStock;
    @BindView(R.id.tviCode)
    TextView tviCode;
    @BindView(R.id.tviPrice)
    TextView tviPrice;
    @BindView(R.id.imageProduct)
    ImageView imageProduct;
    @BindView(R.id.textQuantity)
    TextView textQuantity;
    @BindView(R.id.tviUnit)
    TextView tviUnit;
    @BindView(R.id.viewItem_product)
    View mViewProduct;
    @BindView(R.id.view55)
    View view55;
    @BindView(R.id.tviEnable)
    TextView tviEnable;
    @BindView(R.id.switchActive)
    SwitchCompat switchActive;
    @BindView(R.id.groupSwitch)
    Group groupSwitch;
    @BindView(R.id.groupEdit)
    Group groupEdit;
    @BindView(R.id.mTextCurrencySymbol)
    TextView mTextCurrencySymbol;
    @BindView(R.id.mEditPrice)
    EditText mEditPrice;
    @BindView(R.id.mCheckSelection)
    CheckBox mCheckSelection;
    @BindView(R.id.mGuideline)
    Guideline mGuideline;
    @BindView(R.id.imageView137)
    View imgWarningMinStock;
    @BindView(R.id.moreButton)
    View moreButton;
    /**
     * Public and mutable, so the search text can change after construction.
     */
    public String query;
    public final ProductFragment fragment;

    /**
     * Used as the group id and order for every menu item added below.
     */
    public static final int defaultMode = 0;

    public ProductsAdapter$ViewHolder(View view, SparseArray sparseArray, SparseBooleanArray selectedFlags, ProductFragment fragment, String query) {
        super(view);
        this.sparseArray = sparseArray;
        this.selectedFlags = selectedFlags;
        this.fragment = fragment;
        this.query = query;
        // Runs before the listener setup, which uses the bound views.
        ButterKnife.bind(this, view);
        final Context context = itemView.getContext();
        // Listeners are created with this holder and an integer code: 19 here, 3 for the price
        // watcher and the checkbox.
        mViewProduct.setOnClickListener(new ClickDispatcher(this, 19));
        imageProduct.layout(0, 0, 0, 0);
        switchActive.setOnCheckedChangeListener(new ProductActiveSwitchListener(this, context));
        mEditPrice.addTextChangedListener(new TextChangeWatcher(this, 3));
        mCheckSelection.setOnCheckedChangeListener(new SwitchCheckListener(this, 3));
    }

    /**
     * Called with the row index and its product; the subclass decides how the bound views show
     * them.
     */
    public abstract void bindProduct(int index, Product p);

    /**
     * Builds the row menu at tap time. With every item in group 0 and order 0, items appear in
     * insertion order; for example, an admin without price-update rights sees ids 2, 4, 5, 0, 1,
     * 3. A null session or a non-admin gets only 2, 0, 1, 3.
     */
    @OnClick(R.id.moreButton)
    public void onMorePressed(View view) {
        // No position means the row is no longer bound, so no menu is shown.
        int index = getAbsoluteAdapterPosition();
        if (index != RecyclerView.NO_POSITION) {
            UserSession session = PrefsStore.getUserSession();
            PopupMenu menuHelper = new PopupMenu(itemView.getContext(), view);
            Menu menu = menuHelper.getMenu();
            menu.add(defaultMode, 2, defaultMode, "Ver Detalle");
            if(session != null && session.getFlagAdmin() == 1) {
                menu.add(defaultMode, 4, defaultMode, "Editar");
                menu.add(defaultMode, 5, defaultMode, "Desactivar Producto");
            }
            menu.add(defaultMode, 0, defaultMode, "Imprimir Codigo");
            menu.add(defaultMode, 1, defaultMode, "Imprimir Auto Codigo");
            // Edit price needs both the admin flag and the price-update flag equal to 1.
            if(session != null && session.getFlagAdmin() == 1 && session.getFlagUpdatePrice() == 1) {
                menu.add(defaultMode, 6, defaultMode, "Editar Precio");
            }
            menu.add(defaultMode, 3, defaultMode, "Más");
            // Mode 2 here, where the cart row passes 1 to the same listener class.
            menuHelper.setOnMenuItemClickListener(new ProductMenuListener(index, 2, this));
            menuHelper.show();
        }
    }
}
