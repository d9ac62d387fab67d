/*
 * Names a list of PaymentType so reflection can read which elements it holds.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.PaymentType;

import java.util.ArrayList;

public class PaymentTypeResponse extends ArrayList<PaymentType> {
}
