/*
 * Static, Spanish display data for filters. It holds two ordered lists of status labels and two
 * maps that turn codes into labels: payment method codes to names and product type numbers to
 * names. A static initializer fills everything once at class load, and filterPaymentMethod refers
 * to the same payment map object.
 */
package app.flow;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class FilterLabels {

/* ---------- Lists ---------- */

    public static final ArrayList statusFilters;
    public static final ArrayList orderStatusFilters;

/* ---------- Label maps ---------- */

    public static final HashMap paymentMethodLabels;
    public static final HashMap productTypeLabels;

    static {
        statusFilters = new ArrayList();
        statusFilters.add("Todos");
        statusFilters.add("Nuevo");
        statusFilters.add("Aprobado");
        statusFilters.add("Rechazado");
        statusFilters.add("Anulado");
        orderStatusFilters = new ArrayList();
        orderStatusFilters.add("Todos");
        orderStatusFilters.add("Pendiente");
        orderStatusFilters.add("Parcial");
        orderStatusFilters.add("Finalizado");
        orderStatusFilters.add("Anulada");
        // Keys must match the upper-case code exactly, and an unknown code gives null. HashMap
        // iteration does not follow the order of these put calls.
        paymentMethodLabels = new HashMap();
        paymentMethodLabels.put("EFECTIVO", "Efectivo");
        paymentMethodLabels.put("POS", "POS");
        paymentMethodLabels.put("POS_VISA", "POS Visa");
        paymentMethodLabels.put("POS_MASTERCARD", "POS Mastercard");
        paymentMethodLabels.put("VISA", "VISA");
        paymentMethodLabels.put("DATAWB", "Datafast");
        paymentMethodLabels.put("PAYMENTEZ", "Paymentez");
        paymentMethodLabels.put("XCHANGE", "XChange");
        paymentMethodLabels.put("PAGOPLUX", "PagoPlux");
        paymentMethodLabels.put("DEPOSITO", "Depósito");
        paymentMethodLabels.put("YAPE", "Yape");
        paymentMethodLabels.put("LUKITA", "Lukita");
        // Keys are boxed Integers, so get(2) returns "Servicio", while a Long 2L or the string "2"
        // finds nothing.
        productTypeLabels = new HashMap();
        productTypeLabels.put(1, "Producto terminado");
        productTypeLabels.put(2, "Servicio");
        productTypeLabels.put(3, "Insumo");
        productTypeLabels.put(4, "Herramienta");
    }
    
    // The name the order detail reads the payment method labels under; set after the static block fills them.
    public static final HashMap filterPaymentMethod = paymentMethodLabels;
}
