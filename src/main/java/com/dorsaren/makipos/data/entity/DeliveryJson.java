package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class DeliveryJson implements Serializable {

    private PointJson deliveryPoint;
    private PointJson pickUpPoint;
    /**
     * Boxed Boolean that stays null until it is set; unboxing the getter's result into a boolean
     * would then throw a NullPointerException.
     */
    private Boolean roundTrip;

    public PointJson getDeliveryPoint() {
        return deliveryPoint;
    }

    public PointJson getPickUpPoint() {
        return pickUpPoint;
    }

    public Boolean getRoundTrip() {
        return roundTrip;
    }

    public void setDeliveryPoint(PointJson deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public void setPickUpPoint(PointJson pickUpPoint) {
        this.pickUpPoint = pickUpPoint;
    }

    public void setRoundTrip(Boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    /**
     * One stop of the delivery. Coordinates and text are kept separately, and nothing keeps them
     * consistent with each other.
     */
    public static class PointJson implements Serializable {

        private String todo;
        /**
         * Boxed floats, so absent coordinates are null rather than 0, and values are held only to
         * float precision.
         */
        private Float longitude;
        private Float latitude;
        private String addressLine;
        private String contact;
        private String contactNumber;
        private String reference;
        private String number;

        public String getAddressLine() {
            return addressLine;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public Float getLatitude() {
            return latitude;
        }

        public Float getLongitude() {
            return longitude;
        }

        public String getNumber() {
            return number;
        }

        public String getReference() {
            return reference;
        }

        public String getTodo() {
            return todo;
        }

        public void setAddressLine(String addressLine) {
            this.addressLine = addressLine;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setLatitude(Float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Float longitude) {
            this.longitude = longitude;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setTodo(String todo) {
            this.todo = todo;
        }
    }
}
