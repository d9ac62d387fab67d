/*
 * Concrete ArrayList of TransactionHistoryEntity; the subclass keeps the element type readable at
 * runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TransactionHistoryEntity;

import java.util.ArrayList;

public class TransactionHistoryResponse extends ArrayList<TransactionHistoryEntity> {
}
