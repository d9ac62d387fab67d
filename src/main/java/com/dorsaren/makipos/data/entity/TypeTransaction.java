package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * One transaction type as listed by TypeTransactionResponse. Nothing reads its fields yet.
 */
public class TypeTransaction implements Serializable {
}
