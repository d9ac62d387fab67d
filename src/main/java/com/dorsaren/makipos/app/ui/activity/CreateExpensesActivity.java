/*
 * Lets the user record an expense with a name, description, amount, expense type, count or expense
 * mode and an optional photo. onCreate wires the screen to a TreasuryPresenter whose view is this
 * activity and requests the expense types, which showExpenseTypes puts in the spinner before it
 * enables saving. A camera photo is encoded and uploaded, and showExpense keeps the returned
 * location in signatureUrl. handleSaveExpense validates the form and sends an ExpensesRaw that
 * carries that location. The three API calls share ExpenseTypeCallback, with code 3 for types, 2
 * for upload and 1 for save.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.DialogFactory;
import app.flow.SelectionCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import presenter.TreasuryPresenter;
import view.BaseView;
import view.ExpenseView;
import app.api.ApiFactory;
import app.callback.ExpenseTypeCallback;
import app.listeners.CreateExpensesClickListener;
import app.transfer.SpinnerItemSelectedListener;
import base.BaseActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.TypeExpenseEntity;
import com.dorsaren.makipos.data.rest.entity.raw.ExpensesRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;
import com.dorsaren.makipos.data.rest.entity.response.TypeExpenseResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateExpensesActivity
        extends BaseActivity
        implements ExpenseView, SelectionCallback {

    @BindView(2131362733)
    View llaBack;
    @BindView(2131361979)
    View btnSave;
    @BindView(2131362338)
    EditText eteDescription;
    @BindView(2131362356)
    EditText eteName;
    @BindView(2131362330)
    EditText eteAmount;
    @BindView(2131362403)
    ImageView fabTakePhoto;
    @BindView(2131363365)
    View rlayLoading;
    @BindView(2131362073)
    CheckBox checkIgv;
    @BindView(2131363521)
    Spinner spnTypeExpenses;
    @BindView(2131363012)
    TextView modeExpense;
    @BindView(2131363011)
    TextView modeCount;
    @BindView(2131361948)
    View btnCancel;
    /**
     * Replaced by the loaded list in showExpenseTypes.
     */
    public ArrayList<TypeExpenseEntity> expenseTypes = new ArrayList<>();
    public TreasuryPresenter presenter;
    /**
     * Holds the last computed total, including IGV when it is checked, and the save request sends
     * this value.
     */
    public float amount = 0;
    public int expenseId = -1;
    /**
     * True in count mode and false in expense mode; it is sent to the server as the flag enum.
     */
    public boolean countMode = false;
    /**
     * Stays null until a photo upload reports its location, so a save without a photo sends null
     * as the image URL.
     */
    public String signatureUrl = null;

    @Override
    public final void showErrorDialog(int code) {
        Dialog dialog;
        // Codes 0 and 1 each show their own message in a dialog that cannot be cancelled, and both
        // disable saving; any other code does nothing.
        if (code == 0) {
            dialog = new DialogFactory(this).showMessageDialog(
                    getString(2131952232), this, -1,
                    false);
            dialog.setCancelable(false);
            dialog.show();
            btnSave.setEnabled(false);
        } else if (code == 1) {
            dialog = new DialogFactory(this).showMessageDialog(
                    getString(2131952221), this, -1,
                    false);
            dialog.setCancelable(false);
            dialog.show();
            btnSave.setEnabled(false);
        }
    }

    @Override
    public final void showError(String message) {
        if (getApplicationContext() != null) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void hideExpenseForm() {
        showError(getString(2131952290));
    }

    @Override
    public final void showEmptyExpenses() {
        showError(getString(2131952218));
    }

    @Override
    public final void showExpense(Object result) {
        // Only a SignatureResponse is used: its location becomes the image URL of the next save,
        // and other results leave signatureUrl unchanged.
        if (result instanceof SignatureResponse) {
            signatureUrl = ((SignatureResponse) result).getLocation();
        }
    }

    @Override
    public final void showExpenseDetail(Object result) {
        // A non-null result closes this screen through onBackPressed, while null keeps the form
        // open.
        if (result != null) {
            onBackPressed();
        }
    }

    @Override
    public final void showProgress() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final void showExpenseEntity(ExpenseEntity entity) { }

    @Override
    public final void showSaveSuccess() { }

    @Override
    public final void onReset() {
    }

    /**
     * The dialogs of this screen (no expense types, failed load) take no action on a choice.
     */
    @Override
    public final void onItemChosen(int index) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558435);
        ButterKnife.bind(this);
        PreferencesHelper.getUserData(this);
        llaBack.setOnClickListener(new CreateExpensesClickListener(this, 0));
        btnCancel.setOnClickListener(new CreateExpensesClickListener(this, 1));
        presenter = new TreasuryPresenter();
        presenter.view = this;
        showProgress();
        // Progress shows first, since the types arrive asynchronously through the callback with
        // code 3.
        ApiFactory.getSalesDateApi().getExpenseTypes().enqueue(new ExpenseTypeCallback(presenter, 3));
    }

    @Override
    public final void showExpenseTypes(TypeExpenseResponse values) {
        if (values != null) {
            // TypeExpenseResponse is assigned straight to the list field, so it is itself a list
            // of TypeExpenseEntity.
            expenseTypes = values;
            if (!expenseTypes.isEmpty()) {
                btnSave.setEnabled(true);
                // Only the names go into the spinner, in the same order as expenseTypes, so a
                // spinner position is also an index into that list.
                List categories = new ArrayList();
                for (TypeExpenseEntity entity : expenseTypes) {
                    categories.add(entity.getName());
                }
                ArrayAdapter typesAdapter = new ArrayAdapter(this, 2131558821,
                        categories);
                spnTypeExpenses.setAdapter(typesAdapter);
                spnTypeExpenses.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
            } else {
                // An empty or null type list shows the dialog for code 0, which disables saving.
                showErrorDialog(0);
            }
        } else {
            showErrorDialog(0);
        }
    }

    @OnClick(2131363011)
    public void handleModeCount() {
        // Both labels are dimmed to 0.2 alpha and then the chosen one is raised to full alpha, so
        // one label looks active at a time.
        countMode = true;
        modeCount.setAlpha(0.2f);
        modeExpense.setAlpha(0.2f);
        if (modeCount != null) {
            modeCount.setAlpha(1f);
        }
    }

    @OnClick(2131363012)
    public void handleModeExpense() {
        countMode = false;
        modeCount.setAlpha(0.2f);
        modeExpense.setAlpha(0.2f);
        if (modeExpense != null) {
            modeExpense.setAlpha(1f);
        }
    }

    @OnClick(2131361979)
    public void handleSaveExpense() {
        // Parsing happens before the field checks below, so a non-numeric amount sets an error and
        // returns before the name or description is checked.
        if (eteAmount.getText().length() > 0) {
            try {
                amount = Float.parseFloat(eteAmount.getText()
                        .toString());
            } catch (NumberFormatException e) {
                eteAmount.setError(getString(2131951963));
                return;
            }
            // Example with IGV checked: an amount of 100 becomes about 118. When it is unchecked,
            // the entry is parsed again and kept as typed.
            if (checkIgv.isChecked()) {
                if (!eteAmount.getText().toString().isEmpty()) {
                    // adds 18% IGV
                    amount = 0.18f * amount + amount;
                }
            } else {
                amount = Float.parseFloat(eteAmount.getText()
                        .toString());
            }
        } else {
            // With an empty amount, amount keeps its previous value, but the check chain below
            // still blocks the save.
            eteAmount.setError(getString(2131951963));
        }
        // Only the first empty field among name, description and amount gets an error per tap, and
        // the request is sent only when all three are filled.
        if (eteName.getText().length() == 0) {
            eteName.setError(getString(2131951946));
        } else if (eteDescription.getText().length() == 0) {
            eteDescription.setError(getString(2131951908));
        } else if (eteAmount.getText().length() == 0) {
            eteAmount.setError(getString(2131951674));
        } else {
            // The request carries today's date from AppUtils, signatureUrl, expenseId (which
            // starts at -1) and countMode as the flag.
            ExpensesRaw expensesRaw = new ExpensesRaw();
            expensesRaw.setName(eteName.getText()
                    .toString());
            expensesRaw.setDescription(eteDescription.getText()
                    .toString());
            expensesRaw.setAmount(amount);
            expensesRaw.setExpenseDate(AppUtils.currentDate());
            expensesRaw.setUrlImage(signatureUrl);
            expensesRaw.setExpensesId(expenseId);
            expensesRaw.setFlagEnum(countMode);
            ((BaseView) presenter.view).showProgress();
            // The save is sent with callback code 1 after progress is shown through
            // presenter.view, which onCreate set to this activity.
            ApiFactory.getSalesDateApi().saveExpense(expensesRaw).enqueue(new ExpenseTypeCallback(presenter, 1));
        }
    }

    @OnClick(2131362403)
    public void handleTakePhoto() {
        String[] permissionArray = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int writeExternalPermision = ContextCompat.checkSelfPermission(this,
                permissionArray[0]);
        // Without write-storage permission the request uses code 2, and onRequestPermissionsResult
        // calls openCamera when that permission is granted.
        if (writeExternalPermision != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissionArray, 2);
        } else {
            openCamera();
        }
    }

    public final void openCamera() {
        // Both camera and storage must be granted. Otherwise only the camera permission is
        // requested, with code 231, and a grant calls this method again to check both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = AppUtils.createImagePickerIntent(this);
            startActivityForResult(intent, 345);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[] { Manifest.permission.CAMERA }, 231);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 200 or 345 is processed, so cancelled captures are
        // ignored.
        if (resultCode == RESULT_OK && (requestCode == 200 || requestCode == 345)) {
            Bitmap rawCapture = AppUtils.getImageFromResult(this, resultCode, data);
            SignatureRaw encodedSignature = new SignatureRaw();
            // The image is sent as a JPEG data URL with a file name made unique by the current
            // time in milliseconds.
            encodedSignature.setBase64data("data:image/jpeg;base64," + AppUtils.encodeToBase64(rawCapture));
            encodedSignature.setName("signature_" + System.currentTimeMillis() + ".jpg");
            ((BaseView) presenter.view).showProgress();
            // The upload uses callback code 2, which keeps it apart from the save and type-list
            // codes.
            ApiFactory.getUploadApi().uploadSignature(encodedSignature).enqueue(new ExpenseTypeCallback(presenter, 2));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 2 and 231 are handled alike: a grant in the first result retries openCamera, and a
        // denial or an empty result shows a toast; other codes are ignored.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showError(getResources().getString(2131952496));
                }
                break;
            case 231:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showError(getResources().getString(2131952496));
                }
                break;
        }
    }
}
