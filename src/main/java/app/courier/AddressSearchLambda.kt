package app.courier

import com.dorsaren.makipos.data.rest.entity.response.GMGeocode
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GMGeocode>.`invoke`(address: String
    ) {
  // Form-encodes the address in UTF-8, so "Av Lima 1" becomes "Av+Lima+1".
  val encodedAddress = URLEncoder.encode(address, "utf-8")
  emit(CourierRepository.service.geocodeAddress(
            encodedAddress,
            "pe",
            "country:pe"
        ))
}
