/*
 * Describes an employee: identity (names, email, phone, codes), role codes and integer flags, plus
 * the assigned cash, company, subsidiary, terminal, warehouse and price list. Nested types cover
 * seller data, price list, terminal, filters and delivery. Gson matches JSON keys to field names,
 * and @SerializedName maps fullname and salTerminalsId. ConfigFilters.getCommerceId pulls the
 * first id out of the "commerces" map entry. isSelected is the only field with a setter, so it is
 * the one piece of state callers change after parsing.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.google.gson.annotations.SerializedName;
import com.dorsaren.makipos.data.entity.CashEntity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.WarehouseEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EmployeeResponse implements Serializable {

    private String aclUserCode;
    /**
     * Values are untyped Object, so callers must cast them; Gson turns JSON numbers in such a map
     * into Double.
     */
    private Map<String, Object> additionalInformation;
    private CashEntity cash;
    /**
     * Boxed Integer that can be null, while comSubsidiariesId and warWarehousesId are ints that
     * read 0 when absent.
     */
    private Integer cashId;
    private String code;
    private int comSubsidiariesId;
    private CompanyEntity company;
    private DataSeller dataSellers;
    private Delivery delivery;
    private String email;
    private int flagAdmin;
    private int flagNotShowCostPrice;
    private int flagTypePerson;

    @SerializedName("fullname")
    private String fullName;
    private int id;
    private String lastname;
    private String name;
    private String phone;
    private String roleCode;
    private String roleCompanyCode;
    private PriceList salPriceList;
    private Subsidiary subsidiary;
    private Terminal terminal;

    @SerializedName("salTerminalsId")
    private int terminalsId;

    private String urlImage;

    private int warWarehousesId;
    private WarehouseEntity warehouse;

    private ConfigFilters configFilters;

    /**
     * Local selection state defaulting to false; Gson keeps this default unless the body has an
     * isSelected key, because the implicit no-argument constructor runs the initializer.
     */
    private Boolean isSelected = false;

    public String getAclUserCode() {
        return aclUserCode;
    }

    public Map<String, Object> getAdditionalInformation() {
        return additionalInformation;
    }

    public CashEntity getCash() {
        return cash;
    }

    public Integer getCashId() {
        return cashId;
    }

    public String getCode() {
        return code;
    }

    public int getComSubsidiariesId() {
        return comSubsidiariesId;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    public ConfigFilters getConfigFilters() {
        return configFilters;
    }

    public DataSeller getDataSellers() {
        return dataSellers;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public String getEmail() {
        return email;
    }

    public int getFlagAdmin() {
        return flagAdmin;
    }

    public int getFlagNotShowCostPrice() {
        return flagNotShowCostPrice;
    }

    public int getFlagTypePerson() {
        return flagTypePerson;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleCompanyCode() {
        return roleCompanyCode;
    }

    public PriceList getSalPriceList() {
        return salPriceList;
    }

    /**
     * Boxed Boolean, so a null stored through setSelected comes back as null, and unboxing it
     * throws.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public Subsidiary getSubsidiary() {
        return subsidiary;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public int getTerminalsId() {
        return terminalsId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public int getWarWarehousesId() {
        return warWarehousesId;
    }

    public WarehouseEntity getWarehouse() {
        return warehouse;
    }


    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * settings stays null when absent, so check it before reading the free-route flag.
     */
    public static class DataSeller implements Serializable {

        private int flagPerimeter;
        private int id;

        private Settings settings;
        private int typeSeller;

        public int getFlagPerimeter() {
            return flagPerimeter;
        }

        public int getId() {
            return id;
        }

        public Settings getSettings() {
            return settings;
        }

        public int getTypeSeller() {
            return typeSeller;
        }

        public static class Settings implements Serializable {

            private boolean flagWorkWithFreeRoute;

            public boolean isFlagWorkWithFreeRoute() {
                return flagWorkWithFreeRoute;
            }

        }

    }

    public static class PriceList implements Serializable {

        private String description;
        private int id;
        private String name;
        private int warWarehousesId;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getWarWarehousesId() {
            return warWarehousesId;
        }

    }

    public static class Terminal implements Serializable{

        private String name;
        private String printCode;

        public String getName() {
            return name;
        }

        public String getPrintCode() {
            return printCode;
        }
    }

    /**
     * Maps keys to Field objects; getCommerceId reads only the "commerces" entry.
     */
    public static class ConfigFilters implements Serializable {

        private Map<String, Field> commerces;

        /**
         * Returns null at the first missing piece: a null map, no "commerces" key, a null entry,
         * or a null or empty values list; otherwise it returns the first value. For example,
         * values [7, 9] give 7 and values [] give null.
         */
        public Integer getCommerceId() {

            if (commerces == null) {
                return null;
            }

            // Both this check and the null check below are needed, since a key can be present with
            // a null value.
            if (!commerces.containsKey("commerces")) {
                return null;
            }

            Field commercesField = commerces.get("commerces");
            if (commercesField == null) {
                return null;
            }

            if (Field.valuesOf(commercesField) == null || Field.valuesOf(commercesField).isEmpty()) {
                return null;
            }

            // The cast works on the raw list from valuesOf; the elements are Integer because
            // values is declared List<Integer>, and a null first element is returned as null.
            return (Integer) Field.valuesOf(commercesField).get(0);
        }

        public Map<String, Field> getCommerces() {
            return commerces;
        }


        public static class Field implements Serializable {

            private String fieldName;
            private List<Integer> values;

            /**
             * Returns the same list as getValues, typed as a raw List; a null field throws
             * NullPointerException, which getCommerceId rules out beforehand.
             */
            public static List valuesOf(Field field) {
                return field.values;
            }

            public String getFieldName() {
                return fieldName;
            }

            public List<Integer> getValues() {
                return values;
            }

        }

    }

    public static class Delivery implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }

}
