/*
 * A concrete list of PaymentTypeEntity whose element type is kept in the class signature.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.PaymentTypeEntity;

import java.util.ArrayList;

public class PaymentResponse extends ArrayList<PaymentTypeEntity> {
}
