package app.flow;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Country-specific price calculations. */
public abstract class CountryCalculators {

    /**
     * Keyed by country code; each calculator is created on the first lookup of its code and reused
     * for every later lookup.
     */
    public static final HashMap cache = new HashMap();

    /** Builds the country-aware price map for [products]. */
    public static Map calculateTotals(String countryCode, List products) {
        return forCountry(countryCode).buildPriceMap(products);
    }

    /** Applies the price rule of the company's country to [product]. */
    public static void applyPriceRule(Product product, float quantity, UserSession user, CompanyEntity company) {
        forCountry(company.getCountry().getCountryCode()).updateProductPrice(product, quantity, user, company);
    }

    /** Returns the cached calculator for the country, creating it on first use. */
    public static ProductPriceCalculator forCountry(String countryCode) {
        ProductPriceCalculator cached = (ProductPriceCalculator) cache.get(countryCode);
        if (cached != null) return cached;

        ProductPriceCalculator calculator;
        // Any code other than "ECU", including "PER", gets a TaxCalculator. A null code passes the
        // cache lookup and then throws NullPointerException here, before anything is cached.
        switch (countryCode) {
            case "ECU":
                calculator = new EcuadorCalculator();
                break;
            case "PER":
            default:
                calculator = new TaxCalculator();
                break;
        }
        cache.put(countryCode, calculator);
        return calculator;
    }
}
