package app.api

/** The payment types the payment edit screen lists (app/ui/payment2/PaymentEditContent imports them from here). */
typealias PaymentTypeEntity = com.dorsaren.makipos.data.entity.PaymentTypeEntity
