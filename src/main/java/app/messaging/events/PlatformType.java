/*
 * Enumerates client platforms with fixed integer codes 0 to 3, exposed through a().
 */
package app.messaging.events;

public enum PlatformType implements O6.c_2 {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;

  public final int value;

  private PlatformType(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
