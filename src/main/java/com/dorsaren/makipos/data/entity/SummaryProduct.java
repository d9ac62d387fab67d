package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * One item of a product summary (SummaryProductResponse.items). Nothing reads its fields yet.
 */
public class SummaryProduct implements Serializable {
}
