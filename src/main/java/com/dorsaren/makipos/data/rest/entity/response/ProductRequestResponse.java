/*
 * A concrete ArrayList of ProductRequestEntity that carries its element type in its superclass.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.ProductRequestEntity;

import java.util.ArrayList;

public class ProductRequestResponse extends ArrayList<ProductRequestEntity> {
}
