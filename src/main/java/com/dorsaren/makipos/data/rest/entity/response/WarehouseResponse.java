/*
 * Concrete ArrayList of WarehouseEntity, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.WarehouseEntity;

import java.util.ArrayList;

public class WarehouseResponse extends ArrayList<WarehouseEntity> {}
