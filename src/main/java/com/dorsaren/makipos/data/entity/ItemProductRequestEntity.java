/*
 * Describes one requested product line: product and brand ids, product name, a float quantity and
 * an open map of extra key/value data. Conversion is a separate static nested holder for unit
 * conversion values. No field of the outer class refers to it. The outer class does not implement
 * Serializable, although Conversion does.
 */
package com.dorsaren.makipos.data.entity;

import java.util.HashMap;
import java.util.Map;

public class ItemProductRequestEntity {

    private int productId;
    private int brandId;
    private String productName;
	/**
	 * A float, so fractional quantities such as 2.5 are allowed. Nothing checks for zero or
	 * negative values.
	 */
	private float quantity;
	/**
	 * Final and created once, with no setter. Callers put entries into the map returned by
	 * getAdditionalInformation, which is the live map. The values are typed Object, so readers
	 * must cast each entry themselves.
	 */
	private final Map<String, Object> additionalInformation = new HashMap<>();

	public Map<String, Object> getAdditionalInformation() {
		return additionalInformation;
	}

	public int getBrandId() {
		return brandId;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public float getQuantity() {
		return quantity;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setQuantity(float quantity) {
		this.quantity = quantity;
	}

	/**
	 * Static, so it can be created without an outer instance. It keeps its ids and codes as
	 * strings and its two quantities as floats. Every setter stores its value unchanged, and none
	 * is derived from another.
	 */
	public static class Conversion implements java.io.Serializable {

		private String codeConversion;
		private String conversionId;
		private float quantityTo;
		private String unitCode;
		private String unitConversion;
		private String unitId;
		private String unitName;
		private float unitQuantity;

		public String getCodeConversion() {
			return codeConversion;
		}

		public String getConversionId() {
			return conversionId;
		}

		public float getQuantityTo() {
			return quantityTo;
		}

		public String getUnitCode() {
			return unitCode;
		}

		public String getUnitConversion() {
			return unitConversion;
		}

		public String getUnitId() {
			return unitId;
		}

		public String getUnitName() {
			return unitName;
		}

		public float getUnitQuantity() {
			return unitQuantity;
		}

		public void setCodeConversion(String codeConversion) {
			this.codeConversion = codeConversion;
		}

		public void setConversionId(String conversionId) {
			this.conversionId = conversionId;
		}

		public void setQuantityTo(float quantityTo) {
			this.quantityTo = quantityTo;
		}

		public void setUnitCode(String unitCode) {
			this.unitCode = unitCode;
		}

		public void setUnitConversion(String unitConversion) {
			this.unitConversion = unitConversion;
		}

		public void setUnitId(String unitId) {
			this.unitId = unitId;
		}

		public void setUnitName(String unitName) {
			this.unitName = unitName;
		}

		public void setUnitQuantity(float unitQuantity) {
			this.unitQuantity = unitQuantity;
		}
	}
}
