/*
 * Suspend calls for expense entries under expense and per-company entries under expense-company.
 * ApiFactory.getAttendanceApi binds them to the general host with the UTC date converter. Creates
 * return a MasterExpense or the raw body, and reads return a parsed list or MyExpenses. Deletes
 * and the update return the raw body.
 */
package app.api

import okhttp3.ResponseBody
import com.dorsaren.makipos.data.entity.CreateExpenseRequest
import com.dorsaren.makipos.data.entity.CreateNewMasterExpenseRequest
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.entity.MyExpenses
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
interface ExpenseApi {
    @POST("expense")
    suspend fun createMasterExpense(@Body masterExpense: CreateNewMasterExpenseRequest): MasterExpense

    @POST("expense-company")
    suspend fun createExpenseCompany(@Body expense: CreateExpenseRequest): ResponseBody

    @GET("expense")
    @JvmSuppressWildcards
    suspend fun fetchMasterExpenses(): List<MasterExpense>

    /**
     * The warehouse id goes into the path, so each call reads the entries of one warehouse.
     */
    @GET("expense-company/{warehouse_id}")
    @JvmSuppressWildcards
    suspend fun fetchMyExpenses(@Path("warehouse_id") warehouseId: Int): MyExpenses

    @DELETE("expense/{expense_id}")
    suspend fun deleteExpense(@Path("expense_id") id: Int): ResponseBody

    @DELETE("expense-company/{id_expense_company}")
    suspend fun deleteExpenseCompany(@Path("id_expense_company") id: Int): ResponseBody

    /**
     * The id selects the entry in the path, and only the float fields in the map are sent as a
     * JSON object.
     */
    @PUT("expense-company/{id_expense_company}")
    suspend fun updateExpenseCompany(
        @Path("id_expense_company") idExpenseCompany: Int,
        @Body data: Map<String, Float>
    ): ResponseBody
}
