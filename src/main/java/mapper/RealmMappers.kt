package mapper

import app.convert.CategoryMapper
import app.convert.CustomerMapper
import app.convert.ProductConverter
import com.dorsaren.makipos.data.entity.CategoryProductEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.model.ProductRealm

/** The downloaded entities as the Realm models that the first sync stores (the app.convert mappers). */
fun CategoryProductEntity.toRealm(): CategoryRealm = CategoryMapper.toRealm(this)

fun ProductEntity.toRealm(): ProductRealm = ProductConverter.toProductRealm(this)

fun CustomerEntity.toRealm(): CustomerRealm = CustomerMapper.toRealm(this)
