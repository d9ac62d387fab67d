package transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.Realm;

/**
 * Realm transaction of the inventory row's location field (EditorActionListener kind 0): the edited
 * location is stored on the row's ProdInvRealm once no other line of the same product holds it.
 * kind is the number the row passes (9).
 */
public final class DuplicateLocationTransaction implements Realm.Transaction {
    public final RecyclerView.ViewHolder holder;
    public final ProdInvRealm product;
    public final String location;
    public final int kind;

    public DuplicateLocationTransaction(RecyclerView.ViewHolder holder, ProdInvRealm product, String location, int kind) {
        this.holder = holder;
        this.product = product;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        product.setLocation(location);
    }
}
