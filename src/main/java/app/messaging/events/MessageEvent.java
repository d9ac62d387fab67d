/*
 * Enumerates message event kinds, each carrying a fixed integer code that a() returns.
 */
package app.messaging.events;

public enum MessageEvent implements O6.c_2{
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2),
  ;

  public final int value;

  private MessageEvent(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
