/*
 * A typed ArrayList of SalesDocumentEntity; the subclass records the element type for reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;

public class SalesResponse extends ArrayList<SalesDocumentEntity> {
}
