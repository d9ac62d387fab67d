/*
 * Names a list of PaymentMethod so its element type is readable through getGenericSuperclass.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.PaymentMethod;

import java.util.ArrayList;

public class PaymentMethodResponse extends ArrayList<PaymentMethod> {
}
