/*
 * Streams an OkHttp response body into a file in 4 KB chunks, with use closing both streams; a
 * second overload takes the body as an argument.
 */
package app.flow

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

object ResponseBodyFiles {

    @JvmStatic
    fun ResponseBody.writeBodyToFile(file: File) {
        this.source().inputStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                var read: Int
                // read returns -1 at end of stream; only the bytes actually read are written.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }

    /** The same copy called with the body as an argument. */
    @JvmName("writeBodyToFileOf")
    fun writeBodyToFile(body: ResponseBody, file: File) = body.writeBodyToFile(file)
}
