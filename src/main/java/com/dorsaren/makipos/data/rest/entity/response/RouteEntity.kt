/*
 * Carries one route from a REST response; Gson's SerializedName maps the JSON key fullnameSeller
 * onto fullNameSeller.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only dateStart and dateEnd are var, so they can be reassigned after parsing; zonesCustomers
 * defaults to null.
 */
data class RouteEntity (
    val id:Int,
    val name:String,
    val definition:String?,
    val description:String?,
    val distance:Float,
    var dateStart:Date?,
    var dateEnd:Date?,
    @SerializedName("fullnameSeller")
    val fullNameSeller:String,
    val frequency:Int,
    val status:Int,
    val statusName:String,
    val totalCustomersAssigned:Int,
    val weight:Float?,
    val zonesCustomers:List<ZoneCustomerEntity>?=null

)
