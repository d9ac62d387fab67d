/*
 * Applies a spinner selection to the owning activity's fields and views. Kind 0 picks an inventory
 * in CreateInventoryActivity, kind 1 a person type in CreateNewCustomerActivity, kind 2 a currency
 * in DetailTreasuryActivity, kind 3 a paper setting in PreviewTicketActivity, and any other kind a
 * document series in SettingTicketActivity. onNothingSelected resets state only for kinds 0 and 2.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;
import app.flow.TicketFormatter;
import app.binding.adapters.ReceiptHelper;
import base.BaseActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spinner {@link android.widget.AdapterView.OnItemSelectedListener} shared by several
 * activities; {@link #kind} selects which activity owns the spinner.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final BaseActivity owner;
    public final int kind;

    public SpinnerItemSelectedListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        switch (kind) {
            case 0: {
                ((CreateInventoryActivity) owner).selectedInventoryIndex = -1;
                break;
            }
            case 1:
                break;
            case 2: {
                ((DetailTreasuryActivity) owner).currencyId = null;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                InventoryFatherEntity inventoryFather = null;
                CreateInventoryActivity activity = (CreateInventoryActivity) owner;
                // Row 0 is a placeholder meaning no inventory, so row n maps to inventoryFathers
                // index n - 1. Example: position 3 selects index 2, and position 0 stores -1.
                if (position > 0) {
                    activity.selectedInventoryIndex = position - 1;
                } else {
                    activity.selectedInventoryIndex = -1;
                }
                if (activity.selectedInventoryIndex != -1) {
                    inventoryFather = (InventoryFatherEntity) activity.inventoryFathers.get(activity.selectedInventoryIndex);
                    // A null or empty warehouse name shows the without_warehouse text.
                    if (inventoryFather.getWarehouseName() != null && !inventoryFather.getWarehouseName().isEmpty()) {
                        activity.tviWarehouse.setText(inventoryFather.getWarehouseName());
                    } else {
                        activity.tviWarehouse.setText(activity.getString(R.string.without_warehouse));
                    }
                } else {
                    activity.tviWarehouse.setText(activity.getResources().getString(R.string.without_warehouse));
                    // The inventory type label is reset only here; selecting an inventory leaves
                    // it unchanged.
                    activity.tviTypeInventory.setText(activity.getResources().getString(R.string.without_inventory_type));
                }
                break;
            }
            case 1: {
                CreateNewCustomerActivity activity = (CreateNewCustomerActivity) owner;
                // Position 0 sets personType 1, with name and last-name inputs; any other position
                // sets personType 2, with the last name hidden and a filtered document-type list.
                if (position == 0) {
                    // Read before personType is overwritten, because a map built in the type 2
                    // branch holds only the filtered entries.
                    boolean wasCommercial = activity.personType == 2;
                    activity.personType = 1;
                    activity.eteName.setHint(activity.getString(R.string.name));
                    activity.eteLastName.setHint(activity.getString(R.string.lastname));
                    activity.eteLastName.setVisibility(View.VISIBLE);
                    int i = 0;
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity.getApplication(), R.layout.spinner_item_left);
                    // For "COT" documents, or after the filtered type 2 list, the cached map is
                    // dropped, so the list below is rebuilt from the session.
                    if (activity.flowType.equals("COT") || wasCommercial) {
                        activity.typePersonsByName = null;
                    }
                    // The empty adapter is attached first and filled afterwards;
                    // notifyDataSetChanged makes the spinner show the added names.
                    activity.spnTypeDocument.setAdapter(arrayAdapter);
                    // With no person types in the session, the spinner is left with an empty
                    // adapter.
                    if (activity.userSession.getTypePersons() != null) {
                        if (activity.typePersonsByName != null) {
                            // A reused map adds names in HashMap iteration order, not session
                            // order, and leaves typePersonIndexByCode as it was.
                            for (Map.Entry<String, TypePersonEntity> item : activity.typePersonsByName.entrySet()) {
                                arrayAdapter.add(item.getKey());
                            }
                        } else {
                            activity.typePersonIndexByCode.clear();
                            activity.typePersonsByName = new HashMap<String, TypePersonEntity>();
                            for (TypePersonEntity typePerson : activity.userSession.getTypePersons()) {
                                activity.typePersonsByName.put(typePerson.getName(), typePerson);
                                // Index is the position in the session list. Example: the third
                                // type maps to 2.
                                activity.typePersonIndexByCode.put(typePerson.getCode(), i++);
                                arrayAdapter.add(typePerson.getName());
                            }
                        }
                        arrayAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity.personType = 2;
                    activity.eteName.setHint("Nombre Comercial");
                    activity.eteLastName.setVisibility(View.GONE);
                    if (activity.userSession.getTypePersons() != null) {
                        int i = 0;
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity.getApplication(), R.layout.spinner_item_left);
                        activity.typePersonsByName = new HashMap<String, TypePersonEntity>();
                        activity.spnTypeDocument.setAdapter(arrayAdapter);
                        activity.typePersonIndexByCode.clear();
                        for (TypePersonEntity typePerson : activity.userSession.getTypePersons()) {
                            // Only the type with id 7, and only when countryCode is "ECU", is
                            // offered. In any other country the list stays empty.
                            if (typePerson.getId() == 7 && activity.countryCode.equals("ECU")) {
                                activity.typePersonsByName.put(typePerson.getName(), typePerson);
                                activity.typePersonIndexByCode.put(typePerson.getCode(), i);
                                arrayAdapter.add(typePerson.getName());
                            }
                            // Counted for every session entry, so indexes keep full-list
                            // positions. Example: a match at session position 4 maps to 4, though
                            // it is spinner row 0.
                            i++;
                        }
                        arrayAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 2: {
                DetailTreasuryActivity activity = (DetailTreasuryActivity) owner;
                // With no known currencies, currencyId is cleared.
                if (!activity.currencyBySymbol.isEmpty()) {
                    activity.currencySymbol = (String) adapterView.getItemAtPosition(position);
                    // The selected item's text is the lookup key; an unknown symbol leaves the
                    // previous currencyId in place.
                    Currency currency = (Currency) activity.currencyBySymbol.get(activity.currencySymbol);
                    if (currency != null) {
                        activity.currencyId = currency.getId();
                    }
                    if (activity.flowTreasury == 1) {
                        // amountMovement is read only after loadClosingSummary returns.
                        activity.loadClosingSummary();
                        activity.textAmountTotal.setText(activity.currencySymbol + " " + AppUtils.formatAmount(activity.amountMovement));
                    }
                } else {
                    activity.currencyId = null;
                }
                break;
            }
            case 3: {
                // Position 0 configures paper with (1, 2); every other position uses (2, 2).
                if (position + 1 == 1) {
                    TicketFormatter.configurePaper(1, 2);
                } else {
                    TicketFormatter.configurePaper(2, 2);
                }
                PreviewTicketActivity activity = (PreviewTicketActivity) owner;
                // Without a document type, only the paper configuration above changes.
                if (activity.documentType != null) {
                    activity.textPreviewTicket.setText(PreviewTicketActivity.buildTicketText(activity));
                    Bitmap iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_icon_app);
                    Bitmap imageBitmap = ReceiptHelper.buildReceiptBitmap(PreviewTicketActivity.buildTicketText(activity), "1231423454326452364324", null, TicketFormatter.lineWidth, iconBitmap);
                    Log.d("TAG", imageBitmap.getWidth() + "");
                    break;
                }
                break;
            }
            default: {
                SettingTicketActivity activity = (SettingTicketActivity) owner;
                if (activity.seriesDocuments != null) {
                    // Unlike kind 0, there is no placeholder row: the position indexes
                    // seriesDocuments directly.
                    activity.selectedDocType = activity.seriesDocuments.get(position).getCode();
                    ArrayList buildLabels = SettingTicketActivity.buildLabels(activity.selectedDocType, false);
                    // The adapter's items get the built labels and its data gets the stored
                    // labels, with a refresh after each.
                    activity.labelAdapter.items.clear();
                    activity.labelAdapter.items.addAll(buildLabels);
                    activity.labelAdapter.notifyDataSetChanged();
                    List findLabels = SettingTicketActivity.findLabels(activity.selectedDocType);
                    ArrayList labels = (ArrayList) activity.labelAdapter.data;
                    labels.clear();
                    labels.addAll(findLabels);
                    activity.labelAdapter.notifyDataSetChanged();
                    activity.bottomButtons.setVisibility(View.VISIBLE);
                    activity.rviLabel.setVisibility(View.VISIBLE);
                } else {
                    // Without series documents, both the buttons and the label list are hidden.
                    activity.bottomButtons.setVisibility(View.GONE);
                    activity.rviLabel.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    private void ignoreNothingSelected(AdapterView<?> adapterView) {
    }

    private void ignoreSelectionChange(AdapterView<?> adapterView) {
    }

    private void ignoreSelectionReset(AdapterView<?> adapterView) {
    }
}
