package com.amazon.inapp.purchasing;

import java.util.Set;

/** Stand-in for Amazon in-app purchasing's item data answer (the billing service is not rebuilt): no sku is on sale. */
public class ItemDataResponse
{
	public enum ItemDataRequestStatus { SUCCESSFUL, SUCCESSFUL_WITH_UNAVAILABLE_SKUS, FAILED }

	private final Set<String> m_UnavailableSkus;

	ItemDataResponse(Set<String> skus) { m_UnavailableSkus = skus; }

	/**
	 * Fixed in this stub: every requested sku is reported as unavailable.
	 */
	public ItemDataRequestStatus getItemDataRequestStatus() { return ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS; }

	@Override
	public String toString() { return "ItemDataResponse " + getItemDataRequestStatus() + " unavailable " + m_UnavailableSkus; }
}
