/*
 * Holds one product search hit: ids for the product, warehouse and brand, plus nested product and
 * brand objects, all readable through getters only.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.ProductEntity;

import java.io.Serializable;

public class ProductSearchResponse implements Serializable {

    /**
     * There are no setters, so these fields keep 0 or null unless something writes the fields
     * directly.
     */
    private int id;
    private int productId;
    private int warehouseId;
    private int brandId;
    private ProductEntity product;

    private Brand brand;

    /**
     * Static and Serializable, so the brand field does not block serializing the outer object.
     */
    public static class Brand implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }



    public Brand getBrand() {
        return brand;
    }


    public int getBrandId() {
        return brandId;
    }

    public int getId() {
        return id;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public int getProductId() {
        return productId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }


}
