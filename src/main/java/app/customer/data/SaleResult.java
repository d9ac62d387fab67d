/*
 * Holds one sale's customer, raw sales document, label and extras bundle, with value-style
 * equality, hashing and text built from those four fields in a fixed order.
 */
package app.customer.data;

import android.os.Bundle;


import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import java.util.Arrays;

public final class SaleResult {
    public final Bundle extras;
    public final String label;
    public final SalesDocumentRaw document;
    public final CustomerEntity customer;

    public SaleResult(CustomerEntity customerEntity, SalesDocumentRaw salesDocumentRaw, String str, Bundle bundle) {
        this.customer = customerEntity;
        this.document = salesDocumentRaw;
        this.label = str;
        this.extras = bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires exactly this class, not a subclass, and compares the four fields
        // pairwise with Arrays.equals, which treats two null fields as equal.
        if (obj != null && SaleResult.class == obj.getClass()) {
            Object[] objArr = {this.customer, this.document, this.label, this.extras};
            Object[] objArr2 = {((SaleResult) obj).customer, ((SaleResult) obj).document, ((SaleResult) obj).label, ((SaleResult) obj).extras};
            if (Arrays.equals(objArr, objArr2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        CustomerEntity customerEntity = this.customer;
        SalesDocumentRaw salesDocumentRaw = this.document;
        String str = this.label;
        Object[] objArr = {customerEntity, salesDocumentRaw, str, this.extras};
        // The class's own hash code is added to the field hash; equal objects always share the
        // class, so equals and hashCode stay consistent.
        int iHashCode = Arrays.hashCode(objArr) * 31;
        return SaleResult.class.hashCode() + iHashCode;
    }

    @Override
    public String toString() {
        String[] strArrSplit;
        CustomerEntity customerEntity = this.customer;
        SalesDocumentRaw salesDocumentRaw = this.document;
        String str = this.label;
        Object[] objArr = {customerEntity, salesDocumentRaw, str, this.extras};
        if ("r;s;t;u".length() == 0) {
            strArrSplit = new String[0];
        } else {
            strArrSplit = "r;s;t;u".split(";");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(SaleResult.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < strArrSplit.length; i++) {
            sb.append(strArrSplit[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != strArrSplit.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
