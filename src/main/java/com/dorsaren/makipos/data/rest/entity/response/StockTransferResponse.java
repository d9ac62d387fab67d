/*
 * A typed list of StocksDestEntity; subclassing keeps the element type readable through
 * reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.StocksDestEntity;

import java.util.ArrayList;

public class StockTransferResponse extends ArrayList<StocksDestEntity> {
}
