/*
 * Builds a new Retrofit client on each call for either the Firebase or the CouchDB endpoint
 * interface, both using Gson; the two paths differ only in the flag passed to
 * RetrofitUtil.getClientInterceptor.
 */
package com.zaltero.corelocation.server

import android.util.Log
import com.zaltero.corelocation.utils.RetrofitUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.jvm.JvmStatic

internal object ApiClient {

  @JvmStatic
  fun getFirebaseApi(url: String): FirebaseLocationApi {
    Log.d("TAG", url.takeIf { it.isNotEmpty() } ?: "NO URL")

    return Retrofit.Builder().run {
      // Retrofit throws if url is not a valid http(s) URL or its path lacks a trailing slash.
      baseUrl(url)
      client(RetrofitUtil.getClientInterceptor(false))
      addConverterFactory(GsonConverterFactory.create())
      build()
    }.create(FirebaseLocationApi::class.java)
  }

  @JvmStatic
  fun getCouchDbApi(url: String): CouchDBApi {
    Log.d("TAG", url.takeIf { it.isNotEmpty() } ?: "NO URL")

    return Retrofit.Builder().run {
      baseUrl(url)
      client(RetrofitUtil.getClientInterceptor(true))
      addConverterFactory(GsonConverterFactory.create())
      build()
    }.create(CouchDBApi::class.java)
  }

}
