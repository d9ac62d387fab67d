/*
 * Contract for pricing: one method updates a product's price for a quantity, a session and a
 * company; the other builds tax summaries keyed by string from a product list.
 */
package app.flow;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.SummaryTaxes;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;

import java.util.HashMap;
import java.util.List;

public interface ProductPriceCalculator {
   void updateProductPrice(Product product, float quantity, UserSession session, CompanyEntity company);

   HashMap<String, SummaryTaxes> buildPriceMap(List<Product> products);
}
