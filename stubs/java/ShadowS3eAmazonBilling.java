import android.util.Log;

import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the Marmalade engine's native side of s3eAmazonBilling (the engine is not rebuilt): logs each callback and its response. */
@Implements(className = "s3eAmazonBilling")
public class ShadowS3eAmazonBilling
{
	private static void log(String callback, Object response) { Log.v("s3eAmazonBilling", callback + " " + response); }

	/**
	 * Robolectric runs these instead of s3eAmazonBilling's own callbacks; each one only logs its
	 * name and the response.
	 */
	@Implementation protected void OnItemDataCallback(ItemDataResponse itemDataResponse) { log("OnItemDataCallback", itemDataResponse); }
	@Implementation protected void OnPurchaseCallback(PurchaseResponse purchaseResponse) { log("OnPurchaseCallback", purchaseResponse); }
	@Implementation protected void OnUpdateCallback(PurchaseUpdatesResponse purchaseUpdatesResponse) { log("OnUpdateCallback", purchaseUpdatesResponse); }
}
