/*
 * Holds the loyalty redeem form's state: the raw amount text, the stored loyalty config and the
 * company currency symbol, all read once at construction. Entered text flows through
 * distinctUntilChanged and LoyaltyInputHandler kind 0 into formattedInput, then through kind 1
 * into formattedOutput, which getTitle exposes.
 */
package app.loyalty;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.storage.PrefsStore;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.rest.entity.response.ConfigLoyalty;

public final class LoyaltyConfigViewModel extends ViewModel {
    public final MutableLiveData amountInput;

    public final ConfigLoyalty loyaltyConfig;
    public final String currencySymbol;
    /**
     * These three fields start at 0 and are not assigned anywhere in this class.
     */
    public float amountPerPoint;
    public int pointsPerUnit;
    public int minPoints;

    public final LiveData formattedInput;
    public final LiveData formattedOutput;

    public LoyaltyConfigViewModel() {
        // Starts as an empty string, so the mapped chain has a value as soon as it is observed.
        amountInput = new MutableLiveData("");
        loyaltyConfig =(ConfigLoyalty) PrefsStore.readObject(ConfigLoyalty.class, "com.project.makipos.config_loyalty");
        CompanyEntity companyEntity = PrefsStore.getCompany();
        String symbolTmp = "";
        // A missing company, default currency or symbol leaves the symbol empty.
        if (companyEntity != null && companyEntity.getCurrencyDefault() != null && companyEntity.getCurrencyDefault().getSymbol() != null){
            symbolTmp = companyEntity.getCurrencyDefault().getSymbol();
        }
        currencySymbol = symbolTmp;

            // distinctUntilChanged keeps repeated equal text from re-running the formatter, and
            // formattedOutput recomputes only when formattedInput emits.
            formattedInput = Transformations.map(
                Transformations.distinctUntilChanged(
                        amountInput
                ),
                new LoyaltyInputHandler(this,0)
           );

            formattedOutput = Transformations.map(
                    formattedInput,
                    new LoyaltyInputHandler(this,1)
            );
    }

    // The names the redeem form's binding reads: its title line is the formatted money value of
    // the entered points, its total the customer's points (the cap the fragment sets).
    public LiveData getTitle() {
        return formattedOutput;
    }

    public int getTotalPoints() {
        return minPoints;
    }

    public ConfigLoyalty getConfigLoyalty() {
        return loyaltyConfig;
    }
}
