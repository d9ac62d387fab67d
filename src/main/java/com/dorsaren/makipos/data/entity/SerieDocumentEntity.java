package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A document series entry of UserEntity.lastSales. Nothing reads its fields yet.
 */
public class SerieDocumentEntity implements Serializable {
}
