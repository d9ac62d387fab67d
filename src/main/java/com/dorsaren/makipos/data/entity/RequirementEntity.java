/*
 * A serializable holder for a requirement, with three nested holders for its customer, employee
 * and type. Each getter returns the stored reference, which is null when that part was never
 * filled. The ids customerId, employeeId and typeRequirementId sit beside the nested objects and
 * are set separately, so nothing keeps an id in step with its object. Only some fields have
 * setters; the rest keep their Java defaults (null, 0, 0f) unless filled from outside these
 * methods, such as by deserialization.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A customer requirement (a visit request that may become a quotation), as listed by the server.
 */
public class RequirementEntity implements Serializable {
    private int id;
    /**
     * autoCode is an int and requirementCode a String. Both are kept, but only requirementCode can
     * be changed through a setter.
     */
    private int autoCode;
    private String requirementCode;
    private String title;
    private String description;
    private String observation;
    private String address;
    /**
     * Dates are held as strings and never parsed here, so scheduledVisit and createdAt keep
     * whatever format they were given.
     */
    private String scheduledVisit;
    private String createdAt;
    /**
     * A float, so partial hours such as 1.5 can be held.
     */
    private float totalHours;
    private String statusName;
    private String quotationDocument;
    private int customerId;
    private int employeeId;
    private int typeRequirementId;
    private Customer customer;
    private Employee employee;
    private TypeRequirement typeRequirement;

    public int getId() {
        return id;
    }

    public int getAutoCode() {
        return autoCode;
    }

    public String getRequirementCode() {
        return requirementCode;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getObservation() {
        return observation;
    }

    public String getAddress() {
        return address;
    }

    public String getScheduledVisit() {
        return scheduledVisit;
    }

    public void setScheduledVisit(String scheduledVisit) {
        this.scheduledVisit = scheduledVisit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public float getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(float totalHours) {
        this.totalHours = totalHours;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getQuotationDocument() {
        return quotationDocument;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getTypeRequirementId() {
        return typeRequirementId;
    }

    public void setTypeRequirementId(int typeRequirementId) {
        this.typeRequirementId = typeRequirementId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Employee getEmployee() {
        return employee;
    }

    /**
     * Returns the stored object itself, so a caller's setName on it changes this requirement's
     * type.
     */
    public TypeRequirement getTypeRequirement() {
        return typeRequirement;
    }

    /** Customer of the requirement; flagTypePerson 1 is a natural person. */
    public static class Customer implements Serializable {
        /**
         * Only name has a setter; the other customer fields keep their defaults unless filled from
         * outside these methods.
         */
        private String name;
        private String lastname;
        private String rzSocial;
        private String dni;
        private String ruc;
        private String phone;
        private int flagTypePerson;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLastname() {
            return lastname;
        }

        public String getRzSocial() {
            return rzSocial;
        }

        public String getDni() {
            return dni;
        }

        public String getRuc() {
            return ruc;
        }

        public String getPhone() {
            return phone;
        }

        public int getFlagTypePerson() {
            return flagTypePerson;
        }
    }

    /** Employee in charge of the requirement. */
    public static class Employee implements Serializable {
        private String name;
        /**
         * This field is spelled lastName here but lastname in Customer, so a deserializer that
         * matches by field name needs each spelling in its input.
         */
        private String lastName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLastName() {
            return lastName;
        }
    }

    /** Kind of requirement. */
    public static class TypeRequirement implements Serializable {
        /**
         * Holds only the name; the type's id is kept on the requirement as typeRequirementId.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
