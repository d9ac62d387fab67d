/*
 * A typed ArrayList of PaymentState; subclassing keeps the element type visible at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.PaymentState;

import java.util.ArrayList;

public class PaymentStateResponse extends ArrayList<PaymentState> {
}
