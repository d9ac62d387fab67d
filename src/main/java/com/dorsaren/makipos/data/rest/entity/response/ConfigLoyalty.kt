/*
 * Holds two loyalty ratios as nested pairs; the nested classes are Serializable too, so the outer
 * object can be serialized whole.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class ConfigLoyalty(
    val equivalentMoney: Money,
    val equivalentPoint: Point
) : Serializable {

    data class Money(
        val cost: Float,
        val point: Float
    ) : Serializable

    class Point(
        val suns: Float,
        val point: Float
    ) : Serializable

}
