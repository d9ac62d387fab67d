/*
 * Captures a customer's signature on a full-screen drawing pad. The screen shows the customer
 * name, the amount to pay and the distinct document names passed in the launching intent. The
 * clean and save buttons each open a confirmation dialog, with this activity as the callback and
 * codes 1 and 2. onItemChosen receives the chosen code and then either wipes the pad, or turns it
 * into a base64 JPEG data URI and uploads it through ApiFactory's uploadSignature after showing
 * the loading overlay. presenter and dialogHelper are both created at the end of onCreate, and the
 * click handlers depend on them.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;
import app.flow.DialogFactory;
import app.flow.SelectionCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.ui.custom.DrawView;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.ApiResponseCallback;
import view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class SignatureActivity extends BaseActivity implements SelectionCallback, BaseView {

    @BindView(2131363344) DrawView rlaCanvas;
    @BindView(2131363365) View rlayLoading;
    @BindView(2131363906) TextView tviCustomerName;
    @BindView(2131364037) TextView tviTotalDebt;
    @BindView(2131363898) TextView tviConcept;
    @BindView(2131363482) TextView mSymbol;

    // presenter
    public ApiResponseCallback presenter;
    public DialogFactory dialogHelper;
    // customer data
    public List<String> customerDocNames = new ArrayList<>();
    /**
     * Holds the distinct document names already appended to the concept text, in the order they
     * were first seen.
     */
    public final ArrayList<String> addedDocNames = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set, so the drawing pad can use the whole
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131558480);
        ButterKnife.bind(this);
        UserSession session = PreferencesHelper.getUserData(this);
        mSymbol.setText(session.getSymbol());
        rlaCanvas.invalidate();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerDocNames = (List<String>) extras.getSerializable("CUSTOMER_DOCS_NAME");
            String customerName = extras.getString("CUSTOMER_NAME");
            // Bundle.getFloat returns 0 when the key is absent, so a missing amount is shown as a
            // formatted zero.
            float small = extras.getFloat("CUSTOMER_TO_PAY");
            tviCustomerName.setText(customerName);
            tviTotalDebt.setText(AppUtils.formatAmount(small));
            extras.getFloat("TOTAL_PAID");
            StringBuilder stringBuiler = new StringBuilder();
            // joins the document names without repetitions
            for (String document : customerDocNames) {
                // Example: ["F001", "B002", "F001"] builds "F001, B002, " because the linear scan
                // skips the repeated F001. The trimming below then turns it into "F001, B002".
                if (addedDocNames.isEmpty()) {
                    addedDocNames.add(document);
                    stringBuiler.append(document).append(", ");
                } else {
                    Boolean exist = false;
                    for (String addedDocName : addedDocNames) {
                        if (document.equals(addedDocName)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        addedDocNames.add(document);
                        stringBuiler.append(document).append(", ");
                    }
                }
            }
            // Only when at least one name was appended, substring removes the final ", ". With no
            // names, the concept view keeps its layout text.
            if (!stringBuiler.toString().equals("")) {
                String s1 = stringBuiler.toString();
                tviConcept.setText(stringBuiler.substring(0, s1.length() - 2));
            }
        }
        // The presenter is built with selector 20 and given this activity as its target.
        // onItemChosen later casts that target back to SignatureActivity.
        presenter = new ApiResponseCallback(20);
        presenter.target = this;
        dialogHelper = new DialogFactory(this);
    }

    @OnClick(2131362570)
    public void handleBack() {
        onBackPressed();
    }

    @OnClick(2131361951)
    public void cleanCanvas() {
        // Confirming this dialog calls onItemChosen with code 1, which clears the pad.
        dialogHelper.showMessageDialog(getString(2131952737),
                this, 1, true).show();
    }

    @OnClick(2131361943)
    public void saveSignature() {
        // Confirming this dialog calls onItemChosen with code 2, which uploads the signature.
        dialogHelper.showMessageDialog(getString(2131952739),
                this, 2, true).show();
    }

    @Override
    public final Context getContext() {
        // always throws a NullPointerException
        throw null;
    }

    @Override
    public final void hideLoading() {
        // Hides the loading overlay that is shown before the signature upload starts.
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onItemChosen(final int option) {
        // The CLEAR transfer mode makes drawRect erase to transparent over the pad's own canvas,
        // across its stored width and height. invalidate then redraws the emptied pad.
        if (option == 1) {
            final DrawView pad = rlaCanvas;
            final Paint mPaint = new Paint();
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            pad.canvas.drawRect(0, 0, pad.width, pad.height, mPaint);
            pad.invalidate();
        }
        if (option == 2) {
            final View view = rlaCanvas;
            // Bitmap.createBitmap copies the drawing cache before the cache is disabled. Disabling
            // it destroys the cached bitmap, and without the copy the upload would use a released
            // image.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            SignatureRaw raw = new SignatureRaw();
            // The string returned by AppUtils.toBase64 is prefixed with a JPEG data URI header
            // before it is sent.
            raw.setBase64data("data:image/jpeg;base64," + AppUtils.toBase64(bitmap));
            // The file name embeds the current time in milliseconds, so saves made at different
            // milliseconds get different names.
            raw.setName("signature_" + System.currentTimeMillis() + ".jpg");
            final ApiResponseCallback callback = presenter;
            ((SignatureActivity) callback.target).showLoading();
            // The upload callback is created from the existing presenter with selector 19. The
            // overlay is shown through presenter.target, which onCreate set to this activity.
            ApiFactory.getService().uploadSignature(raw).enqueue(new ApiResponseCallback(callback, 19));
        }
    }
}
