package com.amazon.inapp.purchasing;

import java.util.Set;

/**
 * Stand-in for Amazon in-app purchasing (the billing service is not rebuilt): it answers at once,
 * to the registered observer only, as a store where nothing is paid for or on sale.
 */
public final class PurchasingManager
{
	private static PurchasingObserver s_Observer;

	public static void registerObserver(PurchasingObserver observer)
	{
		s_Observer = observer;
		// Answers at once on the caller's thread, whereas the real SDK answers asynchronously.
		observer.onSdkAvailable(true);
	}

	public static void initiatePurchaseRequest(String sku)
	{
		if (s_Observer != null)
		{
			s_Observer.onPurchaseResponse(new PurchaseResponse(sku));
		}
	}

	public static void initiateItemDataRequest(Set<String> skus)
	{
		if (s_Observer != null)
		{
			s_Observer.onItemDataResponse(new ItemDataResponse(skus));
		}
	}

	public static void initiatePurchaseUpdatesRequest(Offset offset)
	{
		if (s_Observer != null)
		{
			s_Observer.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(offset));
		}
	}
}
