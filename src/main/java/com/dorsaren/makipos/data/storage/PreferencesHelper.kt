/*
 * Reads and writes session, company, country-code and per-id ticket settings in the private
 * MAKIANDROID SharedPreferences file through static companion methods. Objects are stored as JSON
 * strings made by JsonUtils and are read back through fromJsonOrNull, so a missing key reaches the
 * parser as an empty string. Writes use apply(), which updates the in-memory copy at once and
 * writes to disk in the background.
 */
package com.dorsaren.makipos.data.storage

import android.content.Context
import android.content.SharedPreferences
import app.json2.JsonUtils
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession

@Deprecated(
    "",
    ReplaceWith("Preferences object")
)
class PreferencesHelper{
    companion object {
        private fun getEditor(context: Context): SharedPreferences.Editor = getSharedPreferences(context).edit()
        @JvmStatic
        private fun getSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                MAKIANDROID,
                Context.MODE_PRIVATE
            )


        @JvmStatic
        fun getCountryCode(context: Context): String {
            return getSharedPreferences(context)
                .getString(EXTERNAL_API_COUNTRY_CODE, "PE") ?: "PE"
        }

        @JvmStatic
        fun saveTicketConfigs(context: Context,ticketConfig: TicketConfig?,id: Int){
            // ticketConfig must be non-null, because the !! throws NullPointerException before
            // anything is written.
            val ticketConfigJson = JsonUtils.toJsonOrEmpty(ticketConfig!!)
            getEditor(context).putString(TICKET_CONFIGS+id, ticketConfigJson).apply()
        }

        @JvmStatic
        fun getTicketConfigs(context: Context,id: Int): TicketConfig {
            val ticketConfigsJson = getSharedPreferences(context).getString(TICKET_CONFIGS+id,"")
            // When fromJsonOrNull gives null, callers still get a default TicketConfig rather than
            // null.
            return JsonUtils.fromJsonOrNull(ticketConfigsJson, TicketConfig::class.java) ?: TicketConfig()
        }


        @JvmStatic
        fun saveUserData(context: Context, dataUser: UserSession?) {
            // dataUser must be non-null, because the !! throws before the editor is opened.
            val userData: String = JsonUtils.toJsonOrEmpty(dataUser!!)
            val editor = getEditor(context)
            editor.putString(NEW_USER_SESSION, userData)
            editor.apply()
        }
        @JvmStatic
        fun getUserData(context: Context): UserSession? {
            val userData: String? = getSharedPreferences(
                context
            ).getString(NEW_USER_SESSION, "")
            return JsonUtils.fromJsonOrNull(userData, UserSession::class.java)
        }

        /**
         * This method only reads the COMPANY key; nothing in this class writes it.
         */
        @JvmStatic
        fun getCompany(context: Context): CompanyEntity? {
            val companyJson = getSharedPreferences(
                context
            ).getString(COMPANY, "")
            return JsonUtils.fromJsonOrNull(companyJson, CompanyEntity::class.java)

        }

    }


}
