/*
 * Names a list of WarehouseTotalResponse, so its element type survives erasure.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import java.util.ArrayList;

public class SummaryWarehouseResponse extends ArrayList<WarehouseTotalResponse>{
}
