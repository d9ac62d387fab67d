/*
 * Runs the view model's createPurchase with the document given at construction.
 */
package app.purchase

import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentRaw

class SavePurchaseLambda(private val model: PurchaseViewModel, private val document: PurchaseDocumentRaw) {

    suspend operator fun invoke(){
        model.createPurchase(document)
    }
}
