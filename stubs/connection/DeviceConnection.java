// Stand-in for the ESC/POS printer library's device connection: bytes are buffered by write and sent by flush.
package connection;

import android.content.IntentFilter;
import app.device.BluetoothDevice2;
import sample.Listener;

/**
 * A printer connection is a BluetoothDevice2 built in mode 5 (empty buffer, no stream): open() puts the device's
 * OutputStream into resource, close() drops it, write buffers (append) and flush sends (send / sendWithDelay).
 * The reader and list members of BluetoothDevice2 do nothing here.
 */
public abstract class DeviceConnection extends BluetoothDevice2 {
   protected DeviceConnection() {
      super(5, false);
   }

   public void write(byte[] bytes) {
      append(bytes);
   }

   public void flush() throws DeviceException {
      send();
   }

   public void flush(int extraDelay) throws DeviceException {
      sendWithDelay(extraDelay);
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }

   @Override
   public void pause() {
   }

   @Override
   public void resume() {
   }

   @Override
   public void reset() {
      this.deviceArray = new byte[0];
   }

   @Override
   public IntentFilter createIntentFilter() {
      return new IntentFilter();
   }

   @Override
   public BluetoothDevice2 duplicate() {
      return this;
   }

   @Override
   public int[] following(int current) {
      return null;
   }

   @Override
   public int[] preceding(int current) {
      return null;
   }

   @Override
   public int size() {
      return 0;
   }

   @Override
   public int spanSize(int position) {
      return 1;
   }

   @Override
   public String readText() {
      throw new UnsupportedOperationException("a printer connection has no text to read");
   }

   @Override
   public void setListener(Listener listener) {
   }
}
