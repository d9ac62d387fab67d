/*
 * Describes the price of one item: list and wholesale price, a percentage discount, quantity,
 * optional taxes, a commission, Range values, and a map of further Price entries keyed by string,
 * so prices can nest. getPriceWithDiscount is the only derived figure. Commission is an immutable
 * value whose equals, hashCode and toString are all built from the same three-element values()
 * array, which keeps them consistent with one another.
 */
package com.dorsaren.makipos.data.model;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Price implements Serializable {
    private String id;
    private float quantity;
    private float price;
    private float discount;
    private float wholeSalePrice;
    private String priceRangeValues;
    private String name;
    private Commission commissions;
    private List<Range> ranges = new ArrayList<>();

    /**
     * Boxed so that null can mean no tax value was set, unlike the primitive fields, which default
     * to 0.
     */
    private Float taxes;

    /**
     * Each entry is itself a Price, so a price can carry per-key variants. The map is returned and
     * stored by reference, so callers share it with this object.
     */
    private Map<String, Price> units = new HashMap<>();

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

    public String getPriceRangeValues() {
        return priceRangeValues;
    }

    /**
     * Treats discount as a percentage: price 50 with discount 10 gives 50 * 90 / 100 = 45. A
     * discount of 0 returns the price unchanged, 100 gives 0, and values above 100 give a negative
     * result.
     */
    public float getPriceWithDiscount() {
        return this.price * (100 - this.discount) / 100f;
    }

    public float getQuantity() {
        return quantity;
    }

    public List<Range> getRanges() {
        // setRanges can store null. In that case a fresh empty list is returned on each call, so
        // items added to it are not kept in this Price.
        return this.ranges == null ? new ArrayList<Range>() : this.ranges;
    }

    public Float getTaxes() {
        return taxes;
    }

    public Map<String, Price> getUnits() {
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

    public void setPriceRangeValues(String priceRangeValues) {
        this.priceRangeValues = priceRangeValues;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setRanges(List<Range> ranges) {
        this.ranges = ranges;
    }

    public void setTaxes(Float taxes) {
        this.taxes = taxes;
    }

    public void setUnits(Map<String, Price> units) {
        this.units = units;
    }

    public void setWholeSalePrice(float wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }

    public static final class Commission implements Serializable {
        private final String type;
        private final float amount;
        private final boolean appliedTo;

        public Commission(
                String type,
                float amount,
                boolean appliedTo
        ) {
            this.type = type;
            this.amount = amount;
            this.appliedTo = appliedTo;
        }

        public final Object[] values() {
            return new Object[]{type, amount, appliedTo};
        }

        public float amount() {
            return amount;
        }

        public boolean appliedTo() {
            return appliedTo;
        }

        @Override
        public final boolean equals(Object obj) {
            // Requires the exact class, not a subclass. Arrays.equals compares the boxed amounts
            // with Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
            if (obj == null || obj.getClass() != Commission.class)
                return false;
            return Arrays.equals(this.values(), ((Commission) obj).values());
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(this.values());
            // Mixes in the class hash on top of the values hash. Equal commissions still hash
            // alike because both parts depend only on the values.
            result = 31 * result + Commission.class.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Keys pair with values() by index, so their order must match: type A, amount 2.5 and
            // appliedTo true print as Commission[type=A, amount=2.5, appliedTo=true].
            String[] keys = "type;amount;appliedTo".length() == 0 ?
                    new String[0] : "type;amount;appliedTo".split(";");
            Object[] values = this.values();
            StringBuilder builder = new StringBuilder();
            builder.append(Commission.class.getSimpleName()).append("[");
            for (int i = 0, length = keys.length; i < length; i++) {
                builder.append(keys[i]).append("=").append(values[i]);
                if (i != length - 1)
                    builder.append(", ");
            }
            builder.append("]");
            return builder.toString();
        }

        public String type() {
            return type;
        }
    }
}
