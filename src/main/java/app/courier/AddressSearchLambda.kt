package app.courier

import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GeocodeState>.`invoke`(address: String
    ) {
  // Form-encodes the address in UTF-8, so "Av Lima 1" becomes "Av+Lima+1".
  val encodedAddress = URLEncoder.encode(address, "utf-8")
  emit(CourierRepository.service.geocodeAddress(
            encodedAddress,
            "pe",
            "country:pe"
        ))
}
