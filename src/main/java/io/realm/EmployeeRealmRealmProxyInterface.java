/*
 * Declares the accessor pairs that a Realm proxy implements for an employee object, with a
 * realmGet$ getter and a realmSet$ setter of matching type for each field. Integer fields are
 * plain int except cashId, whose Integer type lets it hold null. additionalInformation is read and
 * written as a RealmDictionary.
 */
package io.realm;

public interface EmployeeRealmRealmProxyInterface {
    int realmGet$flagTypePerson();

    void realmSet$flagTypePerson(int i);

    String realmGet$name();

    void realmSet$name(String str);

    String realmGet$urlImage();

    void realmSet$urlImage(String str);

    boolean realmGet$flagAdmin();

    void realmSet$flagAdmin(boolean z);

    RealmDictionary realmGet$additionalInformation();

    void realmSet$additionalInformation(RealmDictionary channelItemRealm);

    String realmGet$roleCode();

    void realmSet$roleCode(String str);

    String realmGet$fullName();

    void realmSet$fullName(String str);

    boolean realmGet$flagNotShowCostPrice();

    void realmSet$flagNotShowCostPrice(boolean z);

    int realmGet$id();

    void realmSet$id(int i);

    String realmGet$code();

    void realmSet$code(String str);

    int realmGet$terminalId();

    void realmSet$terminalId(int i);

    int realmGet$subsidiaryId();

    void realmSet$subsidiaryId(int i);

    int realmGet$warehouseId();

    void realmSet$warehouseId(int i);

    String realmGet$phone();

    void realmSet$phone(String str);

    Integer realmGet$cashId();

    void realmSet$cashId(Integer num);

    String realmGet$aclUserCode();

    void realmSet$aclUserCode(String str);

    String realmGet$email();

    void realmSet$email(String str);

    String realmGet$lastName();

    void realmSet$lastName(String str);
}
