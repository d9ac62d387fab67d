/*
 * Enumerates message kinds (unknown, data, topic, display notification), each with an integer code
 * a() returns.
 */
package app.messaging.events;

public enum MessageType implements O6.c_2{
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
