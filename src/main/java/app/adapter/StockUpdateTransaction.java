/*
 * Realm transaction body that writes the entered stock into the ProdInvRealm held by the save
 * listener. It changes that object directly and does not use the realm argument.
 */
package app.adapter;

import com.dorsaren.makipos.data.model.ProdInvRealm;

public final class StockUpdateTransaction implements io.realm.Realm.Transaction {
    public final StockSaveClickListener parent;
    public final float stock;

    public StockUpdateTransaction(StockSaveClickListener stockSaveClickListener, float f2) {
        this.parent = stockSaveClickListener;
        this.stock = f2;
    }

    @Override
    public final void execute(io.realm.Realm realm) {
        ProdInvRealm tag = parent.tag;
        tag.setStock(stock);
    }
}
