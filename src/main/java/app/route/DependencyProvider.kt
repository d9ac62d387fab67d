/*
 * Returns one dependency per integer kind each time it is invoked. Dependencies include location
 * permission names, a settings flag, lite map options, Retrofit API clients, the app context and
 * stored session, company, sidebar and preference objects. Nothing is cached, so each call for a
 * Retrofit kind builds a new client. Any kind other than 0 to 28 builds the CMS API. Callers must
 * cast the Any? result to the type that matches the kind they request.
 */
package app.route

import app.api.ApiFactory
import app.api.ApiProvider
import app.api.CmsApi
import app.api.AttendanceApi
import app.api.CustomConverterFactory
import app.api.JsonNullConverter
import app.api.MapsApi
import app.core.AppContext
import android.Manifest
import android.content.Context
import app.storage.PrefsStore
import com.google.android.gms.maps.GoogleMapOptions
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.dorsaren.makipos.data.entity.RangeEntity
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse

class DependencyProvider(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
              0 -> return Unit
              1 -> return Unit
              2 -> return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
              // A missing company or settings also gives true, since null != true; only an
              // explicit true flag gives false.
              3 -> return PrefsStore.getCompany()?.settings?.flagNotUseGlobalUbigeo != true
              4 -> return 2
              5 -> return Unit
              6 -> return Unit
              7 -> return GoogleMapOptions().liteMode(true)
              8 -> return ApiProvider.getApi()
              9 -> return com.bumptech.glide.getRealm()
             10 -> return Unit
             11 -> return Unit
             12 -> return Unit
             13 -> {
                 // The sales maps client uses a plain builder with the sales base URL and the
                 // default Gson converter.
                 val builder = Retrofit.Builder()
                 builder.baseUrl(ApiFactory.salesBaseUrl)
                 builder.client(ApiFactory.createClient(false, "SALES_URL"))
                 builder.addConverterFactory(GsonConverterFactory.create())
                 return builder.build().create(MapsApi::class.java)
             }
             14 -> return AppContext.get()
             15 -> {
                 // The attendance client uses the shared builder for the general base URL and the
                 // UTC date converter.
                 val builder = ApiFactory.newRetrofitBuilder(ApiFactory.generalBaseUrl)
                 builder.client(ApiFactory.createClient(false, null))
                 builder.addConverterFactory(ApiFactory.utcDateConverter())
                 return builder.build().create(AttendanceApi::class.java)
             }
             16 -> return AppContext.get()
             17 -> return Unit
             18 -> return Unit
             19 -> return Unit
             20 -> return Unit
             21 -> return Unit
             22 -> return PrefsStore.getUserSession()
             // The nullable cast lets a missing stored sidebar come back as null rather than
             // throw.
             23 -> return PrefsStore.readObject(SidebarResponse::class.java, "com.project.makipos.sidebar") as SidebarResponse?
             24 -> return PrefsStore.getCompany()
             25 -> return PrefsStore.getSeriesDocuments()
             // Throws NullPointerException if PrefsStore.application is still null when this kind
             // is requested.
             26 -> return PrefsStore.application!!.getSharedPreferences("com.project.makipos", Context.MODE_PRIVATE)
             // Each call returns a new editor, and nothing is saved until the caller commits or
             // applies it.
             27 -> return PrefsStore.getPreferences().edit()
             28 -> return Unit
            else -> {
                val builder = ApiFactory.newRetrofitBuilder(ApiFactory.productsBaseUrl)
                builder.client(ApiFactory.createClient(false, null))
                // CustomConverterFactory is registered ahead of the Gson-based converter.
                builder.addConverterFactory(CustomConverterFactory())
                // Retrofit asks converter factories in registration order, so this Gson converter
                // handles only the types the custom factory declines. Its adapters cover
                // RangeEntity and its list type, and route Int and Boolean through
                // JsonNullConverter.
                builder.addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setDateFormat(1)
                            .registerTypeAdapter(RangeEntity.ListAdapter.type, RangeEntity.ListAdapter())
                            .registerTypeAdapter(RangeEntity::class.java, RangeEntity.Adapter())
                            .registerTypeAdapter(Int::class.java, JsonNullConverter.IntegerAdapter)
                            .registerTypeAdapter(Boolean::class.java, JsonNullConverter.BooleanAdapter)
                            .create()
                    )
                )
                return builder.build().create(CmsApi::class.java)
            }
        }
    }
}
