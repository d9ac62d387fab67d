/*
 * Holds one line of an inventory count as a serializable bean with no logic of its own. It keeps
 * the ids of the inventory, product, brand and document, four float quantities (stock, computed,
 * adjustment, diff), free-text reason and location, and optionally the loaded ProductEntity and
 * BrandEntity. Every setter stores its argument as given. No value is derived from another, so
 * callers must fill each field themselves.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class InventoryChildEntity implements Serializable {

	private int id;
	private int inventoryId;
	private int productId;
	private float stock;
	private String reason;
	private int brandId;
	private float computed;
	private String location;
	private float adjustment;
	private int flagFather;
	/**
	 * Stored as set: nothing here computes it from stock, computed or adjustment, so it only
	 * changes through setDiff.
	 */
	private float diff;
	private int documentId;

	/**
	 * The objects sit beside productId and brandId, but no setter updates the other, so the id and
	 * the object can disagree unless the caller sets both.
	 */
	private ProductEntity product;
	private BrandEntity brand;

	public float getAdjustment() {
		return adjustment;
	}

	public BrandEntity getBrand() {
		return brand;
	}

	public int getBrandId() {
		return brandId;
	}

	public float getComputed() {
		return computed;
	}

	public float getDiff() {
		return diff;
	}

	public int getDocumentId() {
		return documentId;
	}

	public int getFlagFather() {
		return flagFather;
	}

	public int getId() {
		return id;
	}

	public int getInventoryId() {
		return inventoryId;
	}

	public String getLocation() {
		return location;
	}

	public ProductEntity getProduct() {
		return product;
	}

	public int getProductId() {
		return productId;
	}

	public String getReason() {
		return reason;
	}

	public float getStock() {
		return stock;
	}

	public void setAdjustment(float adjustment) {
		this.adjustment = adjustment;
	}

	public void setBrand(BrandEntity brand) {
		this.brand = brand;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public void setComputed(float computed) {
		this.computed = computed;
	}

	public void setDiff(float diff) {
		this.diff = diff;
	}

	public void setDocumentId(int documentId) {
		this.documentId = documentId;
	}

	public void setFlagFather(int flagFather) {
		this.flagFather = flagFather;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInventoryId(int inventoryId) {
		this.inventoryId = inventoryId;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setProduct(ProductEntity product) {
		this.product = product;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStock(float stock) {
		this.stock = stock;
	}
}
