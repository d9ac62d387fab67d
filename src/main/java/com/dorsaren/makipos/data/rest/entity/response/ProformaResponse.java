/*
 * A typed ArrayList of SalesDocumentEntity; the subclass keeps that element type readable through
 * reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;

public class ProformaResponse extends ArrayList<SalesDocumentEntity> {
}
