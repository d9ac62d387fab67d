/*
 * Concrete ArrayList of TypeFileEntity, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TypeFileEntity;

import java.util.ArrayList;

public class TypeFilesResponse extends ArrayList<TypeFileEntity> {}
