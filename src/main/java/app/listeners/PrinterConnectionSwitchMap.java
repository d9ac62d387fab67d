/*
 * Maps each PrinterTypeConnection ordinal to a fixed case number (NONE 1, BLUETOOTH 2, NETWORK 3,
 * USB 4) for switch statements on that enum.
 */
package app.listeners;

import com.dorsaren.makipos.data.model.PrinterTypeConnection;

/**
 * Tabla de posiciones de PrinterTypeConnection para las sentencias switch.
 */
public abstract class PrinterConnectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot; unset slots stay 0. Each
        // NoSuchFieldError catch lets initialization finish even if a named constant is absent at
        // run time.
        int[] mapping = new int[PrinterTypeConnection.values().length];
        try {
            mapping[PrinterTypeConnection.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrinterTypeConnection.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrinterTypeConnection.NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrinterTypeConnection.USB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
