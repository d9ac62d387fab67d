/*
 * Realm look-ups of stored customers plus a Compose sheet for editing an inventory count. Each
 * query stops at findFirst and yields null when no row matches. The Long findById is the single
 * implementation behind the Int overload and the find, findCustomer and findCustomerById aliases;
 * it and the generic and first look-ups map the row to CustomerEntity through CustomerMapper,
 * while findByDocument returns the CustomerRealm row itself. InventoryEditSheet keeps one text
 * state per quantity field and builds the edited copy only when Guardar is clicked.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.convert.CustomerMapper
import app.inventory.model.InventoryItemSubItems
import app.inventory.model.InventoryProductItem
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.CustomerRealm
import io.realm.Realm

/** Look-ups of the customers stored on the device. */
object CustomerDao {

    @JvmStatic
    fun findById(id: Long, realm: Realm): CustomerEntity? {
        // The elvis returns early on no match, so CustomerMapper only ever receives an existing
        // row.
        val customer = realm.where(CustomerRealm::class.java).equalTo("id", id).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    @JvmStatic
    fun findById(id: Int, realm: Realm): CustomerEntity? = findById(id.toLong(), realm)

    @JvmStatic
    fun find(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    @JvmStatic
    fun findCustomer(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    @JvmStatic
    fun findCustomerById(id: Long, realm: Realm): CustomerEntity? = findById(id, realm)

    /** The generic customer (flagGeneric 1), the one a sale goes to when none is chosen. */
    @JvmStatic
    fun findGenericCustomer(realm: Realm): CustomerEntity? {
        // If several rows carry flagGeneric 1, findFirst returns just one of them; with none the
        // result is null.
        val customer = realm.where(CustomerRealm::class.java).equalTo("flagGeneric", 1).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    /** The first customer stored. */
    @JvmStatic
    fun findFirst(realm: Realm): CustomerEntity? {
        // No filter or sort is applied, so the row returned follows Realm's result order.
        val customer = realm.where(CustomerRealm::class.java).findFirst() ?: return null
        return CustomerMapper.toEntity(customer)
    }

    /** The customer of that person type whose DNI or RUC is documentNumber. */
    @JvmStatic
    fun findByDocument(flagTypePerson: Int, realm: Realm, documentNumber: String): CustomerRealm? =
        realm.where(CustomerRealm::class.java)
            .equalTo("flagTypePerson", flagTypePerson)
            .beginGroup()
            .equalTo("dni", documentNumber)
            .or()
            .equalTo("ruc", documentNumber)
            .endGroup()
            .findFirst()

    /**
     * The edit sheet of one count of [product]: its location and the counted quantity, one field
     * per unit conversion when [detail] counts by conversions. Guardar passes the edited copy of
     * [detail] to [onSave]; an unreadable field counts as 0.
     */
    @Composable
    @JvmStatic
    fun InventoryEditSheet(
        product: InventoryProductItem,
        detail: InventoryItemSubItems,
        onDismiss: () -> Unit,
        onSave: (InventoryItemSubItems) -> Unit
    ) {
        // Keyed on detail: a different detail object rebuilds the states from its stored
        // quantities and drops unsaved typing, while recompositions with the same detail keep what
        // the user typed.
        val fields = remember(detail) {
            if (detail.showConversions) {
                // One state per conversion, in list order, so fields[i] pairs with conversions[i]
                // for both the label and the saved quantity.
                detail.conversions.map { mutableStateOf(it.quantity.toString()) }
            } else {
                // The initial text is the Float's toString, so a quantity of 3 shows as "3.0".
                listOf(mutableStateOf(detail.quantity.toString()))
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // productCode is the title only when productName is null.
            Text(product.productName ?: product.productCode, style = MaterialTheme.typography.h6)
            Text("Ubicación: " + detail.location, style = MaterialTheme.typography.body2)
            fields.forEachIndexed { index, field ->
                val label = if (detail.showConversions) detail.conversions[index].conversionName else "Cantidad"
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { field.value = it },
                    label = { Text(label) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                )
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                // Cancelar only calls onDismiss and saves nothing.
                TextButton(onClick = onDismiss) { Text("Cancelar") }
                // Parsing uses toFloatOrNull, which takes only a dot as decimal separator: "2.5"
                // saves 2.5, while "2,5" saves 0. The sheet does not close itself; the caller's
                // onSave decides what follows.
                Button(onClick = {
                    val values = fields.map { it.value.toFloatOrNull() ?: 0f }
                    onSave(
                        if (detail.showConversions) {
                            // copy keeps every other property of detail and of each conversion,
                            // replacing only the quantities.
                            detail.copy(conversions = detail.conversions.mapIndexed { i, c -> c.copy(quantity = values[i]) })
                        } else {
                            detail.copy(quantity = values[0])
                        }
                    )
                }) { Text("Guardar") }
            }
        }
    }

    /** The same sheet under the name its restart lambda calls. */
    @Composable
    @JvmStatic
    fun InventoryItemDetail(
        product: InventoryProductItem,
        detail: InventoryItemSubItems,
        onDismiss: () -> Unit,
        onSave: (InventoryItemSubItems) -> Unit
    ) = InventoryEditSheet(product, detail, onDismiss, onSave)

    /** The arrow drawn after the label of a text-and-icon button (ActionButtons variants 1, 2 and 4). */
    @JvmStatic
    fun buttonIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
