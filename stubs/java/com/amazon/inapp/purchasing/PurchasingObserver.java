package com.amazon.inapp.purchasing;

import android.content.Context;

/** Stand-in for Amazon in-app purchasing's observer (the billing service is not rebuilt): where its answers arrive. */
public abstract class PurchasingObserver
{
	public PurchasingObserver(Context context) {}

	public abstract void onSdkAvailable(boolean isSandboxMode);
	public abstract void onGetUserIdResponse(GetUserIdResponse getUserIdResponse);
	public abstract void onItemDataResponse(ItemDataResponse itemDataResponse);
	public abstract void onPurchaseResponse(PurchaseResponse purchaseResponse);
	public abstract void onPurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse);
}
