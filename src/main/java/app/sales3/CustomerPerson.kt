/*
 * Adapts a CustomerEntity to CartItem by passing each getter straight through to the entity's
 * field.
 */
package app.sales3

import com.dorsaren.makipos.data.entity.CustomerEntity

data class CustomerPerson(val customer: CustomerEntity) : CartItem {
    override fun getPhone2(): String = customer.phone
    override fun getFullName(): String = customer.fullName
    /**
     * toInt turns flagGeneric into the Int the interface returns.
     */
    override fun getFlagGeneric(): Int = customer.flagGeneric.toInt()
    override fun getUpdated(): Boolean = customer.isUpdated
    override fun getDocumentId(): String = customer.documentId
    override fun getId(): Long = customer.id
    override fun getPoints(): Int = customer.points
}
