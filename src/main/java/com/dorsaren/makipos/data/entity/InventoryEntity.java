/*
 * Carries an inventory header as a serializable bean: id, warehouse id and nested Warehouse, type,
 * zone, status, two dates kept as plain strings, and a list of responsible names. Only the
 * constructor does any work, which is to start that list empty.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryEntity implements Serializable {

	private int id;
	private int warehouseId;
	private int type;
	private String zone;
	/**
	 * Kept as text with no parsing or format check, so ordering or comparing dates is left to
	 * callers.
	 */
	private String inventoryDate;
	private String closedAt;
	private int status;

	private Warehouse warehouse;
	private List<String> responsible;

	/**
	 * Starting with an empty list lets getResponsible be iterated without a null check, until
	 * setResponsible(null) is called.
	 */
	public InventoryEntity() {
		responsible = new ArrayList<>();

	}

	public String getClosedAt() {
		return closedAt;
	}

	public int getId() {
		return id;
	}

	public String getInventoryDate() {
		return inventoryDate;
	}

	/**
	 * Returns the live list, so adding to it changes this entity directly.
	 */
	public List<String> getResponsible() {
		return responsible;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public Warehouse getWarehouse() {
		return warehouse;
	}

	public int getWarehouseId() {
		return warehouseId;
	}

	public String getZone() {
		return zone;
	}

	public void setClosedAt(String closedAt) {
		this.closedAt = closedAt;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInventoryDate(String inventoryDate) {
		this.inventoryDate = inventoryDate;
	}

	public void setResponsible(List<String> responsible) {
		this.responsible = responsible;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWarehouse(Warehouse warehouse) {
		this.warehouse = warehouse;
	}

	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Static and Serializable, so it needs no outer instance and can be written out together with
	 * the entity that holds it.
	 */
	public static class Warehouse implements Serializable {

		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
