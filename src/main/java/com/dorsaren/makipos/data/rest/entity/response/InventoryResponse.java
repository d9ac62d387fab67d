/*
 * Names a list of InventoryEntity, so reflection can recover the element type from the superclass.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.InventoryEntity;

import java.util.ArrayList;

public class InventoryResponse extends ArrayList<InventoryEntity> {
}
