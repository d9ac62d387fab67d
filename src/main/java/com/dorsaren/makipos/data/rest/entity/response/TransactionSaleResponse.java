/*
 * Concrete ArrayList of TransactionSale, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TransactionSale;

import java.util.ArrayList;

public class TransactionSaleResponse extends ArrayList<TransactionSale> {
}
