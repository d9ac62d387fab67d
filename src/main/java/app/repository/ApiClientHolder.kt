/*
 * Implements CommerceRepository by holding a client built with ApiFactory.getRangeApi().
 */
package app.repository

import app.api.ApiFactory
import app.api.CommerceApi
import app.domain.CommerceRepository

class ApiClientHolder : CommerceRepository {
    val api: CommerceApi = ApiFactory.getRangeApi()
}
