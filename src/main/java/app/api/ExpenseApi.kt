package app.api

import Vc.J_2
import com.dorsaren.makipos.data.entity.CreateExpenseRequest
import com.dorsaren.makipos.data.entity.CreateNewMasterExpenseRequest
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.entity.MyExpenses
import qd.a_2
import qd.b_2
import qd.f_2
import qd.o_2
import qd.p_2
import qd.s_2

/**
 * The expense path serves master expenses; expense-company serves per-company entries.
 */
interface ExpenseApi {
    @o_2("expense")
    suspend fun createMasterExpense(@a_2 masterExpense: CreateNewMasterExpenseRequest): MasterExpense

    @o_2("expense-company")
    suspend fun createExpenseCompany(@a_2 expense: CreateExpenseRequest): J_2

    @f_2("expense")
    @JvmSuppressWildcards
    suspend fun fetchMasterExpenses(): List<MasterExpense>

    /**
     * Entries are listed by warehouse id, while delete and update address a single entry id.
     */
    @f_2("expense-company/{warehouse_id}")
    @JvmSuppressWildcards
    suspend fun fetchMyExpenses(@s_2("warehouse_id") warehouseId: Int): MyExpenses

    @b_2("expense/{expense_id}")
    suspend fun deleteExpense(@s_2("expense_id") id: Int): J_2

    @b_2("expense-company/{id_expense_company}")
    suspend fun deleteExpenseCompany(@s_2("id_expense_company") id: Int): J_2

    /**
     * Only the fields named as keys in data are sent, each as a Float.
     */
    @p_2("expense-company/{id_expense_company}")
    suspend fun updateExpenseCompany(
        @s_2("id_expense_company") idExpenseCompany: Int,
        @a_2 data: Map<String, Float>
    ): J_2
}
