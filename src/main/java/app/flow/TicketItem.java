package app.flow;

/**
 * One product line of a printed ticket: what the ticket builders fill and TicketFormatter lays
 * out in its item table. A line without a product keeps the empty name and code.
 */
public class TicketItem {
    public String code = "";
    public String name = "";
    public float quantity;
    public String priceText;
    public float total;
    public String unit;
    public String brand;
    public String variant;
    public String note;
    public String detail;
    public String details;
}
