/*
 * Names a list of SeriesDocument, so its element type is kept in the class signature.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SeriesDocument;

import java.util.ArrayList;

public class SeriesDocumentResponse extends ArrayList<SeriesDocument> {
}
