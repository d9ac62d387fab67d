/*
 * Binds ProductFragment's view fields from its layout by numeric id and attaches click listeners
 * to seven of those views, each a ProductFlowClickListener built with the fragment and a distinct
 * index from 0 to 6. The binding keeps its own references to those seven clickable views so unbind
 * can detach their listeners as well as null every fragment field it set. The constructor needs a
 * layout that contains every listed id, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.ViewFinder;
import app.ui.listener.ProductFlowClickListener;

public class ProductFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that bindings
     * were already cleared.
     */
    public ProductFragment target;
    /**
     * The seven views below are the ones given listeners; they are kept here, apart from the
     * fragment's fields, so unbind can still reach them after nulling those fields.
     */
    public View clearView;
    public View floatingButtonView;
    public View quotationFlowView;
    public View saleFlowView;
    public View inventoryFlowView;
    public View requestFlowView;
    public View transferFlowView;

    /**
     * Each lookup writes straight into a fragment field, so every field named here must be
     * accessible from this class in the same package.
     */
    public ProductFragment_ViewBinding(final ProductFragment product, View view) {
        this.target = product;
        product.rviProducts = ViewFinder.findRequiredViewAsType(view, 2131363395, "field 'rviProducts'", RecyclerView.class);
        product.llaOpenDrawer = ViewFinder.findRequiredView(view, 2131362754, "field 'llaOpenDrawer'");
        product.mViewFilter = ViewFinder.findRequiredView(view, 2131362848, "field 'mViewFilter'");
        product.iviScanner = ViewFinder.findRequiredView(view, 2131362839, "field 'iviScanner'");
        // The string passed with each id names the field the view is for and, for clickable views,
        // also the method it serves; this form finds the view first and then casts it, repeating
        // the id and string for the cast.
        product.tviCountCar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363900, "field 'tviCountCar'"), 2131363900, "field 'tviCountCar'", TextView.class);
        product.tviTotal = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class);
        product.signTotal = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363467, "field 'signTotal'"), 2131363467, "field 'signTotal'", TextView.class);
        product.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362875, "field 'refreshLayout'"), 2131362875, "field 'refreshLayout'", SwipeRefreshLayout.class);
        product.mViewCarShop = ViewFinder.findRequiredView(view, 2131362842, "field 'mViewCarShop'");
        product.mEteSearch = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362801, "field 'mEteSearch'"), 2131362801, "field 'mEteSearch'", EditText.class);
        // The description for the clear icon names the method handleClear, and the listener
        // attached below gets index 0; the same find, cast, keep and listen sequence repeats for
        // the six clickable views that follow, with indices 1 to 6.
        View clearView = ViewFinder.findRequiredView(view, 2131362806, "field 'mImgClear' and method 'handleClear'");
        product.mImgClear = ViewFinder.castView(clearView, 2131362806, "field 'mImgClear'", ImageView.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new ProductFlowClickListener(product, 0));
        product.mImgSearch = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362807, "field 'mImgSearch'"), 2131362807, "field 'mImgSearch'", ImageView.class);
        // clickableView is reused for every later clickable lookup; each value is copied into its
        // own binding field before the variable is reassigned, which is what lets unbind reach all
        // seven.
        View clickableView = ViewFinder.findRequiredView(view, 2131362425, "field 'floating' and method 'floatingButtonFlow'");
        // The floating button is stored as a FloatingActionButton and gets index 1, paired with
        // the method floatingButtonFlow named in its description.
        product.floating = ViewFinder.castView(clickableView, 2131362425, "field 'floating'", FloatingActionButton.class);
        this.floatingButtonView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 1));
        product.viewMessage = ViewFinder.findRequiredView(view, 2131364175, "field 'viewMessage'");
        product.rlaNumber = ViewFinder.findRequiredView(view, 2131363354, "field 'rlaNumber'");
        product.rlaFloatingButton = ViewFinder.findRequiredView(view, 2131363349, "field 'rlaFloatingButton'");
        // The five text views after this one get indices 2 to 6, paired in order with
        // quotationFlow, saleFlow, inventoryFlow, requestFlow and transfersFlow as named in their
        // description strings.
        product.llaFlowOptions = ViewFinder.findRequiredView(view, 2131362746, "field 'llaFlowOptions'");
        clickableView = ViewFinder.findRequiredView(view, 2131363999, "field 'tviQuotationFlow' and method 'quotationFlow'");
        product.tviQuotationFlow = ViewFinder.castView(clickableView, 2131363999, "field 'tviQuotationFlow'", TextView.class);
        this.quotationFlowView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 2));
        clickableView = ViewFinder.findRequiredView(view, 2131364010, "field 'tviSaleFlow' and method 'saleFlow'");
        product.tviSaleFlow = ViewFinder.castView(clickableView, 2131364010, "field 'tviSaleFlow'", TextView.class);
        this.saleFlowView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 3));
        clickableView = ViewFinder.findRequiredView(view, 2131363944, "field 'tviInventoryFlow' and method 'inventoryFlow'");
        product.tviInventoryFlow = ViewFinder.castView(clickableView, 2131363944, "field 'tviInventoryFlow'", TextView.class);
        this.inventoryFlowView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 4));
        clickableView = ViewFinder.findRequiredView(view, 2131364004, "field 'tviRequestFlow' and method 'requestFlow'");
        product.tviRequestFlow = ViewFinder.castView(clickableView, 2131364004, "field 'tviRequestFlow'", TextView.class);
        this.requestFlowView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 5));
        clickableView = ViewFinder.findRequiredView(view, 2131364045, "field 'tviTransferFlow' and method 'transfersFlow'");
        product.tviTransferFlow = ViewFinder.castView(clickableView, 2131364045, "field 'tviTransferFlow'", TextView.class);
        this.transferFlowView = clickableView;
        clickableView.setOnClickListener(new ProductFlowClickListener(product, 6));
        // The views from here to the end of the constructor get no listener from this binding, so
        // unbind only nulls their fields.
        product.mViewEditPrice = ViewFinder.findRequiredView(view, 2131362847, "field 'mViewEditPrice'");
        product.mConstraintBottom = ViewFinder.findRequiredView(view, 2131362796, "field 'mConstraintBottom'");
        // Cancel and save are stored as Button and, unlike the flow views, get no listener
        // attached here.
        product.mButtonCancel = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362793, "field 'mButtonCancel'"), 2131362793, "field 'mButtonCancel'", Button.class);
        product.mButtonSave = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362794, "field 'mButtonSave'"), 2131362794, "field 'mButtonSave'", Button.class);
        product.mViewDelete = ViewFinder.findRequiredView(view, 2131362846, "field 'mViewDelete'");
        product.rviCategories = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363378, "field 'rviCategories'"), 2131363378, "field 'rviCategories'", RecyclerView.class);
        product.weightView = ViewFinder.findRequiredView(view, 2131364209, "field 'weightView'");
        product.weightText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131364208, "field 'weightText'"), 2131364208, "field 'weightText'", TextView.class);
        product.container = ViewFinder.findRequiredView(view, 2131363477, "field 'container'");
        product.productCountText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363193, "field 'productCountText'"), 2131363193, "field 'productCountText'", TextView.class);
        product.productCostText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363191, "field 'productCostText'"), 2131363191, "field 'productCostText'", TextView.class);
        product.productInformationContainer = ViewFinder.findRequiredView(view, 2131363206, "field 'productInformationContainer'");
        product.mViewFilterMore = ViewFinder.findRequiredView(view, 2131362849, "field 'mViewFilterMore'");
    }

    @Override
    public void unbind() {
        ProductFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled first so a second unbind stops at the null check above.
            this.target = null;
            // Fields are nulled in the same order the constructor assigned them.
            fragment.rviProducts = null;
            fragment.llaOpenDrawer = null;
            fragment.mViewFilter = null;
            fragment.iviScanner = null;
            fragment.tviCountCar = null;
            fragment.tviTotal = null;
            fragment.signTotal = null;
            fragment.refreshLayout = null;
            fragment.mViewCarShop = null;
            fragment.mEteSearch = null;
            fragment.mImgClear = null;
            fragment.mImgSearch = null;
            fragment.floating = null;
            fragment.viewMessage = null;
            fragment.rlaNumber = null;
            fragment.rlaFloatingButton = null;
            fragment.llaFlowOptions = null;
            fragment.tviQuotationFlow = null;
            fragment.tviSaleFlow = null;
            fragment.tviInventoryFlow = null;
            fragment.tviRequestFlow = null;
            fragment.tviTransferFlow = null;
            fragment.mViewEditPrice = null;
            fragment.mConstraintBottom = null;
            fragment.mButtonCancel = null;
            fragment.mButtonSave = null;
            fragment.mViewDelete = null;
            fragment.rviCategories = null;
            fragment.weightView = null;
            fragment.weightText = null;
            fragment.container = null;
            fragment.productCountText = null;
            fragment.productCostText = null;
            fragment.productInformationContainer = null;
            fragment.mViewFilterMore = null;
            // Listeners are detached through the binding's own references, since the fragment
            // fields for these views were nulled above; this removes each view's hold on a
            // listener that was built with the fragment.
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.floatingButtonView.setOnClickListener(null);
            this.floatingButtonView = null;
            this.quotationFlowView.setOnClickListener(null);
            this.quotationFlowView = null;
            this.saleFlowView.setOnClickListener(null);
            this.saleFlowView = null;
            this.inventoryFlowView.setOnClickListener(null);
            this.inventoryFlowView = null;
            this.requestFlowView.setOnClickListener(null);
            this.requestFlowView = null;
            this.transferFlowView.setOnClickListener(null);
            this.transferFlowView = null;
        }
    }
}
