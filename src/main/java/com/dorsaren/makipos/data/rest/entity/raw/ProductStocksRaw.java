package com.dorsaren.makipos.data.rest.entity.raw;

/**
 * One product of a StockTransferRaw request. Nothing sets its fields yet.
 */
public class ProductStocksRaw {
}
