/*
 * Holds optional company and warehouse logos, each null unless given.
 */
package com.dorsaren.makipos.data.storage

data class CompanyLogos(
    val companyLogo: LogoImage? = null,
    val warehouseLogo: LogoImage? = null
)
