/*
 * Serializable list of CustomerProductsEntity; serializing it succeeds only if every element is
 * serializable.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.CustomerProductsEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerProductsResponse  extends ArrayList<CustomerProductsEntity> implements Serializable {
}
