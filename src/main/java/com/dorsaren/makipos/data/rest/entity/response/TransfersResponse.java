/*
 * Concrete ArrayList of TransfersEntity, keeping the element type readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.ArrayList;

public class TransfersResponse extends ArrayList<TransfersEntity> {}
