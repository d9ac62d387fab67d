/*
 * Maps customers between CustomerEntity and the stored CustomerRealm in both directions. toRealm
 * copies the scalar fields, derives a display name, and serializes the total and debt sales maps
 * to JSON strings with the shared Gson. It also wraps the single price list in a one-element
 * RealmList. toEntity reverses the copy, parsing those strings back through mapType and reading
 * only the first price list entry. toEntity copies neither the display name nor the sales flag
 * back.
 */
package app.convert;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.entity.CustomerAddressEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.model.CustomerAddressRealm;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.PriceCustomerRealm;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CustomerMapper {
    /**
     * One Gson instance serves both directions, so writing and parsing the sales maps use the same
     * configuration.
     */
    public static final Gson gson = new Gson();
    /**
     * mapType is the HashMap<String, Float> type, so parsed sales maps hold Float values keyed by
     * String.
     */
    public static final Type mapType = new FloatMapTypeToken().getType();
    public static CustomerRealm toRealm(CustomerEntity customer) {
        CustomerRealm c = new CustomerRealm();
        c.setId(customer.getId());
        c.setName(customer.getName());
        c.setComCompaniesId(customer.getComCompaniesId());
        c.setDni(customer.getDni());
        c.setEmail(customer.getEmail());
        c.setRuc(customer.getRuc());
        c.setLastname(customer.getLastName());
        c.setAddress(customer.getAddress());
        c.setRzSocial(customer.getRzSocial());
        c.setFlagTypePerson(customer.getFlagTypePerson());
        c.setUserId(customer.getUserId());
        c.setPhone(customer.getPhone());
        // Every converted customer starts with the sales flag false, whatever the input held.
        c.setSales(false);
        c.setProspect(customer.getProspect());
        c.setAmountCustomer(customer.getAmountCustomer());
        c.setFlagGeneric(customer.getFlagGeneric());
        c.setPoints(customer.getPoints());
        c.setCreditLimitDays(customer.getCreditLimitDays());
        c.setLimitAmountCredit(customer.getLimitAmountCredit());

        String rzSocial = customer.getRzSocial();
        // Example: a non-empty rzSocial such as "Sur SA" is used as is. With rzSocial null or "",
        // name "Ana" and last name "Ruiz" give "Ana Ruiz", while last name "" gives "Ana " trimmed
        // to "Ana".
        String resultName = rzSocial == null
                || rzSocial.isEmpty() ?
                (c.getName() + " " +  customer.getLastName()).trim() :
                rzSocial;

        c.setFullName(resultName);

        RealmList<CustomerAddressRealm> addresses = new RealmList<>();
        if (customer.getCustomerAddress() != null) {
            for (CustomerAddressEntity ce : customer.getCustomerAddress()) {
                CustomerAddressRealm a = new CustomerAddressRealm();
                // A null first address line is stored as an empty string; coordinates and id are
                // copied as they are.
                a.setAddressLine1(ce.getAddressLine1() != null ? ce.getAddressLine1() : "");
                a.setLatitude(ce.getLatitude());
                a.setLongitude(ce.getLongitude());
                a.setId(ce.getId());
                addresses.add(a);
            }
        }
        c.setCustomerAddress(addresses);

        // Gson writes a null map as the JSON text "null", which toEntity parses back to null.
        var t1 = CustomerMapper.gson.toJson(customer.getTotalSales());
        var t2 = CustomerMapper.gson.toJson(customer.getDebtsSales());
        c.setTotalSales(t1);
        c.setDebtsSales(t2);

        // Without an entity price list, setPriceList is not called at all rather than given an
        // empty list.
        if (customer.getSalPriceList() != null) {
            RealmList<PriceCustomerRealm> prealmList = new RealmList<>();
            CustomerEntity.PriceListEntity prod = customer.getSalPriceList();
            PriceCustomerRealm m1 = new PriceCustomerRealm();
            m1.setId(prod.getId());
            m1.setName(prod.getName());
            m1.setComCustomersId(prod.getComCustomersId());
            m1.setComEmployeeId(prod.getComEmployeeId());
            m1.setDescription(prod.getDescription());
            m1.setWarWarehousesId(prod.getWarWarehousesId());
            prealmList.add(m1);
            c.setPriceList(prealmList);
        }

        c.setCustomerAlias(customer.getCustomerAlias() != null ? customer.getCustomerAlias() : "");
        return c;
    }

    public static CustomerEntity toEntity(CustomerRealm customerR) {
        CustomerEntity customer = new CustomerEntity();
        customer.setId(customerR.getId());
        customer.setName(customerR.getName());
        customer.setComCompaniesId(customerR.getComCompaniesId());
        customer.setDni(customerR.getDni());
        customer.setEmail(customerR.getEmail());
        customer.setRuc(customerR.getRuc());
        customer.setRzSocial(customerR.getRzSocial());
        customer.setAddress(customerR.getAddress());
        customer.setLastName(customerR.getLastname());
        customer.setPhone(customerR.getPhone());
        customer.setFlagTypePerson(customerR.getFlagTypePerson());
        customer.setUserId(customerR.getUserId());
        customer.setAmountCustomer(customerR.getAmountCustomer());
        customer.setProspect(customerR.getProspect());
        customer.setFlagGeneric(customerR.getFlagGeneric());
        customer.setPoints(customerR.getPoints());
        customer.setCreditLimitDays(customerR.getCreditLimitDays());
        customer.setLimitAmountCredit(customerR.getLimitAmountCredit());

        Map<String, Float> listT = gson.fromJson(customerR.getTotalSales(), mapType);
        Map<String, Float> listD = gson.fromJson(customerR.getDebtsSales(), mapType);
        customer.setTotalSales(listT);
        customer.setDebtsSales(listD);

        List<CustomerAddressEntity> ads = new ArrayList<>();
        // The realm's address list must be non-null here, since unlike toRealm this loop has no
        // null check.
        for (CustomerAddressRealm a : (List<CustomerAddressRealm>) customerR.getCustomerAddress()) {
            CustomerAddressEntity ce = new CustomerAddressEntity();
            ce.setAddressLine1(a.getAddressLine1());
            ce.setLatitude(a.getLatitude());
            ce.setLongitude(a.getLongitude());
            ce.setId(a.getId());
            ads.add(ce);
        }
        customer.setCustomerAddress(ads);

        if (customerR.getPriceList() != null &&
                !customerR.getPriceList().isEmpty()) {
            // Only the first price list entry is read back, matching the single entry toRealm
            // writes; any further entries are ignored.
            PriceCustomerRealm mrcp = (PriceCustomerRealm) customerR.getPriceList().get(0);
            if (mrcp != null) {
                CustomerEntity.PriceListEntity ce = new CustomerEntity.PriceListEntity();
                ce.setId(mrcp.getId());
                ce.setName(mrcp.getName());
                ce.setComCustomersId(mrcp.getComCustomersId());
                ce.setComEmployeeId(mrcp.getComEmployeeId());
                ce.setDescription(mrcp.getDescription());
                ce.setWarWarehousesId(mrcp.getWarWarehousesId());
                customer.setSalPriceList(ce);
            }
        }

        // A null alias becomes an empty string in both directions.
        customer.setCustomerAlias(customerR.getCustomerAlias() != null ? customerR.getCustomerAlias() : "");
        return customer;
    }
}
