/*
 * Declares paired realmGet$/realmSet$ accessors for 27 customer fields, which any implementing
 * class must provide. Each setter takes exactly the type its matching getter returns, so a value
 * read from one object can be written into another without conversion.
 */
package io.realm;

public interface CustomerRealmRealmProxyInterface {
    String realmGet$address();
    float realmGet$amountCustomer();
    int realmGet$comCompaniesId();
    String realmGet$contact();
    /**
     * The Float and Integer fields (creditLimitDays, flagGeneric, limitAmountCredit) are boxed, so
     * they can carry null. The primitive float, int, long and boolean fields cannot.
     */
    Float realmGet$creditLimitDays();
    /**
     * Returns RealmList, the same list type ProductStockRealmProxy uses for priceList.
     */
    RealmList realmGet$customerAddress();
    String realmGet$customerAlias();
    String realmGet$debtsSales();
    String realmGet$dni();
    String realmGet$email();
    Integer realmGet$flagGeneric();
    int realmGet$flagTypePerson();
    String realmGet$fullName();
    long realmGet$id();
    boolean realmGet$isOffline();
    boolean realmGet$isSales();
    String realmGet$lastname();
    Float realmGet$limitAmountCredit();
    String realmGet$name();
    String realmGet$phone();
    int realmGet$points();
    /**
     * priceList, like customerAddress, is a raw RealmList, so the compiler does not check the
     * element type of either list.
     */
    RealmList realmGet$priceList();
    int realmGet$prospect();
    String realmGet$ruc();
    String realmGet$rzSocial();
    String realmGet$totalSales();
    int realmGet$userId();

    void realmSet$address(String value);
    void realmSet$amountCustomer(float value);
    void realmSet$comCompaniesId(int value);
    void realmSet$contact(String value);
    void realmSet$creditLimitDays(Float value);
    void realmSet$customerAddress(RealmList value);
    void realmSet$customerAlias(String value);
    void realmSet$debtsSales(String value);
    void realmSet$dni(String value);
    void realmSet$email(String value);
    void realmSet$flagGeneric(Integer value);
    void realmSet$flagTypePerson(int value);
    void realmSet$fullName(String value);
    void realmSet$id(long value);
    void realmSet$isOffline(boolean value);
    void realmSet$isSales(boolean value);
    void realmSet$lastname(String value);
    void realmSet$limitAmountCredit(Float value);
    void realmSet$name(String value);
    void realmSet$phone(String value);
    void realmSet$points(int value);
    void realmSet$priceList(RealmList value);
    void realmSet$prospect(int value);
    void realmSet$ruc(String value);
    void realmSet$rzSocial(String value);
    void realmSet$totalSales(String value);
    void realmSet$userId(int value);
}
