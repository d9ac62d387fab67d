/*
 * Builds a form that records one cash or bank income or expense movement and sends it to the
 * server. onCreate reads the movement type, treasury flow and an optional currency from the
 * intent, then starts three requests (bank accounts, currencies, modules) whose callbacks fill the
 * spinners through the fill methods. The public fields hold the user's choices, with -1 or null
 * meaning nothing chosen. handleCreateIncome checks them, builds an IncomeRaw and posts it. A
 * voucher photo from the camera or gallery is uploaded first, and setPhotoLocation stores the
 * returned location so that the later save sends it as the image URL.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.api.ApiFactory;
import base.BaseActivity;
import app.flow.AppUtils;
import app.flow.DialogActionListener;
import app.listeners.CreateIncomeExpenseSpinnerListener;
import app.listeners.ModuleSpinnerListener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.callback.ApiResponseCallback;
import app.callback.CreateIncomeExpenseCallback;
import app.storage.PrefsStore;
import view.BaseView;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.BankAccount;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.PaymentTypeHederEntity;
import com.dorsaren.makipos.data.entity.TransactionSale;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.IncomeRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw;
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * showProgress and hideProgress are not counted: one hideProgress re-enables the accept button and
 * hides the loading view however many requests were started.
 */
public class CreateIncomeExpenseActivity extends BaseActivity implements BaseView {

    public static final int INITIAL_VALUE;

    // TextViews
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_box)
    TextView textBox;
    @BindView(R.id.text_check_date)
    TextView textChequeDate;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_photo)
    TextView textPhoto;

    // EditText
    @BindView(R.id.ete_beneficiario)
    EditText eteBeneficiario;
    @BindView(R.id.ete_voucher)
    EditText eteVoucher;
    @BindView(R.id.ete_import)
    EditText eteImport;
    @BindView(R.id.ete_comment)
    EditText eteComment;

    // Spinners
    @BindView(R.id.spn_origin)
    Spinner spnOrigin;
    @BindView(R.id.spn_currency)
    Spinner spnCurrency;
    @BindView(R.id.spn_bank_account)
    Spinner spnBankAccount;
    @BindView(R.id.spn_type_payment)
    Spinner spnTypePayment;

    // Content Views
    @BindView(R.id.content_box)
    View contentBox;
    @BindView(R.id.content_curreency)
    View contentSpnBankAccount;
    @BindView(R.id.content_type_payment)
    View contentSpnTypePayment;
    @BindView(R.id.content_photo)
    View contentPhoto;
    @BindView(R.id.controls_income_expense)
    View contentDateCheque;


    @BindView(R.id.rlay_loading)
    View rlayLoading;
    @BindView(R.id.btn_accept)
    Button btnAccept;

    //CONFIGURACION DE CAJA
    public int cashId = -1;
    /**
     * All the -1 ids below are sentinels for "not selected"; handleCreateIncome sends -1 as null,
     * except typeTransactionBankId, which it sends as is in bank mode.
     */
    public int moduleOriginId = -1;
    /** 1 EFECTIVO / 2 BANCOS**/
    public int paymentMode = -1;
    public int typePaymentId = -1;
    /**
     * currency is checked only for null before saving, so a value passed in the intent skips the
     * currency spinner altogether.
     */
    public String paymentTypeCode = null;
    public String currency = null;
    // 1 -> ingreso , 2 egreso
    public int treasuryMovement = -1;
    //FLUJO DE TESORERIA, 3 ACEPTA TODOS LOS TIPOS DE PAGO
    public int flowTreasury = -1;
    /**
     * Its target is this activity, so the casts of presenter.target to this class throughout
     * resolve to this same instance.
     */
    public ApiResponseCallback presenter;

    public int bankAccountId = -1;

    public int typeTransactionBankId = -1;

    /**
     * onActivityResult dispatches on these two codes to tell a camera result from a gallery
     * result.
     */
    private final int PHOTO_CAPTURE_REQUEST = 200;
    private final int GALLERY_PICK_REQUEST = 345;

    /**
     * Keyed by the display text shown in the matching spinner, so a later item with the same text
     * replaces the earlier map entry while both still appear in the spinner.
     */
    public final HashMap<String, BankAccount> bankAccounts = new HashMap();
    public final HashMap<String, Currency> currencies = new HashMap();
    public final HashMap<String, TransactionSale.Module> modules = new HashMap();
    public final HashMap paymentTypes = new HashMap();

    /**
     * Starts as today's date, so the null date check on save only fails if something clears this
     * value.
     */
    public String date = AppUtils.currentDate();
    public String dateReference = null;

    public String photoURL = null;
    /**
     * Used as the default when the session has no country, and it decides which currencies
     * fillCurrencies keeps.
     */
    public String countryCode = "PER";

    static {
        INITIAL_VALUE = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_income_expense_2);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            treasuryMovement = extras.getInt("treasury_movement");
            flowTreasury = extras.getInt("flow_treasury");
            currency = extras.getString("CURRENCY");

            // TITULO
            if (treasuryMovement == 1)
                textTitle.setText(getString(R.string.creating) + " " + getString(R.string.income));
            else if (treasuryMovement == 2)
                textTitle.setText(getString(R.string.creating) + " " + getString(R.string.expense));
            //LA CAJA SOLO SE MUESTRA CON EL FLUJO DE TESORERIA 2
            if (flowTreasury != 2) {
                contentBox.setVisibility(View.GONE);
                // When a session exists, this reset is overwritten a few lines below by the
                // session's cash id.
                cashId = -1;
                eteBeneficiario.setVisibility(View.INVISIBLE);
            }
        }

        UserSession session = PrefsStore.getUserSession();

        if (session != null && session.getCountry() != null) {
            session.getCountry().getCountryCode();
            countryCode = session.getCountry().getCountryCode();
        }

        //CONFIGURACION DE CAJA
        if (session != null) {
            cashId = session.getCashId();
            textBox.setText(session.getCashName());
        }

        // Each request gets its own CreateIncomeExpenseCallback with a distinct code (5 accounts,
        // 3 currencies, 0 modules), and showProgress runs before each one.
        presenter = new ApiResponseCallback(3);
        presenter.target = this;
        showProgress();
        ApiFactory.getApiService().getBankAccounts().enqueue(new CreateIncomeExpenseCallback(presenter, 5));
        ((CreateIncomeExpenseActivity) presenter.target).showProgress();
        ApiFactory.getApiService().getCurrencies().enqueue(new CreateIncomeExpenseCallback(presenter, 3));
        ((CreateIncomeExpenseActivity) presenter.target).showProgress();
        ApiFactory.getApiService().getModules().enqueue(new CreateIncomeExpenseCallback(presenter, 0));
        textDate.setText(date);

        spnOrigin.setOnItemSelectedListener(new ModuleSpinnerListener(this));

        spnTypePayment.setOnItemSelectedListener(new CreateIncomeExpenseSpinnerListener(this, 0));

        //solo sale si el currency esta en null
        if (currency == null)
            spnCurrency.setOnItemSelectedListener(new CreateIncomeExpenseSpinnerListener(this, 1));
        else
            ((View) spnCurrency.getParent()).setVisibility(View.GONE);

        spnBankAccount.setOnItemSelectedListener(new CreateIncomeExpenseSpinnerListener(this, 2));
    }

    @OnClick(R.id.btn_back)
    public void handleBack() { onBackPressed(); }

    @OnClick(R.id.lay_date)
    public void handleDate() {
        showDatePicker(1);
    }

    @OnClick(R.id.lay_date_reference)
    public void handleDepositDate() {
        showDatePicker(2);
    }

    @OnClick(R.id.lay_photo)
    public void handleTakePhoto() {

        String requiredPermission = Manifest.permission.CAMERA;

        // Verifica si la app tiene el permiso autorizado
        int checkVal = ContextCompat.checkSelfPermission(this, requiredPermission);

        if (checkVal == PackageManager.PERMISSION_GRANTED) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.uppercase_attach_voucher));
                builder.setItems(new String[]{getString(R.string.dialog_take_photo), getString(R.string.dialog_gallery)}, new DialogActionListener(this, 8));
                builder.show();
            } else {
            String[] permissions = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissions, 231);
            }
        } else {
            String[] permissions = {requiredPermission};
            ActivityCompat.requestPermissions(this, permissions, 231);
        }
    }

    @OnClick(R.id.btn_accept)
    public void handleCreateIncome() {

        // Checks run in order: amount, date, payment mode with its account, then currency. The
        // first failure shows one error and stops.
        // An empty amount fails the parse too.
        float amount;
        try {
            amount = Float.valueOf(eteImport.getText().toString());
        } catch (NumberFormatException e) {
            showError(getString(R.string.error_field_valid_import));
            return;
        }

        if (date == null) {
            showError(getString(R.string.error_field_valid_date));
            return;
        }

        // 1 EFFECTIVE, 2 BANK
        if (paymentMode == 1) {
            if (cashId == -1) {
                showError(getString(R.string.error_field_valid_cash_account));
                return;
            }
        }
        else if (paymentMode == 2) {
            if (bankAccountId == -1) {
                showError(getString(R.string.select_a_bank_account));
                return;
            }
        } else {
            showError("Seleccione un tipo de pago");
            return;
        }


        if (currency == null) {
            showError(getString(R.string.select_a_currency));
            return;
        }

        IncomeRaw raw = new IncomeRaw();

        // Sentinel -1 becomes null here, so ids the user never chose go out as null rather than
        // -1.
        raw.setCashId(cashId != -1 ? cashId : null);
        raw.setModuleOriginId(moduleOriginId != -1 ? moduleOriginId : null);
        // Type 1 sends the amount as typed and any other type sends it negated, so an entry of
        // 25.5 becomes -25.5 for an expense. Text that is not a number is rejected before this
        // point. The same value is used for both amount and payment amount.
        raw.setAmount(treasuryMovement == 1 ? amount : amount * -1);
        raw.setPaymentAmount(treasuryMovement == 1 ? amount : amount * -1);
        raw.setPaymentDate(date);
        raw.setTypeMovement(treasuryMovement);
        raw.setTypePaymentId(typePaymentId != -1 ? typePaymentId : null);
        raw.setBankAccountId(bankAccountId != -1 ? bankAccountId : null);
        // An empty voucher field is sent as null, not as an empty string.
        raw.setDocumentNumber(!eteVoucher.getText().toString().isEmpty() ? eteVoucher.getText().toString() : null);
        raw.setCurrency(currency);
        raw.setUrlImage(photoURL);
        //SE SETEA EL TIPOTRANSACTION EN 1
        raw.setTypeTransaction(1);

        IncomeRaw.AdditionalInformation additionalInformation = new IncomeRaw.AdditionalInformation();
        additionalInformation.setComment(eteComment.getText().toString());

        if (dateReference != null)
            additionalInformation.setDateReference(dateReference);

        // The beneficiary is added only when typed, while the comment is always set, even if
        // empty.
        String beneficiary = eteBeneficiario.getText().toString();
        if (!beneficiary.isEmpty())
            additionalInformation.setBeneficiary(beneficiary);

        raw.setAdditionalInformation(additionalInformation);

        //si es bank
        if(paymentMode==2){
            raw.setTypeTransactionBankId(typeTransactionBankId);
        }

        // Only movement 1 takes the income path with callback code 1; any other value, including
        // -1 when the intent had no extras, is saved as an expense with code 2.
        if(treasuryMovement==1){
            //INGRESOS
            ((CreateIncomeExpenseActivity) presenter.target).showProgress();
            raw.setConcept("Ingreso en caja desde modulo de cierre");
            ApiFactory.getApiService().createPaymentRecord(raw).enqueue(new CreateIncomeExpenseCallback(presenter, 1));
        }else{
            //EGRESOS
            ((CreateIncomeExpenseActivity) presenter.target).showProgress();
            raw.setConcept("Egreso en caja desde modulo de cierre");
            ApiFactory.getApiService().createPaymentRecord(raw).enqueue(new CreateIncomeExpenseCallback(presenter, 2));
        }


    }

    /**
     * Every optional control is hidden first, then a non-null type turns its own set back on. For
     * example, "cheque" shows the amount, bank account, voucher, date and beneficiary, while
     * "efectivo" shows only the amount. A null type leaves all of them hidden. In every case the
     * amount, voucher and beneficiary texts are cleared and the bank account spinner goes back to
     * its first item, the prompt.
     */
    public static void resetFormForPaymentType(CreateIncomeExpenseActivity activity, String paymentType) {

        activity.eteImport.setVisibility(View.GONE);

        activity.contentSpnBankAccount.setVisibility(View.GONE);

        activity.eteVoucher.setVisibility(View.GONE);

        activity.contentDateCheque.setVisibility(View.GONE);
        activity.eteBeneficiario.setVisibility(View.GONE);

        activity.contentPhoto.setVisibility(View.GONE);

        // A null type means no payment type is chosen, so the amount field stays hidden as well.
        if (paymentType != null) {

            activity.eteImport.setVisibility(View.VISIBLE);

            // Si es efectivo, omitir el resto de ajustes
            if (!paymentType.equals("efectivo")) {

                activity.contentSpnBankAccount.setVisibility(View.VISIBLE);
                activity.eteVoucher.setVisibility(View.VISIBLE);

                // "yape" and "plin" behave the same: a payment-voucher hint plus the photo row.
                // Any unknown non-cash type gets only the hint.
                switch (paymentType) {
                    case "cheque":
                        activity.contentDateCheque.setVisibility(View.VISIBLE);
                        activity.eteVoucher.setHint(activity.getString(R.string.n_cheque_voucher));
                        activity.eteBeneficiario.setVisibility(View.VISIBLE);
                        break;
                    case "deposito-bancario":
                        activity.contentDateCheque.setVisibility(View.VISIBLE);
                        activity.eteBeneficiario.setVisibility(View.VISIBLE);
                        activity.eteVoucher.setHint(activity.getString(R.string.n_bank_deposit_voucher));
                        activity.contentPhoto.setVisibility(View.VISIBLE);
                        // Only the bank deposit case relabels the date row to a deposit date.
                        activity.textChequeDate.setText(activity.getString(R.string.deposit_date));
                        break;
                    case "yape":
                        activity.eteVoucher.setHint(activity.getString(R.string.n_payment_voucher));
                        activity.contentPhoto.setVisibility(View.VISIBLE);
                        break;
                    case "plin":
                        activity.eteVoucher.setHint(activity.getString(R.string.n_payment_voucher));
                        activity.contentPhoto.setVisibility(View.VISIBLE);
                        break;
                    default:
                        activity.eteVoucher.setHint(activity.getString(R.string.n_payment_voucher));
                        break;
                }
            }
        }

        activity.eteImport.setText("");
        // Position 0 is the prompt item that fillBankAccounts adds first.
        activity.spnBankAccount.setSelection(0, true);
        activity.eteVoucher.setText("");
        activity.eteBeneficiario.setText("");
    }

    /** Calbacks */

    @Override
    public final void hideProgress() {
        btnAccept.setEnabled(true);
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showProgress() {
        btnAccept.setEnabled(false);
        rlayLoading.setVisibility(View.VISIBLE);
    }

    /** Each answer of CreateIncomeExpenseCallback ends its request's loading. */
    @Override
    public final void hideLoading() {
        hideProgress();
    }


    /**
     * Position 0 of the adapter is a prompt, so spinner positions are shifted by one from the
     * response list; an empty or null response leaves the spinner as it was.
     */
    public final void fillBankAccounts(BankAccountResponse response) {

        if (response == null || response.isEmpty())
            return;

        ArrayAdapter accountsAdapter = new ArrayAdapter(this, R.layout.spinner_item);
        accountsAdapter.add(getString(R.string.select_a_bank_account));

        for (BankAccount item : response) {
            accountsAdapter.add(item.getName());
            bankAccounts.put(item.getName(), item);
        }

        spnBankAccount.setAdapter(accountsAdapter);
    }

    /**
     * Only some currencies are kept: "PER" keeps PEN and USD, "COL" keeps ids COL or COP and USD,
     * and any other country keeps only USD. Entries are shown and keyed by their symbol.
     */
    public final void fillCurrencies(CurrencyResponse response) {

        if (response == null || response.isEmpty())
            return;

        ArrayAdapter accountsAdapter = new ArrayAdapter(this, R.layout.spinner_item);
        accountsAdapter.add(getString(R.string.select_a_currency));

        for (Currency item : response) {

            if (countryCode.equals("PER")){
                if (item.getId().equals("PEN")) {
                    currencies.put(item.getSymbol(), item);
                    accountsAdapter.add(item.getSymbol());
                }
            }
            if (countryCode.equals("COL")){
                if (item.getId().equals("COL") || item.getId().equals("COP")) {
                    currencies.put(item.getSymbol(), item);
                    accountsAdapter.add(item.getSymbol());
                }
            }
            if (item.getId().equals("USD")) {
                currencies.put(item.getSymbol(), item);
                accountsAdapter.add(item.getSymbol());
            }
        }


        spnCurrency.setAdapter(accountsAdapter);
    }

    public final void fillModules(ModuleResponse response) {

        if (response == null || response.isEmpty())
            return;

        ArrayAdapter accountsAdapter = new ArrayAdapter(this, R.layout.spinner_item);
        accountsAdapter.add(getString(R.string.select_a_module));

        for (TransactionSale.Module item : response) {
            accountsAdapter.add(item.getName());
            modules.put(item.getName(), item);
        }

        spnOrigin.setAdapter(accountsAdapter);
    }

    /**
     * With no payment types the whole spinner row is hidden. Otherwise flow 3 admits every type,
     * and other flows admit only types whose transaction flag equals the flow; for flow 1, a type
     * flagged 2 is dropped. The row is made visible again on success.
     */
    public final void fillPaymentTypes(List response) {

        if (response == null || response.isEmpty()) {
            ((View) spnTypePayment.getParent()).setVisibility(View.GONE);
            return;
        }

        ArrayAdapter accountsAdapter = new ArrayAdapter(this, R.layout.spinner_item);
        accountsAdapter.add(getString(R.string.select_a_payment_type));

        for (Object object : response) {
            // The list is raw, so each element is cast and a non-PaymentTypeHederEntity element
            // throws ClassCastException.
            PaymentTypeHederEntity entity = (PaymentTypeHederEntity) object;

            //SI EL TIPO DE FLUJO DE CAJA ES 3, TODOS PUEDEN ENTRAR, SI NO SOLAMENTE ENTRARAN AQUELLOS
            //PAYMENTTYPE CUYO FLAG COINCIDA CON EL FLUJO
            if (flowTreasury == 3 || entity.getPaymentType().getFlagTypeTransaction() == flowTreasury) {
                accountsAdapter.add(entity.getPaymentType().getName());
                paymentTypes.put(entity.getPaymentType().getName(), entity.getPaymentType());
            }
        }
        spnTypePayment.setAdapter(accountsAdapter);
        ((View) spnTypePayment.getParent()).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /** Helpers */

    public final void showDatePicker(int dateType) {
        // The dialog opens on today unless the chosen field already holds a date; dateType 1 edits
        // date and 2 edits dateReference.
        final Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog;
        DatePickerListener listener;

        listener = new DatePickerListener(this, dateType, 0);
        datePickerDialog = new DatePickerDialog(this, listener, year, month, day);

        String currentDateString = null;

        if (dateType == 1)
            currentDateString = date;
        else if (dateType == 2)
            currentDateString = dateReference;

        if (currentDateString != null) {

            int dateValues[] = AppUtils.parseDateToInts(currentDateString);

            // parseDateToInts gives the month 1-based while DatePickerDialog counts from 0, so a
            // stored month of 3 opens the picker at index 2.
            datePickerDialog.updateDate(
                    dateValues[0], //year
                    dateValues[1] - 1, //month
                    dateValues[2]); //day
        }

        datePickerDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so no upload starts and photoURL keeps its
        // previous value.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == PHOTO_CAPTURE_REQUEST) {

            if (data == null || data.getExtras() == null)
                return;

            Bundle extras = data.getExtras();
            // The camera result is read as a Bitmap stored under the "data" extra.
            Bitmap bitmap = (Bitmap) extras.get("data");
            this.uploadVoucher(bitmap);

        } else if (requestCode == GALLERY_PICK_REQUEST) {

            if (data == null)
                return;

            Uri selectedImage = data.getData();
            Bitmap bitmap = null;

            // A gallery image that cannot be decoded is logged and dropped without any upload.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            this.uploadVoucher(bitmap);
        }
    }

    /**
     * A null response clears photoURL but leaves the previous text in textPhoto.
     */
    public final void setPhotoLocation(SignatureResponse response) {
        if (response != null) {
            textPhoto.setText(response.getLocation());
            photoURL = response.getLocation();
        }
        else
            photoURL = null;
    }

    /** Public helpers */

    public final void uploadVoucher(Bitmap bitmap) {

        // The image is sent as a JPEG data URI, and the current millisecond time makes each file
        // name different between uploads; callback code 6 later hands the result to
        // setPhotoLocation.
        SignatureRaw raw = new SignatureRaw();
        String base64 = AppUtils.bitmapToBase64(bitmap);
        raw.setBase64data("data:image/jpeg;base64," + base64);
        raw.setName("#voucher_" + System.currentTimeMillis() + ".jpg");

        ((CreateIncomeExpenseActivity) presenter.target).showProgress();
        ApiFactory.getUploadService().uploadSignature(raw).enqueue(new CreateIncomeExpenseCallback(presenter, 6));
    }

    /**
     * Disabling accept before finishing blocks a second tap from posting the same movement twice;
     * RESULT_OK tells the caller a movement was saved.
     */
    public final void finishAfterSave() {
        btnAccept.setEnabled(false);
        showError(getString(R.string.payment_record_saved) + " " + getString(treasuryMovement == 1 ? R.string.movement_income : R.string.movement_expense));
        setResult(RESULT_OK);
        finish();
    }

    public final void finishAfterSaveConfirmed(){
        btnAccept.setEnabled(false);
        showError(getString(R.string.payment_record_saved) + " " + getString(treasuryMovement == 1 ? R.string.movement_income : R.string.movement_expense));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The message ends with the income or expense label, chosen by treasuryMovement the same way
     * as the save path.
     */
    public final void showSaveError(){
        showError(getString(R.string.could_not_save_movement) + " " + getString(treasuryMovement == 1 ? R.string.movement_income : R.string.movement_expense));
    }

    public final void showSaveErrorConfirmed(){
        showError(getString(R.string.could_not_save_movement) + " " + getString(treasuryMovement == 1 ? R.string.movement_income : R.string.movement_expense));
    }

    @Override
    public final Context getContext() {
        throw null;
    }


}
