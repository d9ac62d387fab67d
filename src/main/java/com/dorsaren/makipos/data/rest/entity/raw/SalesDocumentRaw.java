/*
 * Holds one sales document as a Gson-mapped bean: header totals, customer and payment fields, and
 * nested line items, per-item taxes, payment transactions, instalments, tax summaries and
 * promotions. Callers start from the emission date passed to the constructor, fill the rest
 * through setters, and the object is then serialized field by field, with @SerializedName renaming
 * several JSON keys. A few getters turn nulls into 0 (tips, terminal id, serial id). A few setters
 * derive other values: setPaymentMethodId maps -1 to null, and inside ItemProductRaw
 * setProductType and setSeries also write groupType and flagControlSerie, so the order of those
 * calls matters. The outer class and every nested class implement Serializable, so the document
 * can also go through Java serialization.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain data holder with no validation: every setter stores its argument as given, and list
 * setters keep the caller's list itself rather than a copy.
 */
public class SalesDocumentRaw implements Serializable {
    /**
     * Fixed true, with no setter or getter, so every serialized document carries it; Gson writes
     * final instance fields like any other non-transient field.
     */
    private final boolean flagMobile = true;
    public void setCashId(Integer cashId) {this.cashId = cashId;}
    public void setCurrency(String currency) {this.currency = currency;}
    public void setPoints(Float points) {
        this.points = points;
    }
    /**
     * Returns null until setExternalData is called, because externalData has no initializer.
     */
    public ExternalData getExternalData() {
        return externalData;
    }
    public void setExternalData(ExternalData externalData) {
        this.externalData = externalData;
    }
    public Boolean getFlagDispatch() {
        return flagDispatch;
    }
    public void setFlagDispatch(Boolean flagDispatch) {
        this.flagDispatch = flagDispatch;
    }
    public void setSerial(String serial) { this.serial = serial;}
    public void setSerialId(Integer serialId) { this.serialId = serialId;}
    /**
     * dateFilter is an unvalidated string, stored and returned unchanged; nothing in this class
     * derives it from dateEmission.
     */
    public String getDateFilter() {
        return dateFilter;
    }
    public void setDateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }
    /**
     * Tax totals for the whole document. Every amount is a primitive float that defaults to 0 and
     * is always written, except subtotal, which is a boxed Float that stays null until setSubtotal
     * is called.
     */
    public static class TotalTaxesAmount implements Serializable {
        private float ice;
        private float irbpnr;
        private float iva;
        private Float subtotal;
        private float subtotalExtIva;
        private float subtotalIva;
        private float subtotalNoObjIva;
        private float subtotalWithoutTax;
        private float tip;
        private float total;
        public TotalTaxesAmount() {}

        public float getIce() {
            return ice;
        }

        public float getIrbpnr() {
            return irbpnr;
        }

        public float getIva() {
            return iva;
        }

        /**
         * May return null, so auto-unboxing the result into a float throws NullPointerException
         * when subtotal was never set.
         */
        public Float getSubtotal() {
            return subtotal;
        }

        public float getSubtotalExtIva() {
            return subtotalExtIva;
        }

        public float getSubtotalIva() {
            return subtotalIva;
        }

        public float getSubtotalNoObjIva() {
            return subtotalNoObjIva;
        }

        public float getSubtotalWithoutTax() {
            return subtotalWithoutTax;
        }

        public float getTip() {
            return tip;
        }

        public float getTotal() {
            return total;
        }

        public void setIce(float ice) {
            this.ice = ice;
        }

        public void setIrbpnr(float irbpnr) {
            this.irbpnr = irbpnr;
        }

        public void setIva(float iva) {
            this.iva = iva;
        }

        public void setSubtotal(Float subtotal) {
            this.subtotal = subtotal;
        }

        public void setSubtotalExtIva(float subtotalExtIva) {
            this.subtotalExtIva = subtotalExtIva;
        }

        public void setSubtotalIva(float subtotalIva) {
            this.subtotalIva = subtotalIva;
        }

        public void setSubtotalNoObjIva(float subtotalNoObjIva) {
            this.subtotalNoObjIva = subtotalNoObjIva;
        }

        public void setSubtotalWithoutTax(float subtotalWithoutTax) {
            this.subtotalWithoutTax = subtotalWithoutTax;
        }

        public void setTip(float tip) {
            this.tip = tip;
        }

        public void setTotal(float total) {
            this.total = total;
        }
    }
    /**
     * Five amount buckets for the document, each a primitive float defaulting to 0, so an unset
     * bucket is serialized as 0 rather than left out.
     */
    public static class TaxesAmount implements Serializable {
        private float exonerated;
        private float export;
        private float free;
        private float inactive;
        private float recorded;
        public TaxesAmount() {}

        public float getExonerated() {
            return exonerated;
        }

        public float getExport() {
            return export;
        }

        public float getFree() {
            return free;
        }

        public float getInactive() {
            return inactive;
        }

        public float getRecorded() {
            return recorded;
        }

        public void setExonerated(float exonerated) {
            this.exonerated = exonerated;
        }

        public void setExport(float export) {
            this.export = export;
        }

        public void setFree(float free) {
            this.free = free;
        }

        public void setInactive(float inactive) {
            this.inactive = inactive;
        }

        public void setRecorded(float recorded) {
            this.recorded = recorded;
        }
    }
    /**
     * One promotion applied to the sale, carried in ExternalData.promotions; amount is an int
     * here, so a fractional value cannot be held.
     */
    public static class Promotion implements Serializable {
        private int amount;
        private int flagLimitPromotions;
        private int id;
        private String name;

        public int getAmount() {
            return amount;
        }

        public int getFlagLimitPromotions() {
            return flagLimitPromotions;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setFlagLimitPromotions(int flagLimitPromotions) {
            this.flagLimitPromotions = flagLimitPromotions;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Wraps the promotions list. The implicit no-argument constructor runs the field initializer,
     * so a new instance starts with an empty list that callers can append to through
     * getPromotions.
     */
    public static class ExternalData implements Serializable {
        public List<Promotion> getPromotions() {
            return promotions;
        }

        /**
         * Replaces the list with the caller's own; passing null removes the empty default, and
         * getPromotions then returns null.
         */
        public void setPromotions(List<Promotion> promotions) {
            this.promotions = promotions;
        }

        private List<Promotion> promotions= new ArrayList<>();

    }
    /**
     * One payment instalment: an amount and an expiration date kept as a string, with no parsing
     * or format check here.
     */
    public static class DetailsPayment implements Serializable {
        private float amount;
        private String expirationDate;

        public float getAmount() {
            return amount;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }
    }
    /**
     * One tax applied to an item line, held in ItemProductRaw.taxes; codes and the scheme name are
     * plain strings, and the amounts are floats that default to 0.
     */
    public static class TaxesRaw implements Serializable {
        private float amount;
        private String code;
        private String codePercentage;
        private float percentage;
        private float subtotal;
        private String taxSchemeName;

        public TaxesRaw() {}

        public float getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCodePercentage() {
            return codePercentage;
        }

        public float getPercentage() {
            return percentage;
        }

        public float getSubtotal() {
            return subtotal;
        }

        public String getTaxSchemeName() {
            return taxSchemeName;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodePercentage(String codePercentage) {
            this.codePercentage = codePercentage;
        }

        public void setPercentage(float percentage) {
            this.percentage = percentage;
        }

        public void setSubtotal(float subtotal) {
            this.subtotal = subtotal;
        }

        public void setTaxSchemeName(String taxSchemeName) {
            this.taxSchemeName = taxSchemeName;
        }
    }
    /**
     * One payment transaction in the document's transactions list. bankAccountId and ntcDocumentId
     * are boxed and stay null until set, so a default Gson leaves them out, while the float
     * amounts and typePaymentId default to 0 and are always written.
     */
    public static class TransactionsRaw implements Serializable {

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setBankAccountId(Integer bankAccountId) {
            this.bankAccountId = bankAccountId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDocumentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
        }

        public void setNtcDocumentId(Integer ntcDocumentId) {
            this.ntcDocumentId = ntcDocumentId;
        }

        public void setPaymentAmount(float paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setTypePaymentId(int typePaymentId) {
            this.typePaymentId = typePaymentId;
        }

        public void setUrlImage(String urlImage) {
            this.urlImage = urlImage;
        }

        private float amount;
        private Integer bankAccountId;
        private String currency;
        private String documentNumber;
        private Integer ntcDocumentId;
        private float paymentAmount;
        private String paymentDate;
        private String reference;
        private int typePaymentId;
        private String urlImage;

        public TransactionsRaw() {
        }

        public float getAmount() {
            return amount;
        }

        public Integer getBankAccountId() {
            return bankAccountId;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public Integer getNtcDocumentId() {
            return ntcDocumentId;
        }

        public float getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getReference() {
            return reference;
        }

        public int getTypePaymentId() {
            return typePaymentId;
        }

        public String getUrlImage() {
            return urlImage;
        }
    }
    /**
     * One sale line. Besides plain accessors it keeps two derived fields: groupType, which
     * setProductType(6) sets to 2 and getGroupType reads as 0 while null, and flagControlSerie,
     * which each setSeries call recomputes.
     */
    public static class ItemProductRaw implements Serializable {
        private List<String> alternateCode;
        private int brandId;
        private String brandName;
        private Integer brandSpId;
        private int categoryId;
        private String categoryName;
        private String code;
        private String codeTaxes;
        /**
         * Held as comment in Java but written and read under the JSON key commentary.
         */
        @SerializedName("commentary")
        private String comment;
        private String description;
        private float discount;
        private float discountPercentage;
        /**
         * Null means no series control. setSeries sets it to 1 for a non-empty list and back to
         * null for an empty or null one, overwriting any earlier setFlagControlSerie value.
         */
        private Integer flagControlSerie;
        private boolean flagFree;
        private float freeAmount;
        /**
         * Boxed so it can be absent. In this class only setProductType assigns it, and
         * getGroupType reports null as 0.
         */
        private Integer groupType = null;
        private String name;
        private float price;
        private float priceCost;
        private String productCode;
        private int productType;
        private float quantity;
        private float salePrice;
        private List<String> series;
        @Expose(serialize = false, deserialize = false)
        private List<String> seriesName;
        private int stockQuantity;
        private float subsidyAmount;
        private float subtotalWithoutTax;
        private float tax;
        private float taxAmount;
        private float taxCostPercentage;
        private List<TaxesRaw> taxes;
        private String unitCode;
        private float unitConversion;
        private int unitId;
        private String unitName;
        private float unitPrice;
        private float unitQuantity;
        private int warProductsId;
        private Integer warWarehousesId;
        private String warehouseName;
        /**
         * The JSON key uses the spelling aditionalInformation. The map is final and has no setter,
         * so entries are added through the map returned by getAdditionalInformation.
         */
        @SerializedName("aditionalInformation")
        private final Map<String, Object> additionalInformation= new HashMap<>();

        /**
         * Starts the two amounts at 0 and two lists empty, so a new line serializes alternateCode
         * and taxes as [] instead of omitting them; series and seriesName stay null until set.
         */
        public ItemProductRaw() {
            subsidyAmount=0;
            freeAmount=0;
            alternateCode=new ArrayList<>();
            taxes= new ArrayList<>();
            flagControlSerie=null;
        }

        /**
         * Returns the live map, so entries a caller puts in appear in this line's serialized
         * output.
         */
        public Map<String, Object> getAdditionalInformation() {
            return additionalInformation;
        }

        public List<String> getAlternateCode() {
            return alternateCode;
        }
        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Integer getBrandSpId() {
            return brandSpId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCode() {
            return code;
        }

        public String getCodeTaxes() {
            return codeTaxes;
        }

        public String getComment() {
            return comment;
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

        public Integer getFlagControlSerie() {
            return flagControlSerie;
        }

        public float getFreeAmount() {
            return freeAmount;
        }

        /**
         * Reads null as 0, so a line whose groupType was never assigned, either by
         * setProductType(6) or by deserialization, reports 0.
         */
        public int getGroupType() {
            return groupType == null ? 0 : groupType;
        }

        public String getName() {
            return name;
        }

        public float getPrice() {
            return price;
        }

        public float getPriceCost() {
            return priceCost;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getProductType() {
            return productType;
        }

        public float getQuantity() {
            return quantity;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public List<String> getSeries() {
            return series;
        }

        public List<String> getSeriesName() {
            return seriesName;
        }
        public int getStockQuantity() {
            return stockQuantity;
        }

        public float getSubsidyAmount() {
            return subsidyAmount;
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

        public float getTaxCostPercentage() {
            return taxCostPercentage;
        }

        public List<TaxesRaw> getTaxes() {
            return taxes;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public float getUnitConversion() {
            return unitConversion;
        }

        public int getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public float getUnitQuantity() {
            return unitQuantity;
        }

        public int getWarProductsId() {
            return warProductsId;
        }

        public Integer getWarWarehousesId() {
            return warWarehousesId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public boolean isFlagFree() {
            return flagFree;
        }
        public void setAlternateCode(List<String> alternateCode) {
            this.alternateCode = alternateCode;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandSpId(Integer brandSpId) {
            this.brandSpId = brandSpId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCode(String code) {
            this.code = code;
        }


        public void setCodeTaxes(String codeTaxes) {
            this.codeTaxes = codeTaxes;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setFlagControlSerie(Integer flagControlSerie) {
            this.flagControlSerie = flagControlSerie;
        }

        public void setFlagFree(boolean flagFree) {
            this.flagFree = flagFree;
        }

        public void setFreeAmount(float freeAmount) {
            this.freeAmount = freeAmount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceCost(float priceCost) {
            this.priceCost = priceCost;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        /**
         * Example: setProductType(6) sets groupType to 2. Any other value leaves groupType as it
         * was, so calling 6 and then 1 keeps groupType at 2.
         */
        public void setProductType(int productType) {
            if(productType==6){
                groupType=2;
            }
            this.productType = productType;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public void setSalePrice(float salePrice) {
            this.salePrice = salePrice;
        }

        /**
         * Derives flagControlSerie from the list: null or [] gives null, and ["A1"] or any longer
         * list gives 1. This overwrites the flag, so a setFlagControlSerie call must come after
         * setSeries for its value to survive.
         */
        public void setSeries(List<String> series) {
            flagControlSerie=(series == null || series.isEmpty())?null:1;
            this.series = series;
        }

        public void setSeriesName(List<String> seriesName) {
            this.seriesName = seriesName;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public void setSubsidyAmount(float subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        public void setSubtotalWithoutTax(float subtotalWithoutTax) {
            this.subtotalWithoutTax = subtotalWithoutTax;
        }

        public void setTax(float tax) {
            this.tax = tax;
        }

        public void setTaxAmount(float taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTaxCostPercentage(float taxCostPercentage) {
            this.taxCostPercentage = taxCostPercentage;
        }

        /**
         * Stores the caller's list; passing null replaces the empty default with null, and
         * getTaxes then returns null.
         */
        public void setTaxes(List<TaxesRaw> taxes) {
            this.taxes = taxes;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitConversion(float unitConversion) {
            this.unitConversion = unitConversion;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUnitQuantity(float unitQuantity) {
            this.unitQuantity = unitQuantity;
        }

        public void setWarProductsId(int warProductsId) {
            this.warProductsId = warProductsId;
        }

        public void setWarWarehousesId(Integer warWarehousesId) {
            this.warWarehousesId = warWarehousesId;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }
    /**
     * Starts empty so lines can be appended through getDetails; setDetails swaps in the caller's
     * list itself.
     */
    private List<ItemProductRaw> details = new ArrayList<>();
    private List<DetailsPayment> detailsPayments = new ArrayList<>();
    private Integer terminalId;
    private String number;
    private String ticketNumber;
    private List<TransactionsRaw> transactions=new ArrayList<>();
    private Integer salDocumentsId;
    /**
     * Written as tip. It is boxed, so it stays null until set, while getTips reports null as 0.
     */
    @SerializedName("tip") private Float tips;
    /**
     * Written as totalPoints; unlike tips, getPoints returns a null value unchanged.
     */
    @SerializedName("totalPoints") private Float points;
    private String dateEmission;
    /**
     * Written as createdAt; this class never fills it from dateEmission.
     */
    @SerializedName("createdAt")  private String dateCreated;
    private String dateOnline;
    private Integer cashId;
    private String currency;
    private Integer orderId;
    private String commentary;
    /**
     * Starts at 0, so a document with no subsidy still writes subsidyAmount as 0.
     */
    private float subsidyAmount=0;
    private List<Integer> transactionId=new ArrayList<>();
    /**
     * Starts null and changes only through setDataClient; getDataClient returns it as is, so
     * readers must allow for null.
     */
    private Map<String, Object> dataClient = null;
    private float subtotal;
    private float discount;
    private float taxes;
    private float amount;
    private float amountCash;//efectivo
    private float amountCredit;
    private float change;
    private Integer employeeId;
    private String creditCardName;
    private Long customerId;
    private Integer paymentMethodId;
    private String expiratedAt;
    private float exchangeRate;
    private TaxesAmount taxesAmount;
    private TotalTaxesAmount totalTaxesAmount;
    private float discountGlobal=0;
    private String dateFilter;
    /**
     * Boxed and null by default, so a default Gson omits flagDispatch until setFlagDispatch stores
     * true or false.
     */
    private Boolean flagDispatch=null;
    private ExternalData externalData;
    private String warehouseName;
    private String warehouseCodeTaxes;
    /**
     * Fixed value with no setter or getter, written into every serialized document alongside
     * flagMobile and flagOffline.
     */
    private final int originPlatform=3;
    private final boolean flagOffline = true; // flag offline para indicar que la venta ha sido realizada offline

    /**
     * serialId and serial are written under the JSON keys serieId and serie; getSerialId reads a
     * null id as 0.
     */
    @SerializedName("serieId")private Integer serialId;
    @SerializedName("serie") private String serial;
    /**
     * The only constructor takes the emission date, which setDateEmission can replace later. With
     * no no-argument constructor, Gson deserialization skips this constructor and the field
     * initializers above, unless an InstanceCreator is registered, so lists such as details stay
     * null when the JSON lacks them.
     */
    public SalesDocumentRaw(String dateEmission) {
        this.dateEmission = dateEmission;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAmountCash(float amountCash) {
        this.amountCash = amountCash;
    }

    public void setAmountCredit(float amountCredit) {
        this.amountCredit = amountCredit;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDataClient(Map<String, Object> dataClient) {
        this.dataClient = dataClient;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateEmission(String dateEmission) {
        this.dateEmission = dateEmission;
    }

    public void setDateOnline(String dateOnline) {
        this.dateOnline = dateOnline;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExpiratedAt(String expiratedAt) {
        this.expiratedAt = expiratedAt;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * Treats -1 as no payment method: -1 stores null, 5 stores 5 and null stays null. The null
     * check comes first because comparing a null Integer with -1 would unbox it and throw
     * NullPointerException.
     */
    public void setPaymentMethodId(Integer paymentMethodId) {
        if(paymentMethodId!=null && paymentMethodId==-1)
            this.paymentMethodId=null;
        else
            this.paymentMethodId = paymentMethodId;
    }

    public void setSalDocumentsId(Integer salDocumentsId) {
        this.salDocumentsId = salDocumentsId;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTaxes(float taxes) {
        this.taxes = taxes;
    }

    public void setTaxesAmount(TaxesAmount taxesAmount) {
        this.taxesAmount = taxesAmount;
    }

    public void setTerminalId(Integer terminalId) {
        this.terminalId = terminalId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTips(Float tips) {
        this.tips = tips;
    }

    public void setTotalTaxesAmount( TotalTaxesAmount totalTaxesAmount) {
        this.totalTaxesAmount = totalTaxesAmount;
    }

    /**
     * Stores the caller's list; passing null replaces the empty default with null, and
     * getTransactions then returns null.
     */
    public void setTransactions(List<TransactionsRaw> transactions) {
        this.transactions = transactions;
    }

    public void setDetailsPayments(List<DetailsPayment> detailsPayments) {
        this.detailsPayments = detailsPayments;
    }

    /**
     * Stores the caller's list; later changes the caller makes to that list show up in this
     * document.
     */
    public void setDetails(List<ItemProductRaw> details) {
        this.details = details;
    }

    public void setSubsidyAmount(float subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    /**
     * Replaces the default empty id list with the caller's list, which may be null.
     */
    public void setTransactionId(List<Integer> transactionId) {
        this.transactionId = transactionId;
    }

    public void setDiscountGlobal(float discountGlobal) {
        this.discountGlobal = discountGlobal;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseCodeTaxes(String warehouseCodeTaxes) {
        this.warehouseCodeTaxes = warehouseCodeTaxes;
    }
    public String getNumber() {
        return number;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Never returns null: an unset tip comes back as 0f, while the field itself stays null and a
     * default Gson still omits the tip key.
     */
    public Float getTips() {
        if(tips==null)
            return 0f;
        else
            return tips;
    }

    public String getDateEmission() {
        return dateEmission;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateOnline() {
        return dateOnline;
    }

    public String getCommentary() {
        return commentary;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getDiscount() {
        return discount;
    }

    public float getTaxes() {
        return taxes;
    }

    public TaxesAmount getTaxesAmount() {
        return taxesAmount;
    }

    public float getAmount() {
        return amount;
    }

    public float getAmountCash() {
        return amountCash;
    }

    public float getAmountCredit() {
        return amountCredit;
    }

    public float getChange() {
        return change;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }


    public String getExpiratedAt() {
        return expiratedAt;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Returns the live list, so ids added here are written with the document.
     */
    public List<Integer> getTransactionId() {
        return transactionId;
    }

    public List<TransactionsRaw> getTransactions() {
        return transactions;
    }

    /**
     * Returns the live list, null only if setDetails received null or deserialization skipped the
     * initializer.
     */
    public List<ItemProductRaw> getDetails() {
        return details;
    }

    public Integer getCashId() {
        return cashId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getCreditCardName() {
        return creditCardName;
    }

    /**
     * Unboxes with 0 for null, so a document with no terminal id reads as terminal 0 here while
     * its serialized field stays null.
     */
    public int getTerminalId() {
        return terminalId == null ? 0 : terminalId;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public List<DetailsPayment> getDetailsPayments() {
        return detailsPayments;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Map<String, Object> getDataClient() {
        return dataClient;
    }

    public TotalTaxesAmount getTotalTaxesAmount() {
        return totalTaxesAmount;
    }

    public float getDiscountGlobal() {
        return discountGlobal;
    }

    public Integer getSalDocumentsId() {
        return salDocumentsId;
    }

    public float getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * May return null; auto-unboxing it into a float throws NullPointerException.
     */
    public Float getPoints() {
        return points;
    }

    public String getWarehouseCodeTaxes() {
        return warehouseCodeTaxes;
    }

    /**
     * Same null-to-0 rule as getTerminalId: an unset serie id reads as 0 here but is still left
     * out of the JSON.
     */
    public int getSerialId() {
        return serialId == null ? 0 : serialId;
    }

    public String getSerial() {
        return serial;
    }
}
