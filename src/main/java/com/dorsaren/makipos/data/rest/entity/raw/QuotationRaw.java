/*
 * Holds one quotation's data: customer and employee ids, a requirement type and code, title,
 * observation, scheduled visit, estimated cost and total hours. Each accessor reads or writes one
 * field directly with no validation.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class QuotationRaw {

    /**
     * The int ids start at 0 when never set, so a 0 here cannot be told apart from an explicit
     * zero.
     */
    private int customerId;
    private int employeeId;
    /**
     * estimatedCost and totalHours are separate floats; the class does not compute one from the
     * other.
     */
    private float estimatedCost;
    private String observation;
    private String requirementCode;
    /**
     * Kept as a plain String; nothing here parses it or checks its format.
     */
    private String scheduledVisit;
    private String title;
    private float totalHours;
    private int typeRequirementId;

    public int getCustomerId() {
        return customerId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public float getEstimatedCost() {
        return estimatedCost;
    }

    public String getObservation() {
        return observation;
    }

    public String getRequirementCode() {
        return requirementCode;
    }

    public String getScheduledVisit() {
        return scheduledVisit;
    }

    public String getTitle() {
        return title;
    }

    public float getTotalHours() {
        return totalHours;
    }

    public int getTypeRequirementId() {
        return typeRequirementId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setEstimatedCost(float estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    public void setScheduledVisit(String scheduledVisit) {
        this.scheduledVisit = scheduledVisit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalHours(float totalHours) {
        this.totalHours = totalHours;
    }

    public void setTypeRequirementId(int typeRequirementId) {
        this.typeRequirementId = typeRequirementId;
    }
}
