/*
 * Copies an employee response into a UserSession in one pass. Each optional nested part of the
 * response (subsidiary, warehouse, company, cash) is read only when present, and the session
 * fields it feeds are otherwise left as they were. deliveryId, flagPerimeter and priceList are
 * always assigned, with fallbacks when their sources are absent. As a side effect, the
 * subsidiary's loyalty configuration is saved through PrefsStore.
 */
package app.callback

import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CompanySetting
import com.dorsaren.makipos.data.entity.PriceEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

internal object UserSessionMapper {

    fun fillUserSession(user: UserSession, body: EmployeeResponse) {
        user.flagAdmin = body.flagAdmin
        // The response carries this as an int, and only exactly 1 becomes true.
        user.setFlagNotShowCostPrice(body.flagNotShowCostPrice == 1)
        user.id = body.id
        user.name = body.name
        user.aclUserCode = body.aclUserCode
        user.lastname = body.lastname
        user.email = body.email
        user.urlImage = body.urlImage
        user.comSubsidiariesId = body.comSubsidiariesId
        user.warWarehousesId = body.warWarehousesId
        user.cashId = body.cashId
        user.roleCode = body.roleCode
        // Missing delivery data gives -1 here, and missing seller data gives flagPerimeter 0 on
        // the next line.
        user.deliveryId = if (body.delivery != null) body.delivery.id else -1
        user.flagPerimeter = if (body.dataSellers != null) body.dataSellers.flagPerimeter else 0
        // The entity is created even without salPriceList, so priceList is always replaced,
        // possibly by one with no id or name; a list id of 5 is stored as "5".
        val priceEntity = PriceEntity()
        if (body.salPriceList != null) {
            priceEntity.id = body.salPriceList.id.toString()
            priceEntity.name = body.salPriceList.name
        }
        if (body.subsidiary != null) {
            user.typeAmbientTax = body.subsidiary.typeAmbientTax
            user.comSubsidiariesCode = body.subsidiary.sucursalCode
            user.comSubsidiariesName = body.subsidiary.sucursalName
            user.comSubsidiariesAddress = body.subsidiary.address
            user.subsidiaryAddress = body.subsidiary.address
            user.subsidiaryPhone = body.subsidiary.phone
            user.subsidiaryRuc = body.subsidiary.ruc
            user.subsidiaryRzSocial = body.subsidiary.rzSocial
            user.flagTaxes = body.subsidiary.flagTaxes
            user.urlLogo = body.subsidiary.urlLogo
            // Saved under a fixed key only when settings exist; otherwise this method writes
            // nothing there.
            if (body.subsidiary.settings != null) {
                PrefsStore.saveObject(
                    body.subsidiary.settings!!.configLoyalty,
                    "com.project.makipos.config_loyalty"
                )
            }
            // Read through the warehouse's own subsidiary rather than body.subsidiary, and
            // assigned only inside this block; any null link gives false.
            user.isAllowFreeProduct = body.warehouse?.subsidiary?.settings?.isAllowProductFree ?: false
        }
        if (body.warehouse != null) {
            user.warWarehousesName = body.warehouse.name
            user.warehouseAddress = body.warehouse.address
            user.warehouseCodeTaxes = body.warehouse.codeTaxes
            user.warehouseLogo = body.warehouse.urlLogo
            user.warehouseCode = body.warehouse.code
            user.warehousePhone = body.warehouse.phone
        }
        user.priceList = priceEntity
        if (body.company != null) {
            val companySetting = CompanySetting()
            if (body.company.settings != null) {
                companySetting.typePriceShown = body.company.settings!!.typePriceShown
                companySetting.isMpos = body.company.settings!!.isMpos
                companySetting.isStockNegative = body.company.settings!!.isStockNegative
                companySetting.isFlagCategoryPrice = body.company.settings!!.isFlagCategoryPrice
                companySetting.isAssignEmployee = body.company.settings!!.isAssignEmployee
                companySetting.typeProductsCreationPermission =
                    body.company.settings!!.typeProductsCreationPermission
                companySetting.setFlagGrouper(body.company.settings!!.isFlagGrouper)
            }
            if (body.company.currencyDefault != null) {
                user.currencyDefault = body.company.currencyDefault
            }
            // True only when seller data, its settings and the flag itself are all present and
            // true.
            user.isFlagWorkWithFreeRoute = body.dataSellers != null
                    && body.dataSellers.settings != null
                    && body.dataSellers.settings.isFlagWorkWithFreeRoute
            // The session holds a one-element list; its setting keeps default values when
            // company.settings is null.
            val companySettings = ArrayList<CompanySetting>()
            companySettings.add(companySetting)
            user.currency = body.company.currency
            val infoAdditional = body.additionalInformation
            // Both conditions are required: a company flag of 1 with an entry of false, or with no
            // map, gives 0.
            user.flagUpdatePrice = if (body.company.flagUpdatePrice == 1 && infoAdditional != null) {
                if (infoAdditional["flagUpdatePrice"] == true) 1 else 0
            } else 0
            // Defaults to true, and only an explicit false entry turns it off.
            user.setEditPriceByPriceList(infoAdditional == null || infoAdditional["editPriceByPriceList"] != false)
            user.isFlagMovementsIncome =
                infoAdditional != null && infoAdditional["flagMovementsIncome"] == true
            // A missing map or key gives false, and a value that is not a Boolean makes the cast
            // throw.
            user.isFlagHideCashOutflow = (infoAdditional?.get("flagHideCashOutflow") ?: false) as Boolean
            user.companySettings = companySettings
            user.commerceCode = body.company.commerceCode
            user.companyName = body.company.companyName
            user.companyId = body.company.id
            user.country = body.company.country
        }
        if (body.cash != null) {
            // A null cash name is stored as "-"; without a cash entry, cashName is left untouched.
            user.cashName = body.cash.name ?: "-"
        }
    }
}
