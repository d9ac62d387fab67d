package app.courier

import com.dorsaren.makipos.data.rest.entity.response.GMGeocode
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GMGeocode>.`invoke`(address: String
    ) {
  // Passes the address as is; the service's query encoding escapes it once.
  emit(CourierRepository.service.geocodeAddress(
            address,
            "pe",
            "country:pe"
        ))
}
