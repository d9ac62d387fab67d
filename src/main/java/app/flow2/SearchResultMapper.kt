/*
 * Merges two flow values into one result, with caseIndex choosing the logic. Case 0 attaches
 * devices to employees, 1 builds a subcategory list, 2 filters expenses, 3 filters inventory
 * details by a query, and 4 returns a Pair. Any other index reports whether edited employee fields
 * differ. Inputs are cast unchecked, so wrong types throw ClassCastException.
 */
package app.flow2

import app.employee.EmployeeDetailState
import app.model.NodeBase
import app.model.SuccessState
import ui.async.ResultState
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.entity.MyExpenses
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse
import kotlin.collections.ArrayDeque

// Combines two flow values; caseIndex selects which combination is applied.
class SearchResultMapper (private val caseIndex: Int){
    operator fun invoke(p1: Any?, p2: Any?): Any? {
        // For case 1 the arguments are swapped, so b is p1 and the fallback a is p2.
        val a =if( caseIndex==1) p2 else  p1
        val b =if( caseIndex==1) p1 else  p2
        when (caseIndex) {
            0 -> {
                val devices = (b as ResultState<List<DeviceResponse>>).data ?: emptyList()
                return (a as List<EmployeeRealm>).map {
                    // For example, employees 1 and 2 with one device for employee 2 give (1, null)
                    // and (2, device); only the first matching device is kept.
                    EmployeeDevicePair(it, devices.find { device ->device.employeeId == it.id })
                }
            }
            // Uses the first category that has subcategories and puts an all-subcategories entry
            // in front; if none qualifies, a is returned unchanged.
            1 ->
                return (b as ArrayDeque<CategoryRealm>).firstOrNull { category -> category.subCategories.isNotEmpty() }?.let { mainCategory ->
                    listOf(CategoryRealm.createAllSubCategory(mainCategory.id, mainCategory.name)) +
                        mainCategory.subCategories
                }?:a

        }
       // Cases 0 and 1 have already returned, so only other indexes reach here.
       return when (caseIndex) {

    2 -> {
        val (myExpenseState, masterExpenseState) = a as NodeBase to b as NodeBase

        if (myExpenseState is SuccessState && masterExpenseState is SuccessState) {
            // Keeps master expenses whose id matches no expenseId in expenseCompany; if either
            // state is not a success, the master state passes through.
            val expenseList = (masterExpenseState.data as Iterable<MasterExpense>).filter { myItem ->
                (myExpenseState.data as MyExpenses).expenseCompany.none { expenseCompanyItem -> expenseCompanyItem.expenseId == myItem.id }
            }
            SuccessState(expenseList, false)
        } else masterExpenseState
    }
    3 -> {
            val (searchQuery, inventoryDetailResponse) = a as String to b as NodeBase

            // An empty query returns every detail; otherwise the product name or code must contain
            // it, ignoring case. A null entity gives an empty list.
            val filteredData = if (searchQuery.isEmpty()) {
                (inventoryDetailResponse.value as InventoryFatherEntity?)?.details ?: listOf()
            } else {
                val inventoryFatherEntity = inventoryDetailResponse.value as InventoryFatherEntity?
                inventoryFatherEntity?.details?.filter {detail ->
                    detail.product.name?.contains(searchQuery, ignoreCase = true) == true ||
                            detail.product?.code?.contains(searchQuery, ignoreCase = true) == true
                } ?: listOf()
            }
            filteredData
        }

    4 -> a to b

            else -> {
                // true when the edited values differ from the stored employee
                (a as? EmployeeRealm)?.run {
                    // The stored cost flag is negated before it is compared with canSeeCost; a
                    // null or non-employee a yields false.
                    name != (b as EmployeeDetailState).name ||
                            lastName != (b as? EmployeeDetailState)?.lastName ||
                            phone?.trim() != b.phone ||
                            code != b.code ||
                            flagAdmin != b.isSupervisor ||
                            !flagNotShowCostPrice != b.canSeeCost ||
                            additionalInformation["flagUpdatePrice"]?.toBoolean() != b.canChangePrices ||
                            additionalInformation["flagMovementsIncome"]?.toBoolean() != b.moveStock ||
                            additionalInformation["flagHideCashOutflow"]?.toBoolean() != b.flagHideCashOutflow
                } ?: false
            }
        }


    }
}
