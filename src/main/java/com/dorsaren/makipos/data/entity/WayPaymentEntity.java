package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * How an order is paid: the way of payment and, for gateways, the payment methods it offers.
 */
public class WayPaymentEntity implements Serializable {
    private String code;
    private String name;
    private List<GatewayConfiguration> gatewayConfiguration;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<GatewayConfiguration> getGatewayConfiguration() {
        return gatewayConfiguration;
    }

    /** One payment method of the gateway, matched by code against the order's way payment detail code. */
    public static class GatewayConfiguration implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
