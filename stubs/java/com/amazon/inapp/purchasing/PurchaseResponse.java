package com.amazon.inapp.purchasing;

/** Stand-in for Amazon in-app purchasing's purchase answer (the billing service is not rebuilt): always unpaid. */
public class PurchaseResponse
{
	public enum PurchaseRequestStatus { SUCCESSFUL, FAILED }

	private final String m_Sku;

	PurchaseResponse(String sku) { m_Sku = sku; }

	/**
	 * Always FAILED in this stub, whatever the sku.
	 */
	public PurchaseRequestStatus getPurchaseRequestStatus() { return PurchaseRequestStatus.FAILED; }

	@Override
	public String toString() { return "PurchaseResponse " + getPurchaseRequestStatus() + " sku " + m_Sku; }
}
