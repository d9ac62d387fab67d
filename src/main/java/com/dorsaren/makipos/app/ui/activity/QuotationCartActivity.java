/*
 * Shows the products saved in the user session as a cart grouped by category, and turns the cart
 * into a quotation for the requirement passed in the launching intent. onCreate groups products by
 * category name into productsByCategory and keeps a matching array of quantity strings in
 * quantitiesByCategory. It adds one adapter section per category and starts a customer document
 * lookup through CartSession. onBackPressed parses the strings back onto the products and saves
 * them. submitQuotation either posts a quotation with the entered man-hours or clears the saved
 * cart and navigates, as onRequirementSaved also does.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import adapter.CategoryAdapter;
import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.CartResponseCallback;
import app.callback.CartSession;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.raw.QuotationRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import app.listeners.QuotationCartClickListener;
import app.storage.PrefsStore;
import view.BaseView;
import app.ui.focus.QuantityTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dorsaren.makipos.R;

public class QuotationCartActivity extends BaseActivity implements BaseView {

    @BindView(R.id.llaBack)
    View llaBack;
    @BindView(R.id.rviCategories)
    RecyclerView rviCategories;
    @BindView(R.id.eteHourMan)
    EditText eteHourMan;
    @BindView(R.id.eteHourTotal)
    EditText eteHourTotal;
    @BindView(R.id.eteObservation)
    EditText eteObservation;
    @BindView(R.id.rlayLoading)
    View rlayLoading;
    @BindView(R.id.viewShopping)
    View viewShopping;

    public CategoryAdapter categoryAdapter;
    public List<Product> products = new ArrayList<>();
    /* Usuario */
    public UserSession userSession;

    /* Presenters */
    public CartSession presenter;

    /**
     * Category name to that category's products, in session order within each list. Because this
     * is a HashMap, the order in which categories are iterated is not specified.
     */
    public final HashMap<String, List<Product>> productsByCategory = new HashMap<>();
    /**
     * One quantity string per product, at the same index as in the category's list in
     * productsByCategory. onBackPressed parses each entry as a float, so every entry must stay a
     * valid number.
     */
    public final HashMap<String, String[]> quantitiesByCategory = new HashMap<>();

    public CustomerEntity customer;
    public SeriesDocument quotationSeries;
    public CompanyEntity company;

    public RequirementEntity requirement;
    /**
     * Base code for the two click listeners: 0 is the back area and 1 is the shopping view.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558455);
        ButterKnife.bind(this);
        userSession = PreferencesHelper.getUserData(this);
        company = PreferencesHelper.getCompany(this);

        // This list is the cart. If it is null or empty, no sections are added and both maps stay
        // empty.
        products = userSession.getProducts();

        // The rest of the setup depends on the extras. Without them no adapter is set, requirement
        // stays null and only the two click listeners are wired.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requirement = (RequirementEntity) bundle.getSerializable("requirement");
            List<SeriesDocument> seriesDocuments = PrefsStore.getSeriesDocuments();
            // Picks the series whose code is "COT". If several match, the last one wins; if none
            // match, quotationSeries stays null.
            if (!seriesDocuments.isEmpty()) {
                for (SeriesDocument seriesDocument : seriesDocuments) {
                    if (seriesDocument.getCode() != null && seriesDocument.getCode().equals("COT"))
                        quotationSeries = seriesDocument;
                }
            }

            categoryAdapter = new CategoryAdapter();
            rviCategories.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rviCategories.setAdapter(categoryAdapter);

            if (products != null && !products.isEmpty())
                for (Product product : products) {
                    // This local list shadows the field and holds the current product's category
                    // list. It is created the first time a category appears, so each list keeps
                    // the session order of its products.
                    List<Product> products = productsByCategory.get(product.getCategoryName());
                    if (products != null) {
                        products.add(product);
                        productsByCategory.put(product.getCategoryName(), products);
                    } else {
                        products = new ArrayList<>();
                        products.add(product);
                        productsByCategory.put(product.getCategoryName(), products);
                    }
                }
            if (!productsByCategory.isEmpty()) {
                for (Map.Entry<String, List<Product>> entry : productsByCategory.entrySet()) {
                    // The array is sized to the category's list and filled in list order, so index
                    // i always belongs to product i.
                    String[] quantities = new String[entry.getValue().size()];
                    int i = 0;
                    for (Product product : entry.getValue()) {
                        // Whole quantities are shown without decimals. Fractional quantities keep
                        // their value, so 2.5 stays "2.5".
                        quantities[i] = product.getQuantity() == Math.round(product.getQuantity())
                                ? String.valueOf(Math.round(product.getQuantity()))
                                : String.valueOf(product.getQuantity());
                        i++;
                    }
                    quantitiesByCategory.put(entry.getKey(), quantities);
                    // Each category becomes its own section. Sections follow HashMap iteration
                    // order, not the order in which categories first appear in the session.
                    categoryAdapter.addSection(new QuotationCartAdapter(this, entry.getKey(), entry.getValue()));
                }
                categoryAdapter.notifyDataSetChanged();
            }

            // CartSession keeps this activity, and later steps reach the loading overlay through
            // presenter.activity.
            presenter = new CartSession();
            presenter.activity = this;
            // requirement is used without a null check, so any extras bundle must carry a
            // "requirement" entry.
            if (requirement.getCustomer() != null) {
                // Look up the customer's document: DNI for persons, RUC otherwise
                if (requirement.getCustomer().getFlagTypePerson() == 1) {
                    // A string resource, in lower case, is sent as the document type together with
                    // the matching number. The loading overlay is shown before the request is
                    // queued.
                    String description = getString(2131951922).toLowerCase();
                    String number = requirement.getCustomer().getDni();
                    presenter.activity.showLoading();
                    ApiFactory.documentService().searchDocument(description, number)
                            .enqueue(new QuotationCustomerCallback(27, presenter, number));
                } else {
                    String description = getString(2131952595).toLowerCase();
                    String number = requirement.getCustomer().getRuc();
                    presenter.activity.showLoading();
                    ApiFactory.documentService().searchDocument(description, number)
                            .enqueue(new QuotationCustomerCallback(27, presenter, number));
                }
            }
        }

        // Both clicks go to one listener class, which tells them apart by the code: 0 for back and
        // 1 for shopping.
        llaBack.setOnClickListener((new QuotationCartClickListener(this, INITIAL_VALUE)));
        viewShopping.setOnClickListener((new QuotationCartClickListener(this, INITIAL_VALUE + 1)));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Rebuilds a flat product list from the categories. Each product gets the float value of
        // its stored string, so "2.5" becomes 2.5f and "3" becomes 3.0f. An empty or non-numeric
        // string makes Float.valueOf throw NumberFormatException. The saved order follows category
        // iteration, not the original session order.
        List<Product> objects = new ArrayList<>();
        if (!productsByCategory.isEmpty()) {
            for (HashMap.Entry<String, List<Product>> entryItem : productsByCategory.entrySet()) {
                String[] quantities = quantitiesByCategory.get(entryItem.getKey());
                int i = 0;
                for (Product product : entryItem.getValue()) {
                    float q = Float.valueOf(quantities[i]);
                    product.setQuantity(q);
                    i++;
                    objects.add(product);
                }
            }
        }
        // When there are no categories, an empty list is saved as the cart.
        userSession.setProducts(objects);
        PreferencesHelper.saveUserData(this, userSession);
    }

    public final void submitQuotation() {
        // An empty man-hours field counts as 0. Text that is not a number makes Float.valueOf
        // throw.
        float hourMan = 0F;
        if (!eteHourMan.getText().toString().isEmpty()) {
            hourMan = Float.valueOf(eteHourMan.getText().toString());
        }
        // With positive hours, a quotation body is built from the requirement's fields and posted
        // with callback type 1. With zero hours, for example an empty field, nothing is posted:
        // the cart is emptied and the screen moves to fragment 14.
        if (hourMan > 0F) {
            int requirementId = requirement.getId();
            QuotationRaw raw = new QuotationRaw();
            raw.setTotalHours(hourMan);
            raw.setCustomerId(requirement.getCustomerId());
            raw.setEmployeeId(requirement.getEmployeeId());
            raw.setRequirementCode(requirement.getRequirementCode());
            raw.setScheduledVisit(requirement.getScheduledVisit());
            raw.setTitle(requirement.getTitle());
            raw.setTypeRequirementId(requirement.getTypeRequirementId());
            presenter.activity.showLoading();
            ApiFactory.quotationService().createQuotation(raw, requirementId)
                    .enqueue(new CartResponseCallback(presenter, 1));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("num_fragment", 14);
            userSession.setProducts(new ArrayList<Product>());
            PreferencesHelper.saveUserData(this, userSession);
            navigateWithExtras(bundle);
        }
    }

    /*
     * CALLBACK VIEW    *
     * */

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    /**
     * This holder does not bind itself. Its two fields are filled by ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.textNameProduct)
        TextView textNameProduct;
        @BindView(R.id.eteQuantity)
        EditText eteQuantity;

        public QuantityTextWatcher quantityWatcher;
    }

    /**
     * Binds its own fields in the constructor and keeps the row view as headerView.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textCategory)
        TextView textCategory;
        @BindView(2131362803)
        ImageView mIconExpand;
        public final View headerView;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            headerView = view;
        }
    }

    /**
     * The created quotation is linked to its requirement (CartResponseCallback type 0): the saved
     * cart is emptied and the next screen opens, as after a quotation without hours.
     */
    public final void onRequirementSaved() {
        Bundle bundle = new Bundle();
        bundle.putInt("num_fragment", 14);
        userSession.setProducts(new ArrayList<Product>());
        PreferencesHelper.saveUserData(this, userSession);
        navigateWithExtras(bundle);
    }
}
