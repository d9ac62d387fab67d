/*
 * Holds one record with opening, closing, creation and update times as strings, the ids of the
 * opening and closing employees, a currency, and start and end amounts, all through getters only.
 */
package com.dorsaren.makipos.data.rest.entity.response;

public class ResumeResponse {
    private String closedAt;
    private int closedEmployeeId;
    private String createdAt;
    private String currency;
    private String dateOpened;
    private int employeeId;
    /**
     * Amounts are primitive floats, so an unset one reads 0, never null. The end amount is stored,
     * not computed from the start amount.
     */
    private float endAmount;
    private int id;
    private float startAmount;
    private String updatedAt;

    public String getClosedAt() {
        return closedAt;
    }

    public int getClosedEmployeeId() {
        return closedEmployeeId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateOpened() {
        return dateOpened;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public float getEndAmount() {
        return endAmount;
    }

    public int getId() {
        return id;
    }

    public float getStartAmount() {
        return startAmount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
