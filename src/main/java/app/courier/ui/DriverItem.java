/*
 * ListItem variant that carries one courier order driver record.
 */
package app.courier.ui;

import com.dorsaren.makipos.app.courier.entities.SACourierOrder;

public final class DriverItem extends ListItem {
    public final SACourierOrder.Driver driver;

    public DriverItem(SACourierOrder.Driver driver) {
        this.driver = driver;
    }
}
