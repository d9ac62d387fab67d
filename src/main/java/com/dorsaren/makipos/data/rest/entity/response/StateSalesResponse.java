/*
 * A concrete ArrayList of StateSales that keeps its element type visible at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.StateSales;

import java.util.ArrayList;

public class StateSalesResponse extends ArrayList<StateSales> {
}
