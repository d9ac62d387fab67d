/*
 * Keeps the courier address form in step with a CourierMapViewModel. Nine observables are
 * registered in slots 0 to 8, and each change sets one bit in mDirtyFlags. executeBindings later
 * snapshots those bits, reads only the dirty values and pushes text and visibility into the views.
 * setViewModel and invalidateAll set the high bits 0x200, 0x400 and 0x800, which force wider
 * re-reads; 0x800 also attaches the watchers and listeners. Button clicks come back through
 * onClick: search posts a request, and submit validates the form before posting a CourierForm. The
 * customer and location buttons use ClickHandler instances owned by the fragment.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.LatLng
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.CourierForm
import app.courier.ui.CourierFormFragment
import app.courier.ui.CourierMapViewModel
import app.ui.listener.ClickHandler as SourceClickHandler
import collections.ListUtils

/**
 * bindings is the 17-slot array from mapBindings. Slots 0, 2, 4, 5, 14 and 16 go to the base
 * class, and init casts the rest, so each index must match its view's type.
 */
class CourierFormBinding private constructor(view: View, bindings: Array<out Any?>) : CourierFormBindingBase(
    null,
    view,
    bindings[14] as Button,
    bindings[0] as ConstraintLayout,
    bindings[2] as ImageButton,
    bindings[4] as EditText,
    bindings[5] as ImageButton,
    bindings[16] as Toolbar
), SourceClickHandler {
    /**
     * Holds the kind-1 handler, which opens the map.
     */
    @JvmField
    var customerHandler: ClickHandler? = null

    /**
     * Holds the kind-0 handler, which opens the customer picker.
     */
    @JvmField
    var mCustomerHandler: ClickHandler? = null

    /**
     * Attached in executeBindings, only when bit 0x800 is set, to the input its name matches; for
     * example, index 0 goes to addressInput.
     */
    @JvmField
    val addressTextListener = FieldTextListener(this, 0)

    @JvmField
    val customerNameTextListener = FieldTextListener(this, 1)

    @JvmField
    val phoneTextListener = FieldTextListener(this, 2)

    @JvmField
    val referenceTextListener = FieldTextListener(this, 3)

    @JvmField
    val notesTextListener = FieldTextListener(this, 4)

    /**
     * Bits 0x1 to 0x100 mark observable slots 0 to 8, 0x200 and 0x400 come from setViewModel, and
     * 0x800 comes from invalidateAll. The initial -1 is overwritten when init calls invalidateAll,
     * which leaves only 0x800.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val customerNameInput: EditText

    @JvmField
    val changeLocationButton: Button

    @JvmField
    val pickLocationButton: Button

    @JvmField
    val phoneInput: EditText

    @JvmField
    val referenceInput: EditText

    @JvmField
    val notesInput: EditText

    @JvmField
    val locationCard: CardView

    @JvmField
    val mapContainer: FrameLayout

    @JvmField
    val coverageErrorText: TextView

    @JvmField
    val progressBar: ProgressBar

    @JvmField
    val searchClickListener: SourceClickListener

    @JvmField
    val submitClickListener: SourceClickListener

    /**
     * mapBindings collects 17 views: tagged views at their binding index, plus the two ids
     * registered in sViewsWithIds at 15 and 16.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 17, null, sViewsWithIds))

    init {
        // Clears the binding tags that mapBindings used to find these views.
        submitButton.tag = null
        rootLayout.tag = null
        customerButton.tag = null
        addressInput.tag = null
        searchButton.tag = null
        customerNameInput = bindings[1] as EditText
        customerNameInput.tag = null
        changeLocationButton = bindings[10] as Button
        changeLocationButton.tag = null
        pickLocationButton = bindings[11] as Button
        pickLocationButton.tag = null
        phoneInput = bindings[12] as EditText
        phoneInput.tag = null
        referenceInput = bindings[13] as EditText
        referenceInput.tag = null
        notesInput = bindings[3] as EditText
        notesInput.tag = null
        // The same inputs under TextSyncListener's names.
        loadingStateInput = customerNameInput
        selectedZoneInput = phoneInput
        routeInput = referenceInput
        markerInput = notesInput
        locationCard = bindings[6] as CardView
        locationCard.tag = null
        mapContainer = bindings[7] as FrameLayout
        mapContainer.tag = null
        coverageErrorText = bindings[8] as TextView
        coverageErrorText.tag = null
        progressBar = bindings[9] as ProgressBar
        progressBar.tag = null
        setRootTag(view)
        // Source ids 1 and 2 come back to onClick below as search and submit.
        searchClickListener = SourceClickListener(1, 1, this)
        submitClickListener = SourceClickListener(2, 1, this)
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings.
        invalidateAll()
    }

    /**
     * Reads under the same lock the setters and executeBindings use, so a bit set on another
     * thread is seen here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x800 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. A bit is set and
     * true returned only for fieldId 0, which means the whole observable changed; any other
     * property id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, source: Any?): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> return mViewModelAddressIsNameFieldValid(fieldId)
            1 -> return mViewModelAddressIsContactFieldValid(fieldId)
            2 -> return mViewModelAddressIsPhoneFieldValid(fieldId)
            3 -> return mViewModelAddressIsCourierValid(fieldId)
            4 -> return mViewModelAddressIsAddressValid(fieldId)
            5 -> return mViewModelAddressIsCustomerFieldValid(fieldId)
            6 -> return mViewModelAddressIsAddressFieldValid(fieldId)
            7 -> return mViewModelAddressIsEmailFieldValid(fieldId)
            // Slot 8 is reference, and its bit 0x100 is set inline rather than through a helper.
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * The same object is stored as both viewModel and supplierViewModel, but only viewModel is
     * read by onClick and executeBindings.
     */
    override fun setViewModel(courierFormFragment: CourierMapViewModel?) {
        viewModel = courierFormFragment
        supplierViewModel = courierFormFragment
        synchronized(this) {
            // 0x200 rebuilds the click handlers, and 0x400 re-reads and re-registers the
            // observables.
            mDirtyFlags = mDirtyFlags or 0x600L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Slot 5, address, sets bit 0x20. Each helper like this sets its bit under the binding lock,
     * and only for property id 0.
     */
    fun mViewModelAddressIsCustomerFieldValid(observableBoolean: Int): Boolean {
        if (observableBoolean == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Slot 6, customerName, sets bit 0x40.
     */
    fun mViewModelAddressIsAddressFieldValid(observableInt: Int): Boolean {
        if (observableInt == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, phone, sets bit 0x4.
     */
    fun mViewModelAddressIsPhoneFieldValid(observableBoolean: Int): Boolean {
        if (observableBoolean == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 7, locationCovered, sets bit 0x80.
     */
    fun mViewModelAddressIsEmailFieldValid(observableString: Int): Boolean {
        if (observableString == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Slot 0, searchVisible, sets bit 0x1.
     */
    fun mViewModelAddressIsNameFieldValid(observableString: Int): Boolean {
        if (observableString == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, loading, sets bit 0x2, which drives the progress bar, the pick-location button and
     * the location card.
     */
    fun mViewModelAddressIsContactFieldValid(observableString: Int): Boolean {
        if (observableString == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4, locations, sets bit 0x10.
     */
    fun mViewModelAddressIsAddressValid(observableBoolean: Int): Boolean {
        if (observableBoolean == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, notes, sets bit 0x8.
     */
    fun mViewModelAddressIsCourierValid(observableBoolean: Int): Boolean {
        if (observableBoolean == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    // Source 1 is the search button, source 2 the submit button.
    override fun onClick(sourceId: Int) {
        // Any id other than 1 or 2 does nothing, and a null view model makes both branches no-ops.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model = viewModel
                if (model != null) {
                    val customerName = model.customerName.value
                    // Null text values become empty strings in the posted form.
                    val customerNameText = customerName ?: ""
                    val address = model.address.value
                    val errorMessage = model.errorMessage
                    // Checks run in order and stop at the first failure, and each failure posts
                    // its own message id to errorMessage. The order is: no address, then no
                    // locations, then a location marked uncovered.
                    if (address != null && address.length != 0) {
                        val list = model.locations.value
                        if (!list.isNullOrEmpty()) {
                            // Only an explicit false blocks submission; a null coverage value lets
                            // the form through.
                            if (model.locationCovered.value == false) {
                                errorMessage.postValue(2131951851)
                            } else {
                                val reference = model.reference.value
                                val referenceText = reference ?: ""
                                // Latitude and longitude both come from ListUtils.first(list), and
                                // the list was checked non-empty just above.
                                val latitude = ListUtils.first(list).latitude
                                val longitude = ListUtils.first(list).longitude
                                val notes = model.notes.value
                                val notesText = notes ?: ""
                                val phone = model.phone.value
                                val phoneText = phone ?: ""
                                // The sixth constructor argument is always an empty string here.
                                val form = CourierForm(address, phoneText, latitude, longitude, customerNameText, "", referenceText, notesText)
                                // postValue hands the form to observers later on the main thread,
                                // not during this click.
                                model.courierForm.postValue(form)
                            }
                        } else {
                            errorMessage.postValue(2131951850)
                        }
                    } else {
                        errorMessage.postValue(2131951834)
                    }
                }
            }
        } else {
            val model = viewModel
            if (model != null) {
                model.searchRequested.postValue(true)
            }
        }
    }

    override fun executeBindings() {
        // Snapshots and clears under the lock. A change that arrives while the views are updating
        // sets a fresh bit and triggers another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // mViewModel holds the owning fragment here, and it becomes the owner of both click
        // handlers.
        val fragment = mViewModel
        val model = viewModel
        val mapClickListener: ClickHandler?
        val customerClickListener: ClickHandler?
        if ((dirtyFlags and 0xa00L) != 0L && fragment != null) {
            // Handlers are created once and reused; each view-model change only refreshes their
            // owner.
            var mapHandler = customerHandler
            if (mapHandler == null) {
                mapHandler = ClickHandler(1)
                customerHandler = mapHandler
            }
            mapHandler.mOwner = fragment
            var customerPicker = mCustomerHandler
            if (customerPicker == null) {
                customerPicker = ClickHandler(0)
                mCustomerHandler = customerPicker
            }
            customerPicker.mOwner = fragment
            mapClickListener = mapHandler
            customerClickListener = customerPicker
        } else {
            // A null fragment leaves both listeners null. When 0xa00 is set, the three buttons
            // then lose their click listeners.
            mapClickListener = null
            customerClickListener = null
        }
        var loading = false
        var notLoading = false
        var locations: List<LatLng>? = null
        var locationsNull = false
        var locationCovered: Boolean? = null
        var phone: String? = null
        var reference: String? = null
        var changeLocationVisibility = 0
        var address: String? = null
        var searchVisibility = 0
        var coveredNull = false
        var customerName: String? = null
        var locationsData: androidx.lifecycle.MediatorLiveData<List<LatLng>>? = null
        var locationsEmpty = false
        var progressVisibility = 0
        var notes: String? = null
        // 0xdff covers every slot bit plus 0x400 and 0x800. A change carrying only 0x200, the
        // fragment, skips all value reads.
        if ((dirtyFlags and 0xdffL) != 0L) {
            val searchVisibleDirty = dirtyFlags and 0xc01L
            if (searchVisibleDirty != 0L) {
                val searchVisibleData = model?.searchVisible
                // updateRegistration observes the object in slot 0 and replaces any earlier one; a
                // null object just drops the observer.
                updateRegistration(0, searchVisibleData)
                // safeUnbox turns a null value into false, so a missing view model hides the
                // search button.
                val searchVisible = ViewDataBinding.safeUnbox(searchVisibleData?.value)
                dirtyFlags = dirtyFlags or (if (searchVisible) 134217728L else 67108864L)
                // 8 is View.GONE and 0 is View.VISIBLE, as in every visibility below.
                searchVisibility = if (!searchVisible) 8 else 0
            }
            if ((dirtyFlags and 0xc12L) != 0L) {
                val loadingData = model?.loading
                updateRegistration(1, loadingData)
                loading = ViewDataBinding.safeUnbox(loadingData?.value)
                if ((dirtyFlags and 0xc02L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (loading) 33554432L else 16777216L)
                }
                if ((dirtyFlags and 0xc12L) != 0L) {
                    // Bit 0x40000000 here and bit 0x80000 just below both mean not loading, and
                    // the card block further down reads them.
                    dirtyFlags = dirtyFlags or (if (loading) 0x80000000L else 0x40000000L)
                }
                notLoading = !loading
                if ((dirtyFlags and 0xc12L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (!loading) 524288L else 262144L)
                }
                // The progress bar is VISIBLE exactly while loading is true: loading false gives
                // 8, loading true gives 0.
                progressVisibility = if ((dirtyFlags and 0xc02L) != 0L && !loading) 8 else 0
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val phoneData = model?.phone
                updateRegistration(2, phoneData)
                phone = phoneData?.value
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val notesData = model?.notes
                updateRegistration(3, notesData)
                notes = notesData?.value
            }
            val locationsDirty = dirtyFlags and 0xc10L
            if (locationsDirty != 0L) {
                locationsData = model?.locations
                updateRegistration(4, locationsData)
                locations = locationsData?.value
                locationsNull = locations == null
                dirtyFlags = dirtyFlags or (if (locationsNull) 8388608L else 4194304L)
                // Here a null list counts as not empty. The change-location button is therefore
                // GONE only for an empty list and VISIBLE for null or a non-empty list.
                locationsEmpty = locations?.isEmpty() ?: false
                if ((dirtyFlags and 0xc10L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (locationsEmpty) 0x2000L else 0x1000L)
                }
                changeLocationVisibility = if (locationsEmpty) 8 else 0
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val addressData = model?.address
                updateRegistration(5, addressData)
                address = addressData?.value
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val customerNameData = model?.customerName
                updateRegistration(6, customerNameData)
                customerName = customerNameData?.value
            }
            val coveredDirty = dirtyFlags and 0xc80L
            if (coveredDirty != 0L) {
                val coveredData = model?.locationCovered
                updateRegistration(7, coveredData)
                locationCovered = coveredData?.value
                coveredNull = locationCovered == null
                dirtyFlags = dirtyFlags or (if (coveredNull) 536870912L else 268435456L)
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                val referenceData = model?.reference
                updateRegistration(8, referenceData)
                reference = referenceData?.value
            }
        }
        // The card shows while loading or once a location list exists.
        var showCard: Boolean
        // Runs when not loading (0x40000000 or 0x80000) or when the list was non-null (0x400000).
        // It re-reads locations, and at this point showCard is true only if not loading and the
        // list is non-null.
        if ((dirtyFlags and 0x40480000L) != 0L) {
            if (model != null) {
                locationsData = model.locations
            }
            updateRegistration(4, locationsData)
            if (locationsData != null) {
                locations = locationsData.value
            }
            showCard = (dirtyFlags and 0x40000000L) != 0L && locations != null
            if ((dirtyFlags and 0x480000L) != 0L) {
                if (locations != null) {
                    locationsEmpty = locations.isEmpty()
                }
                if ((dirtyFlags and 0xc10L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (locationsEmpty) 0x2000L else 0x1000L)
                }
            }
        } else {
            showCard = false
        }
        val coveredDirty = dirtyFlags and 0xc80L
        var coverageErrorVisibility = 0
        if (coveredDirty != 0L) {
            // Null coverage counts as covered, so the error text shows only for an explicit false:
            // null and true give GONE, false gives VISIBLE.
            val hideCoverageError = if (coveredNull) true else locationCovered!!
            dirtyFlags = dirtyFlags or (if (hideCoverageError) 32768L else 16384L)
            coverageErrorVisibility = if (hideCoverageError) 8 else 0
        }
        val loadingDirty = dirtyFlags and 0xc12L
        var pickLocationVisibility = 0
        var locationCardVisibility = 0
        if (loadingDirty != 0L) {
            // The pick-location button shows only when not loading and the list exists but is
            // empty. With loading false, [] gives VISIBLE and null gives GONE.
            val showPickLocation = if (notLoading) locationsEmpty else false
            if (loading) {
                showCard = true
            }
            dirtyFlags = dirtyFlags or (if (showPickLocation) 8589934592L else 4294967296L)
            if ((dirtyFlags and 0xc12L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showCard) 131072L else 65536L)
            }
            pickLocationVisibility = if (showPickLocation) 0 else 8
            locationCardVisibility = if (showCard) 0 else 8
        }
        val locationsDirty = dirtyFlags and 0xc10L
        var mapVisibility = 0
        if (locationsDirty != 0L) {
            // For the map, a null list counts as empty. The map is therefore GONE for null or []
            // and VISIBLE only with at least one location.
            if (locationsNull) {
                locationsEmpty = true
            }
            dirtyFlags = dirtyFlags or (if (locationsEmpty) 2097152L else 1048576L)
            mapVisibility = if (locationsEmpty) 8 else 0
        }
        // Text watchers and button listeners are attached only on a full invalidation, not on
        // every value change.
        if ((dirtyFlags and 0x800L) != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            ReceiptHelper.bindTextWatcher(addressInput, addressTextListener)
            searchButton.setOnClickListener(searchClickListener)
            ReceiptHelper.bindTextWatcher(customerNameInput, customerNameTextListener)
            ReceiptHelper.bindTextWatcher(phoneInput, phoneTextListener)
            ReceiptHelper.bindTextWatcher(referenceInput, referenceTextListener)
            ReceiptHelper.bindTextWatcher(notesInput, notesTextListener)
        }
        // Reached on a view-model change (0x200) or a full invalidation. The same map handler
        // serves both location buttons.
        if ((dirtyFlags and 0xa00L) != 0L) {
            customerButton.setOnClickListener(customerClickListener)
            changeLocationButton.setOnClickListener(mapClickListener)
            pickLocationButton.setOnClickListener(mapClickListener)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            ReceiptHelper.setTextIfChanged(addressInput, address)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            // The search label is looked up beside the button and always takes the same
            // visibility.
            searchButton.visibility = searchVisibility
            (searchButton.parent as View).findViewById<View>(R.id.courier_address_search_label).visibility = searchVisibility
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            ReceiptHelper.setTextIfChanged(customerNameInput, customerName)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            changeLocationButton.visibility = changeLocationVisibility
            mapContainer.visibility = mapVisibility
        }
        if ((dirtyFlags and 0xc12L) != 0L) {
            pickLocationButton.visibility = pickLocationVisibility
            locationCard.visibility = locationCardVisibility
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            ReceiptHelper.setTextIfChanged(phoneInput, phone)
        }
        // Reference's mask is 0xd00 because its slot bit is 0x100.
        if ((dirtyFlags and 0xd00L) != 0L) {
            ReceiptHelper.setTextIfChanged(referenceInput, reference)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            ReceiptHelper.setTextIfChanged(notesInput, notes)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            coverageErrorText.visibility = coverageErrorVisibility
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            progressBar.visibility = progressVisibility
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /** The generated inflate of fragment_courier_form (CourierFormFragment inflates it so). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CourierFormBinding =
            DataBindingUtil.inflate(inflater, 2131558548, parent, attachToParent)

        /**
         * Runs when the class loads, so the ids are in place before the secondary constructor
         * calls mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.customer_name_text, 15)
            sViewsWithIds.put(R.id.textView14, 16)
        }
    }
}
