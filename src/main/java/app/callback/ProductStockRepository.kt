/*
 * Sends product stock and signature data through Retrofit services obtained from ApiProvider.
 * updateStock packs one product, a warehouse and a quantity into an entry and posts it, retrying
 * on I/O errors. uploadSignature sends a bitmap as a base64 JPEG data URI named after the stored
 * session user. Both block on execute(), and Android refuses network calls on the main thread by
 * default, so callers need a background thread.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import android.content.Context
import app.api.ApiFactory
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.api.ApiProvider
import app.api.SignatureService
import app.api.RequirementApi
import app.api.CommerceApi
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.rest.entity.raw.EntryProductsRaw
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse
import app.flow.AppUtils
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.HttpException
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.Retrofit
import crash.CrashReporter
import app.courier.CourierApi
import app.storage.PrefsStore as SessionManager

class ProductStockRepository(context: Context) {
    @JvmField
    var fragment: RegisterProductFragment? = null
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val productService: SignatureService = ApiProvider.productApi()
    @JvmField
    val stockService: CommerceApi = ApiProvider.warehouseApi()
    @JvmField
    val signatureService: RequirementApi = ApiProvider.stockApi()
    @JvmField
    val api: CourierApi
    @JvmField
    val pendingItems: ArrayList<Any?>
    @JvmField
    val context: Context

    /**
     * Builds a separate Retrofit client for the sales base URL with a Gson converter for JSON
     * bodies; pendingItems starts empty.
     */
    init {
        val builder = Retrofit.Builder()
        builder.baseUrl(ApiFactory.salesBaseUrl)
        builder.client(ApiProvider.createClient(false, "SALES_URL"))
        builder.addConverterFactory(GsonConverterFactory.create())
        api = builder.build().create(CourierApi::class.java) as CourierApi
        pendingItems = ArrayList()
        this.context = context
    }

    // Posts the stock entry, retrying up to three times on network errors
    @Throws(Exception::class)
    fun updateStock(product: ProductEntity, warehouseId: Int, stock: Float) {
        val entry = EntryProductsRaw().apply {
            this.warehouseId = warehouseId
            this.items = arrayOf(
                EntryProductsRaw.Item().apply {
                    this.productId = product.id
                    this.brandId = product.brandId
                    this.stock = stock
                }
            )
        }
        // There are three attempts in all. An IOException on the first or second attempt
        // increments attempts and loops again; on the third, attempts reaches 3 and the loop
        // breaks.
        var attempts = 0
        while (true) {
            try {
                // A new Call is made on each pass, because a Retrofit Call can be executed only
                // once.
                val response = stockService.createTransferMovement(entry)
                if (response.execute().isSuccessful()) return
                // A non-2xx reply is not an IOException, so this exception leaves the method at
                // once, with no retry.
                throw Exception("STOCK_NOT_UPDATED")
            } catch (ex: IOException) {
                if (++attempts >= 3) break
            }
        }
        throw Exception("STOCK_NOT_UPDATED")
    }

    fun uploadSignature(bitmap: Bitmap): SignatureResponse {
        // Without a stored session the upload stops before any request is built.
        val session = SessionManager.getUserSession() ?: throw RuntimeException("USER NOT FOUND")
        val raw = SignatureRaw().apply {
            this.base64data = "data:image/jpeg;base64," + AppUtils.toBase64(bitmap)
            // For example, session id 7 at 1234 ms gives product_7_1234.jpg.
            this.name = "product_${session.id}_${System.currentTimeMillis()}.jpg"
        }
        val wrapped = signatureService.uploadSignatureRx(raw).execute()
        if (wrapped.isSuccessful()) {
            // A success with a null body makes this cast throw instead of returning.
            return wrapped.body() as SignatureResponse
        }
        // On failure the bitmap size and the encoded length are recorded for crash reports, then
        // HttpException carries the response.
        CrashReporter.getInstance().setKey(
            "BitmapSize",
            "${bitmap.width} , ${bitmap.height}"
        )
        CrashReporter.getInstance()
            .setIntKey(raw.base64data.length, "Bytes")
        throw HttpException(wrapped)
    }
}
