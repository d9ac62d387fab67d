/*
 * Ties an order-detail screen's search field, chips, scale controls and buttons to two sources: a
 * CartViewModel (weight text, weight visibility, scale connection) and a ProductSearchViewModel
 * (search hint and text, warehouse, category, products, selection, cart type). Each LiveData it
 * reads gets a local field id from 0 to 8 and its own bit in dirtyFlags. onFieldChange and
 * setPresenter set bits and requestRebind schedules executeBindings, which snapshots and clears
 * the bits, recomputes only the groups whose mask matches and writes only those views. Clicks
 * return through onClick by source id and write view-model LiveData, which marks bits for the next
 * pass. The constructor must end with invalidateAll so that the first pass sees bit 0x800, which
 * also attaches every listener.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ui.listener.SourceClickListener;
import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.binding.adapters.CounterStore;
import app.cart.view.ProductSearchViewModel;
import app.cart.view.ProductsSelected;
import app.cart.view.SelectionCleared;
import crash.CrashReporter;
import app.weighing.ScaleController;
import app.repository.CartType;
import app.sales5.ClickCallback;
import app.sales5.CategorySelected;
import app.sales5.CartViewModel;
import app.sales5.WarehouseSelection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listener.ClickHandler;
import kotlin.collections.CollectionsKt;

/**
 * Binds the order-detail layout to a CartViewModel and a ProductSearchViewModel. Each
 * observed value has its own bit in dirtyFlags, so a rebind touches only the views whose inputs
 * changed.
 */
public final class OrderDetailBinding extends ChipFormBinding implements ClickHandler {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Text-change hook handed to ReceiptHelper.bindTextWatcher for scanFieldInput on a full
     * rebind. The 7 is passed unchanged to ClickCallback.
     */
    public final ClickCallback searchTextAttrChanged = new ClickCallback(this, 7);
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x800. Bits
     * 0x1 to 0x100 follow local field ids 0 to 8, 0x400 follows setPresenter, and 0x800 means a
     * full rebind.
     */
    public long dirtyFlags = -1L;
    public final Button clearButton;
    public final Button addButton;
    public final ImageButton clearSearchButton;
    public final ImageView scaleIcon;
    public final SourceClickListener clearSearchListener;
    public final SourceClickListener addListener;
    public final SourceClickListener zeroListener;
    public final SourceClickListener clearListener;

    static {
        // Views located by id rather than by layout tag fill slots 13 to 18 of the bindings array.
        sViewsWithIds.put(2131361896, 13);
        sViewsWithIds.put(2131362754, 14);
        sViewsWithIds.put(2131362414, 15);
        sViewsWithIds.put(2131364202, 16);
        sViewsWithIds.put(2131363378, 17);
        sViewsWithIds.put(2131363202, 18);
    }

    /**
     * Scans the layout under varTop into a 19-slot array (indices 0 to 18), which the private
     * constructor casts by position. The slot order must match those casts.
     */
    public OrderDetailBinding(View varTop) {
        this(varTop, ViewDataBinding.mapBindings(varTop, 19, null, sViewsWithIds));
    }

    private OrderDetailBinding(View varTop, Object[] bindings) {
        // ChipFormBinding receives twelve of the mapped views by index. Each cast must match the
        // view class in the layout, or a ClassCastException is thrown here.
        super(null, varTop, (LinearLayout) bindings[10], (Chip) bindings[4], (Chip) bindings[3],
                (ImageButton) bindings[15], (TextView) bindings[9], (ImageButton) bindings[14],
                (RecyclerView) bindings[18], (RecyclerView) bindings[17], (EditText) bindings[1],
                (TextView) bindings[7], (LinearLayout) bindings[5], (Button) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[13];
        LinearLayout linearLayout = (LinearLayout) bindings[16];
        // The tags that the layout left for mapBindings are reset on every tagged view. setRootTag
        // then records this binding on the root view.
        this.cartOptionsDisplay.setTag(null);
        this.categoryChip.setTag(null);
        this.warehouseChip.setTag(null);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clearButton = (Button) bindings[11];
        this.clearButton.setTag(null);
        this.addButton = (Button) bindings[12];
        this.addButton.setTag(null);
        this.clearSearchButton = (ImageButton) bindings[2];
        this.clearSearchButton.setTag(null);
        this.scaleIcon = (ImageView) bindings[8];
        this.scaleIcon.setTag(null);
        this.scanFieldInput.setTag(null);
        this.weightText.setTag(null);
        this.weightLayout.setTag(null);
        this.zeroButton.setTag(null);
        setRootTag(varTop);
        // Each listener hands its first argument to onClick as the source id: 1 is clear-search, 4
        // is add, 2 is zero and 3 is clear.
        this.clearSearchListener = new SourceClickListener(1, 1, this);
        this.addListener = new SourceClickListener(4, 1, this);
        this.zeroListener = new SourceClickListener(2, 1, this);
        this.clearListener = new SourceClickListener(3, 1, this);
        // Marks everything dirty and schedules the first executeBindings. That pass both fills the
        // views and attaches the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits set after the last executeBindings
        // snapshot.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x800 is part of every mask tested in
            // executeBindings, so the overwritten bits lose nothing.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 search hint, 1
        // warehouse, 2 products, 3 category, 4 weight text, 5 show weight, 6 selection, 7 scale
        // connected, 8 search text. Only fieldId 0 sets a bit. Any other fieldId, and any unknown
        // slot, returns false.
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData searchHint = (MutableLiveData) object;
                    return onChangeSearchHint(fieldId);
                }
            case 1:
                {
                    LiveData warehouse = (LiveData) object;
                    return onChangeWarehouse(fieldId);
                }
            case 2:
                {
                    MutableLiveData products = (MutableLiveData) object;
                    return onChangeProducts(fieldId);
                }
            case 3:
                {
                    LiveData category = (LiveData) object;
                    return onChangeCategory(fieldId);
                }
            case 4:
                {
                    MutableLiveData weightText = (MutableLiveData) object;
                    return onChangeWeightText(fieldId);
                }
            case 5:
                {
                    MutableLiveData showWeight = (MutableLiveData) object;
                    return onChangeShowWeight(fieldId);
                }
            case 6:
                {
                    MutableLiveData selectedProducts = (MutableLiveData) object;
                    return onChangeSelectedProducts(fieldId);
                }
            case 7:
                {
                    LiveData scaleConnected = (LiveData) object;
                    return onChangeScaleConnected(fieldId);
                }
            case 8:
                {
                    LiveData searchText = (LiveData) object;
                    // The search-text slot is handled inline with the same rule as the onChange
                    // helpers, setting bit 0x100.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setPresenter(ProductSearchViewModel productSearchViewModel) {
        this.presenter = productSearchViewModel;
        synchronized (this) {
            // Bit 0x400 is in every presenter mask, from 0xc01 through 0xd00. Replacing the
            // presenter therefore recomputes every presenter-derived view and moves the LiveData
            // registrations in slots 0 to 3, 6 and 8 to the new object.
            this.dirtyFlags |= 0x400L;
        }
        // Property id 29 goes unchanged to notifyPropertyChanged before the rebind is requested.
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * The onChange helpers share one rule. For fieldId 0 they OR their bit into dirtyFlags under
     * the lock and return true; for any other fieldId they return false. Here the bit is 0x80,
     * which matches only the 0xa80 scale group.
     */
    public final boolean onChangeScaleConnected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the weight layout's visibility, through mask 0xa20.
     */
    public final boolean onChangeShowWeight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWeightText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 drives both the category chip's text and its visibility, through mask 0xc08.
     */
    public final boolean onChangeCategory(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 drives both the add-button count and the cart options visibility, through mask
     * 0xc40.
     */
    public final boolean onChangeSelectedProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 refreshes only the warehouse chip's text. The chip's visibility waits for 0x400 or
     * 0x800.
     */
    public final boolean onChangeWarehouse(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    // Source ids match the listeners created in the constructor.
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            // A tap while the field holds text clears it to an empty string. A tap while the text
            // is null or empty calls the presenter's callback close instead. Without a presenter
            // nothing happens.
            case 1:
            {
                ProductSearchViewModel productSearchViewModel = this.presenter;
                if (productSearchViewModel != null) {
                    MutableLiveData searchText = productSearchViewModel.getSearchText();
                    CharSequence text = (CharSequence) searchText.getValue();
                    if (text != null && text.length() != 0) {
                        searchText.setValue("");
                    } else {
                        productSearchViewModel.callback.close();
                    }
                }
                break;
            }
            case 2:
            {
                CartViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Any exception from zeroing the counter is caught, printed and recorded with
                    // custom key ACTION set to zero(), so it is handled inside this click. This
                    // includes a null scale and a counter that is not a CounterStore.
                    ScaleController scale = viewModel.scale;
                    try {
                        ((CounterStore) scale.getCounter()).zero();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter reporter = CrashReporter.getInstance();
                        reporter.setCustomKey("ACTION", "zero()");
                        reporter.recordException(e);
                    }
                }
                break;
            }
            case 3:
            {
                ProductSearchViewModel productSearchViewModel = this.presenter;
                if (productSearchViewModel != null) {
                    // The selection is replaced with a fresh empty map before SelectionCleared is
                    // posted. An observer of the action that reads selectedProducts therefore
                    // already sees an empty selection.
                    productSearchViewModel.selectedProducts.setValue(new LinkedHashMap<>());
                    SelectionCleared cleared = SelectionCleared.INSTANCE;
                    productSearchViewModel.getAction().setValue(cleared);
                }
                break;
            }
            case 4:
            {
                ProductSearchViewModel productSearchViewModel = this.presenter;
                if (productSearchViewModel != null) {
                    // The selection's values are copied into a list in the map's iteration order.
                    // For example, a map with two entries gives ProductsSelected a two-element
                    // list.
                    Map map = (Map) productSearchViewModel.selectedProducts.getValue();
                    Collection collection;
                    List list;
                    // A null map, null values or a null list all fall back to CollectionsKt.emptyList(), so
                    // ProductsSelected never receives null.
                    if (map == null || (collection = map.values()) == null
                            || (list = CollectionsKt.toList((Iterable) collection)) == null) {
                        list = CollectionsKt.emptyList();
                    }
                    ProductsSelected selected = new ProductsSelected(list);
                    productSearchViewModel.getAction().setValue(selected);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is cleared inside the lock right after it is copied. A change arriving
            // during binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are read once for the whole pass. Either may be null, and then every
        // value below falls back to null, false or 0.
        CartViewModel viewModel = this.viewModel;
        ProductSearchViewModel productSearchViewModel = this.presenter;
        String weightText;
        int scaleVisibility;
        int weightLayoutVisibility;
        // 0xab0 joins the full-rebind bit 0x800, bit 0x200 and the three CartViewModel bits 0x80,
        // 0x20 and 0x10. If none is set, the weight and scale views keep their state, because
        // their writes below use the same masks.
        if ((dirtyFlags & 0xab0L) != 0L) {
            if ((dirtyFlags & 0xa10L) != 0L) {
                LiveData viewModelWeightText;
                if (viewModel != null) {
                    viewModelWeightText = viewModel.weightText;
                } else {
                    viewModelWeightText = null;
                }
                // Re-registering slot 4 moves the observer to the current weightText LiveData. A
                // null argument leaves the slot with no source.
                updateLiveDataRegistration(4, viewModelWeightText);
                if (viewModelWeightText != null) {
                    weightText = (String) viewModelWeightText.getValue();
                } else {
                    weightText = null;
                }
            } else {
                weightText = null;
            }
            long showWeightDirty = dirtyFlags & 0xa20L;
            if (showWeightDirty != 0L) {
                LiveData viewModelShowWeight;
                if (viewModel != null) {
                    viewModelShowWeight = viewModel.showWeight;
                } else {
                    viewModelShowWeight = null;
                }
                updateLiveDataRegistration(5, viewModelShowWeight);
                // safeUnbox turns a null Boolean into false, so a missing or unset showWeight
                // hides the weight layout with GONE (8).
                boolean showWeight = ViewDataBinding.safeUnbox(
                        viewModelShowWeight != null ? (Boolean) viewModelShowWeight.getValue() : null);
                if (showWeightDirty != 0L) {
                    // Branch bits from 0x1000 upward are ORed only into the local copy, never into
                    // the field. Of these, only 0x2000000 is tested later.
                    dirtyFlags |= showWeight ? 32768L : 16384L;
                }
                if (!showWeight) {
                    weightLayoutVisibility = 8;
                } else {
                    weightLayoutVisibility = 0;
                }
            } else {
                weightLayoutVisibility = 0;
            }
            long scaleConnectedDirty = dirtyFlags & 0xa80L;
            if (scaleConnectedDirty != 0L) {
                LiveData viewModelScaleConnected;
                if (viewModel != null) {
                    viewModelScaleConnected = viewModel.scaleConnected;
                } else {
                    viewModelScaleConnected = null;
                }
                updateLiveDataRegistration(7, viewModelScaleConnected);
                boolean scaleConnected = ViewDataBinding.safeUnbox(
                        viewModelScaleConnected != null ? (Boolean) viewModelScaleConnected.getValue() : null);
                if (scaleConnectedDirty != 0L) {
                    dirtyFlags |= scaleConnected ? 8388608L : 4194304L;
                }
                // A disconnected scale gives INVISIBLE (4) rather than GONE, so the scale icon and
                // the zero button keep their space in the layout.
                scaleVisibility = scaleConnected ? 0 : 4;
            } else {
                scaleVisibility = 0;
            }
        } else {
            weightText = null;
            scaleVisibility = 0;
            weightLayoutVisibility = 0;
        }
        int emptyTextVisibility;
        int cartOptionsVisibility;
        int clearSearchVisibility;
        String searchText;
        int categoryVisibility;
        String searchHint;
        String warehouseLabel;
        boolean isOrder;
        String categoryLabel;
        String addButtonText;
        int warehouseVisibility;
        // 0xd4f joins 0x800, 0x400 and the presenter LiveData bits 0x100, 0x40, 8, 4, 2 and 1. A
        // lone search-text change (0x100) matches only the 0xd00 group below.
        if ((dirtyFlags & 0xd4fL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                androidx.lifecycle.LiveData productSearchViewModelSearchHint;
                if (productSearchViewModel != null) {
                    productSearchViewModelSearchHint = productSearchViewModel.searchHint;
                } else {
                    productSearchViewModelSearchHint = null;
                }
                updateLiveDataRegistration(0, productSearchViewModelSearchHint);
                if (productSearchViewModelSearchHint != null) {
                    searchHint = (String) productSearchViewModelSearchHint.getValue();
                } else {
                    searchHint = null;
                }
            } else {
                searchHint = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData productSearchViewModelWarehouse;
                if (productSearchViewModel != null) {
                    productSearchViewModelWarehouse = productSearchViewModel.getWarehouse();
                } else {
                    productSearchViewModelWarehouse = null;
                }
                updateLiveDataRegistration(1, productSearchViewModelWarehouse);
                WarehouseSelection warehouse;
                if (productSearchViewModelWarehouse != null) {
                    warehouse = (WarehouseSelection) productSearchViewModelWarehouse.getValue();
                } else {
                    warehouse = null;
                }
                // The label is the fixed prefix joined with the warehouse name through
                // Intrinsics.stringPlus, which also accepts a null name.
                warehouseLabel = Intrinsics.stringPlus("Almac\u00e9n: ", warehouse != null ? warehouse.getWarehouseName() : null);
            } else {
                warehouseLabel = null;
            }
            long productsDirty = dirtyFlags & 0xc04L;
            if (productsDirty != 0L) {
                androidx.lifecycle.LiveData productSearchViewModelProducts;
                if (productSearchViewModel != null) {
                    productSearchViewModelProducts = productSearchViewModel.products;
                } else {
                    productSearchViewModelProducts = null;
                }
                updateLiveDataRegistration(2, productSearchViewModelProducts);
                List products;
                if (productSearchViewModelProducts != null) {
                    products = (List) productSearchViewModelProducts.getValue();
                } else {
                    products = null;
                }
                // A null product list counts as not empty, so the empty-state text is GONE. Only a
                // list of size 0 sets productsEmpty to true and visibility to 0.
                boolean productsEmpty;
                if (products != null) {
                    productsEmpty = products.isEmpty();
                } else {
                    productsEmpty = false;
                }
                if (productsDirty != 0L) {
                    dirtyFlags |= !productsEmpty ? 524288L : 262144L;
                }
                if (!productsEmpty) {
                    emptyTextVisibility = 8;
                } else {
                    emptyTextVisibility = 0;
                }
            } else {
                emptyTextVisibility = 0;
            }
            long categoryDirty = dirtyFlags & 0xc08L;
            if (categoryDirty != 0L) {
                LiveData productSearchViewModelCategory;
                if (productSearchViewModel != null) {
                    productSearchViewModelCategory = productSearchViewModel.getCategory();
                } else {
                    productSearchViewModelCategory = null;
                }
                updateLiveDataRegistration(3, productSearchViewModelCategory);
                CategorySelected category;
                if (productSearchViewModelCategory != null) {
                    category = (CategorySelected) productSearchViewModelCategory.getValue();
                } else {
                    category = null;
                }
                String categoryName;
                Integer categoryId;
                if (category != null) {
                    categoryName = category.getCategoryName();
                    categoryId = category.getCategoryId();
                } else {
                    categoryId = null;
                    categoryName = null;
                }
                categoryLabel = Intrinsics.stringPlus("Categoria ", categoryName);
                // Visibility depends on the category id, not the name. A CategorySelected with a
                // null id hides the chip even when it has a name.
                boolean hasCategory = categoryId != null;
                if (categoryDirty != 0L) {
                    dirtyFlags |= hasCategory ? 131072L : 65536L;
                }
                if (!hasCategory) {
                    categoryVisibility = 8;
                } else {
                    categoryVisibility = 0;
                }
            } else {
                categoryLabel = null;
                categoryVisibility = 0;
            }
            long selectedDirty = dirtyFlags & 0xc40L;
            if (selectedDirty != 0L) {
                LiveData productSearchViewModelSelectedProducts;
                if (productSearchViewModel != null) {
                    productSearchViewModelSelectedProducts = productSearchViewModel.selectedProducts;
                } else {
                    productSearchViewModelSelectedProducts = null;
                }
                updateLiveDataRegistration(6, productSearchViewModelSelectedProducts);
                Map selectedProducts;
                if (productSearchViewModelSelectedProducts != null) {
                    selectedProducts = (Map) productSearchViewModelSelectedProducts.getValue();
                } else {
                    selectedProducts = null;
                }
                // A null selection reads as count 0 and not empty, so the cart options stay
                // VISIBLE, while an empty map hides them. For example, three entries give the text
                // "Agregar Productos (3)" and visibility 0.
                int selectedCount;
                boolean selectedEmpty;
                if (selectedProducts != null) {
                    selectedCount = selectedProducts.size();
                    selectedEmpty = selectedProducts.isEmpty();
                } else {
                    selectedEmpty = false;
                    selectedCount = 0;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= selectedEmpty ? 8192L : 4096L;
                }
                // The warehouse chip starts as VISIBLE here and is lowered to GONE later, once the
                // cart type is known.
                warehouseVisibility = 0;
                addButtonText = String.format("Agregar Productos (%d)", new Object[] { selectedCount });
                cartOptionsVisibility = selectedEmpty ? 8 : 0;
            } else {
                warehouseVisibility = 0;
                cartOptionsVisibility = 0;
                addButtonText = null;
            }
            long searchTextDirty = dirtyFlags & 0xd00L;
            if (searchTextDirty != 0L) {
                LiveData productSearchViewModelSearchText;
                if (productSearchViewModel != null) {
                    productSearchViewModelSearchText = productSearchViewModel.getSearchText();
                } else {
                    productSearchViewModelSearchText = null;
                }
                updateLiveDataRegistration(8, productSearchViewModelSearchText);
                if (productSearchViewModelSearchText != null) {
                    searchText = (String) productSearchViewModelSearchText.getValue();
                } else {
                    searchText = null;
                }
                boolean searchTextEmpty;
                // A null search text counts as not empty, so the clear-search button stays
                // VISIBLE. Only an empty string hides it.
                if (searchText != null) {
                    searchTextEmpty = searchText.isEmpty();
                } else {
                    searchTextEmpty = false;
                }
                if (searchTextDirty != 0L) {
                    dirtyFlags |= !searchTextEmpty ? 2097152L : 1048576L;
                }
                clearSearchVisibility = !searchTextEmpty ? 0 : 8;
            } else {
                clearSearchVisibility = 0;
                searchText = null;
            }
            // cartType is a plain field, not LiveData, so it is reread only when bit 0x400 or
            // 0x800 is set. The same holds for showWarehouse below.
            long cartTypeDirty = dirtyFlags & 0xc00L;
            if (cartTypeDirty != 0L) {
                CartType cartType;
                if (productSearchViewModel != null) {
                    cartType = productSearchViewModel.cartType;
                } else {
                    cartType = null;
                }
                isOrder = cartType == CartType.ORDER;
                if (cartTypeDirty != 0L) {
                    if (isOrder) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                isOrder = false;
            }
        } else {
            warehouseVisibility = 0;
            categoryVisibility = 0;
            cartOptionsVisibility = 0;
            clearSearchVisibility = 0;
            isOrder = false;
            emptyTextVisibility = 0;
            addButtonText = null;
            categoryLabel = null;
            warehouseLabel = null;
            searchText = null;
            searchHint = null;
        }
        // showWarehouse is read only when branch bit 0x2000000 was set above, which means a
        // presenter or full rebind found cartType ORDER. Otherwise it starts false.
        boolean showWarehouse = (dirtyFlags & 0x2000000L) != 0L && productSearchViewModel != null
                ? productSearchViewModel.showWarehouse : false;
        long warehouseDirty = dirtyFlags & 0xc00L;
        if (warehouseDirty != 0L) {
            // The chip stays VISIBLE only for an ORDER cart whose presenter has showWarehouse
            // true. Every other case ends GONE (8).
            if (!isOrder) {
                showWarehouse = false;
            }
            if (warehouseDirty != 0L) {
                dirtyFlags |= showWarehouse ? 134217728L : 67108864L;
            }
            if (!showWarehouse) {
                warehouseVisibility = 8;
            }
        }
        // Each view write uses the same mask as the computation that produced its value. The null
        // and 0 defaults from skipped branches are therefore never written to a view.
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.cartOptionsDisplay.setVisibility(cartOptionsVisibility);
            ReceiptHelper.setTextIfChanged(this.addButton, addButtonText);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.categoryChip.setVisibility(categoryVisibility);
            ReceiptHelper.setTextIfChanged(this.categoryChip, categoryLabel);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.warehouseChip.setVisibility(warehouseVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            ReceiptHelper.setTextIfChanged(this.warehouseChip, warehouseLabel);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Listeners and the text watcher are attached only on a full rebind (0x800), not when the
        // presenter changes. onClick reads the current presenter and viewModel when each click
        // happens.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.clearButton.setOnClickListener(this.clearListener);
            this.addButton.setOnClickListener(this.addListener);
            this.clearSearchButton.setOnClickListener(this.clearSearchListener);
            ReceiptHelper.bindTextWatcher(this.scanFieldInput, this.searchTextAttrChanged);
            this.zeroButton.setOnClickListener(this.zeroListener);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.clearSearchButton.setVisibility(clearSearchVisibility);
            // The scan field's text and the clear button's visibility both come from the same
            // searchText value, so they always change in the same pass.
            ReceiptHelper.setTextIfChanged(this.scanFieldInput, searchText);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            this.scaleIcon.setVisibility(scaleVisibility);
            // The zero button shares the scale icon's visibility, so it can only be tapped while
            // the scale reports connected.
            this.zeroButton.setVisibility(scaleVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // setHint takes the value unchanged, so a null searchHint removes the hint.
            this.scanFieldInput.setHint(searchHint);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            ReceiptHelper.setTextIfChanged(this.weightText, weightText);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            this.weightLayout.setVisibility(weightLayoutVisibility);
        }
    }

}
