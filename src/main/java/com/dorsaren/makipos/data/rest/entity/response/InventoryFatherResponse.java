/*
 * A typed ArrayList of InventoryFatherEntity; the subclass keeps its element type visible through
 * reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

import java.util.ArrayList;

public class InventoryFatherResponse extends ArrayList<InventoryFatherEntity> {
}
