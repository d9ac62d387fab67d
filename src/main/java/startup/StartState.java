/*
 * Shared singleton marker whose only behaviour is printing as "Start".
 */
package startup;

public final class StartState {
   public static final StartState INSTANCE = new StartState();

   @Override
   public final String toString() {
      return "Start";
   }
}
