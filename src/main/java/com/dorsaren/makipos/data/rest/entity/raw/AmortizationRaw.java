/*
 * Models an amortization request as a tree of mutable holders: the outer object carries party,
 * account and currency fields, an AdditionalInformation holder and a list of Documents, and each
 * Documents entry lists its QuotasPaid entries. Nothing validates or computes; every value comes
 * in through a setter and leaves unchanged through a getter. Several ids are stored boxed but
 * returned as primitive long, which sets the order of calls described at those getters.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.List;

public class AmortizationRaw {
	private AdditionalInformation additionalInformation;
	private String bankAccountId;
	private String currency;
	/**
	 * Boxed, so it starts null; setCustomerId only accepts a primitive, so once set it cannot
	 * return to null.
	 */
	private Long customerId;
	private String description;
	private String documentNumber;
	private List<Documents> documents;
	private String moduleCode;
	/**
	 * Starts at 3 on every new instance, so a caller that never calls setOriginPlatform still
	 * carries 3; the setter accepts null, and after that the getter returns null.
	 */
	private Integer originPlatform = 3;
	private String reference;
	private Long supplierId;
	private String urlImage;

	public AdditionalInformation getAdditionalInformation() {
		return additionalInformation;
	}

	public String getBankAccountId() {
		return bankAccountId;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * Unboxes customerId, so it throws NullPointerException unless setCustomerId ran first.
	 */
	public long getCustomerId() {
		return customerId;
	}

	public String getDescription() {
		return description;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public List<Documents> getDocuments() {
		return documents;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public Integer getOriginPlatform() {
		return originPlatform;
	}

	public String getReference() {
		return reference;
	}

	/**
	 * Has the same precondition as getCustomerId: call setSupplierId first, or the unboxing throws
	 * NullPointerException.
	 */
	public long getSupplierId() {
		return supplierId;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public void setAdditionalInformation(AdditionalInformation additionalInformation) {
		this.additionalInformation = additionalInformation;
	}

	public void setBankAccountId(String bankAccountId) {
		this.bankAccountId = bankAccountId;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setDocuments(List<Documents> documents) {
		this.documents = documents;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public void setOriginPlatform(Integer originPlatform) {
		this.originPlatform = originPlatform;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setSupplierId(long supplierId) {
		this.supplierId = supplierId;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

	/**
	 * Nested holder for the reference date and signature link, both kept as plain strings with no
	 * format check.
	 */
	public static class AdditionalInformation {
		private String dateReference;
		private String urlSignature;

		public String getDateReference() {
			return dateReference;
		}

		public String getUrlSignature() {
			return urlSignature;
		}

		public void setDateReference(String dateReference) {
			this.dateReference = dateReference;
		}

		public void setUrlSignature(String urlSignature) {
			this.urlSignature = urlSignature;
		}
	}

	/**
	 * One quota entry inside Documents.payments; the amounts are floats, so a value such as 0.1 is
	 * stored only approximately.
	 */
	public static class QuotasPaid {
		private float amount;
		private float amountPayment;
		private String expirationDate;
		private int id;
		private String observations;

		public float getAmount() {
			return amount;
		}

		public float getAmountPayment() {
			return amountPayment;
		}

		public String getExpirationDate() {
			return expirationDate;
		}

		public int getId() {
			return id;
		}

		public String getObservations() {
			return observations;
		}

		public void setAmount(float amount) {
			this.amount = amount;
		}

		public void setAmountPayment(float amountPayment) {
			this.amountPayment = amountPayment;
		}

		public void setExpirationDate(String expirationDate) {
			this.expirationDate = expirationDate;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setObservations(String observations) {
			this.observations = observations;
		}
	}

	/**
	 * Holds the amount applied to one document plus its paid quotas; purDocumentId and
	 * salDocumentId are separate boxed fields that start null.
	 */
	public static class Documents {
		private float amount;
		private int caDocumentId;
		private List<QuotasPaid> payments;
		private Long purDocumentId;
		private Long salDocumentId;

		public float getAmount() {
			return amount;
		}

		public int getCaDocumentId() {
			return caDocumentId;
		}

		public List<QuotasPaid> getPayments() {
			return payments;
		}

		/**
		 * Unboxes purDocumentId, so call setPurDocumentId first or this throws
		 * NullPointerException; getSalDocumentId below has the same rule for salDocumentId.
		 */
		public long getPurDocumentId() {
			return purDocumentId;
		}

		public long getSalDocumentId() {
			return salDocumentId;
		}

		public void setAmount(float amount) {
			this.amount = amount;
		}

		public void setCaDocumentId(int caDocumentId) {
			this.caDocumentId = caDocumentId;
		}

		public void setPayments(List<QuotasPaid> payments) {
			this.payments = payments;
		}

		public void setPurDocumentId(long purDocumentId) {
			this.purDocumentId = purDocumentId;
		}

		public void setSalDocumentId(long salDocumentId) {
			this.salDocumentId = salDocumentId;
		}
	}
}
