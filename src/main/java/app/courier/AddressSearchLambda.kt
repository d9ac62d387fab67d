package app.courier

import com.dorsaren.makipos.data.rest.entity.response.GMGeocode
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GMGeocode>.`invoke`(address: String
    ) {
  // Passes the address as is; the service's query encoding escapes it once.
  val encodedAddress = address
  emit(CourierRepository.service.geocodeAddress(
            encodedAddress,
            "pe",
            "country:pe"
        ))
}
