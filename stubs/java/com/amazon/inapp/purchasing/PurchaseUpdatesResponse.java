package com.amazon.inapp.purchasing;

/** Stand-in for Amazon in-app purchasing's purchase updates answer (the billing service is not rebuilt): no receipts. */
public class PurchaseUpdatesResponse
{
	private final Offset m_Offset;

	PurchaseUpdatesResponse(Offset offset) { m_Offset = offset; }

	@Override
	public String toString() { return "PurchaseUpdatesResponse SUCCESSFUL offset " + m_Offset + " receipts []"; }
}
