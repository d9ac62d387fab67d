/*
 * Holds the state of one signed-in POS user session: user, company, subsidiary, warehouse,
 * terminal and cash data, plus catalogs such as currencies, units, payment methods, price lists
 * and tax rates. The fields are filled by Gson from JSON, using the @SerializedName keys where
 * present, or through the setters, and are read back through plain getters that return the stored
 * references themselves. The one part with logic is productsArchive, a map holding one product
 * list per document flow. Its getters create and register an empty list the first time a flow is
 * asked for, so callers always get a usable list that later calls share.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;
import com.dorsaren.makipos.data.model.CategoryProduct;
import com.dorsaren.makipos.data.model.Filter;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSession {

    /**
     * Keys into productsArchive, one per product list (quotation, sale, inventory, request,
     * transfer); they must stay distinct, since two flows sharing a key would read and write the
     * same list.
     */
    private static final String COTIZACION = "COT";
    private static final String SALES = "VENTA";
    private static final String INV = "INV";
    private static final String REQUEST = "REQUEST";
    private static final String TRANSFERS = "TRANSFER";

    private int id;
    @SerializedName("cms_companies_id")
    private int companyId;
    @SerializedName("commerce_code")
    private String commerceCode;

    @SerializedName("war_warehouses_id")
    private int warWarehousesId;
    @SerializedName("war_warehouses_name")
    private String warWarehousesName;
    /**
     * Stored and returned as raw ints; this class gives them no meaning and does no range checks.
     */
    private int flagPerimeter;
    private int flagTaxes;
    private boolean allowFreeProduct;
    private String subsidiaryAddress;
    private String subsidiaryPhone;
    @SerializedName("updated_at")
    private String updatedAt;
    private String symbol;
    private String currency;

    private String warehouseCode;
    private String warehouseCodeTaxes;
    private String subsidiaryRuc;
    private String subsidiaryRzSocial;
    private int flagUpdatePrice;

    private boolean editPriceByPriceList;
    private String warehouseAddress;
    private String warehousePhone;
    private String warehouseLogo;
    private String urlLogo;
    @SerializedName("url_image")
    private String urlImage;


    private Currency currencyDefault;
    private CompanyEntity.Country country;

    private int flagAdmin;
    /**
     * Boxed Integer rather than int, so it stays null until set instead of defaulting to 0.
     */
    private Integer typeAmbientTax;

    /**
     * Deprecated, so each use of the field's getter or setter raises a compiler deprecation
     * warning; it is still stored and returned like any other field.
     */
    @Deprecated
    private String token;

    private String cashName;
    /**
     * Boxed, like terminalCashId below, so "no cash assigned" reads as null rather than as a 0 id.
     */
    private Integer cashId;

    @SerializedName("com_subsidiaries_id")
    private int comSubsidiariesId;
    @SerializedName("com_subsidiaries_code")
    private String comSubsidiariesCode;
    @SerializedName("com_subsidiaries_address")
    private String comSubsidiariesAddress;
    @SerializedName("com_subsidiaries_name")
    private String comSubsidiariesName;

    private String name;
    private String lastname;
    private String email;
    @SerializedName("company_name")
    private String companyName;
    private int terminalId;
    private String terminalName;
    private Integer terminalCashId;
    private String printCode;

    private ExchangeRateEntity exchangeRate;
    private List<TypeDocumentEntity> typeDocuments;
    @SerializedName("company_settings")
    private List<CompanySetting> companySettings = new ArrayList<>();

    @SerializedName("last_sales")
    private List<SeriesDocument> lastSales = new ArrayList<>();

    @SerializedName("price_list")
    private PriceEntity priceList;

    private List<PaymentType> paymentTypes = new ArrayList<>();

    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * Starts as a fresh Filter, so getFilter() is non-null until setFilter replaces it.
     */
    private Filter filter = new Filter();

    private List<CategoryProduct> categories = new ArrayList<>();
    /**
     * Kept apart from productsArchive: setProducts and getProducts never touch the per-flow lists,
     * and the per-flow methods never touch this one.
     */
    private List<Product> products = new ArrayList<>();

    /**
     * Final and never reassigned; only its contents change. Each value is the product list of one
     * flow, stored under one of the key constants above, and is created lazily by the matching
     * getter.
     */
    private final Map<String, List<Product>> productsArchive = new HashMap<>();
    /**
     * Both flags start false and are only stored and returned here; nothing in this class reads
     * them to change the product lists.
     */
    private boolean productsInverted = false;
    private boolean productsDownloaded = false;
    private int deliveryId;
    /**
     * Starts at -1, which is the value getTypeFilter returns before any setTypeFilter call.
     */
    private int typeFilter = -1;

    private SaleTax saleTax;

    private List<BankAccount> bankAccounts = new ArrayList<>();

    private List<CatalogSunatEntity> rates = new ArrayList<>();
    private List<CatalogSunatEntity> taxFree = new ArrayList<>();
    private List<Currency> currencies = new ArrayList<>();
    private List<TypePersonEntity> typePersons = new ArrayList<>();
    private List<CustomerEntity.PriceListEntity> priceListEntities = new ArrayList<>();

    private String aclUserCode;
    /**
     * Starts as an empty string instead of null, so methods can be called on getRoleCode() before
     * the role is set, unless setRoleCode(null) is called.
     */
    private String roleCode = "";
    /**
     * Final with no setter: callers fill it by adding to the list returned by
     * getCurrenciesAvailable, and every caller sees the same list.
     */
    private final List<String> currenciesAvailable = new ArrayList<>();

    private List<UnitEntity> units = new ArrayList<>();

    private boolean flagNotShowCostPrice;
    private boolean flagHideCashOutflow;
    private boolean flagMovementsIncome;
    /**
     * The explicit false is the same as the default for a boolean field.
     */
    private boolean flagWorkWithFreeRoute=false;

    public String getAclUserCode() {
        return aclUserCode;
    }

    /**
     * Like the other collection getters, this returns the live list and not a copy, so adding or
     * removing items through it changes the session's own state.
     */
    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public Integer getCashId() {
        return cashId;
    }

    public String getCashName() {
        return cashName;
    }

    public List<CategoryProduct> getCategories() {
        return categories;
    }

    public String getComSubsidiariesAddress() {
        return comSubsidiariesAddress;
    }

    public String getComSubsidiariesCode() {
        return comSubsidiariesCode;
    }

    public int getComSubsidiariesId() {
        return comSubsidiariesId;
    }

    public String getComSubsidiariesName() {
        return comSubsidiariesName;
    }

    public String getCommerceCode() {
        return commerceCode;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CompanySetting> getCompanySettings() {
        return companySettings;
    }

    public CompanyEntity.Country getCountry() {
        return country;
    }

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public List<String> getCurrenciesAvailable() {
        return currenciesAvailable;
    }

    public String getCurrency() {
        return currency;
    }

    public Currency getCurrencyDefault() {
        return currencyDefault;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public String getEmail() {
        return email;
    }

    public ExchangeRateEntity getExchangeRate() {
        return exchangeRate;
    }

    public Filter getFilter() {
        return filter;
    }

    public int getFlagAdmin() {
        return flagAdmin;
    }

    public int getFlagPerimeter() {
        return flagPerimeter;
    }

    public int getFlagTaxes() {
        return flagTaxes;
    }

    public int getFlagUpdatePrice() {
        return flagUpdatePrice;
    }

    /**
     * Joins the first name and last name with one space and trims the ends, so name "Ana" with an
     * empty last name gives "Ana", not "Ana ".
     */
    public String getFullName(){
        return (this.name +" "+this.lastname).trim();
    }

    public int getId() {
        return id;
    }

    public List<SeriesDocument> getLastSales() {
        return lastSales;
    }

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Deprecated, but still returns the list held in paymentTypes, which starts empty and is
     * replaced only through setPaymentTypes.
     */
    @Deprecated
    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    /**
     * Returns phone, which is declared just below; field order does not matter in Java.
     */
    public String getPhone() {
        return phone;
    }

    private String phone;

    public PriceEntity getPriceList() {
        return priceList;
    }

    public List<CustomerEntity.PriceListEntity> getPriceListEntities() {
        return priceListEntities;
    }

    public String getPrintCode() {
        return printCode;
    }

    /**
     * Looks up the INV list and, if none is stored (never set, or set to null), creates an empty
     * list and puts it in the map before returning it. Later calls then return that same instance
     * until setProductInvList replaces it, so items added by one caller are seen by all.
     */
    public List<Product> getProductInvList() {

        List<Product> list = getProductsArchive().get(INV);

        if (list == null) {
            list = new ArrayList<>();
            getProductsArchive().put(INV, list);
        }

        return list;
    }

    /**
     * Same lazy pattern under the SALES key: the first call stores a new empty list, and each
     * later call returns that same list.
     */
    public List<Product> getProductList() {

        List<Product> list = getProductsArchive().get(SALES);

        if (list == null) {
            list = new ArrayList<>();
            getProductsArchive().put(SALES, list);
        }

        return list;
    }

    /**
     * Same lazy pattern under the COTIZACION key, giving the quotation flow a list that stays
     * separate from the sales list.
     */
    public List<Product> getProductListCotization() {

        List<Product> list = getProductsArchive().get(COTIZACION);

        if (list == null) {
            list = new ArrayList<>();
            getProductsArchive().put(COTIZACION, list);
        }

        return list;
    }

    /**
     * Same lazy pattern under the REQUEST key.
     */
    public List<Product> getProductReqList() {

        List<Product> list = getProductsArchive().get(REQUEST);

        if (list == null) {
            list = new ArrayList<>();
            getProductsArchive().put(REQUEST, list);
        }

        return list;
    }

    public List<Product> getProductTransfers() {

        // Reads the map field directly instead of calling getProductsArchive(); both refer to the
        // same final map, so the result is the same as in the other getters.
        List<Product> list = this.productsArchive.get(TRANSFERS);

        if (list == null) {
            list = new ArrayList<>();
            getProductsArchive().put(TRANSFERS, list);
        }

        return list;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Exposes the map itself: callers can read any flow's list, add entries under other keys, or
     * clear it, and this affects every product-list getter.
     */
    public Map<String, List<Product>> getProductsArchive() {
        return productsArchive;
    }

    public List<CatalogSunatEntity> getRates() {
        return rates;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public SaleTax getSaleTax() {
        return saleTax;
    }

    public String getSubsidiaryAddress() {
        return subsidiaryAddress;
    }

    public String getSubsidiaryPhone() {
        return subsidiaryPhone;
    }

    public String getSubsidiaryRuc() {
        return subsidiaryRuc;
    }

    public String getSubsidiaryRzSocial() {
        return subsidiaryRzSocial;
    }

    public String getSymbol() {
        return symbol;
    }

    public List<CatalogSunatEntity> getTaxFree() {
        return taxFree;
    }

    public Integer getTerminalCashId() {
        return terminalCashId;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    @Deprecated
    public String getToken() {
        return token;
    }

    public Integer getTypeAmbientTax() {
        return typeAmbientTax;
    }

    public List<TypeDocumentEntity> getTypeDocuments() {
        return typeDocuments;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    public List<TypePersonEntity> getTypePersons() {
        return typePersons;
    }

    public List<UnitEntity> getUnits() {
        return units;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public int getWarWarehousesId() {
        return warWarehousesId;
    }

    public String getWarWarehousesName() {
        return warWarehousesName;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseCodeTaxes() {
        return warehouseCodeTaxes;
    }

    public String getWarehouseLogo() {
        return warehouseLogo;
    }

    public String getWarehousePhone() {
        return warehousePhone;
    }

    public boolean isAllowFreeProduct() {
        return allowFreeProduct;
    }

    public boolean isEditPriceByPriceList() {
        return editPriceByPriceList;
    }

    public boolean isFlagHideCashOutflow() {
        return flagHideCashOutflow;
    }

    public boolean isFlagMovementsIncome() {
        return flagMovementsIncome;
    }

    public boolean isFlagNotShowCostPrice() {
        return flagNotShowCostPrice;
    }

    public boolean isFlagWorkWithFreeRoute() {
        return flagWorkWithFreeRoute;
    }

    public boolean isProductsDownloaded() {
        return productsDownloaded;
    }

    public boolean isProductsInverted() {
        return productsInverted;
    }

    public void setAclUserCode(String aclUserCode) {
        this.aclUserCode = aclUserCode;
    }

    public void setAllowFreeProduct(boolean allowFreeProduct) {
        this.allowFreeProduct = allowFreeProduct;
    }

    public void setBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setCashId(Integer cashId) {
        this.cashId = cashId;
    }

    public void setCashName(String cashName) {
        this.cashName = cashName;
    }

    public void setCategories(List<CategoryProduct> categories) {
        this.categories = categories;
    }

    public void setComSubsidiariesAddress(String comSubsidiariesAddress) {
        this.comSubsidiariesAddress = comSubsidiariesAddress;
    }

    public void setComSubsidiariesCode(String comSubsidiariesCode) {
        this.comSubsidiariesCode = comSubsidiariesCode;
    }

    public void setComSubsidiariesId(int comSubsidiariesId) {
        this.comSubsidiariesId = comSubsidiariesId;
    }

    public void setComSubsidiariesName(String comSubsidiariesName) {
        this.comSubsidiariesName = comSubsidiariesName;
    }

    public void setCommerceCode(String commerceCode) {
        this.commerceCode = commerceCode;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySettings(List<CompanySetting> companySettings) {
        this.companySettings = companySettings;
    }

    public void setCountry(CompanyEntity.Country country) {
        this.country = country;
    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDefault(Currency currencyDefault) {
        this.currencyDefault = currencyDefault;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setEditPriceByPriceList(boolean editPriceByPriceList) {
        this.editPriceByPriceList = editPriceByPriceList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExchangeRate(ExchangeRateEntity exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setFlagAdmin(int flagAdmin) {
        this.flagAdmin = flagAdmin;
    }

    public void setFlagHideCashOutflow(boolean flagHideCashOutflow) {
        this.flagHideCashOutflow = flagHideCashOutflow;
    }

    public void setFlagMovementsIncome(boolean flagMovementsIncome) {
        this.flagMovementsIncome = flagMovementsIncome;
    }

    public void setFlagNotShowCostPrice(boolean flagNotShowCostPrice) {
        this.flagNotShowCostPrice = flagNotShowCostPrice;
    }

    public void setFlagPerimeter(int flagPerimeter) {
        this.flagPerimeter = flagPerimeter;
    }

    public void setFlagTaxes(int flagTaxes) {
        this.flagTaxes = flagTaxes;
    }

    public void setFlagUpdatePrice(int flagUpdatePrice) {
        this.flagUpdatePrice = flagUpdatePrice;
    }

    public void setFlagWorkWithFreeRoute(boolean flagWorkWithFreeRoute) {
        this.flagWorkWithFreeRoute = flagWorkWithFreeRoute;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastSales(List<SeriesDocument> lastSales) {
        this.lastSales = lastSales;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriceList(PriceEntity priceList) {
        this.priceList = priceList;
    }

    public void setPriceListEntities(List<CustomerEntity.PriceListEntity> priceListEntities) {
        this.priceListEntities = priceListEntities;
    }

    public void setPrintCode(String printCode) {
        this.printCode = printCode;
    }


    /**
     * Stores the given list under INV and replaces any earlier one. Passing null stores null, and
     * the next getProductInvList() call then swaps in a new empty list. Passing one list instance
     * to two of these setters makes both flows share it.
     */
    public void setProductInvList(List<Product> list){
        getProductsArchive().put(INV, list);
    }

    /**
     * Replaces the SALES list. The previous list object is dropped from the map, but callers
     * holding it can still change it without affecting the session.
     */
    public void setProductList(List<Product> list) {
        getProductsArchive().put(SALES, list);
    }

    /**
     * Replaces the COTIZACION list with the same null and sharing rules as setProductInvList.
     */
    public void setProductListCotization(List<Product> list) {
        getProductsArchive().put(COTIZACION, list);
    }

    /**
     * Replaces the REQUEST list with the same null and sharing rules as setProductInvList.
     */
    public void setProductReqList(List<Product> list) {
        getProductsArchive().put(REQUEST, list);
    }

    /**
     * Replaces the TRANSFERS list with the same null and sharing rules as setProductInvList.
     */
    public void setProductTransfers(List<Product> list) {
        getProductsArchive().put(TRANSFERS, list);
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setProductsDownloaded(boolean productsDownloaded) {
        this.productsDownloaded = productsDownloaded;
    }

    public void setProductsInverted(boolean productsInverted) {
        this.productsInverted = productsInverted;
    }


    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * through getRates().
     */
    public void setRates(List<CatalogSunatEntity> rates) {
        this.rates = rates;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setSaleTax(SaleTax saleTax) {
        this.saleTax = saleTax;
    }

    public void setSubsidiaryAddress(String subsidiaryAddress) {
        this.subsidiaryAddress = subsidiaryAddress;
    }

    public void setSubsidiaryPhone(String subsidiaryPhone) {
        this.subsidiaryPhone = subsidiaryPhone;
    }

    public void setSubsidiaryRuc(String subsidiaryRuc) {
        this.subsidiaryRuc = subsidiaryRuc;
    }

    public void setSubsidiaryRzSocial(String subsidiaryRzSocial) {
        this.subsidiaryRzSocial = subsidiaryRzSocial;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTaxFree(List<CatalogSunatEntity> taxFree) {
        this.taxFree = taxFree;
    }

    public void setTerminalCashId(Integer terminalCashId) {
        this.terminalCashId = terminalCashId;
    }

    public void setTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    @Deprecated
    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeAmbientTax(Integer typeAmbientTax) {
        this.typeAmbientTax = typeAmbientTax;
    }

    public void setTypeDocuments(List<TypeDocumentEntity> typeDocuments) {
        this.typeDocuments = typeDocuments;
    }

    /**
     * Overwrites the -1 starting value; no range is enforced here.
     */
    public void setTypeFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public void setTypePersons(List<TypePersonEntity> typePersons) {
        this.typePersons = typePersons;
    }

    public void setUnits(List<UnitEntity> units) {
        this.units = units;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setWarWarehousesId(int warWarehousesId) {
        this.warWarehousesId = warWarehousesId;
    }

    public void setWarWarehousesName(String warWarehousesName) {
        this.warWarehousesName = warWarehousesName;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseCodeTaxes(String warehouseCodeTaxes) {
        this.warehouseCodeTaxes = warehouseCodeTaxes;
    }

    public void setWarehouseLogo(String warehouseLogo) {
        this.warehouseLogo = warehouseLogo;
    }

    public void setWarehousePhone(String warehousePhone) {
        this.warehousePhone = warehousePhone;
    }
}
