/*
 * Concrete ArrayList of TypePersonEntity, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.util.ArrayList;

public class TypePersonResponse extends ArrayList<TypePersonEntity> {}
