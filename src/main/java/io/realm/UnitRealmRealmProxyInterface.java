/*
 * Declares realmGet$ and realmSet$ accessor pairs for int id, String name and String code.
 */
package io.realm;

public interface UnitRealmRealmProxyInterface {
  int realmGet$id();

  void realmSet$id(int value);

  String realmGet$name();

  void realmSet$name(String value);

  String realmGet$code();

  void realmSet$code(String value);

}
