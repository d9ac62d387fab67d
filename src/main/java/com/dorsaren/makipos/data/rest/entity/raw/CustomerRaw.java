/*
 * Holds a customer record, with identity, contact and person-type fields on the outer class and a
 * nested AdditionalInformation holder of free-text details. Both classes implement Serializable
 * and expose each field through a plain getter and setter with no checks, so any mix of fields may
 * be filled. The outer object's reference to the nested holder stays null until
 * setAdditionalInformation is called.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerRaw implements Serializable {
    /**
     * Starts null, so callers reading nested values must set it or check it first.
     */
    private AdditionalInformation additionalInformation;
    private String address;
    /**
     * dni and ruc are separate strings with no format or length check; both may be set, or
     * neither.
     */
    private String dni;
    private String email;
    /**
     * Primitive int that reads 0 until setFlagTypePerson runs; this class gives 0 no special
     * meaning.
     */
    private int flagTypePerson;
    private String lastname;
    private String name;
    /**
     * Holds a single phone string alongside the phoneNumbers list; nothing here keeps the two in
     * step.
     */
    private String phone;
    /**
     * Starts as an empty list, so numbers can be added through the getter; setPhoneNumbers
     * replaces it with the caller's list, null included.
     */
    private List<String> phoneNumbers = new ArrayList<>();
    /**
     * Boxed Boolean with three states: null when never set, and true or false after setProspect.
     */
    private Boolean prospect;
    /**
     * Explicitly null, so an unassigned route differs from route 0; setRouteId(null) clears it
     * again.
     */
    private Integer routeId = null;
    private String ruc;
    private String rzSocial;

    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAddress() {
        return address;
    }

    public String getDni() {
        return dni;
    }

    public String getEmail() {
        return email;
    }

    public int getFlagTypePerson() {
        return flagTypePerson;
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

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public Boolean getProspect() {
        return prospect;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public String getRuc() {
        return ruc;
    }

    public String getRzSocial() {
        return rzSocial;
    }

    public void setAdditionalInformation(AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlagTypePerson(int flagTypePerson) {
        this.flagTypePerson = flagTypePerson;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setProspect(Boolean prospect) {
        this.prospect = prospect;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setRzSocial(String rzSocial) {
        this.rzSocial = rzSocial;
    }

    /**
     * Nested holder of free-text details; every field except flagDemo is a String, stored exactly
     * as given.
     */
    public static class AdditionalInformation implements Serializable{
        private String area;
        private String avance;
        private String contacto;
        private String distrito;
        /**
         * Boxed like prospect, so it is null until set and can be cleared by passing null.
         */
        private Boolean flagDemo;
        private String galeria;
        private String horario;
        private String interest;
        private String inventario;
        private String itemsAprox;
        /**
         * latitude and longitude are kept as strings; nothing here parses them as numbers or
         * checks their ranges.
         */
        private String latitude;
        private String locales;
        private String longitude;
        private String observaciones;
        private String plan;
        private String propuesta;
        private String tienda;
        /**
         * The accessors for this field are gettFijo and settFijo, which match the field name
         * letter for letter; rename both together so they stay a pair.
         */
        private String tFijo;

        public String getArea() {
            return area;
        }

        public String getAvance() {
            return avance;
        }

        public String getContacto() {
            return contacto;
        }

        public String getDistrito() {
            return distrito;
        }

        public Boolean getFlagDemo() {
            return flagDemo;
        }

        public String getGaleria() {
            return galeria;
        }

        public String getHorario() {
            return horario;
        }

        public String getInterest() {
            return interest;
        }

        public String getInventario() {
            return inventario;
        }

        public String getItemsAprox() {
            return itemsAprox;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocales() {
            return locales;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getObservaciones() {
            return observaciones;
        }

        public String getPlan() {
            return plan;
        }

        public String getPropuesta() {
            return propuesta;
        }

        public String getTienda() {
            return tienda;
        }

        public String gettFijo() {
            return tFijo;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAvance(String avance) {
            this.avance = avance;
        }

        public void setContacto(String contacto) {
            this.contacto = contacto;
        }

        public void setDistrito(String distrito) {
            this.distrito = distrito;
        }

        public void setFlagDemo(Boolean flagDemo) {
            this.flagDemo = flagDemo;
        }

        public void setGaleria(String galeria) {
            this.galeria = galeria;
        }

        public void setHorario(String horario) {
            this.horario = horario;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setInventario(String inventario) {
            this.inventario = inventario;
        }

        public void setItemsAprox(String itemsAprox) {
            this.itemsAprox = itemsAprox;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocales(String locales) {
            this.locales = locales;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setObservaciones(String observaciones) {
            this.observaciones = observaciones;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setPropuesta(String propuesta) {
            this.propuesta = propuesta;
        }

        public void setTienda(String tienda) {
            this.tienda = tienda;
        }

        public void settFijo(String tFijo) {
            this.tFijo = tFijo;
        }
    }
}
