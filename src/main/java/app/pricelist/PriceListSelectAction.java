/*
 * Click handler that sends a chosen price list back to whatever listens for the "PRICE_LIST"
 * fragment result, then leaves the screen.
 */
package app.pricelist;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorsaren.makipos.data.entity.CustomerEntity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceListSelectAction implements Function0<Unit> {
    public final AppCompatActivity activity;
    public final CustomerEntity.PriceListEntity priceList;

    public PriceListSelectAction(AppCompatActivity activity, CustomerEntity.PriceListEntity priceList) {
        this.activity = activity;
        this.priceList = priceList;
    }

    @Override
    public final Unit invoke() {
        FragmentManager supportFragmentManager;
        FragmentActivity fragmentActivity = this.activity;
        // Returns the chosen price list id to the caller and closes this screen
        if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
            // The id is sent as a string under "PRICE_LIST_ID". For example, an id of 42 is sent
            // as "42", so the listener must parse it back.
            String valueOf = String.valueOf(this.priceList.getId());
            supportFragmentManager.setFragmentResult("PRICE_LIST", BundleKt.bundleOf(new Pair<>("PRICE_LIST_ID", valueOf)));
            // The result is set before popping, so it is already stored when the previous screen
            // comes back. With a null activity neither step runs and the screen stays.
            supportFragmentManager.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
