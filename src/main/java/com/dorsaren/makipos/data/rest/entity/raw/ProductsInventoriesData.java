/*
 * A named ArrayList of ProductInventory entries that adds no members of its own.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw.ProductInventory;

import java.util.ArrayList;

public class ProductsInventoriesData extends ArrayList<ProductInventory> {

}
