package app.flow;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;

import java.util.HashMap;
import java.util.List;

public interface ProductPriceCalculator {
   void applyPrice(Product product, float quantity, UserSession session, CompanyEntity company);

   HashMap mapPrices(List products);
}
