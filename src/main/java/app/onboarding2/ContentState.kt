package app.onboarding2

/**
 * The kind of list an item selector shows (OnBoardingListFragment, ItemSelectorViewModel). It travels
 * as the "type" argument or extra; ItemSelectorViewModel loads each kind from its own endpoint.
 * The order matters: ProductFormViewModel.onItemsSelected and the product filter (SwitchLambda2) branch on
 * the ordinal (0 category, 1 brand, 2 unit, 3 warehouses).
 */
enum class ContentState(val label: String) {
    M_CATEGORIES("categoria"),
    S_BRANDS("marca"),
    M_UNITS("unidad"),
    WAREHOUSES("almacen"),
    WAREHOUSE_PRODUCTS("producto"),
    P_PROVINCIAS("provincia"),
    P_CITIES("ciudad"),
    V_PARISHES("parroquia"),
    CREDITOR("acreedor"),
    SUPPLIER("proveedor");

    /** The short names the screens use for the same kinds. */
    companion object {
        @JvmField val UNIT = M_UNITS
        @JvmField val Unit = M_UNITS
        @JvmField val CATEGORY = M_CATEGORIES
        @JvmField val Category = M_CATEGORIES
        @JvmField val BRAND = S_BRANDS
        @JvmField val Brand = S_BRANDS
        @JvmField val WAREHOUSE = WAREHOUSES
        @JvmField val WarehouseStock = WAREHOUSES
        @JvmField val WarehouseProduct = WAREHOUSE_PRODUCTS
        @JvmField val wrareHouse = WAREHOUSE_PRODUCTS
    }
}
