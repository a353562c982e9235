/*
 * Connects native game code to Amazon's in-app purchasing library. s3eAmazonBilling_Start
 * registers an observer with PurchasingManager. Purchase, item-data and purchase-update requests
 * then go out through static PurchasingManager calls, and their asynchronous responses arrive on
 * the observer. The observer logs each response and passes item-data, purchase and update
 * responses unchanged to native callbacks. User-ID and SDK-availability events are only logged,
 * and Pause and Resume do nothing.
 */
import android.content.Context;
import android.util.Log;

import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.PurchasingObserver;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.util.Set;

class s3eAmazonBilling
{
    /**
     * As an inner class it can call the outer instance's native callbacks directly.
     */
    class s3eAmazonBillingObserver extends PurchasingObserver
    {
        /** A simple method called by this class to log messages. */
        private void log(String message) { Log.v("s3eAmazonBillingObserver", "s3eAmazonBillingObserver => " + message); }

        /** Constructor */
        public s3eAmazonBillingObserver(Context c) { super(c); }

        @Override
        public void onGetUserIdResponse(GetUserIdResponse getUserIdResponse)
        {
            // The user ID is only logged and never forwarded to the native side.
            if (getUserIdResponse.getUserIdRequestStatus() == GetUserIdResponse.GetUserIdRequestStatus.FAILED)
            {
                log("GetUserIdResponse FAILED");
            } else
            {
                log("GetUserIdResponse SUCCEED " + getUserIdResponse.getUserId());
            }
        }

        @Override
		public void onItemDataResponse(
				ItemDataResponse itemDataResponse) {
        	log("onItemDataResponse " + itemDataResponse.getItemDataRequestStatus().toString());
        	// The whole response object goes to native code, which must read the status and item
        	// data from it.
        	OnItemDataCallback(itemDataResponse);
		}

		@Override
		public void onPurchaseResponse(
				PurchaseResponse purchaseResponse) {
        	log("onPurchaseResponse " + purchaseResponse.getPurchaseRequestStatus().toString());
        	OnPurchaseCallback(purchaseResponse);
		}

		@Override
		public void onPurchaseUpdatesResponse(
				PurchaseUpdatesResponse purchaseUpdatesResponse) {
        	// Unlike the other handlers, this logs the entire response's toString rather than only
        	// its status.
        	log("onPurchaseUpdateResponse " + purchaseUpdatesResponse.toString());
        	OnUpdateCallback(purchaseUpdatesResponse);
		}

		@Override
		public void onSdkAvailable(boolean isSandboxMode) {
			log("onSdkAvailable " + (isSandboxMode ? "true" : "false"));
		}

    }

    private s3eAmazonBillingObserver m_Observer = null;

    public void s3eAmazonBilling_Start()
    {    
    	m_Observer = new s3eAmazonBillingObserver(LoaderActivity.m_Activity);
    	// Must precede any request so that responses have an observer to reach.
    	PurchasingManager.registerObserver(m_Observer);
    }

    public void s3eAmazonBilling_Stop()
    {    
        // Only drops this reference; nothing here unregisters the observer from PurchasingManager.
        m_Observer = null;
    }

    public void s3eAmazonBilling_Pause()
    {
    }

    public void s3eAmazonBilling_Resume()
    {
    }
    
    public void s3eAmazonBilling_Purchase(String sku)
    {
        PurchasingManager.initiatePurchaseRequest(sku);
    }
    
    public void s3eAmazonBilling_GetItemData(Set<String> skus)
    {
    	PurchasingManager.initiateItemDataRequest(skus);
    }
    
    public void s3eAmazonBilling_Update(String offset)
    {
    	// A null offset asks for updates from the beginning. Any other string is parsed with
    	// Offset.fromString.
    	Offset currentOffset = Offset.BEGINNING;
    	if(offset != null)
    	{
    		currentOffset = Offset.fromString(offset);
    	}
    	
    	PurchasingManager.initiatePurchaseUpdatesRequest(currentOffset);
    }
    	
    /**
     * Native handlers that receive the library's response objects directly.
     */
    private native void OnItemDataCallback(ItemDataResponse itemDataResponse);
    private native void OnPurchaseCallback(PurchaseResponse purchaseResponse);
    private native void OnUpdateCallback(PurchaseUpdatesResponse purchaseUpdatesResponse);
};
