/*
 * Hosts the customer list fragment in a frame built in code and returns a chosen customer to the
 * caller. onCreate passes the launching intent's extras into CustomerFragment.newInstance. A
 * scanned barcode is matched against DNI or RUC in Realm. Any match, found by document or by id,
 * is mapped to a CustomerEntity and put under "CUSTOMER" with RESULT_OK, and the activity
 * finishes.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Case;

import android.widget.Toast;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.convert.CustomerMapper;
import app.ui.misc.BarcodeScannerActivity;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.model.CustomerRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public class CustomerActivity extends BarcodeScannerActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // No extras gives -1, while extras without a FLOW key give 0, because Bundle.getInt
        // defaults to 0.
        int i = extras != null ? extras.getInt("FLOW") : -1;
        View frameLayout = new FrameLayout(this);
        // The transaction below adds the fragment to this same id, so the two values must stay
        // equal.
        frameLayout.setId(1230);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(frameLayout);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            CustomerFragment customerFragment = CustomerFragment.newInstance(i, getIntent().getIntExtra("ROUTE_ID", -1), getIntent().getIntArrayExtra("TYPE_DOCUMENT_FILTER"), getIntent().getBooleanExtra("OMIT_GENERIC_CUSTOMER", false));
            customerFragment.activity = this;
            ft.add(1230, customerFragment, CustomerFragment.class.getName());
            ft.commit();
        }
    }

    @Override
    public final void onBarcodeScanned(String barcodeValue) {
        selectCustomerByDocument(barcodeValue);
    }

    @Override
    public final CompoundBarcodeView getBarcodeView() {
        return null;
    }

    /**
     * The Realm instance is closed on both paths. On error it is closed and the error rethrown,
     * with any close failure attached as suppressed. The entity is mapped while the instance is
     * still open.
     */
    public final void selectCustomerByDocument(String documentNumber) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Match the scanned value against either the DNI or the RUC
            RealmQuery<CustomerRealm> query = realm.where(CustomerRealm.class);
            query.equalTo("dni", documentNumber, Case.SENSITIVE);
            query.or();
            query.equalTo("ruc", documentNumber, Case.SENSITIVE);
            // findFirst returns null when neither field equals the scanned value exactly.
            CustomerRealm customer = query.findFirst();
            if ((customer != null)) {
                CustomerEntity map = CustomerMapper.toEntity(customer);
                Intent intent = new Intent();
                intent.putExtra("CUSTOMER", map);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // On a miss the activity stays open and sets no result.
                Toast.makeText(this.getApplicationContext(), "Cliente no registrado", Toast.LENGTH_LONG).show();
            }
        } catch (Throwable exception) {
            if ((realm != null)) {
                try {
                    realm.close();
                } catch (Throwable suppressed) {
                    exception.addSuppressed(suppressed);
                }
            }
            throw exception;
        }
        realm.close();
    }

    /**
     * Unlike the lookup by document, a missing id shows no message, sets no result and leaves the
     * activity open.
     */
    public final void selectCustomerById(long customerId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<CustomerRealm> query = realm.where(CustomerRealm.class);
            query.equalTo("id", customerId);
            CustomerRealm customer = query.findFirst();
            if ((customer != null)) {
                CustomerEntity map = CustomerMapper.toEntity(customer);
                Intent intent = new Intent();
                intent.putExtra("CUSTOMER", map);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Throwable exception) {
            if ((realm != null)) {
                try {
                    realm.close();
                } catch (Throwable suppressed) {
                    exception.addSuppressed(suppressed);
                }
            }
            throw exception;
        }
        realm.close();
    }
}
