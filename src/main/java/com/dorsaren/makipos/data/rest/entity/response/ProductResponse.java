/*
 * A typed list of ProductEntity; the subclass keeps the element type available to reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.ProductEntity;

import java.util.ArrayList;

public class ProductResponse extends ArrayList<ProductEntity> {

}
