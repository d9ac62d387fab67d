/*
 * Upgrades a Realm database schema one version at a time, with one method per step. Each step
 * adds, creates, retypes or renames classes and fields on the wrapped RealmSchema, and where
 * needed uses transform to fill those fields on rows that already exist. Each method's
 * MigrationTask annotation gives the version it starts from, and its name gives the version it
 * leads to. Later steps depend on earlier ones: ProductStockRealm is created at 42 and extended at
 * 60, and DraftProductRealm is created at 34 and extended at 54 and 66. The steps must therefore
 * run in ascending version order. Most steps reach existing classes through a null-safe get, so a
 * missing class skips the step without error, while the steps that use !! throw instead.
 */
package com.dorsaren.makipos.migration

import app.density.StringUtils
import app.flow.AppUtils
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmSchema
import java.util.Date
import java.util.UUID

/**
 * Holds nothing but the RealmSchema, so every method changes that schema in place and returns
 * nothing.
 */
@JvmInline
value class SchemeWrapper(
    private val schema: RealmSchema
) {

    @MigrationTask(oldVersion = 23)
    fun executeMigration23to24(){
        // The REQUIRED flag makes the column non-null, and transform then writes false into every
        // existing document, so old rows get a defined value.
        schema
            .get("ProcessSaleDocument")
            ?.addField("isErrorUploaded",Boolean::class.java, FieldAttribute.REQUIRED)
            ?.transform { obj : DynamicRealmObject ->
                obj.setBoolean("isErrorUploaded", false)
            }
    }


    @MigrationTask(oldVersion = 24)
    fun executeMigration24to25(){
        // Each existing product gets its own empty list, so code reading groups finds an empty
        // list rather than no value.
        schema
            .get("ProductRealm")
            ?.addRealmListField("groups",Int::class.java)
            ?.transform { obj ->
                obj.setList("groups", RealmList<Int>())
            }
    }

    @MigrationTask(oldVersion = 25)
    fun executeMigration25to26(){
        schema.h()
    }

    @MigrationTask(oldVersion = 26)
    fun executeMigration26to27(){
        // Same pattern as groups, but the list holds floats and each existing product starts with
        // an empty one.
        schema
            .get("ProductRealm")
            ?.addRealmListField("quantities",Float::class.java)
            ?.transform {obj->
                obj.setList("quantities", RealmList<Float>())
            }
    }

    @MigrationTask(oldVersion = 27)
    fun executeMigration27to28(){
        // In Kotlin, Float::class.java is the primitive float class, so the column starts as
        // non-null, and setNullable then turns it into an optional value.
        schema
            .get("SalesDocumentRealm")
            ?.addField("points", Float::class.java)
            ?.setNullable("points", true)
    }

    @MigrationTask(oldVersion = 28)
    fun executeMigration28to29(){
        // The tips column is a required primitive, backfilled with 0. The orderId column is added
        // as a primitive int and then made nullable, so existing sales keep it empty.
        schema
            .get("SalesDocumentRealm")
            ?.addField("tips",
                Float::class.javaPrimitiveType,
                FieldAttribute.REQUIRED)
            ?.addField("orderId", Int::class.javaPrimitiveType)
            ?.setNullable("orderId", true)
            ?.transform {obj->
                obj.setFloat("tips",0f)
            }
    }

    @MigrationTask(oldVersion = 29)
    fun executeMigration29to30(){
        // Existing products are backfilled with false so the new required flag has a definite
        // value.
        schema.get("ProductRealm")?.addField(
            "flagActiveIot",
            Boolean::class.javaPrimitiveType,
            FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setBoolean("flagActiveIot", false)
            }
    }


    @MigrationTask(oldVersion = 30)
    fun executeMigration30to31(){
        // The value is computed from each product's current name by AppUtils.removeDiacritics. The
        // column has no REQUIRED attribute, so it stays nullable.
        schema.get("ProductRealm")?.addField("normalizedName", String::class.java)?.transform {obj->
            obj.setString("normalizedName", AppUtils.removeDiacritics(obj.getString("name")))
        }
    }

    @MigrationTask(oldVersion = 31)
    fun executeMigration31to32(){
        // A String column without REQUIRED is nullable, so existing items simply have no comment.
        schema.get("ItemSalesRealm")?.addField("comment", String::class.java)
    }

    @MigrationTask(oldVersion = 32)
    fun executeMigration32to33(){
        schema
            .get("ProductRealm")
            ?.addField("inlineFeatures", String::class.java)
    }

    @MigrationTask(oldVersion = 33)
    fun executeMigration33to34(){
        schema
            .get("ItemSalesRealm")
            ?.addField("productAutoBarcode", String::class.java)
    }

    @MigrationTask(oldVersion = 34)
    fun executeMigration34to35(){
        // Creates a new class, so no transform is needed. The string id is both required and the
        // primary key, so each draft needs a unique id.
        schema
            .create("DraftProductRealm")
            .addField("id",String::class.java, FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
            .addField("date",Date::class.java, FieldAttribute.REQUIRED)
            .addField("products", String::class.java, FieldAttribute.REQUIRED)
    }

    @MigrationTask(oldVersion = 35)
    fun executeMigration35to36(){
        // Int::class.javaObjectType maps to a boxed Integer, so brandSpId is nullable here, and on
        // ProductRealm below, with no backfill.
        schema
            .get("ItemSalesRealm")
            ?.addField("brandSpId", Int::class.javaObjectType)
        schema
            .get("ProductRealm")
            ?.addField("brandSpId", Int::class.javaObjectType)
    }

    @MigrationTask(oldVersion = 36)
    fun executeMigration36to37(){
        // The boxed Integer with REQUIRED becomes a non-null column, and transform gives every
        // existing customer 0 points.
        schema.get("CustomerRealm")?.addField(
            "points",
            Int::class.javaObjectType,
            FieldAttribute.REQUIRED)?.transform {obj->
            obj.setInt("points", 0)
        }
    }

    @MigrationTask(oldVersion = 37)
    fun executeMigration37to38(){
        schema
            .get("ProductRealm")
            ?.addField("storeLocation",String::class.java)
    }


    @MigrationTask(oldVersion = 38)
    fun executeMigration38to39(){
        // The create result is non-null, so the let block always runs. It builds an int primary
        // key, required text fields and two string lists.
        schema
            .create("CommerceAttributeModel")
            ?.let { commerceSchema ->
                commerceSchema.addField("id",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                commerceSchema.addField("name",String::class.java,FieldAttribute.REQUIRED)
                commerceSchema.addField("code",String::class.java,FieldAttribute.REQUIRED)
                commerceSchema.addField("type",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
                commerceSchema.addField("mode",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
                commerceSchema.addField("typeName",String::class.java,FieldAttribute.REQUIRED)
                commerceSchema.addRealmListField("codes",String::class.java)
                commerceSchema.addRealmListField("names",String::class.java)
            }
        // ProductRealm gets its attributes list inside this let, after ProductAttributeModel
        // exists, because the list needs that class as its element type.
        schema
            .create("ProductAttributeModel")
            ?.let { attributeSchema ->
                attributeSchema.addField("id",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
                attributeSchema.addField("name",String::class.java,FieldAttribute.REQUIRED)
                attributeSchema.addRealmListField("codes",String::class.java)
                attributeSchema.addRealmListField("names",String::class.java)
                schema
                    .get("ProductRealm")
                    ?.addRealmListField("attributes",attributeSchema)
            }
        // On sale items, attributes is a plain nullable string rather than a link to
        // ProductAttributeModel.
        schema
            .get("ItemSalesRealm")
            ?.addField("attributes",String::class.java)
    }

    @MigrationTask(oldVersion = 39)
    fun executeMigration39to40(){
        schema
            .get("ItemSalesRealm")
            ?.addField("productDescription",String::class.java)
    }

    @MigrationTask(oldVersion = 40)
    fun executeMigration40to41(){
        // Retypes percentage from int to float in four steps that must stay in order. First a
        // temporary column is added, then each value is copied across, then the old column is
        // dropped, and only then is the temporary one renamed. Renaming earlier would clash with
        // the existing name. Example: a stored 18 becomes 18.0f.
        schema
            .get("TaxesRealm")
            ?.addField("percentage_tmp", Float::class.javaPrimitiveType)
            ?.setNullable("percentage_tmp", true)
            ?.transform { obj ->
                val value = obj.getInt("percentage")
                obj.setFloat("percentage_tmp",value.toFloat())
            }
            ?.removeField("percentage")
            ?.renameField("percentage_tmp","percentage")
    }

    @MigrationTask(oldVersion = 41)
    fun executeMigration41to42(){
        schema
            .get("SalesDocumentRealm")
            ?.addField("salDocumentsId",Int::class.javaObjectType)
    }

    @MigrationTask(oldVersion = 42)
    fun executeMigration42to43(){
        // The class created here is kept in productItem so it can serve as the value type of the
        // dictionary below.
        val productItem = schema
            .create("ProductStockRealm")
            .addField("id",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
            .addField("warehouseId",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("productId",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("brandId",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("code",String::class.java,FieldAttribute.REQUIRED)
            .addField("stock",Float::class.java,FieldAttribute.REQUIRED)
        // stocksWarehouses maps string keys to ProductStockRealm objects. Existing products start
        // with an empty dictionary.
        schema
            .get("ProductRealm")
            ?.addRealmDictionaryField("stocksWarehouses", productItem)
    }

    @MigrationTask(oldVersion = 43)
    fun executeMigration43to44(){
        // The !! throws a NullPointerException if ConversionRealm is missing, so this step fails
        // rather than skipping. All three required columns are backfilled: quantityTo with 1 and
        // the two text fields with empty strings.
        schema
            .get("ConversionRealm")!!
            .addField("quantityTo",Float::class.java,FieldAttribute.REQUIRED)
            .addField("code",String::class.java,FieldAttribute.REQUIRED)
            .addField("name",String::class.java,FieldAttribute.REQUIRED)
            .transform {obj->
                obj.setFloat("quantityTo",1f)
                obj.setString("code","")
                obj.setString("name","")
            }
    }

    @MigrationTask(oldVersion = 44)
    fun executeMigration44to45(){
        // The detail class has no primary key, which is what lets it be marked embedded below.
        val conversionSchema = schema
            .create("InventoryProcessDetailConversion")
            .addField("conversionId",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("conversionName",String::class.java,FieldAttribute.REQUIRED)
            .addField("conversionCode",String::class.java,FieldAttribute.REQUIRED)
            .addField("conversionQuantity",Float::class.java,FieldAttribute.REQUIRED)
            .addField("quantity",Float::class.java,FieldAttribute.REQUIRED)
        // Once embedded, these objects exist only inside the conversions list of their owning
        // InventorySubItems and cannot be queried on their own.
        conversionSchema.setEmbedded(true)
        // showConversion is backfilled with false. The conversions list starts empty for each
        // existing sub-item.
        schema
            .get("InventorySubItems")
            ?.addRealmListField("conversions",conversionSchema)
            ?.addField("showConversion",Boolean::class.java,FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setBoolean("showConversion", false)
            }
    }

    @MigrationTask(oldVersion = 45)
    fun executeMigration45to46(){
        // In Kotlin, Int::class.java is the primitive int class, so inventoryMode is non-null.
        // Every existing process is set to 1, and !! makes the step throw if InventoryProcess is
        // missing.
        schema
            .get("InventoryProcess")!!
            .addField("inventoryMode", Int::class.java)
            .transform { obj ->
                obj.setInt("inventoryMode", 1)
            }
    }

    @MigrationTask(oldVersion = 46)
    fun executeMigration46to47(){
        // Existing products default to false for flagStockNegative.
        schema
            .get("ProductRealm")
            ?.addField("flagStockNegative",Boolean::class.java,FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setBoolean("flagStockNegative", false)
            }
    }


    @MigrationTask(oldVersion = 47)
    fun executeMigration47to48(){
        // The image class is built without a primary key so it can be made embedded right after.
        val imageSchema = schema
            .create("ProductImageRealm")
            .addField("id",Int::class.java,FieldAttribute.REQUIRED)
            .addField("name",String::class.java,FieldAttribute.REQUIRED)
            .addField("urlImage",String::class.java,FieldAttribute.REQUIRED)
            .addField("fromApp",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("flagPrincipal",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)!!
        // As embedded objects, images belong to exactly one product through the images list added
        // next.
        imageSchema.setEmbedded(true)
        // The list is added and flagNotControlInventory is backfilled with false in one chain, so
        // both are skipped if ProductRealm is missing.
        schema
            .get("ProductRealm")
            ?.addRealmListField("images",imageSchema)
            ?.addField("flagNotControlInventory",Boolean::class.java,FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setBoolean("flagNotControlInventory", false)
            }
        // Existing conversions get an empty barcode because the column is required.
        schema
            .get("ConversionRealm")
            ?.addField("barcode",String::class.java,FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setString("barcode","")
            }
    }

    @MigrationTask(oldVersion = 48)
    fun executeMigration48to49(){
        // Both new required columns get explicit zero or false values on existing products.
        schema
            .get("ProductRealm")
            ?.addField("taxCostPercentage",Float::class.java,FieldAttribute.REQUIRED)
            ?.addField("flagTaxCost",Boolean::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setBoolean("flagTaxCost", false)
                obj.setFloat("taxCostPercentage",0f)
            }
    }

    @MigrationTask(oldVersion = 49)
    fun executeMigration49to50(){
        // A required primitive long, set to 0 for every existing product.
        schema
            .get("ProductRealm")
            ?.addField("counter",Long::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setLong("counter",0)
            }
    }

    @MigrationTask(oldVersion = 50)
    fun executeMigration50to51(){
        // weight and totalCost both start at 0 on existing products.
        schema
            .get("ProductRealm")
            ?.addField("weight",Float::class.java,FieldAttribute.REQUIRED)
            ?.addField("totalCost",Float::class.java,FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setFloat("weight",0f)
                obj.setFloat("totalCost",0f)
            }
    }

    @MigrationTask(oldVersion = 51)
    fun executeMigration51to52(){
        // No transform follows, so existing items keep whatever default Realm assigns to the new
        // required float.
        schema
            .get("ItemSalesRealm")
            ?.addField("taxCostPercentage",Float::class.java,FieldAttribute.REQUIRED)
    }

    @MigrationTask(oldVersion = 52)
    fun executeMigration52to53(){
        // OrderRequestRealm uses a UUID as its primary key. state and assignedDriver are required
        // primitive ints.
        schema
            .create("OrderRequestRealm")
            .addField("uuid",UUID::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("requestJson",String::class.java,FieldAttribute.REQUIRED)
            .addField("errorMessage",String::class.java,FieldAttribute.REQUIRED)
            .addField("date",Date::class.java,FieldAttribute.REQUIRED)
            .addField("state",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("assignedDriver",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
        // The address class is kept in a variable because it is made embedded and linked from
        // CustomerRealm.
        val customerAddressObj = schema
            .create("CustomerAddressRealm")
            .addField("id",Int::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            .addField("addressLine1", String::class.java,FieldAttribute.REQUIRED)
            .addField("latitude", Double::class.java,FieldAttribute.REQUIRED)
            .addField("longitude", Double::class.java,FieldAttribute.REQUIRED)!!
        customerAddressObj.setEmbedded(true)
        // Each existing customer starts with an empty customerAddress list.
        schema
            .get("CustomerRealm")
            ?.addRealmListField("customerAddress",customerAddressObj)

    }

    @MigrationTask(oldVersion = 53)
    fun executeMigration53to54(){
        // Adds many profile columns in one null-safe chain. It also rebuilds fullName as a
        // required column: the old value is copied into tmp_fullName, with null turned into an
        // empty string because the new column cannot hold null. The old column is then removed and
        // the temporary one renamed. The columns after the rename are simply appended.
        schema
            .get("EmployeeRealm")
            ?.addField("name",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("lastName",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("aclUserCode",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("cashId",Int::class.javaObjectType)
            ?.addField("email",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("urlImage",String::class.java)
            ?.addField("code",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("phone",String::class.java)
            ?.addField("terminalId",Int::class.java,FieldAttribute.REQUIRED)
            ?.addField("subsidiaryId",Int::class.java,FieldAttribute.REQUIRED)
            ?.addField("flagAdmin",Boolean::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            ?.addRealmDictionaryField("additionalInformation", String::class.java)
            ?.addField("roleCode",String::class.java,FieldAttribute.REQUIRED)
            ?.addField("tmp_fullName",String::class.java,FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setString("tmp_fullName",obj.getString("fullName") ?: "")
            }
            ?.removeField("fullName")
            ?.renameField("tmp_fullName","fullName")
            ?.addField("flagNotShowCostPrice",Boolean::class.javaPrimitiveType,FieldAttribute.REQUIRED)
            ?.addField("flagTypePerson",Int::class.java,FieldAttribute.REQUIRED)
            ?.addField("warehouseId",Int::class.java,FieldAttribute.REQUIRED)




        // id is the primary key without REQUIRED, and deletedAt is the only nullable date.
        schema
            .create("EmployeeFingerprintRealm")
            .addField("id",Int::class.java,FieldAttribute.PRIMARY_KEY)
            .addField("employeeId",Int::class.java,FieldAttribute.REQUIRED)
            .addField("fingerPrint",String::class.java,FieldAttribute.REQUIRED)
            .addField("image",String::class.java,FieldAttribute.REQUIRED)
            .addField("flagActive",Boolean::class.java,FieldAttribute.REQUIRED)
            .addField("createdAt",Date::class.java,FieldAttribute.REQUIRED)
            .addField("updatedAt",Date::class.java,FieldAttribute.REQUIRED)
            .addField("deletedAt",Date::class.java)
    }

    @MigrationTask(oldVersion = 54)
    fun executeMigration54to55(){
        // Every existing draft is given type 0.
        schema
            .get("DraftProductRealm")
            ?.addField("type",Int::class.java,FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setInt("type",0)
            }
    }

    @MigrationTask(oldVersion = 55)
    fun executeMigration55to56(){
        // A nullable text column, so no backfill is needed.
        schema
            .get("ItemSalesRealm")
            ?.addField("additionalInformation",String::class.java)
    }

    @MigrationTask(oldVersion = 56)
    fun executeMigration56to57(){
        // Creates the series class with a required int primary key. A later step adds warehouseId
        // to it.
        schema
            .create("ProductSerieRealm")
            .addField("id",Int::class.javaPrimitiveType,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("productId",Int::class.java,FieldAttribute.REQUIRED)
            .addField("quantity",Float::class.java,FieldAttribute.REQUIRED)
            .addField("serie",String::class.java,FieldAttribute.REQUIRED)
        // A dictionary of strings keyed by string. Each existing detail starts with an empty one.
        schema
            .get("InventoryProcessDetail")
            ?.addRealmDictionaryField("additionalInformation", String::class.java)



        // series is a list of plain strings on sale items, not a link to ProductSerieRealm.
        schema.get("ItemSalesRealm")?.addRealmListField("series",String::class.java)


    }

    @MigrationTask(oldVersion = 57)
    fun executeMigration57to58(){
        // Nullable text column with no backfill.
        schema
            .get("SalesDocumentRealm")
            ?.addField("dataClient",String::class.java)
    }

    @MigrationTask(oldVersion = 58)
    fun executeMigration58to59(){
        // Nullable text column added to transactions.
        schema
            .get("TransactionRealm")
            ?.addField("ntcDocumentId",String::class.java)
    }


    @MigrationTask(oldVersion = 59)
    fun executeMigration59to60(){
        // Existing sales documents get a global discount of 0.
        schema
            .get("SalesDocumentRealm")
            ?.addField("discountGlobal", Float::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.transform { obj->
                obj.setFloat("discountGlobal",0f)
            }
    }


    @MigrationTask(oldVersion = 60)
    fun executeMigration60to61(){
        // The nested lets change ProductStockRealm only when both PriceRealm and ProductStockRealm
        // exist. If either is missing, neither the price list nor warehouseName is added.
        schema
            .get("PriceRealm")
            ?.let { priceSchema ->
                schema
                    .get("ProductStockRealm")
                    ?.let { stockSchema ->
                        stockSchema
                            .addRealmListField(
                                "priceList",
                                priceSchema
                            )
                            .addField("warehouseName",String::class.java,FieldAttribute.REQUIRED)
                            .transform { obj ->
                                obj.setString("warehouseName","")
                            }
                    }
            }
    }

    @MigrationTask(oldVersion = 61)
    fun executeMigration61to62(){
        // The new class is marked embedded before any fields are added or links are made to it.
        val commissionSchema = schema
            .create("CommissionRealm")
        commissionSchema.setEmbedded(true)
        commissionSchema.addField("type",String::class.java,FieldAttribute.REQUIRED)
        // amount and appliedTo map to primitive types and have no REQUIRED attribute. Only type is
        // explicitly required.
        commissionSchema.addField("amount",Float::class.java)
        commissionSchema.addField("appliedTo",Boolean::class.java)
        // A single-object link, so an existing price has no commission until one is set.
        schema
            .get("PriceRealm")
            ?.addRealmObjectField("commission", commissionSchema)
    }

    @MigrationTask(oldVersion = 62)
    fun executeMigration62to63(){
        // subCategories refers back to CategoryRealm itself, which lets categories nest. Each
        // existing category gets categoryParentId 0.
        schema
            .get("CategoryRealm")
            ?.let { categorySchema ->
                categorySchema
                    .addRealmListField(
                        "subCategories",
                        categorySchema
                    )
                    .addField("categoryParentId",
                        Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .transform {obj->
                        obj.setInt("categoryParentId",0)
                    }
            }
        // Existing products get subCategoryId 0.
        schema
            .get("ProductRealm")
            ?.addField("subCategoryId",
                Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.transform {obj->
                obj.setInt("subCategoryId",0)
            }
    }


    @MigrationTask(oldVersion = 63)
    fun executeMigration63to64(){
        // Adds warehouseId to the series class created at 56 and sets it to 0 for existing series.
        schema
            .get("ProductSerieRealm")
            ?.let { serieSchema ->
                serieSchema
                    .addField("warehouseId", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .transform {obj->
                        obj.setInt("warehouseId",0)
                    }
            }

    }


    @MigrationTask(oldVersion = 64)
    fun executeMigration64to65(){
        // Builds a required fullName for each existing customer. If rzSocial is null or empty,
        // name, a space and lastname are joined with StringUtils.concat; otherwise rzSocial is
        // used. Either result is trimmed, so an rzSocial of "  Acme  " is stored as "Acme".
        schema
            .get("CustomerRealm")
            ?.addField("fullName",String::class.java,FieldAttribute.REQUIRED)
            ?.transform {obj->
                val rzSocial = obj.getString("rzSocial")
                val fullName = if(rzSocial.isNullOrEmpty()) StringUtils.concat(obj.getString("name")," ",obj.getString("lastname"))
                    else rzSocial
                obj.setString("fullName",fullName.trim())
            }
    }


    @MigrationTask(oldVersion = 65)
    fun executeMigration65to66(){
        // The column is nullable, but existing documents are set to an empty string rather than
        // left null.
        schema
            .get("SalesDocumentRealm")
            ?.addField("externalData",String::class.java)
            ?.transform { obj ->
                obj.setString("externalData", "")
            }
    }

    @MigrationTask(oldVersion = 66)
    fun executeMigration66to67(){
        // customerId is a boxed Long and customerName has no REQUIRED, so both are nullable on
        // existing drafts.
        schema
            .get("DraftProductRealm")
            ?.addField("customerId",Long::class.javaObjectType)
            ?.addField("customerName",String::class.java)
    }

    @MigrationTask(oldVersion = 67)
    fun executeMigration67to68(){
        // Existing customers get an empty alias because the column is required.
        schema
            .get("CustomerRealm")
            ?.addField("customerAlias",String::class.java,FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setString("customerAlias", "")
            }
    }


    @MigrationTask(oldVersion = 68)
    fun executeMigration68to69(){
        // Float::class.java is the primitive float class, so both columns start as non-null, and
        // the two setNullable calls make them optional.
        schema
            .get("CustomerRealm")
            ?.addField("limitAmountCredit",Float::class.java)
            ?.addField("creditLimitDays",Float::class.java)
            ?.setNullable("limitAmountCredit", true)
            ?.setNullable("creditLimitDays", true)
    }

}
