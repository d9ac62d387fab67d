/*
 * Saves a downloaded inventory spreadsheet off the UI thread and reports the outcome to its
 * fragment. It writes the response body to Inventario_<date>.xlsx in the public Downloads folder
 * and records that file's Uri on the fragment. It then posts a DispatchRunnable carrying a success
 * flag back on the UI thread.
 */
package app.ui.listener;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tasks.DispatchRunnable;

public final class InventoryExportTask extends AsyncTask<Void, Void, Void> {
   public final ResponseBody exporter;
   public final String fileDate;
   public final RecountInventoryFragment fragment;

   public InventoryExportTask(RecountInventoryFragment fragment, ResponseBody exporter, String fileDate) {
      this.fragment = fragment;
      this.exporter = exporter;
      this.fileDate = fileDate;
   }

   @Override
   public final Void doInBackground(Void... params) {
      ResponseBody body = this.exporter;
      String date = this.fileDate;
      RecountInventoryFragment fragment = this.fragment;
      boolean downloaded = false;

      try {
         File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
               + File.separator + "Inventario_" + date + ".xlsx");
         // The Uri is set before any byte is written, so the fragment holds it even when the copy
         // fails.
         fragment.fileUri = Uri.fromFile(file);
         InputStream input = null;
         OutputStream output = null;
         boolean written = false;

         try {
            byte[] buffer = new byte[4096];
            // This value is only logged; OkHttp reports -1 when the length is unknown.
            long total = body.contentLength();
            input = body.source().inputStream();
            // The output is opened after the input, so if the file cannot be created, the finally
            // block still closes the input.
            output = new FileOutputStream(file);
            long progress = 0L;

            while(true) {
               // The body is copied in 4096-byte chunks; a 10000-byte body read in full chunks
               // logs 4096, 8192, then 10000.
               int read = input.read(buffer);
               if (read == -1) {
                  output.flush();
                  break;
               }

               output.write(buffer, 0, read);
               progress += (long)read;
               Log.d("DOWNLOADING", "file download: " + progress + " of " + total);
            }

            written = true;
         } catch (IOException e) {
            e.printStackTrace();
         } finally {
            if (input != null) {
               input.close();
            }

            if (output != null) {
               output.close();
            }
         }

         // Counts as done only once both streams are closed
         downloaded = written;
      } catch (IOException e) {
         e.printStackTrace();
      }

      // Reports the result back on the UI thread
      if (fragment.getActivity() != null) {
         fragment.getActivity().runOnUiThread(new DispatchRunnable(3, this, downloaded));
      }

      return null;
   }
}
