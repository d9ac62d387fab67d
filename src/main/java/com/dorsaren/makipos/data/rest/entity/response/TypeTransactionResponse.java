/*
 * Concrete ArrayList of TypeTransaction, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TypeTransaction;

import java.util.ArrayList;

public class TypeTransactionResponse extends ArrayList<TypeTransaction>{
}
