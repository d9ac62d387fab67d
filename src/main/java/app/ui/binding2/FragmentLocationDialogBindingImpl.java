/*
 * Binds an address dialog layout to an AddressViewModel. Each observed LiveData gets a local id n,
 * and a change to it sets bit 1<<n in dirtyFlags. executeBindings later takes those bits and
 * refreshes only the views whose masks they hit. The save button goes through saveClickListener to
 * onClick, which checks the address and the region choices before launching SaveAddressJob. The
 * observer callbacks write dirtyFlags under the instance lock, and the binding pass reads and
 * clears it under the same lock. invalidateAll must run before the first pass so that the
 * listeners get installed.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.ui.listener.SourceClickListener;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsaren.makipos.data.rest.entity.response.SACity;

import app.address.AddressContract;
import app.address.AddressViewModel;
import app.address.LocationData;
import app.address.SaveAddressJob;
import app.binding.adapters.ReceiptHelper;
import coroutines.CoroutineLauncher;
import app.flow.SingleLiveEvent;
import app.ui.listener.ClickHandler;

public final class FragmentLocationDialogBindingImpl extends FragmentLocationDialogBinding implements ClickHandler {
    /**
     * Pairs of layout view id and array slot (slots 15 to 24), read by mapBindings in the public
     * constructor to place views that are found by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Text listeners that are attached to the three edit texts through
     * ReceiptHelper.bindTextWatcher during a full pass; the second constructor argument (0, 1, 2)
     * tells them apart.
     */
    public final AddressTextListener departmentListener = new AddressTextListener(this, 0);
    public final AddressTextListener provinceListener = new AddressTextListener(this, 1);
    public final AddressTextListener districtListener = new AddressTextListener(this, 2);
    // One bit per observed value that changed since the last binding pass.
    public long dirtyFlags = -1L;
    /**
     * Created in the constructor with this binding as handler, so save-button clicks reach
     * onClick; it is attached only on passes that carry bit 0x800.
     */
    public final SourceClickListener saveClickListener;

    static {
        viewIdMap.put(2131363845, 15);
        viewIdMap.put(2131363726, 16);
        viewIdMap.put(2131363721, 17);
        viewIdMap.put(2131363722, 18);
        viewIdMap.put(2131363723, 19);
        viewIdMap.put(2131361909, 20);
        viewIdMap.put(2131363725, 21);
        viewIdMap.put(2131362507, 22);
        viewIdMap.put(2131364082, 23);
        viewIdMap.put(2131361933, 24);
    }

    /**
     * Collects the inflated hierarchy into a 25-slot array, using viewIdMap for the id-based
     * slots, then hands it to the private constructor, which casts each slot.
     */
    public FragmentLocationDialogBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 25, null, viewIdMap));
    }

    private FragmentLocationDialogBindingImpl(View view, Object[] bindings) {
        // Views go to the base class in the order it declares them; a slot that holds another
        // widget type fails here with ClassCastException.
        super(null, view, (Button) bindings[20], (Button) bindings[5], (EditText) bindings[1],
                (EditText) bindings[2], (EditText) bindings[3], (ImageButton) bindings[14], (Button) bindings[9],
                (Button) bindings[11], (ImageButton) bindings[12], (Button) bindings[10],
                (ImageButton) bindings[13], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[7]);
        // The binding tags on these views have already served mapBindings, so they are cleared
        // here.
        this.saveButton.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageButton1.setTag(null);
        this.button4.setTag(null);
        this.districtButton.setTag(null);
        this.imageButton2.setTag(null);
        this.button3.setTag(null);
        this.imageButton3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.districtLabel.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(view);
        // The listener calls back into this binding's onClick, which does not consult the id it
        // receives.
        this.saveClickListener = new SourceClickListener(1, 1, this);
        // Sets only bit 0x800, and every mask in executeBindings includes it, so the first pass
        // recomputes every value, registers every LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, int index$1, Object obj) {
        boolean changed = false;
        switch (index) {
            case 0:
                return this.onChangeDepartmentSelected(index$1);
            case 1:
                return this.onChangeProvinceSelected(index$1);
            case 2:
                return this.onChangeAddressText(index$1);
            case 3:
                return this.onChangeNumber(index$1);
            case 4:
                return this.onChangeCitySelected(index$1);
            case 5:
                return this.onChangeCityId(index$1);
            case 6:
                return this.onChangeProvinceId(index$1);
            case 7:
                return this.onChangeStreet(index$1);
            case 8:
                return this.onChangeDistrictText(index$1);
            case 9:
                // Local id 9 has no separate handler: field id 0 sets bit 0x200, which the 0xe00
                // mask in executeBindings turns into a refresh of editText1's text.
                if (index$1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Each handler sets bit 1<<n for the local id n routed to it. Here id 6 sets 64, which lies in
     * mask 0xc68, so the address summary in textView1 is recomputed. Only field id 0 marks the
     * value dirty; any other id returns false and requests no rebind.
     */
    public final boolean onChangeProvinceId(int index$1) {
        if (index$1 == 0) {
            // The same lock guards the snapshot in executeBindings, so a bit set while a pass runs
            // survives that pass's clearing.
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 5 sets 32, which also lies in mask 0xc68 and so refreshes the address summary.
     */
    public final boolean onChangeCityId(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 2 sets 4, which is in mask 0xc04: button4's text and the visibility of button3 and
     * textView4 are recomputed.
     */
    public final boolean onChangeAddressText(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 7 sets 128, which is in mask 0xc80, so districtButton's text is recomputed.
     */
    public final boolean onChangeStreet(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 3 sets 8, which is in mask 0xc68: manual mode changed, so the address summary is
     * re-chosen.
     */
    public final boolean onChangeNumber(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 8 sets 256, which is in mask 0xd00, so editText2's text is refreshed.
     */
    public final boolean onChangeDistrictText(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 4 sets 16, which is in mask 0xc10, so the visibility of the three status image buttons is
     * recomputed.
     */
    public final boolean onChangeCitySelected(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 0 sets 1, which is in mask 0xc01: the visibility of districtButton and districtLabel and
     * the text of button3 are recomputed.
     */
    public final boolean onChangeDepartmentSelected(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * Id 1 sets 2, which is in mask 0xc02, so editText3's text is refreshed.
     */
    public final boolean onChangeProvinceSelected(int index$1) {
        if (index$1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int index) {
        AddressContract presenter = this.viewModel;
        if (presenter != null) {
            // The cast requires that the AddressContract set on the binding is an
            // AddressViewModel; any other implementation throws ClassCastException here.
            AddressViewModel vm = (AddressViewModel) presenter;
            LocationData currentAddress = vm.addressResult.getValue();
            SingleLiveEvent errorSignal = vm.errorMessage;
            // Breaking out of this labelled block skips the save and falls through to the generic
            // address error below.
            validation: {
                if (currentAddress != null) {
                    // Without a formatted address the typed address text must be present.
                    if (currentAddress.formattedAddress.length() == 0) {
                        CharSequence addressText = (CharSequence) vm.addressText.getValue();
                        if (addressText == null || addressText.length() == 0) {
                            break validation;
                        }
                    }
                    // Region, province and city are required only while addressFetcher is true;
                    // otherwise an address that passed the check above is enough to save.
                    if (vm.addressFetcher.getValue()) {
                        MutableLiveData departmentObj = vm.regionId;
                        if (departmentObj.getValue() == null) {
                            errorSignal.setValue("Se requiere seleccionar departamento");
                            return;
                        }
                        SACity department = (SACity) departmentObj.getValue();
                        // An SACity with id -1 is handled like no selection: both null and -1 post
                        // the same message, and province and city are checked the same way below.
                        if (department != null && department.getId() == -1) {
                            errorSignal.setValue("Se requiere seleccionar departamento");
                            return;
                        }
                        MutableLiveData provinceObj = vm.provinceId;
                        if (provinceObj.getValue() == null) {
                            errorSignal.setValue("Se requiere seleccionar provincia");
                            return;
                        }
                        SACity province = (SACity) provinceObj.getValue();
                        if (province != null && province.getId() == -1) {
                            errorSignal.setValue("Se requiere seleccionar provincia");
                            return;
                        }
                        MutableLiveData cityObj = vm.cityId;
                        if (cityObj.getValue() == null) {
                            errorSignal.setValue("Se requiere seleccionar distrito");
                            return;
                        }
                        SACity city = (SACity) cityObj.getValue();
                        if (city != null && city.getId() == -1) {
                            errorSignal.setValue("Se requiere seleccionar distrito");
                            return;
                        }
                    }
                    // Starts SaveAddressJob in the view model's coroutine scope with the address
                    // that passed the checks, then returns so that the generic error is not
                    // posted.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new SaveAddressJob(vm, currentAddress).asBlock(), 3);
                    return;
                }
            }
            // Reached when a view model exists but addressResult is null, or when the text check
            // broke out of the validation block.
            errorSignal.setValue("Indicar la direcci\u00f3n correspondiente");
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressContract presenter = this.viewModel;
        String provinceName;
        boolean provinceNameMissing;
        String addressLine2Text;
        boolean departmentNameMissing;
        int departmentVisibility;
        boolean manualEntry;
        int statusMissingVisibility;
        int statusVisibility;
        boolean districtNameMissing;
        String districtName;
        String addressLine1Text;
        String lastSavedIdText;
        String departmentName;
        int locationVisibility;
        int provinceVisibility;
        // 0xfff covers the ten LiveData bits plus 0x400 and 0x800; when none is set, every value
        // keeps its neutral default and no view is written below.
        if ((0xfffL & flags) != 0L) {
            // Mask 0xc01 is bit 1 plus 0xc00. The SACity held here sets districtButton and
            // districtLabel to VISIBLE or GONE and supplies button3's text; a null value gives
            // GONE and the placeholder text.
            long provinceFlags = flags & 0xc01L;
            if (provinceFlags != 0L) {
                LiveData provinceData;
                if (presenter != null) {
                    provinceData = ((AddressViewModel) presenter).provinceId;
                } else {
                    provinceData = null;
                }
                // Registering under id 0 sends later changes of this LiveData to onFieldChange
                // case 0; passing null, as happens without a view model, drops the earlier
                // registration.
                updateLiveDataRegistration(0, provinceData);
                SACity province;
                if (provinceData != null) {
                    province = (SACity) provinceData.getValue();
                } else {
                    province = null;
                }
                if (province != null) {
                    provinceName = province.getName();
                } else {
                    provinceName = null;
                }
                boolean hasProvince = province != null;
                if (provinceFlags != 0L) {
                    flags |= hasProvince ? 131072L : 65536L;
                }
                // A non-null SACity with a null name still counts as missing and gets the
                // placeholder text.
                provinceNameMissing = provinceName == null;
                if (hasProvince) {
                    provinceVisibility = View.VISIBLE;
                } else {
                    provinceVisibility = View.GONE;
                }
                if ((flags & 0xc01L) != 0L) {
                    flags |= provinceNameMissing ? 536870912L : 268435456L;
                }
            } else {
                provinceNameMissing = false;
                provinceVisibility = View.VISIBLE;
                provinceName = null;
            }
            if ((flags & 0xc02L) != 0L) {
                LiveData addressLine2Data;
                if (presenter != null) {
                    addressLine2Data = ((AddressViewModel) presenter).addressLine2;
                } else {
                    addressLine2Data = null;
                }
                updateLiveDataRegistration(1, addressLine2Data);
                if (addressLine2Data != null) {
                    addressLine2Text = (String) addressLine2Data.getValue();
                } else {
                    addressLine2Text = null;
                }
            } else {
                addressLine2Text = null;
            }
            long departmentFlags = flags & 0xc04L;
            if (departmentFlags != 0L) {
                LiveData departmentData;
                if (presenter != null) {
                    departmentData = ((AddressViewModel) presenter).regionId;
                } else {
                    departmentData = null;
                }
                updateLiveDataRegistration(2, departmentData);
                SACity department;
                if (departmentData != null) {
                    department = (SACity) departmentData.getValue();
                } else {
                    department = null;
                }
                if (department != null) {
                    departmentName = department.getName();
                } else {
                    departmentName = null;
                }
                boolean hasDepartment = department != null;
                if (departmentFlags != 0L) {
                    flags |= hasDepartment ? 8388608L : 4194304L;
                }
                departmentNameMissing = departmentName == null;
                if (hasDepartment) {
                    departmentVisibility = View.VISIBLE;
                } else {
                    departmentVisibility = View.GONE;
                }
                if ((flags & 0xc04L) != 0L) {
                    flags |= departmentNameMissing ? 134217728L : 67108864L;
                }
            } else {
                departmentName = null;
                departmentVisibility = View.VISIBLE;
                departmentNameMissing = false;
            }
            // Manual mode feeds the address summary: bit 0x80000 records true and 0x40000 false
            // for the steps after the region blocks.
            long manualEntryFlags = flags & 0xc68L;
            if (manualEntryFlags != 0L) {
                LiveData manualEntryData;
                if (presenter != null) {
                    manualEntryData = ((AddressViewModel) presenter).manualEntry;
                } else {
                    manualEntryData = null;
                }
                updateLiveDataRegistration(3, manualEntryData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value means manual mode is off.
                manualEntry = ViewDataBinding.safeUnbox(manualEntryData != null ? (Boolean) manualEntryData.getValue() : null);
                if (manualEntryFlags != 0L) {
                    if (manualEntry) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
            } else {
                manualEntry = false;
            }
            long statusFlags = flags & 0xc10L;
            if (statusFlags != 0L) {
                LiveData statusData;
                if (presenter != null) {
                    statusData = ((AddressViewModel) presenter).statusText;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(4, statusData);
                String status;
                if (statusData != null) {
                    status = (String) statusData.getValue();
                } else {
                    status = null;
                }
                // The status drives two opposite visibilities: a null status shows imageButton2
                // and hides imageButton1 and imageButton3, and a non-null status does the reverse.
                boolean statusMissing = status == null;
                boolean hasStatus = status != null;
                if (statusFlags != 0L) {
                    flags |= statusMissing ? 33554432L : 16777216L;
                }
                if ((flags & 0xc10L) != 0L) {
                    flags |= hasStatus ? 8192L : 4096L;
                }
                statusMissingVisibility = statusMissing ? View.VISIBLE : View.GONE;
                if (!hasStatus) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusMissingVisibility = View.VISIBLE;
                statusVisibility = View.VISIBLE;
            }
            long districtFlags = flags & 0xc80L;
            if (districtFlags != 0L) {
                LiveData districtData;
                if (presenter != null) {
                    districtData = ((AddressViewModel) presenter).cityId;
                } else {
                    districtData = null;
                }
                updateLiveDataRegistration(7, districtData);
                SACity district;
                if (districtData != null) {
                    district = (SACity) districtData.getValue();
                } else {
                    district = null;
                }
                if (district != null) {
                    districtName = district.getName();
                } else {
                    districtName = null;
                }
                districtNameMissing = districtName == null;
                if (districtFlags != 0L) {
                    flags |= districtNameMissing ? 8589934592L : 4294967296L;
                }
            } else {
                districtName = null;
                districtNameMissing = false;
            }
            if ((flags & 0xd00L) != 0L) {
                LiveData addressLine1Data;
                if (presenter != null) {
                    addressLine1Data = ((AddressViewModel) presenter).addressLine1;
                } else {
                    addressLine1Data = null;
                }
                updateLiveDataRegistration(8, addressLine1Data);
                if (addressLine1Data != null) {
                    addressLine1Text = (String) addressLine1Data.getValue();
                } else {
                    addressLine1Text = null;
                }
            } else {
                addressLine1Text = null;
            }
            // addressFetcher is read without registering an observer, so this visibility is
            // recomputed only on passes that carry bit 0x400 or 0x800.
            long locationFlags = flags & 0xc00L;
            if (locationFlags != 0L) {
                boolean requiresLocation;
                if (presenter != null) {
                    requiresLocation = ((AddressViewModel) presenter).addressFetcher.getValue();
                } else {
                    requiresLocation = false;
                }
                if (locationFlags != 0L) {
                    flags |= requiresLocation ? 2097152L : 1048576L;
                }
                // button4 and textView2 share this value: VISIBLE when addressFetcher is true,
                // GONE otherwise.
                locationVisibility = requiresLocation ? View.VISIBLE : View.GONE;
            } else {
                locationVisibility = View.VISIBLE;
            }
            if ((flags & 0xe00L) != 0L) {
                LiveData lastSavedIdData;
                if (presenter != null) {
                    lastSavedIdData = ((AddressViewModel) presenter).lastSavedId;
                } else {
                    lastSavedIdData = null;
                }
                updateLiveDataRegistration(9, lastSavedIdData);
                if (lastSavedIdData != null) {
                    lastSavedIdText = (String) lastSavedIdData.getValue();
                } else {
                    lastSavedIdText = null;
                }
            } else {
                lastSavedIdText = null;
            }
        } else {
            lastSavedIdText = null;
            addressLine2Text = null;
            addressLine1Text = null;
            districtName = null;
            provinceName = null;
            departmentName = null;
            districtNameMissing = false;
            provinceNameMissing = false;
            departmentVisibility = View.VISIBLE;
            manualEntry = false;
            provinceVisibility = View.VISIBLE;
            statusMissingVisibility = View.VISIBLE;
            statusVisibility = View.VISIBLE;
            locationVisibility = View.VISIBLE;
            departmentNameMissing = false;
        }
        // The text is "Seleccionar" when the SACity or its name is null. A null value from an
        // untouched group is never written, because the same mask guards the setter.
        String departmentText = (flags & 0xc04L) != 0L ? departmentNameMissing ? "Seleccionar" : departmentName : null;
        long manualEntrySet = flags & 0x80000L;
        String provinceText = (flags & 0xc01L) != 0L ? provinceNameMissing ? "Seleccionar" : provinceName : null;
        LiveData addressTextData;
        boolean hasAddressText;
        String addressText;
        // Typed text is read only in manual mode; bit 0x80000000 marks non-null text and
        // 0x40000000 marks null text.
        if (manualEntrySet != 0L) {
            if (presenter != null) {
                addressTextData = ((AddressViewModel) presenter).addressText;
            } else {
                addressTextData = null;
            }
            updateLiveDataRegistration(5, addressTextData);
            if (addressTextData != null) {
                addressText = (String) addressTextData.getValue();
            } else {
                addressText = null;
            }
            hasAddressText = addressText != null;
            if (manualEntrySet != 0L) {
                if (hasAddressText) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
        } else {
            addressTextData = null;
            addressText = null;
            hasAddressText = false;
        }
        String districtText = (flags & 0xc80L) != 0L ? districtNameMissing ? "Seleccionar" : districtName : null;
        boolean useAddressText;
        // In manual mode with null text the value is read again; a null result leaves
        // useAddressText false, so the summary falls back to the address result.
        if ((flags & 0x40000000L) != 0L) {
            if (presenter != null) {
                addressTextData = ((AddressViewModel) presenter).addressText;
            }
            updateLiveDataRegistration(5, addressTextData);
            if (addressTextData != null) {
                addressText = (String) addressTextData.getValue();
            }
            if (addressText != null) {
                useAddressText = addressText.isEmpty();
            } else {
                useAddressText = false;
            }
        } else {
            useAddressText = false;
        }
        // Outside manual mode the typed text is never used; in manual mode any non-null text wins,
        // even an empty string.
        if ((flags & 0x80000L) != 0L) {
            if (hasAddressText) {
                useAddressText = true;
            }
        } else {
            useAddressText = false;
        }
        // Final choice: 0x8000 selects the typed text and 0x4000 the short form of addressResult.
        // For example, manualEntry true with text "" sets 0x8000 and shows an empty summary.
        // manualEntry false sets 0x4000 and shows addressResult.shortAddress(), or null when there
        // is no result.
        long addressFlags = flags & 0xc68L;
        if (addressFlags != 0L) {
            if (!manualEntry) {
                useAddressText = false;
            }
            if (addressFlags != 0L) {
                if (useAddressText) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
        } else {
            useAddressText = false;
        }
        // Reading again here fills addressText on the 0x8000 path, because the earlier read ran
        // only under 0x80000.
        if ((flags & 0x8000L) != 0L) {
            if (presenter != null) {
                addressTextData = ((AddressViewModel) presenter).addressText;
            }
            updateLiveDataRegistration(5, addressTextData);
            if (addressTextData != null) {
                addressText = (String) addressTextData.getValue();
            }
        }
        String shortAddress;
        // addressResult is registered under id 6 only on passes that take this fallback path.
        if ((flags & 0x4000L) != 0L) {
            LiveData addressResultData;
            if (presenter != null) {
                addressResultData = ((AddressViewModel) presenter).addressResult;
            } else {
                addressResultData = null;
            }
            updateLiveDataRegistration(6, addressResultData);
            LocationData addressResult;
            if (addressResultData != null) {
                addressResult = (LocationData) addressResultData.getValue();
            } else {
                addressResult = null;
            }
            if (addressResult != null) {
                shortAddress = addressResult.shortAddress();
            } else {
                shortAddress = null;
            }
        } else {
            shortAddress = null;
        }
        long addressTextFlags = flags & 0xc68L;
        String displayedAddress = addressTextFlags != 0L ? useAddressText ? addressText : shortAddress : null;
        // In this class only invalidateAll sets bit 0x800, so the click listener and the text
        // watchers are attached once per full invalidation, not on every value change.
        if ((0x800L & flags) != 0L) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            ReceiptHelper.bindTextWatcher(this.editText1, this.departmentListener);
            ReceiptHelper.bindTextWatcher(this.editText2, this.provinceListener);
            ReceiptHelper.bindTextWatcher(this.editText3, this.districtListener);
        }
        if ((0xe00L & flags) != 0L) {
            ReceiptHelper.setTextIfChanged(this.editText1, lastSavedIdText);
        }
        if ((0xd00L & flags) != 0L) {
            ReceiptHelper.setTextIfChanged(this.editText2, addressLine1Text);
        }
        if ((0xc02L & flags) != 0L) {
            ReceiptHelper.setTextIfChanged(this.editText3, addressLine2Text);
        }
        if ((flags & 0xc10L) != 0L) {
            this.imageButton1.setVisibility(statusVisibility);
            this.imageButton2.setVisibility(statusMissingVisibility);
            this.imageButton3.setVisibility(statusVisibility);
        }
        if ((0xc00L & flags) != 0L) {
            this.button4.setVisibility(locationVisibility);
            this.textView2.setVisibility(locationVisibility);
        }
        if ((flags & 0xc04L) != 0L) {
            ReceiptHelper.setTextIfChanged(this.button4, departmentText);
            this.button3.setVisibility(departmentVisibility);
            this.textView4.setVisibility(departmentVisibility);
        }
        if ((flags & 0xc01L) != 0L) {
            this.districtButton.setVisibility(provinceVisibility);
            ReceiptHelper.setTextIfChanged(this.button3, provinceText);
            this.districtLabel.setVisibility(provinceVisibility);
        }
        if ((flags & 0xc80L) != 0L) {
            ReceiptHelper.setTextIfChanged(this.districtButton, districtText);
        }
        // The summary is written whenever the bits for manual mode, typed text or address result
        // changed, so a null displayedAddress is written to textView1 too.
        if (addressTextFlags != 0L) {
            ReceiptHelper.setTextIfChanged(this.textView1, displayedAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }

        requestRebind();
    }


}
