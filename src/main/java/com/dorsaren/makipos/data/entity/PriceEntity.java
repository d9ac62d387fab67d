/*
 * Describes one price option: identifier, name, price, taxes, discount, an optional commission,
 * quantity ranges, and a map of further PriceEntity objects keyed by string under units, so prices
 * can nest. quantity and wholeSalePrice are transient. Java serialization and Gson's default
 * exclusion both skip them, so they come back as 0 after a round trip and must be set again
 * through their setters at runtime. Commission is an immutable value whose equality, hash and text
 * all come from fieldValues.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceEntity implements Serializable {

    private String id;
    private String name;
    private float price;
    private float taxes;
    private float discount;
    private transient float quantity;
    private transient float wholeSalePrice;
    /**
     * Read from the JSON key "comissions" into this field.
     */
    @SerializedName("comissions")
    private Commission commissions;
    /**
     * Starts empty rather than null; setRanges can replace it with any list, including null.
     */
    private List<RangeEntity> ranges = new ArrayList<>();

    /**
     * Each value is itself a PriceEntity, so a unit's price can carry its own ranges and units.
     */
    private Map<String, PriceEntity> units = new HashMap<>();


    public Commission getCommissions() {
        return commissions;
    }

    public float getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public float getQuantity() {
        return quantity;
    }

    public List<RangeEntity> getRanges() {
        return ranges;
    }

    public float getTaxes() {
        return taxes;
    }

    public Map<String, PriceEntity> getUnits() {
        return units;
    }

    public float getWholeSalePrice() {
        return wholeSalePrice;
    }

    public void setCommissions(Commission commissions) {
        this.commissions = commissions;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setRanges(List<RangeEntity> ranges) {
        this.ranges = ranges;
    }

    public void setTaxes(float taxes) {
        this.taxes = taxes;
    }

    public void setUnits(Map<String, PriceEntity> units) {
        this.units = units;
    }

    public void setWholeSalePrice(float wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }

    public static final class Commission implements Serializable {

        private final String type;
        private final float amount;
        private final boolean appliedTo;

        public Commission(String type, float amount, boolean appliedTo) {
            this.type = type;
            this.amount = amount;
            this.appliedTo = appliedTo;
        }

        // Component values in declaration order, used by equals, hashCode and toString.
        public final Object[] fieldValues() {
            return new Object[]{type, amount, appliedTo};
        }

        public float amount() {
            return amount;
        }

        public boolean appliedTo() {
            return appliedTo;
        }

        /**
         * Equal only to another Commission with equal type, amount and appliedTo. amount is
         * compared as a boxed Float, so 0.0 and -0.0 differ while NaN equals NaN.
         */
        @Override
        public final boolean equals(Object other) {
            if (other == null || Commission.class != other.getClass())
                return false;

            return Arrays.equals(fieldValues(), ((Commission) other).fieldValues());
        }

        /**
         * Mixes in Commission.class.hashCode(), which is identity-based, so hash values agree
         * within one run but can differ between runs.
         */
        @Override
        public final int hashCode() {
            return Commission.class.hashCode() + Arrays.hashCode(fieldValues()) * 31;
        }

        /**
         * Pairs the three names with fieldValues by position, giving for example
         * Commission[type=T, amount=2.5, appliedTo=true].
         */
        @Override
        public final String toString() {
            Object[] values = fieldValues();
            String[] names = "type;amount;appliedTo".length() == 0 ? new String[0] : "type;amount;appliedTo".split(";");

            StringBuilder result = new StringBuilder();
            result.append(Commission.class.getSimpleName()).append("[");
            for (int i = 0; i < names.length; i++) {
                result.append(names[i]).append("=").append(values[i]);
                if (i != names.length - 1)
                    result.append(", ");
            }
            return result.append("]").toString();
        }

        public String type() {
            return type;
        }
    }

}
