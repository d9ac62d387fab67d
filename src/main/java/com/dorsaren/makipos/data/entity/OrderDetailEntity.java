/*
 * Carries one line of an order: product, unit, warehouse, price, tax, discount and quantity
 * values, plus nested product, unit, tax and attribute objects, all exposed through getters only.
 * Two values are derived rather than stored. getAttributeFormat joins the attribute names held in
 * AdditionalInformation into display text. getSalePriceWithDiscount applies discountPercentage to
 * salePrice. AdditionalInformation and Attributes are nested holders whose static helpers
 * attributesOf and nameOf read their private fields directly.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailEntity implements Serializable {
    private int id;
    private int productId;
    private int unitId;
    private float priceCost;
    private int categoryId;
    private String unitCode;
    private String unitName;
    private String productCode;
    private String productName;
    private float quantity;
    private float unitQuantity;
    private Integer brandId;
    private String warehouseName;
    private int warehouseId;
    private float tax;
    private float taxAmount;
    private float discount;
    private float subtotalWithoutTax;
    private int salOrderId;
    private float total;
    private float stockQuantity;
    private float salePrice;
    private float discountPercentage;
    private String codeTaxes;
    /**
     * Boxed, so it stays null when no conversion value was set; callers must check it before
     * unboxing.
     */
    private Float unitConversion;
    private String[] alternateCode;
    private String commentary;
    private Integer commercePriceList;
    /**
     * Stored as an int; isFlagFree treats only the value 1 as free, so 0, 2 or any other value
     * reads as not free.
     */
    private int flagFree;
    private String description;
    private String productImage;
    private ProductOrderEntity product;
    private UnitEntity unit;
    private String categoryName;
    private List<TaxesOrderEntity> taxes;
    /**
     * Holds the attribute list rendered by getAttributeFormat; when it is null that method returns
     * an empty string.
     */
    private AdditionalInformation additionalInformation;


    /**
     * Builds one entry "- name" per attribute, trimming each name, and puts a separator between
     * entries but not after the last, found by comparing indexOf with the last index. Up to six
     * attributes are separated by newlines, more than six by ", ". Example: names " Red" and "XL"
     * give "- Red\n- XL", while seven names A to G give "- A, - B, ..., - G" on one line.
     */
    public String getAttributeFormat(){
        if(additionalInformation == null || AdditionalInformation.attributesOf(additionalInformation) == null)
            return "";

        StringBuilder result = new StringBuilder();
        String nextLine =   AdditionalInformation.attributesOf(additionalInformation).size() > 6 ? ", " : "\n";
        for (Attributes item: (List<Attributes>) AdditionalInformation.attributesOf(additionalInformation)) {
            result.append("- ").append(Attributes.nameOf(item).trim());
            if(AdditionalInformation.attributesOf(this.additionalInformation).indexOf(item)  < AdditionalInformation.attributesOf(this.additionalInformation).size() - 1 )
                result.append(nextLine);
        }
        return result.toString();
    }
    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public String[] getAlternateCode() {
        return alternateCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCodeTaxes() {
        return codeTaxes;
    }

    public String getCommentary() {
        return commentary;
    }

    public Integer getCommercePriceList() {
        return commercePriceList;
    }

    public String getDescription() {
        return description;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public int getId() {
        return id;
    }

    public boolean isFlagFree() {
        return flagFree == 1;
    }

    public float getPriceCost() {
        return priceCost;
    }

    public ProductOrderEntity getProduct() {
        return product;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public float getQuantity() {
        return quantity;
    }

    public int getSalOrderId() {
        return salOrderId;
    }

    public float getSalePrice() {
        return salePrice;
    }
    /**
     * Applies the percentage to the unit sale price: discountPercentage 10 and salePrice 50 give
     * (1 - 0.1) * 50 = 45. A percentage of 0 returns salePrice unchanged and 100 returns 0; the
     * value is not clamped, so 120 gives -10.
     */
    public float getSalePriceWithDiscount() {
        return ( (1 - discountPercentage / 100) * salePrice );
    }

    public float getStockQuantity() {
        return stockQuantity;
    }

    public float getSubtotalWithoutTax() {
        return subtotalWithoutTax;
    }

    public float getTax() {
        return tax;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public List<TaxesOrderEntity> getTaxes() {
        return taxes;
    }

    public float getTotal() {
        return total;
    }

    public UnitEntity getUnit() {
        return unit;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public Float getUnitConversion() {
        return unitConversion;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public float getUnitQuantity() {
        return unitQuantity;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Holds per-line extras; both collections are created empty and final, and the getters hand
     * out the live instances, so callers change them in place.
     */
    public static class AdditionalInformation implements Serializable {
        private final List<Attributes> attributes = new ArrayList<>();
        private final Map<String, Float> dynamicFields = new HashMap<>();

        /**
         * Static accessor that returns the raw List type, which is why getAttributeFormat casts it
         * to List<Attributes> before iterating.
         */
        public static List attributesOf(AdditionalInformation information) {
            return information.attributes;
        }

        public List<Attributes> getAttributes() {
            return attributes;
        }

        public Map<String, Float> getDynamicFields() {
            return dynamicFields;
        }
    }

    /**
     * One attribute attached to an order line; getAttributeFormat reads only its name, through
     * nameOf.
     */
    public static class Attributes implements Serializable {
        private int id;
        private int attributeId;
        private String code;
        private String name;
        private String attributeCode;

        public static String nameOf(Attributes attributes) {
            return attributes.name;
        }

        public String getAttributeCode() {
            return attributeCode;
        }

        public int getAttributeId() {
            return attributeId;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
