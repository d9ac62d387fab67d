/*
 * Concrete ArrayList of TypeExpenseEntity, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TypeExpenseEntity;

import java.util.ArrayList;

public class TypeExpenseResponse extends ArrayList<TypeExpenseEntity> {}
