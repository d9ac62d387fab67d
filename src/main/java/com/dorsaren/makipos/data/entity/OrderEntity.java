/*
 * Models one order: header values such as totals, discount, shipping cost and warehouse, nested
 * customer, payment, delivery and employee objects, and the list of OrderDetailEntity lines.
 * Numeric codes are turned into display data. paymentStateId maps to a short code, a Spanish label
 * and a color; typeOrder maps to a letter and a color; the voucher flag in additionalInfo maps to
 * a color and a label. Workflow checks such as isEditable, canBeConverted and validUpgrade compare
 * the code string of orderState, while isDeposit and isWallet split the "IBD" payment code by
 * wayPaymentDetailCode. Employee, LocationOrigin and TrackingInformation are read-only nested
 * holders.
 */
package com.dorsaren.makipos.data.entity;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable, Cloneable {

    /**
     * Voucher states compared with additionalInfo.getFlagVoucherState() by getVoucherColorState
     * and getVoucherNameState; any other value falls back to gray and "-".
     */
    public static final int VOUCHER_PENDING = 1;
    public static final int VOUCHER_SENT = 2;
    public static final int VOUCHER_CONFIRMED = 3;
    public static final int VOUCHER_REJECTED = 4;

    /**
     * Payment states matched against paymentStateId; private because only the payment-state
     * getters of this class use them.
     */
    private static final int PAYMENT_STATE_PENDING = 1;
    private static final int PAYMENT_STATE_PARTIAL = 2;
    private static final int PAYMENT_STATE_PAY_OUT = 3;
    private static final int PAYMENT_STATE_PENDING_REFUND = 4;
    private static final int PAYMENT_STATE_REFUND = 5;


    /**
     * Values of typeOrder recognised by getTypeOrderAbbreviation and getTypeOrderColor.
     */
    public static final int DELIVERY_TYPE = 1;
    public static final int COURIER_TYPE = 2;

    private int id;
    /**
     * Zero means the order has not yet produced a sale, which canBeConverted requires.
     */
    private int flagSale;
    /**
     * isNotFinished treats only the values 1 and 2 as open.
     */
    private int flagStatusOrder;
    private String createdAt;
    private String currency;
    private String warehouseName;
    private int warehouseId;
    private String documentNumber;
    private String documentNumberRelate;
    private float costShipping;
    private float discount;
    private float subtotal;
    private float total;
    private String comments;
    private int customerId;
    private int number;
    private int employeeId;
    private Integer customerAddressId;
    /**
     * Sub-code of the payment method, read only when wayPayment's code is "IBD"; there a null or
     * empty value counts as a deposit.
     */
    private String wayPaymentDetailCode;
    private String warehouseAddress;
    private Float weight;
    private int flagPickUp;
    private String pickUpName;
    /**
     * Boxed order type, matched against DELIVERY_TYPE and COURIER_TYPE.
     */
    private Integer typeOrder;
    private int flagKardex;
    private int flagApproval;
    private int orderStateId;
    private int orderPickState;
    /**
     * Matched against the PAYMENT_STATE_* constants; the int default 0 matches none of them.
     */
    private int paymentStateId;
    private CustomerEntity customer;
    private CustomerEntity customerBill;
    private CustomerAddressEntity customerAddress;
    private WayPaymentEntity wayPayment;
    /**
     * Optional; the voucher getters check it for null before reading its flag.
     */
    private OrderAdditionalInformation additionalInfo;
    /**
     * Its code string drives canBeConverted, isEditable, isNotFinished, validRequestedState and
     * validUpgrade.
     */
    private OrderStateEntity orderState;
    private ResponsiblePickUpEntity responsiblePickUp;
    private List<OrderDetailEntity> details;
    private DeliveryMan delivery;
    private DeliveryJson deliveryJson;
    private BankAccount bankAccount;
    private DeliveryAddressEntity deliveryAddress;
    private Employee employee;
    private TrackingInformation trackingInformation;


    /**
     * Allows conversion only while flagSale is 0 and the state code is neither "REQUESTED" nor
     * "CANCELED". Example: flagSale 0 with "CONFIRMED" gives true, while flagSale 1 gives false
     * whatever the state.
     */
    public boolean canBeConverted(){
      return flagSale == 0 && !orderState.getCode().equals("REQUESTED")  &&  !orderState.getCode().equals("CANCELED")  ;
    }

    /**
     * Object.clone makes a shallow copy. Primitives are copied, but details, customer, orderState
     * and the other objects are shared with the original, so changing a detail line through the
     * copy also changes it in the original. A setter called on the copy only rebinds the copy's
     * own field.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public OrderAdditionalInformation getAdditionalInfo() {
        return additionalInfo;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public String getComments() {
        return comments;
    }

    public float getCostShipping() {
        return costShipping;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public CustomerAddressEntity getCustomerAddress() {
        return customerAddress;
    }

    public Integer getCustomerAddressId() {
        return customerAddressId;
    }

    public CustomerEntity getCustomerBill() {
        return customerBill;
    }

    public int getCustomerId() {
        return customerId;
    }

    public DeliveryMan getDelivery() {
        return delivery;
    }

    public DeliveryAddressEntity getDeliveryAddress() {
        return deliveryAddress;
    }

    public DeliveryJson getDeliveryJson() {
        return deliveryJson;
    }

    public List<OrderDetailEntity> getDetails() {
        return details;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentNumberRelate() {
        return documentNumberRelate;
    }

    public Employee getEmployee() {
        return employee;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getFlagApproval() {
        return flagApproval;
    }

    public int getFlagKardex() {
        return flagKardex;
    }

    public int getFlagPickUp() {
        return flagPickUp;
    }

    public int getFlagSale() {
        return flagSale;
    }

    public int getFlagStatusOrder() {
        return flagStatusOrder;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getOrderPickState() {
        return orderPickState;
    }

    public OrderStateEntity getOrderState() {
        return orderState;
    }

    public int getOrderStateId() {
        return orderStateId;
    }

    /**
     * Maps paymentStateId 1 to 5 to a short code; any other value, including the unset 0, yields
     * an empty string, the same fallback as getPaymentStateName.
     */
    public String getPaymentStateAbbreviation(){
        switch (paymentStateId){

            case PAYMENT_STATE_PENDING:
                return "PE";
            case PAYMENT_STATE_PARTIAL:
                return "PP";
            case PAYMENT_STATE_PAY_OUT:
                return "PG";
            case PAYMENT_STATE_PENDING_REFUND:
                return "RP";
            case PAYMENT_STATE_REFUND:
                return "R";
            default:
                return "";
        }
    }

    /**
     * Only the pending state gets its own color; partial, paid, refund and unknown ids all share
     * the second color.
     */
    public int getPaymentStateColor(){

        if(paymentStateId == PAYMENT_STATE_PENDING)
            return Color.parseColor("#3492eb");

        return Color.parseColor("#1DE9B6");
    }

    public int getPaymentStateId() {
        return paymentStateId;
    }

    /**
     * Returns the Spanish display label for paymentStateId, or an empty string for values outside
     * 1 to 5.
     */
    public String getPaymentStateName(){
        switch (paymentStateId){

            case PAYMENT_STATE_PENDING:
                return "Pendiente";
            case PAYMENT_STATE_PARTIAL:
                return "Pago parcial";
            case PAYMENT_STATE_PAY_OUT:
                return "Pagado";
            case PAYMENT_STATE_PENDING_REFUND:
                return "Reembolso Pendiente";
            case PAYMENT_STATE_REFUND:
                return "Reembolsado";
            default:
                return "";
        }
    }

    public String getPickUpName() {
        return pickUpName;
    }

    public ResponsiblePickUpEntity getResponsiblePickUp() {
        return responsiblePickUp;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public TrackingInformation getTrackingInformation() {
        return trackingInformation;
    }

    public Integer getTypeOrder() {
        return typeOrder;
    }

    /**
     * Returns "D" for DELIVERY_TYPE, "C" for COURIER_TYPE and "-" for any other value.
     */
    public String getTypeOrderAbbreviation(){
        switch (typeOrder){
            case DELIVERY_TYPE:
                return "D";
            case COURIER_TYPE:
                return "C";
            default:
                return "-";
        }
    }

    /**
     * Uses the same cases as getTypeOrderAbbreviation, with Color.BLACK for any other type.
     */
    public int getTypeOrderColor(){
        switch (typeOrder){
            case DELIVERY_TYPE:
                return Color.parseColor("#02979b");
            case COURIER_TYPE:
                return Color.parseColor("#ff5c00");
            default:
                return Color.BLACK;
        }
    }

    /**
     * Starts from Color.GRAY and replaces it only when additionalInfo is present and its voucher
     * flag is one of the four VOUCHER_* values, so a missing info object and an unknown flag both
     * give gray.
     */
    public int getVoucherColorState(){
        int color = Color.GRAY;
        if(additionalInfo != null){
            switch (additionalInfo.getFlagVoucherState()){
                case VOUCHER_PENDING:
                    color = Color.parseColor("#F4511E");
                    break;
                case VOUCHER_SENT:
                    color = Color.parseColor("#388E3C");
                    break;
                case VOUCHER_CONFIRMED:
                    color = Color.parseColor("#039BE5");
                    break;
                case VOUCHER_REJECTED:
                    color = Color.parseColor("#B71C1C");
                    break;
            }
        }

        return color;
    }

    /**
     * Same lookup as getVoucherColorState, returning "-" when additionalInfo is null or the flag
     * is unknown.
     */
    public String getVoucherNameState(){
        String stateName = "-";
        if(additionalInfo != null){
            switch (additionalInfo.getFlagVoucherState()){
                case VOUCHER_PENDING:
                    stateName = "Pendiente";
                    break;
                case VOUCHER_SENT:
                    stateName = "Enviado";
                    break;
                case VOUCHER_CONFIRMED:
                    stateName = "Confirmado";
                    break;
                case VOUCHER_REJECTED:
                    stateName = "Rechazado";
                    break;
            }
        }

        return stateName;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public WayPaymentEntity getWayPayment() {
        return wayPayment;
    }

    public String getWayPaymentDetailCode() {
        return wayPaymentDetailCode;
    }

    public Float getWeight() {
        return weight;
    }

    /**
     * Only the "IBD" payment code can be a deposit. Under it, a null or empty detail code counts
     * as a deposit, as does "deposito" in any letter case. Any other detail code, including a
     * blank "  ", does not, and every other payment code returns false.
     */
    public boolean isDeposit(){

        if( wayPayment.getCode().equals("IBD") ){
            if(wayPaymentDetailCode == null || wayPaymentDetailCode.equals(""))
                return true;

            return wayPaymentDetailCode.equalsIgnoreCase("deposito");
        }
        return false;
    }

    /**
     * Editable only in the "REQUESTED" or "DRAFT" state codes; the comparison is case-sensitive.
     */
    public boolean isEditable(){
        return orderState.getCode().equals("REQUESTED") || orderState.getCode().equals("DRAFT");
    }

    /**
     * True when the state code is not "CANCELED" and flagStatusOrder is 1 or 2; for example,
     * flagStatusOrder 3 gives false even in a state that is not cancelled.
     */
    public boolean isNotFinished() {
        return !orderState.getCode().equals("CANCELED") && (flagStatusOrder == 1 || flagStatusOrder == 2 );
    }

    /**
     * Mirror of isDeposit under the "IBD" code: for each detail code isWallet is true exactly when
     * isDeposit is false. Example: null or "DEPOSITO" gives false, and any other non-empty code
     * gives true. Outside "IBD" both methods return false.
     */
    public boolean isWallet(){

        if (wayPayment.getCode().equals("IBD")) {
            if(wayPaymentDetailCode == null || wayPaymentDetailCode.equals(""))
                return false;

            return !wayPaymentDetailCode.equalsIgnoreCase("deposito");
        }
        return false;
    }

    public void setAdditionalInfo(OrderAdditionalInformation additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCostShipping(float costShipping) {
        this.costShipping = costShipping;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
    }

    public void setCustomerAddress(CustomerAddressEntity customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerAddressId(Integer customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setCustomerBill(CustomerEntity customerBill) {
        this.customerBill = customerBill;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDelivery(DeliveryMan delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryAddress(DeliveryAddressEntity deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryJson(DeliveryJson deliveryJson) {
        this.deliveryJson = deliveryJson;
    }

    /**
     * Stores the given list reference as is, so later changes made to that list show up in this
     * order.
     */
    public void setDetails(List<OrderDetailEntity> details) {
        this.details = details;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setFlagApproval(int flagApproval) {
        this.flagApproval = flagApproval;
    }

    public void setFlagKardex(int flagKardex) {
        this.flagKardex = flagKardex;
    }

    public void setFlagPickUp(int flagPickUp) {
        this.flagPickUp = flagPickUp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderPickState(int orderPickState) {
        this.orderPickState = orderPickState;
    }

    public void setOrderState(OrderStateEntity orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateId(int orderStateId) {
        this.orderStateId = orderStateId;
    }

    public void setPaymentStateId(int paymentStateId) {
        this.paymentStateId = paymentStateId;
    }

    public void setPickUpName(String pickUpName) {
        this.pickUpName = pickUpName;
    }

    public void setResponsiblePickUp(ResponsiblePickUpEntity responsiblePickUp) {
        this.responsiblePickUp = responsiblePickUp;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTypeOrder(Integer typeOrder) {
        this.typeOrder = typeOrder;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWayPayment(WayPaymentEntity wayPayment) {
        this.wayPayment = wayPayment;
    }

    public void setWayPaymentDetailCode(String wayPaymentDetailCode) {
        this.wayPaymentDetailCode = wayPaymentDetailCode;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    /**
     * Returns false when orderState is null instead of reading its code.
     */
    public boolean validRequestedState(){
        return orderState != null && orderState.getCode().equals("REQUESTED");
    }

    /**
     * True for the "REQUESTED" and "CONFIRMED" codes only, and false when orderState is null.
     */
    public boolean validUpgrade(){
        return orderState != null && (orderState.getCode().equals("REQUESTED") || orderState.getCode().equals("CONFIRMED"));
    }


    public static class Employee implements Serializable {

        private int id;
        private String name;
        private String lastname;
        private String email;
        private String phone;
        private String documentNumber;

        /**
         * Joins name and lastname with one space; by Java string concatenation, a null part
         * appears as the text "null".
         */
        public String fullName() {
            return name + " " + lastname;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getEmail() {
            return email;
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
    }

    public static class LocationOrigin implements Serializable {
        /**
         * Gson's SerializedName reads the JSON key "x" into latitude and "y" into longitude.
         */
        @SerializedName("x")
        private float latitude;

        @SerializedName("y")
        private float longitude;

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }
    }

    public static class TrackingInformation implements Serializable {

        /**
         * The field name matches its type name; with no SerializedName, Gson's default naming uses
         * the field name itself as the JSON key.
         */
        private LocationOrigin LocationOrigin;
        private String additionalInformation;
        private String address;

        public String getAdditionalInformation() {
            return additionalInformation;
        }

        public String getAddress() {
            return address;
        }

        public LocationOrigin getLocationOrigin() {
            return LocationOrigin;
        }
    }
}
