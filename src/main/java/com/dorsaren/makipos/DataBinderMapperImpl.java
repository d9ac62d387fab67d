/*
 * Turns a layout resource id plus its inflated root view into a ViewDataBinding for that layout.
 * The static layoutIdToIndex table is filled once when the class loads. It reduces each known id
 * to an index from 1 to 71, and some indices can be reached from two ids. getDataBinder switches
 * on that index and requires the root view's tag to equal the expected "layout/<name>_0" string.
 * It then either passes the view to a binding class's one-argument constructor or assembles the
 * binding inline from ViewDataBinding.mapBindings. Ids missing from the table yield null, which
 * leaves them to other mappers such as the one returned by getDependencies.
 */
package com.dorsaren.makipos;

import app.density.StringUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.BottomSheetPromoBindingImpl;
import app.ui.binding2.AddressFormBinding;
import app.ui.binding2.FragmentLocationDialogBindingImpl;
import app.ui.binding2.AttributeItemBindingImpl;
import app.ui.binding2.AttributeOptionBindingImpl;
import app.ui.binding2.BarcodeSearchBindingImpl;
import app.ui.binding2.ButtonEditTextBinding;
import app.ui.binding2.CardRowBinding;
import app.ui.binding2.MelleVikBinding;
import app.ui.binding2.MelleVikInformationBinding;
import app.ui.binding2.ActivityDetailSalesBindingImpl;
import app.ui.binding2.CourierDriverBinding;
import app.ui.binding2.CourierDriverBindingImpl;
import app.ui.binding2.CourierFormBinding;
import app.ui.binding2.FragmentCourierFormFastBindingImpl;
import app.ui.binding2.FragmentHostBindingImpl;
import app.ui.binding2.CourierOrderBindingImpl;
import app.ui.binding2.DashboardFragmentBindingImpl;
import app.ui.binding2.DashboardReportBinding;
import app.ui.binding2.PieChartBindingImpl;
import app.ui.binding2.CashCloseCounterViewBinding;
import app.ui.binding2.DealDetailBinding;
import app.ui.binding2.DeviceSettingsBinding;
import app.ui.binding2.DiscountAndPresentBindingImpl;
import app.ui.binding2.DraftBinding;
import app.ui.binding2.DraftProductFragmentBinding;
import app.ui.binding2.DriverFragmentBinding;
import app.ui.binding2.FabButtonsBinding;
import app.ui.binding2.HomeScreenBinding;
import app.ui.binding2.HomeTabsBinding;
import app.ui.binding2.GroupItemBindingImpl;
import bindings.LayoutEditPriceProductBindingImpl;
import app.ui.binding2.DialogEditTextBinding;
import app.ui.binding2.ListScreenBindingImpl;
import app.ui.binding2.OrderCommentBinding;
import app.ui.binding2.OrderCreateFragmentBinding;
import app.ui.binding2.DocumentBinding;
import app.ui.binding2.ProductCardBinding;
import app.ui.binding2.PurchaseProductItemBinding;
import app.ui.binding2.RadioFrameBinding;
import app.ui.binding2.LoyaltyFormBinding;
import app.ui.binding2.RefreshTabBindingImpl;
import app.ui.binding2.EditPaymentBindingImpl;
import app.ui.binding2.CashBoxItemBinding;
import app.ui.binding2.DriverItemBinding;
import app.ui.binding2.CardItemBindingImpl;
import app.ui.binding2.ItemListBinding;
import app.ui.binding2.ItemListBindingImpl;
import app.ui.binding2.TextGridBinding;
import app.ui.binding2.ItemActionBinding;
import app.ui.binding2.ItemRowBinding;
import app.ui.binding2.ProductItemBinding;
import app.ui.binding2.SaleProductItemCompoundBindingImpl;
import app.ui.binding2.ScannerActivityBinding;
import app.ui.binding2.SearchListBindingImpl;
import app.ui.binding2.OrderDetailBinding;
import app.ui.binding2.SearchSaleProductItemBindingImpl;
import app.ui.binding2.SearchScreenBindingImpl;
import app.ui.binding2.DiscountFormBindingImpl;
import app.ui.binding2.SettingsFormBinding;
import app.ui.binding2.ActionButtonsBinding;
import app.ui.binding2.SimpleToolbarListBinding;
import app.ui.binding2.SliderBindingImpl;
import app.ui.binding2.SummaryRowBinding;
import app.ui.binding2.SupplierItemBindingImpl;
import app.ui.binding2.SwipeListBinding;
import app.ui.binding2.SwitchSettingsBindingImpl;
import app.ui.binding2.TicketsVisibilityActivityBinding;
import app.ui.binding2.ToolbarFrameBindingImpl;
import app.ui.binding2.TypeDocumentSheetBindingImpl;
import app.ui.binding2.SearchFieldsBinding;
import app.ui.binding2.FormScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats only values above 0 as its own layouts. A new layout needs three things: a fresh
     * positive value here, at least one put in the static block, and a matching case in the
     * switch. Putting an existing value under a new key sends both ids to one case and one tag
     * test.
     */
    private static final int LAYOUT_ACTIVITYCODEREAD = 1;
    private static final int LAYOUT_ACTIVITYCREATEPRINTER = 2;
    private static final int LAYOUT_ACTIVITYDETAILSALES = 3;
    private static final int LAYOUT_ACTIVITYINVENTORYPROCESS = 4;
    private static final int LAYOUT_ACTIVITYLOCATIONCUSTOMER = 5;
    private static final int LAYOUT_ACTIVITYSCANNER = 6;
    private static final int LAYOUT_ACTIVITYTICKETSVISIBILITY = 7;
    private static final int LAYOUT_ACTIVITYTRANSFERS = 8;
    private static final int LAYOUT_APPLYDISCOUNTDIALOG = 9;
    private static final int LAYOUT_APPLYDISCOUNTFORM = 10;
    private static final int LAYOUT_APPLYPRESENTFORM = 11;
    private static final int LAYOUT_BOTTOMDIALOGORDERCOMMENT = 12;
    private static final int LAYOUT_BOTTOMSHEETPROMO = 13;
    private static final int LAYOUT_CASHCLOSECHARTVIEW = 14;
    private static final int LAYOUT_CASHCLOSECOUNTERVIEW = 15;
    private static final int LAYOUT_CASHCLOSEFRAGMENT = 16;
    private static final int LAYOUT_CASHCLOSEINFORMATIONVIEW = 17;
    private static final int LAYOUT_CASHCLOSESUMMARYVIEW = 18;
    private static final int LAYOUT_CASHCLOSETRANSACTIONITEMVIEW = 19;
    private static final int LAYOUT_DASHBOARDFRAGMENT = 20;
    private static final int LAYOUT_DASHBOARDRESOURCEVIEW = 21;
    private static final int LAYOUT_FRAGMENTBOXHISTORY = 22;
    private static final int LAYOUT_FRAGMENTCOURIER = 23;
    private static final int LAYOUT_FRAGMENTCOURIERDRIVER = 24;
    private static final int LAYOUT_FRAGMENTCOURIERFORM = 25;
    private static final int LAYOUT_FRAGMENTCOURIERFORMFAST = 26;
    private static final int LAYOUT_FRAGMENTCOURIERMAP = 27;
    private static final int LAYOUT_FRAGMENTCOURIERREQUEST = 28;
    private static final int LAYOUT_FRAGMENTCOURIERSUMMARY = 29;
    private static final int LAYOUT_FRAGMENTDRAFTPRODUCT = 30;
    private static final int LAYOUT_FRAGMENTDRIVER = 31;
    private static final int LAYOUT_FRAGMENTINVENTORYFATHER = 32;
    private static final int LAYOUT_FRAGMENTLOCATIONCUSTOMER = 33;
    private static final int LAYOUT_FRAGMENTLOCATIONDIALOG = 34;
    private static final int LAYOUT_FRAGMENTORDERCREATE = 35;
    private static final int LAYOUT_FRAGMENTORDERS = 36;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 37;
    private static final int LAYOUT_FRAGMENTPROMO = 38;
    private static final int LAYOUT_FRAGMENTSUPPLIERLIST = 39;
    private static final int LAYOUT_FRAGMENTTRANSFERTORECEIVE = 40;
    private static final int LAYOUT_FRAGMENTTREASURYTRANSFER = 41;
    private static final int LAYOUT_ITEMADDRESSSELECTOR = 42;
    private static final int LAYOUT_ITEMCATEGORYFILTER = 43;
    private static final int LAYOUT_ITEMCOMMERCEATTRIBUTE = 44;
    private static final int LAYOUT_ITEMCOURIERREQUEST = 45;
    private static final int LAYOUT_ITEMDRAFTPRODUCT = 46;
    private static final int LAYOUT_ITEMPRODUCTATTRIBUTEDETAIL = 47;
    private static final int LAYOUT_ITEMPROMO = 48;
    private static final int LAYOUT_ITEMSUPPLIER = 49;
    private static final int LAYOUT_LAYOUTDIALOGCOMMET = 50;
    private static final int LAYOUT_LAYOUTEDITPRICEPRODUCT = 51;
    private static final int LAYOUT_LAYOUTINTEGERINPUT = 52;
    private static final int LAYOUT_POINTSALEFRAG = 53;
    private static final int LAYOUT_PURCHASEPRODUCTITEM = 54;
    private static final int LAYOUT_REDEEMBOTTONFRAGMENT = 55;
    private static final int LAYOUT_ROWBOX = 56;
    private static final int LAYOUT_ROWDRIVER = 57;
    private static final int LAYOUT_ROWINVENTORYFATHER = 58;
    private static final int LAYOUT_ROWINVENTORYPRODUCTV2 = 59;
    private static final int LAYOUT_ROWPRODUCTSTRANSFERS = 60;
    private static final int LAYOUT_ROWRECYCLERDETAILSALE = 61;
    private static final int LAYOUT_ROWSUBCONVERSIONTRANSFERN = 62;
    private static final int LAYOUT_ROWSUBINVENTORYPRODUCT = 63;
    private static final int LAYOUT_SALEPRODUCTITEM = 64;
    private static final int LAYOUT_SALEPRODUCTITEMCOMPOUND = 65;
    private static final int LAYOUT_SEARCHPOINTSALEFRAG = 66;
    private static final int LAYOUT_SEARCHSALEPRODUCTITEM = 67;
    private static final int LAYOUT_SHEETTREASURYOPTIONS = 68;
    private static final int LAYOUT_TYPEDOCUMENTSHEET = 69;
    private static final int LAYOUT_VIEWFILTERINPUT = 70;
    /**
     * The highest index, 71, equals the number of LAYOUT_ constants, which is also the initial
     * capacity given to layoutIdToIndex.
     */
    private static final int LAYOUT_VIEWORDERDETAIL = 71;

    // Maps layout resource ids to the LAYOUT_* indices handled below.
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(71);

    static {
        // Keys are either int literals or R.layout fields, and to SparseIntArray both are plain
        // ints. There are 71 literal puts and 8 R.layout puts, so the table holds up to 79 entries
        // and grows past its initial capacity of 71, which is only a sizing hint. Example:
        // getDataBinder(view, 2131558430) reads index 1 from this entry and enters the
        // LAYOUT_ACTIVITYCODEREAD case.
        layoutIdToIndex.put(2131558430, LAYOUT_ACTIVITYCODEREAD);
        layoutIdToIndex.put(2131558438, LAYOUT_ACTIVITYCREATEPRINTER);
        layoutIdToIndex.put(2131558447, LAYOUT_ACTIVITYDETAILSALES);
        // Index 4 also gets R.layout.barcode_search just below. Both keys lead to the same case,
        // where only the activity_inventory_process tag is accepted, so a root inflated from
        // either id must carry that one tag string.
        layoutIdToIndex.put(2131558460, LAYOUT_ACTIVITYINVENTORYPROCESS);
        // InventoryProcessActivity sets the same scanner screen under the name barcode_search.
        layoutIdToIndex.put(R.layout.barcode_search, LAYOUT_ACTIVITYINVENTORYPROCESS);
        // Index 5 likewise has a second key, R.layout.toolbar_frame. The case below tests for the
        // activity_location_customer tag whichever key was used.
        layoutIdToIndex.put(2131558461, LAYOUT_ACTIVITYLOCATIONCUSTOMER);
        // LocationActivity sets the customer location screen under the name toolbar_frame.
        layoutIdToIndex.put(R.layout.toolbar_frame, LAYOUT_ACTIVITYLOCATIONCUSTOMER);
        layoutIdToIndex.put(2131558477, LAYOUT_ACTIVITYSCANNER);
        layoutIdToIndex.put(2131558483, LAYOUT_ACTIVITYTICKETSVISIBILITY);
        layoutIdToIndex.put(2131558486, LAYOUT_ACTIVITYTRANSFERS);
        layoutIdToIndex.put(2131558500, LAYOUT_APPLYDISCOUNTDIALOG);
        layoutIdToIndex.put(2131558501, LAYOUT_APPLYDISCOUNTFORM);
        layoutIdToIndex.put(2131558502, LAYOUT_APPLYPRESENTFORM);
        layoutIdToIndex.put(2131558503, LAYOUT_BOTTOMDIALOGORDERCOMMENT);
        layoutIdToIndex.put(2131558504, LAYOUT_BOTTOMSHEETPROMO);
        layoutIdToIndex.put(2131558508, LAYOUT_CASHCLOSECHARTVIEW);
        layoutIdToIndex.put(2131558509, LAYOUT_CASHCLOSECOUNTERVIEW);
        layoutIdToIndex.put(2131558510, LAYOUT_CASHCLOSEFRAGMENT);
        layoutIdToIndex.put(2131558511, LAYOUT_CASHCLOSEINFORMATIONVIEW);
        layoutIdToIndex.put(2131558512, LAYOUT_CASHCLOSESUMMARYVIEW);
        layoutIdToIndex.put(2131558513, LAYOUT_CASHCLOSETRANSACTIONITEMVIEW);
        layoutIdToIndex.put(2131558521, LAYOUT_DASHBOARDFRAGMENT);
        layoutIdToIndex.put(2131558522, LAYOUT_DASHBOARDRESOURCEVIEW);
        layoutIdToIndex.put(2131558545, LAYOUT_FRAGMENTBOXHISTORY);
        layoutIdToIndex.put(2131558546, LAYOUT_FRAGMENTCOURIER);
        layoutIdToIndex.put(2131558547, LAYOUT_FRAGMENTCOURIERDRIVER);
        layoutIdToIndex.put(2131558548, LAYOUT_FRAGMENTCOURIERFORM);
        layoutIdToIndex.put(2131558549, LAYOUT_FRAGMENTCOURIERFORMFAST);
        // Index 27 gains R.layout.fragment_selection below. The fragment_courier_map case checks
        // only its own tag, so the second key adds no second accepted tag.
        layoutIdToIndex.put(2131558550, LAYOUT_FRAGMENTCOURIERMAP);
        // MapFragment inflates the courier map under the name fragment_selection.
        layoutIdToIndex.put(R.layout.fragment_selection, LAYOUT_FRAGMENTCOURIERMAP);
        // Index 28 gains R.layout.fragment_host below, again with the fragment_courier_request tag
        // as the single accepted value.
        layoutIdToIndex.put(2131558551, LAYOUT_FRAGMENTCOURIERREQUEST);
        // CourierRequestFragment inflates the courier request form under the name fragment_host.
        layoutIdToIndex.put(R.layout.fragment_host, LAYOUT_FRAGMENTCOURIERREQUEST);
        layoutIdToIndex.put(2131558552, LAYOUT_FRAGMENTCOURIERSUMMARY);
        layoutIdToIndex.put(2131558558, LAYOUT_FRAGMENTDRAFTPRODUCT);
        layoutIdToIndex.put(2131558559, LAYOUT_FRAGMENTDRIVER);
        // Index 32 is one of two indices whose case also accepts the second key's own tag. A root
        // tagged either "layout/fragment_inventory_father_0" or "layout/abstract_search_screen_0"
        // yields the same binding type.
        layoutIdToIndex.put(2131558564, LAYOUT_FRAGMENTINVENTORYFATHER);
        // InventoryListFragment (dashboard 27) inflates the same views under its own layout name.
        layoutIdToIndex.put(R.layout.abstract_search_screen, LAYOUT_FRAGMENTINVENTORYFATHER);
        layoutIdToIndex.put(2131558565, LAYOUT_FRAGMENTLOCATIONCUSTOMER);
        layoutIdToIndex.put(2131558566, LAYOUT_FRAGMENTLOCATIONDIALOG);
        layoutIdToIndex.put(2131558568, LAYOUT_FRAGMENTORDERCREATE);
        layoutIdToIndex.put(2131558569, LAYOUT_FRAGMENTORDERS);
        layoutIdToIndex.put(2131558570, LAYOUT_FRAGMENTPRODUCTDETAIL);
        layoutIdToIndex.put(2131558573, LAYOUT_FRAGMENTPROMO);
        layoutIdToIndex.put(2131558580, LAYOUT_FRAGMENTSUPPLIERLIST);
        layoutIdToIndex.put(2131558583, LAYOUT_FRAGMENTTRANSFERTORECEIVE);
        // Index 41 gains R.layout.edit_payment below, and its case still tests for the
        // fragment_treasury_transfer tag alone.
        layoutIdToIndex.put(2131558585, LAYOUT_FRAGMENTTREASURYTRANSFER);
        // CashClosingFragment inflates the treasury transfer form under the name edit_payment.
        layoutIdToIndex.put(R.layout.edit_payment, LAYOUT_FRAGMENTTREASURYTRANSFER);
        layoutIdToIndex.put(2131558589, LAYOUT_ITEMADDRESSSELECTOR);
        layoutIdToIndex.put(2131558590, LAYOUT_ITEMCATEGORYFILTER);
        layoutIdToIndex.put(2131558591, LAYOUT_ITEMCOMMERCEATTRIBUTE);
        layoutIdToIndex.put(2131558592, LAYOUT_ITEMCOURIERREQUEST);
        layoutIdToIndex.put(2131558593, LAYOUT_ITEMDRAFTPRODUCT);
        layoutIdToIndex.put(2131558595, LAYOUT_ITEMPRODUCTATTRIBUTEDETAIL);
        layoutIdToIndex.put(2131558597, LAYOUT_ITEMPROMO);
        layoutIdToIndex.put(2131558598, LAYOUT_ITEMSUPPLIER);
        layoutIdToIndex.put(2131558607, LAYOUT_LAYOUTDIALOGCOMMET);
        layoutIdToIndex.put(2131558611, LAYOUT_LAYOUTEDITPRICEPRODUCT);
        layoutIdToIndex.put(2131558613, LAYOUT_LAYOUTINTEGERINPUT);
        // Index 53 is the other index whose case accepts two tags, point_sale_frag and
        // fragment_product_scanner, matching the two keys put here.
        layoutIdToIndex.put(2131558699, LAYOUT_POINTSALEFRAG);
        // SparseIntArray keeps one value per key. If an R.layout id here equalled a key put
        // earlier, this put would replace that key's index, because within the block the last put
        // for a key wins.
        layoutIdToIndex.put(R.layout.fragment_product_scanner, LAYOUT_POINTSALEFRAG);
        layoutIdToIndex.put(2131558716, LAYOUT_PURCHASEPRODUCTITEM);
        layoutIdToIndex.put(2131558717, LAYOUT_REDEEMBOTTONFRAGMENT);
        layoutIdToIndex.put(2131558719, LAYOUT_ROWBOX);
        layoutIdToIndex.put(2131558736, LAYOUT_ROWDRIVER);
        layoutIdToIndex.put(2131558750, LAYOUT_ROWINVENTORYFATHER);
        layoutIdToIndex.put(2131558754, LAYOUT_ROWINVENTORYPRODUCTV2);
        layoutIdToIndex.put(2131558771, LAYOUT_ROWPRODUCTSTRANSFERS);
        // Index 61 gains R.layout.item_text_views below. The row_recycler_detail_sale case accepts
        // only its own tag, whichever key led there.
        layoutIdToIndex.put(2131558778, LAYOUT_ROWRECYCLERDETAILSALE);
        // SaleItemAdapter inflates the sale detail's line row under the name item_text_views.
        layoutIdToIndex.put(R.layout.item_text_views, LAYOUT_ROWRECYCLERDETAILSALE);
        layoutIdToIndex.put(2131558791, LAYOUT_ROWSUBCONVERSIONTRANSFERN);
        layoutIdToIndex.put(2131558792, LAYOUT_ROWSUBINVENTORYPRODUCT);
        layoutIdToIndex.put(2131558809, LAYOUT_SALEPRODUCTITEM);
        layoutIdToIndex.put(2131558810, LAYOUT_SALEPRODUCTITEMCOMPOUND);
        layoutIdToIndex.put(2131558811, LAYOUT_SEARCHPOINTSALEFRAG);
        layoutIdToIndex.put(2131558812, LAYOUT_SEARCHSALEPRODUCTITEM);
        layoutIdToIndex.put(2131558816, LAYOUT_SHEETTREASURYOPTIONS);
        layoutIdToIndex.put(2131558828, LAYOUT_TYPEDOCUMENTSHEET);
        layoutIdToIndex.put(2131558829, LAYOUT_VIEWFILTERINPUT);
        layoutIdToIndex.put(2131558830, LAYOUT_VIEWORDERDETAIL);
    }

    /**
     * Names the androidx base-adapters mapper as this mapper's only dependency, so ids and layouts
     * that library owns can be looked up through it when this class has none. A new list and a new
     * mapper instance are built on each call, and nothing is cached in a field.
     */
    @Override
    public final List getDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout in three stages: table lookup, tag check,
     * construction. An id absent from layoutIdToIndex gives 0, and the method returns null without
     * reading the view, so a null view only fails for ids this mapper knows. For a known id, a
     * null tag raises RuntimeException and a non-null tag that differs from the case's string
     * raises IllegalArgumentException. No case returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.edit_payment and 2131558585 both read 41 here, so both land in the
        // fragment_treasury_transfer case. Any id not put in the static block reads the default 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Every index put in the static block lies between 1 and 71, so in practice this test only
        // separates the missing-key default 0 from the mapper's own layouts.
        if (localizedLayoutId > 0) {
            // The tag is read once, ahead of the switch, so a missing tag fails the same way in
            // all 71 cases, including those that build their binding inline.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag gets RuntimeException, while a wrong tag gets
                // IllegalArgumentException inside each case, so the exception type tells the two
                // failures apart.
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 71 indices has a case, and every case either returns a binding or
            // throws. Control therefore leaves the switch without a result only for an index value
            // that the static block never puts.
            switch (localizedLayoutId) {
                // Simple cases share one shape. The tag must equal the string exactly under
                // String.equals, so case, path prefix and the "_0" suffix all count, and a match
                // hands the root to the binding class's one-argument constructor. The layout name
                // in the tag and the binding class name need not look alike: here
                // activity_code_read is served by SwitchSettingsBindingImpl. Swapping a layout's
                // binding means editing the class in its case while the tag stays.
                case LAYOUT_ACTIVITYCODEREAD: {
                    if ("layout/activity_code_read_0".equals(tag)) {
                        return new SwitchSettingsBindingImpl(view);
                    }
                    // StringUtils.withPrefix builds the message from the received tag and this
                    // fixed text, which names the layout, so each case reports its own layout
                    // name.
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_code_read is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYCREATEPRINTER: {
                    if ("layout/activity_create_printer_0".equals(tag)) {
                        return new DeviceSettingsBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_create_printer is invalid. Received: "));
                }
                // Index 3 has a single literal key, so unlike indices 4 and 5 just below, only one
                // layout id can reach this case.
                case LAYOUT_ACTIVITYDETAILSALES: {
                    if ("layout/activity_detail_sales_0".equals(tag)) {
                        return new ActivityDetailSalesBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_detail_sales is invalid. Received: "));
                }
                // Both keys put for index 4 end up here and face the same single tag test, so the
                // binding type cannot differ by which id was inflated.
                case LAYOUT_ACTIVITYINVENTORYPROCESS: {
                    if ("layout/activity_inventory_process_0".equals(tag)) {
                        return new BarcodeSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_inventory_process is invalid. Received: "));
                }
                // Index 5 works like index 4: two keys, one accepted tag, one binding type.
                case LAYOUT_ACTIVITYLOCATIONCUSTOMER: {
                    if ("layout/activity_location_customer_0".equals(tag)) {
                        return new ToolbarFrameBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_location_customer is invalid. Received: "));
                }
                // Indices 6 and 7 each have one key and one tag. Their binding classes carry no
                // Impl suffix, but the case code treats both kinds of class the same way.
                case LAYOUT_ACTIVITYSCANNER: {
                    if ("layout/activity_scanner_0".equals(tag)) {
                        return new ScannerActivityBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_scanner is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYTICKETSVISIBILITY: {
                    if ("layout/activity_tickets_visibility_0".equals(tag)) {
                        return new TicketsVisibilityActivityBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_tickets_visibility is invalid. Received: "));
                }
                // activity_transfers is served by ListScreenBindingImpl. The class is chosen only
                // here, so another layout using the same class would need its own case.
                case LAYOUT_ACTIVITYTRANSFERS: {
                    if ("layout/activity_transfers_0".equals(tag)) {
                        return new ListScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_transfers is invalid. Received: "));
                }
                // Indices 9 to 11 are the discount and present forms, each bound through a
                // different class: DiscountAndPresentBindingImpl, DiscountFormBindingImpl and
                // SliderBindingImpl.
                case LAYOUT_APPLYDISCOUNTDIALOG: {
                    if ("layout/apply_discount_dialog_0".equals(tag)) {
                        return new DiscountAndPresentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for apply_discount_dialog is invalid. Received: "));
                }
                case LAYOUT_APPLYDISCOUNTFORM: {
                    if ("layout/apply_discount_form_0".equals(tag)) {
                        return new DiscountFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for apply_discount_form is invalid. Received: "));
                }
                case LAYOUT_APPLYPRESENTFORM: {
                    if ("layout/apply_present_form_0".equals(tag)) {
                        return new SliderBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for apply_present_form is invalid. Received: "));
                }
                // Indices 12 and 13 are the two bottom layouts. Their tags must match the
                // bottom_dialog_order_comment and bottom_sheet_promo names exactly, and any other
                // tag on those roots throws.
                case LAYOUT_BOTTOMDIALOGORDERCOMMENT: {
                    if ("layout/bottom_dialog_order_comment_0".equals(tag)) {
                        return new OrderCommentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for bottom_dialog_order_comment is invalid. Received: "));
                }
                case LAYOUT_BOTTOMSHEETPROMO: {
                    if ("layout/bottom_sheet_promo_0".equals(tag)) {
                        return new BottomSheetPromoBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for bottom_sheet_promo is invalid. Received: "));
                }
                // Indices 14 to 19 are the cash close views. The first five use one-argument
                // constructors, and index 19 is the first case assembled inline.
                case LAYOUT_CASHCLOSECHARTVIEW: {
                    if ("layout/cash_close_chart_view_0".equals(tag)) {
                        return new PieChartBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_chart_view is invalid. Received: "));
                }
                case LAYOUT_CASHCLOSECOUNTERVIEW: {
                    if ("layout/cash_close_counter_view_0".equals(tag)) {
                        return new CashCloseCounterViewBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_counter_view is invalid. Received: "));
                }
                case LAYOUT_CASHCLOSEFRAGMENT: {
                    if ("layout/cash_close_fragment_0".equals(tag)) {
                        return new MelleVikBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_fragment is invalid. Received: "));
                }
                case LAYOUT_CASHCLOSEINFORMATIONVIEW: {
                    if ("layout/cash_close_information_view_0".equals(tag)) {
                        return new MelleVikInformationBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_information_view is invalid. Received: "));
                }
                case LAYOUT_CASHCLOSESUMMARYVIEW: {
                    if ("layout/cash_close_summary_view_0".equals(tag)) {
                        return new DashboardReportBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_summary_view is invalid. Received: "));
                }
                // From this case on, some cases build the binding in place. The tag is tested
                // before anything else, so a wrong root fails before the view tree is walked.
                // ViewDataBinding.mapBindings then fills an array of 3 slots, one per binding
                // position, with slot 0 holding the root. The last argument is null, so no id
                // table is supplied and only views marked for binding are collected.
                case LAYOUT_CASHCLOSETRANSACTIONITEMVIEW: {
                    if (!"layout/cash_close_transaction_item_view_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for cash_close_transaction_item_view is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
                    // The casts must match the real view types in the layout, or a
                    // ClassCastException is thrown here. The constructor takes slots in its own
                    // parameter order rather than array order, so swapping two same-typed slots
                    // would still compile but bind the wrong views.
                    SummaryRowBinding binding = new SummaryRowBinding(null, view, (ConstraintLayout) bindings[0],
                            (TextView) bindings[2], (TextView) bindings[1]);
                    // -1L sets all 64 bits of the dirty mask, marking every bound expression as
                    // pending so the first execution refreshes all of them.
                    binding.dirtyFlags = -1L;
                    // mapBindings finds views by their binding tags. Clearing the three tags
                    // afterwards leaves each view's plain tag null.
                    binding.rowLayout.setTag(null);
                    binding.valueText.setTag(null);
                    binding.labelText.setTag(null);
                    // Stores the binding on the root under a keyed tag so it can be fetched back
                    // from the view. Several later cases do this through setRootTag instead.
                    view.setTag(2131362235, binding);
                    // invalidateAll runs last, after the dirty mask is set and the tags are
                    // cleared, so the rebind it schedules sees a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                // Indices 20 and 21 are the dashboard layouts; the resource view binds through
                // GroupItemBindingImpl.
                case LAYOUT_DASHBOARDFRAGMENT: {
                    if ("layout/dashboard_fragment_0".equals(tag)) {
                        return new DashboardFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dashboard_fragment is invalid. Received: "));
                }
                case LAYOUT_DASHBOARDRESOURCEVIEW: {
                    if ("layout/dashboard_resource_view_0".equals(tag)) {
                        return new GroupItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dashboard_resource_view is invalid. Received: "));
                }
                // fragment_box_history binds through SearchListBindingImpl, and no other index
                // maps to that class.
                case LAYOUT_FRAGMENTBOXHISTORY: {
                    if ("layout/fragment_box_history_0".equals(tag)) {
                        return new SearchListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_box_history is invalid. Received: "));
                }
                // Walks 12 slots, this time with RefreshTabBindingImpl.viewsWithIds, so views can
                // be picked up by id as well as by binding tag. Only slots 0, 1, 2, 5, 6 and 11
                // reach the constructor. Slots 3, 4 and 7 to 10 are collected by the walk but not
                // kept.
                case LAYOUT_FRAGMENTCOURIER: {
                    if (!"layout/fragment_courier_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, RefreshTabBindingImpl.viewsWithIds);
                    RefreshTabBindingImpl binding = new RefreshTabBindingImpl(null, view, (TextView) bindings[2],
                            (CoordinatorLayout) bindings[0], (RecyclerView) bindings[11],
                            (SwipeRefreshLayout) bindings[1], (TabLayout) bindings[6], (Toolbar) bindings[5]);
                    binding.dirtyFlags = -1L;
                    // Only messageText, coordinatorLayout and swipeRefreshLayout have their tags
                    // cleared. The recycler, tab layout and toolbar passed in are left untouched.
                    binding.messageText.setTag(null);
                    binding.coordinatorLayout.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    // As with index 19, the binding is stored on the root through the keyed tag
                    // rather than through setRootTag.
                    view.setTag(2131362235, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case LAYOUT_FRAGMENTCOURIERDRIVER: {
                    if ("layout/fragment_courier_driver_0".equals(tag)) {
                        return new CourierDriverBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_driver is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTCOURIERFORM: {
                    if ("layout/fragment_courier_form_0".equals(tag)) {
                        return new CourierFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_form is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTCOURIERFORMFAST: {
                    if ("layout/fragment_courier_form_fast_0".equals(tag)) {
                        return new FragmentCourierFormFastBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_form_fast is invalid. Received: "));
                }
                // Reached from the literal key and from R.layout.fragment_selection. Either way,
                // only the fragment_courier_map tag produces FabButtonsBinding.
                case LAYOUT_FRAGMENTCOURIERMAP: {
                    if ("layout/fragment_courier_map_0".equals(tag)) {
                        return new FabButtonsBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_map is invalid. Received: "));
                }
                // Also reached from R.layout.fragment_host, with fragment_courier_request as the
                // only accepted tag.
                case LAYOUT_FRAGMENTCOURIERREQUEST: {
                    if ("layout/fragment_courier_request_0".equals(tag)) {
                        return new FragmentHostBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_request is invalid. Received: "));
                }
                // fragment_courier_summary binds through SettingsFormBinding. As elsewhere, the
                // case decides the binding class; there is no name lookup.
                case LAYOUT_FRAGMENTCOURIERSUMMARY: {
                    if ("layout/fragment_courier_summary_0".equals(tag)) {
                        return new SettingsFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_courier_summary is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDRAFTPRODUCT: {
                    if ("layout/fragment_draft_product_0".equals(tag)) {
                        return new DraftProductFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_draft_product is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDRIVER: {
                    if ("layout/fragment_driver_0".equals(tag)) {
                        return new DriverFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_driver is invalid. Received: "));
                }
                // Index 53 is the only other case with an || test. Here both the layout's own tag
                // and the abstract_search_screen tag produce SearchScreenBindingImpl, so a root
                // from either key passes.
                case LAYOUT_FRAGMENTINVENTORYFATHER: {
                    if ("layout/fragment_inventory_father_0".equals(tag) || "layout/abstract_search_screen_0".equals(tag)) {
                        return new SearchScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_inventory_father is invalid. Received: "));
                }
                // Indices 33 and 34 are the two location fragments: the customer one binds through
                // AddressFormBinding, the dialog one through FragmentLocationDialogBindingImpl.
                case LAYOUT_FRAGMENTLOCATIONCUSTOMER: {
                    if ("layout/fragment_location_customer_0".equals(tag)) {
                        return new AddressFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_location_customer is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTLOCATIONDIALOG: {
                    if ("layout/fragment_location_dialog_0".equals(tag)) {
                        return new FragmentLocationDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_location_dialog is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTORDERCREATE: {
                    if ("layout/fragment_order_create_0".equals(tag)) {
                        return new OrderCreateFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_order_create is invalid. Received: "));
                }
                // fragment_orders binds through HomeScreenBinding, and
                // fragment_transfer_to_receive (index 40) through HomeTabsBinding, a separate
                // type.
                case LAYOUT_FRAGMENTORDERS: {
                    if ("layout/fragment_orders_0".equals(tag)) {
                        return new HomeScreenBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_orders is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPRODUCTDETAIL: {
                    if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new ProductCardBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_product_detail is invalid. Received: "));
                }
                // fragment_promo binds through SwipeListBinding, while item_promo (index 48) is
                // built inline with DealDetailBinding.
                case LAYOUT_FRAGMENTPROMO: {
                    if ("layout/fragment_promo_0".equals(tag)) {
                        return new SwipeListBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_promo is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTSUPPLIERLIST: {
                    if ("layout/fragment_supplier_list_0".equals(tag)) {
                        return new SimpleToolbarListBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_supplier_list is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTTRANSFERTORECEIVE: {
                    if ("layout/fragment_transfer_to_receive_0".equals(tag)) {
                        return new HomeTabsBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_transfer_to_receive is invalid. Received: "));
                }
                // Also reached from R.layout.edit_payment; only the fragment_treasury_transfer tag
                // yields EditPaymentBindingImpl.
                case LAYOUT_FRAGMENTTREASURYTRANSFER: {
                    if ("layout/fragment_treasury_transfer_0".equals(tag)) {
                        return new EditPaymentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_treasury_transfer is invalid. Received: "));
                }
                // Indices 42 to 46 are bound through one-argument constructors, and inline
                // assembly resumes at index 47.
                case LAYOUT_ITEMADDRESSSELECTOR: {
                    if ("layout/item_address_selector_0".equals(tag)) {
                        return new RadioFrameBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_address_selector is invalid. Received: "));
                }
                case LAYOUT_ITEMCATEGORYFILTER: {
                    if ("layout/item_category_filter_0".equals(tag)) {
                        return new CardRowBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_filter is invalid. Received: "));
                }
                case LAYOUT_ITEMCOMMERCEATTRIBUTE: {
                    if ("layout/item_commerce_attribute_0".equals(tag)) {
                        return new AttributeItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_commerce_attribute is invalid. Received: "));
                }
                case LAYOUT_ITEMCOURIERREQUEST: {
                    if ("layout/item_courier_request_0".equals(tag)) {
                        return new CourierOrderBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_courier_request is invalid. Received: "));
                }
                case LAYOUT_ITEMDRAFTPRODUCT: {
                    if ("layout/item_draft_product_0".equals(tag)) {
                        return new DraftBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_draft_product is invalid. Received: "));
                }
                // Walks 5 slots with AttributeOptionBindingImpl.viewsWithIds. The root sits in
                // slot 0 and is not a constructor argument, so its tag is cleared through a cast
                // of bindings[0] instead of a field.
                case LAYOUT_ITEMPRODUCTATTRIBUTEDETAIL: {
                    if (!"layout/item_product_attribute_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_product_attribute_detail is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, AttributeOptionBindingImpl.viewsWithIds);
                    AttributeOptionBindingImpl binding = new AttributeOptionBindingImpl(null, view,
                            (CheckBox) bindings[2], (TextView) bindings[3], (RadioButton) bindings[1]);
                    binding.dirtyFlags = -1L;
                    binding.checkBox.setTag(null);
                    binding.nameText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.radioButton.setTag(null);
                    // setRootTag attaches the binding to the root view, the role that the keyed
                    // setTag plays in some other cases.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Walks 12 slots but keeps only slots 0 to 6. DealDetailBinding names its mask
                // mDirtyFlags, not dirtyFlags, so when copying this block the field name must
                // follow the binding class.
                case LAYOUT_ITEMPROMO: {
                    if (!"layout/item_promo_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_promo is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, DealDetailBinding.viewsWithIds);
                    DealDetailBinding binding = new DealDetailBinding(null, view, (ConstraintLayout) bindings[0],
                            (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                            (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    // All seven views handed to the constructor, root included, have their tags
                    // cleared here.
                    binding.promoLayout.setTag(null);
                    binding.promoImage.setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.footerText.setTag(null);
                    view.setTag(2131362235, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Walks 10 slots. The root is a CardView in slot 0 that is not passed to the
                // constructor, and slots 6 and 7 are collected but dropped. The three ImageButtons
                // come from slots 9, 8 and 2.
                case LAYOUT_ITEMSUPPLIER: {
                    if (!"layout/item_supplier_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_supplier is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, SupplierItemBindingImpl.viewsWithIds);
                    SupplierItemBindingImpl binding = new SupplierItemBindingImpl(null, view,
                            (ImageButton) bindings[9], (ImageButton) bindings[8], (ImageButton) bindings[2],
                            (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
                            (TextView) bindings[4]);
                    binding.dirtyFlags = -1L;
                    binding.optionsButton.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    binding.detailText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.extraText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Walks 5 slots, and slot 2 is collected but not kept. This binding's dirty mask
                // field is pendingFlags, set to -1L like the others.
                case LAYOUT_LAYOUTDIALOGCOMMET: {
                    if (!"layout/layout_dialog_commet_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_dialog_commet is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ButtonEditTextBinding.viewsWithIds);
                    ButtonEditTextBinding binding = new ButtonEditTextBinding(null, view, (Button) bindings[3],
                            (Button) bindings[4], (EditText) bindings[1]);
                    binding.pendingFlags = -1L;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The binding class comes from the separate bindings package. Of 13 slots, 1 and 2
                // are not passed. Ten views are: two Buttons, a TextInputEditText, a
                // TextInputLayout, four TextViews and two CheckBoxes.
                case LAYOUT_LAYOUTEDITPRICEPRODUCT: {
                    if (!"layout/layout_edit_price_product_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_edit_price_product is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, LayoutEditPriceProductBindingImpl.viewsWithIds);
                    LayoutEditPriceProductBindingImpl binding = new LayoutEditPriceProductBindingImpl(null, view,
                            (Button) bindings[12], (Button) bindings[11], (TextInputEditText) bindings[7],
                            (TextView) bindings[8], (TextInputLayout) bindings[6], (TextView) bindings[3],
                            (TextView) bindings[5], (TextView) bindings[4], (CheckBox) bindings[10],
                            (CheckBox) bindings[9]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The id table here is DialogEditTextBinding.idIndexMap, while other classes
                // expose tables under other field names, so the name must be taken from the
                // binding class being built. Of 6 slots, 1 and 2 are not passed.
                case LAYOUT_LAYOUTINTEGERINPUT: {
                    if (!"layout/layout_integer_input_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_integer_input is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, DialogEditTextBinding.idIndexMap);
                    DialogEditTextBinding binding = new DialogEditTextBinding(null, view,
                            (Button) bindings[5], (Button) bindings[4], (EditText) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The two accepted tags mirror the two keys put for index 53, so a
                // fragment_product_scanner root also yields DocumentBinding.
                case LAYOUT_POINTSALEFRAG: {
                    if ("layout/point_sale_frag_0".equals(tag) || "layout/fragment_product_scanner_0".equals(tag)) {
                        return new DocumentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for point_sale_frag is invalid. Received: "));
                }
                // Indices 54 to 57 use one-argument constructors, for purchase_product_item,
                // redeem_botton_fragment, row_box and row_driver.
                case LAYOUT_PURCHASEPRODUCTITEM: {
                    if ("layout/purchase_product_item_0".equals(tag)) {
                        return new PurchaseProductItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for purchase_product_item is invalid. Received: "));
                }
                case LAYOUT_REDEEMBOTTONFRAGMENT: {
                    if ("layout/redeem_botton_fragment_0".equals(tag)) {
                        return new LoyaltyFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for redeem_botton_fragment is invalid. Received: "));
                }
                case LAYOUT_ROWBOX: {
                    if ("layout/row_box_0".equals(tag)) {
                        return new CashBoxItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_box is invalid. Received: "));
                }
                case LAYOUT_ROWDRIVER: {
                    if ("layout/row_driver_0".equals(tag)) {
                        return new DriverItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_driver is invalid. Received: "));
                }
                // Walks 9 slots with CardItemBindingImpl.sViewsWithIds. Here the root CardView in
                // slot 0 is a constructor argument, cardView, and slot 8 is collected but unused.
                // Only the root's tag is cleared before the keyed setTag stores the binding.
                case LAYOUT_ROWINVENTORYFATHER: {
                    if (!"layout/row_inventory_father_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_inventory_father is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, CardItemBindingImpl.sViewsWithIds);
                    CardItemBindingImpl binding = new CardItemBindingImpl(null, view,
                            (ImageButton) bindings[7], (CardView) bindings[0], (TextView) bindings[2],
                            (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                            (TextView) bindings[4], (ImageButton) bindings[6]);
                    binding.mDirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    view.setTag(2131362235, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // ItemListBinding and ItemListBindingImpl in the next case are separate classes
                // with different constructors. This one takes 8 views from 12 slots, leaving slots
                // 7, 9 and 10 unused, and its root CardView is reached only through bindings[0].
                case LAYOUT_ROWINVENTORYPRODUCTV2: {
                    if (!"layout/row_inventory_product_v2_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_inventory_product_v2 is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, ItemListBinding.VIEW_IDS);
                    ItemListBinding binding = new ItemListBinding(null, view,
                            (ImageButton) bindings[8], (ProgressBar) bindings[4], (TextView) bindings[1],
                            (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3],
                            (TextView) bindings[5], (RecyclerView) bindings[11]);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Walks 17 slots with ItemListBindingImpl.VIEW_IDS and keeps ten, including slot 0
                // as rootLayout. Slots 1 to 3, 5, 9, 14 and 16 are collected but not used.
                case LAYOUT_ROWPRODUCTSTRANSFERS: {
                    if (!"layout/row_products_transfers_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_products_transfers is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, ItemListBindingImpl.VIEW_IDS);
                    ItemListBindingImpl binding = new ItemListBindingImpl(null, view,
                            (CheckBox) bindings[4], (EditText) bindings[10], (ImageButton) bindings[13],
                            (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
                            (TextView) bindings[12], (ConstraintLayout) bindings[0], (RecyclerView) bindings[15],
                            (TextView) bindings[11]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131362235, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Also reached from R.layout.item_text_views, but only the
                // row_recycler_detail_sale tag passes. Of 14 slots, eleven TextViews are kept;
                // slots 1 and 2 are not.
                case LAYOUT_ROWRECYCLERDETAILSALE: {
                    if (!"layout/row_recycler_detail_sale_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_recycler_detail_sale is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, TextGridBinding.idMap);
                    TextGridBinding binding = new TextGridBinding(null, view,
                            (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[6],
                            (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4],
                            (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11],
                            (TextView) bindings[9], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // This case and the next build two different classes from the same slot layout: 6
                // slots, ImageButtons in 1 and 2, TextViews in 3 and 4. Slot 5 is cast only to
                // View, so any view type is accepted there.
                case LAYOUT_ROWSUBCONVERSIONTRANSFERN: {
                    if (!"layout/row_sub_conversion_transfern_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_sub_conversion_transfern is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ItemActionBinding.sViewsWithIds);
                    ItemActionBinding binding = new ItemActionBinding(null, view,
                            (ImageButton) bindings[1], (View) bindings[5], (ImageButton) bindings[2],
                            (TextView) bindings[3], (TextView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Same steps as the previous case, but with ItemRowBinding and its own id table,
                // so a change to one row's wiring does not carry over to the other.
                case LAYOUT_ROWSUBINVENTORYPRODUCT: {
                    if (!"layout/row_sub_inventory_product_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for row_sub_inventory_product is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ItemRowBinding.sViewsWithIds);
                    ItemRowBinding binding = new ItemRowBinding(null, view,
                            (ImageButton) bindings[1], (View) bindings[5], (ImageButton) bindings[2],
                            (TextView) bindings[3], (TextView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Indices 64 to 67 go through one-argument constructors. 65 and 67 use Impl
                // classes while 64 and 66 do not, which changes nothing in how the case is
                // written.
                case LAYOUT_SALEPRODUCTITEM: {
                    if ("layout/sale_product_item_0".equals(tag)) {
                        return new ProductItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for sale_product_item is invalid. Received: "));
                }
                case LAYOUT_SALEPRODUCTITEMCOMPOUND: {
                    if ("layout/sale_product_item_compound_0".equals(tag)) {
                        return new SaleProductItemCompoundBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for sale_product_item_compound is invalid. Received: "));
                }
                case LAYOUT_SEARCHPOINTSALEFRAG: {
                    if ("layout/search_point_sale_frag_0".equals(tag)) {
                        return new OrderDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for search_point_sale_frag is invalid. Received: "));
                }
                case LAYOUT_SEARCHSALEPRODUCTITEM: {
                    if ("layout/search_sale_product_item_0".equals(tag)) {
                        return new SearchSaleProductItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for search_sale_product_item is invalid. Received: "));
                }
                // Walks 4 slots with ActionButtonsBinding.sparseViewIds. The root is a
                // LinearLayout here, not a ConstraintLayout, so the cast on bindings[0] must
                // follow the layout's real root type.
                case LAYOUT_SHEETTREASURYOPTIONS: {
                    if (!"layout/sheet_treasury_options_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for sheet_treasury_options is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ActionButtonsBinding.sparseViewIds);
                    ActionButtonsBinding binding = new ActionButtonsBinding(null, view,
                            (ImageButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case LAYOUT_TYPEDOCUMENTSHEET: {
                    if ("layout/type_document_sheet_0".equals(tag)) {
                        return new TypeDocumentSheetBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for type_document_sheet is invalid. Received: "));
                }
                // The smallest id-table case: 3 slots, with an EditText in slot 1 and an
                // ImageButton in slot 2, both passed to the constructor.
                case LAYOUT_VIEWFILTERINPUT: {
                    if (!"layout/view_filter_input_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for view_filter_input is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SearchFieldsBinding.sparseViewIds);
                    SearchFieldsBinding binding = new SearchFieldsBinding(null, view,
                            (ImageButton) bindings[2], (EditText) bindings[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The largest assembly: 56 slots are walked with FormScreenBindingImpl.viewIdMap,
                // and 44 views reach the constructor, leaving eleven slots besides the root
                // unused. Each cast is checked at run time. Changing the type of any of these
                // views in the layout makes every bind of view_order_detail fail with
                // ClassCastException.
                case LAYOUT_VIEWORDERDETAIL: {
                    if (!"layout/view_order_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for view_order_detail is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 56, null, FormScreenBindingImpl.viewIdMap);
                    FormScreenBindingImpl binding = new FormScreenBindingImpl(null, view,
                            (ImageButton) bindings[21], (Button) bindings[45], (ImageButton) bindings[11],
                            (ImageButton) bindings[18], (TextView) bindings[36], (TextView) bindings[38],
                            (ImageButton) bindings[29], (ImageButton) bindings[22],
                            (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[13],
                            (ImageButton) bindings[44], (Button) bindings[6], (TextView) bindings[37],
                            (TextView) bindings[47], (TextView) bindings[42], (TextView) bindings[41],
                            (TextView) bindings[40], (TextView) bindings[10], (TextView) bindings[15],
                            (TextView) bindings[51], (TextView) bindings[28], (TextView) bindings[26],
                            (TextView) bindings[17], (TextView) bindings[31], (TextView) bindings[30],
                            (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[19],
                            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8],
                            (TextView) bindings[55], (TextView) bindings[33], (TextView) bindings[32],
                            (TextView) bindings[43], (TextView) bindings[49], (TextView) bindings[48],
                            (TextView) bindings[24], (TextView) bindings[39], (TextView) bindings[35],
                            (TextView) bindings[34], (TextView) bindings[27], (TextView) bindings[53],
                            (TextView) bindings[52]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        // Reached when the lookup gave 0 or less. Returning null instead of throwing lets a caller
        // that combines several mappers try the next one.
        return null;
    }

    /**
     * Covers layouts inflated as several root views. An empty array gives null at once. For an id
     * this mapper knows, only the first view's tag is checked, and a missing one throws. Every
     * path that does not throw returns null, so no binding is created here for these ids.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // views[0] is read below, so the length test must come first; otherwise an empty array
        // would raise ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // && short-circuits, so for an unknown id the first view is never touched, and null or
        // untagged views pass through to the final null.
        if (layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
