package logo

import android.content.Context
import app.binding.adapters.ReceiptHelper
import app.storage.PrefsStore
import com.dorsaren.makipos.data.storage.LogoImage

/** The logo printed on tickets: the stored company logos, chosen by the "type_logo" setting (ReceiptHelper.getReceiptLogo). */
object LogoStore {
    fun load(context: Context): LogoImage? = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos())
}
