/*
 * Pairs the quotation cart activity with the time this instance was created.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.activity.QuotationCartActivity;

import java.util.Date;

public final class CartSession {
    public QuotationCartActivity activity;
    public final Date createdAt = new Date();
}
