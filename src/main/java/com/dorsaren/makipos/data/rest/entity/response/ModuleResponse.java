/*
 * A concrete ArrayList of TransactionSale.Module that keeps its element type at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TransactionSale;

import java.util.ArrayList;

public class ModuleResponse extends ArrayList<TransactionSale.Module> {
}
