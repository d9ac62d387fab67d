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
import androidx.lifecycle.x0_2;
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

import p.k;

/**
 * Base row of the product list; subclasses supply bindProduct. The sparse arrays and fragment are
 * the references handed in, so writes through them reach whatever else holds them.
 */
public abstract class ProductsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray sparseArray;
    public final SparseBooleanArray selectedFlags;
    public ProductRealm realmProduct;
    @BindView
    TextView tviModel;
    @BindView
    TextView tviAutoBarcode;
    @BindView
    TextView tviStock;
    @BindView
    TextView tviCode;
    @BindView
    TextView tviPrice;
    @BindView
    ImageView imageProduct;
    @BindView
    TextView textQuantity;
    @BindView
    TextView tviUnit;
    @BindView
    View mViewProduct;
    @BindView
    View view55;
    @BindView
    TextView tviEnable;
    @BindView
    SwitchCompat switchActive;
    @BindView
    Group groupSwitch;
    @BindView
    Group groupEdit;
    @BindView
    TextView mTextCurrencySymbol;
    @BindView
    EditText mEditPrice;
    @BindView
    CheckBox mCheckSelection;
    @BindView
    Guideline mGuideline;
    @BindView
    View imgWarningMinStock;
    @BindView
    View moreButton;
    /**
     * Not final; the current search text can be replaced after construction.
     */
    public String query;
    public final ProductFragment fragment;

    public static final int defaultMode = 0;

    public ProductsAdapter$ViewHolder(View view, SparseArray sparseArray, SparseBooleanArray selectedFlags, ProductFragment fragment, String query) {
        super(view);
        this.sparseArray = sparseArray;
        this.selectedFlags = selectedFlags;
        this.fragment = fragment;
        this.query = query;
        ButterKnife.a(view, this);
        final Context context = itemView.getContext();
        // The row click is wired here rather than in the binding class, so unbind leaves this
        // listener in place.
        mViewProduct.setOnClickListener(new ClickDispatcher(this, 19));
        imageProduct.layout(0, 0, 0, 0);
        switchActive.setOnCheckedChangeListener(new ProductActiveSwitchListener(this, context));
        mEditPrice.addTextChangedListener(new TextChangeWatcher(this, 3));
        mCheckSelection.setOnCheckedChangeListener(new SwitchCheckListener(this, 3));
    }

    public abstract void bindProduct(int index, Product p);

    @OnClick
    public void onMorePressed(View view) {
        // No menu appears for a row that has no adapter position.
        int index = getAbsoluteAdapterPosition();
        if (index != RecyclerView.NO_POSITION) {
            UserSession session = PrefsStore.getUserSession();
            x0_2 menuHelper = new x0_2(itemView.getContext(), view);
            k menu = (k) menuHelper.s;
            menu.a(defaultMode, 2, defaultMode, "Ver Detalle");
            // The calls for ids 4 and 5 run only for an admin session, and id 6 also needs
            // flagUpdatePrice 1. Without a session, only ids 2, 0, 1 and 3 are passed.
            if(session != null && session.getFlagAdmin() == 1) {
                menu.a(defaultMode, 4, defaultMode, "Editar");
                menu.a(defaultMode, 5, defaultMode, "Desactivar Producto");
            }
            menu.a(defaultMode, 0, defaultMode, "Imprimir Codigo");
            menu.a(defaultMode, 1, defaultMode, "Imprimir Auto Codigo");
            if(session != null && session.getFlagAdmin() == 1 && session.getFlagUpdatePrice() == 1) {
                menu.a(defaultMode, 6, defaultMode, "Editar Precio");
            }
            menu.a(defaultMode, 3, defaultMode, "Más");
            // Mode 2 marks the product list menu; the cart row uses 1.
            menuHelper.u = new ProductMenuListener(index, 2, this);
            menuHelper.S();
        }
    }
}
