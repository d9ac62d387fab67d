/*
 * Holds a price entry's id, name, price and discount as plain values.
 */
package app.pricing4

data class PriceUI(val id:String, val name:String, val price:Float,val discount:Float)
