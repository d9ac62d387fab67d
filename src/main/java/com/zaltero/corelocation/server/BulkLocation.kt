/*
 * Gson sends this as a JSON object holding the locations in docs.
 */
package com.zaltero.corelocation.server

import com.zaltero.corelocation.model.Location

internal data class BulkLocation(
  val docs: List<Location>
)
