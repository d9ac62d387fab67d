/*
 * String keys and names for the app's SharedPreferences storage; PreferencesHelper uses
 * MAKIANDROID as the file name and several of the others as keys for JSON or plain string values.
 */
package com.dorsaren.makipos.data.storage

const val TOKEN_PREFERENCE = "com.project.makipos.token"
const val USER_SESSION = "com.project.makipos.user"
/**
 * PreferencesHelper reads and writes the UserSession JSON under this key; it does not use
 * USER_SESSION.
 */
const val NEW_USER_SESSION = "com.project.makipos.user_session"
const val COMPANY = "com.project.makipos.companie"
const val MAKIANDROID = "com.project.makipos"
/**
 * This is a prefix, not a full key: an id is appended, so id 3 gives
 * com.project.makipos.ticket_config_3.
 */
const val TICKET_CONFIGS = "com.project.makipos.ticket_config_"
const val TOKEN_FCM = "com.project.makipos.token.token_fmc"
const val TOKEN = "com.project.makipos.token.token"
// Preferencias Globales de la App
const val SERIES_TYPE_DOCUMENT = "com.project.makipos.series_type_document"
const val DATE_SYNC = "com.project.makipos.sync"
const val TERMINAL = "com.project.makipos.terminal"
const val CONFIG_LOYALTY = "com.project.makipos.config_loyalty"

/**
 * getCountryCode reads this key and falls back to PE when it is unset.
 */
const val EXTERNAL_API_COUNTRY_CODE = "com.project.makipos.external_api_country_code"

// Data Local de la App

const val PRODUCTS_SELECTED = "com.project.makipos.products_selected"
const val CATEGORIES = "com.project.makipos.categories"
const val PRINTERS = "com.project.makipos.printers"
const val TICKETS = "com.project.makipos.tickets"
const val INVENTORY_DATA = "com.project.makipos.inventory"
const val SIDEBAR_DATA = "com.project.makipos.sidebar"
const val ENTRY_PRODUCT = "com.project.makipos.entry_products"
const val DATE_SYNC_CUSTOMER = "com.project.makipos.sync_CUSTOMER"
const val RESOURCE_DATA = "com.project.makipos.resource"
const val LOGO_IMAGE = "com.project.makipos.logo_image_"
