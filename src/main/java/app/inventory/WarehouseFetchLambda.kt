/*
 * Builds the range API and returns, untyped, what its calls give for one warehouse id.
 */
package app.inventory

import app.api.ApiFactory

class WarehouseFetchLambda(private val warehouseId : Int)   {

    fun fetch(): Any? {

        val api = ApiFactory.getRangeApi()

        return api.F(warehouseId).b()
    }


}
