/*
 * Bridges native game code to Google Mobile Ads on Android: one optional banner plus any number of
 * interstitials keyed by ad unit ID. s3eAdmob_Start must run first, because it builds the banner
 * view; the load, show, hide, pause and resume calls do nothing while no banner exists. Test
 * device IDs and the child-directed flag live in fields and are applied to every ad request built
 * afterwards, so set them before loading. Load results reach the native side only through the
 * native On* callbacks fired from the ad listeners.
 */
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class s3eAdmob
{
    private RelativeLayout m_Layout;
    private String m_AdUnitId = null;
    private AdView m_AdView = null;
    private boolean m_ForChildren = false;
    /**
     * Adding the same ad unit ID again replaces the earlier interstitial, because HashMap.put
     * overwrites.
     */
    private Map<String, InterstitialAd> m_Interstitials = new HashMap<>();
    /**
     * Added to every banner and interstitial request. Duplicates are kept, and s3eAdmob_Stop
     * empties the list.
     */
    private ArrayList<String> m_TestDevices = new ArrayList<>();

    public void s3eAdmob_Start(String publisherID, String interstitialID, int w, int h)
    {
        // When the ID is null or empty, no banner is built here, and the banner methods below skip
        // their work unless a banner already exists.
        m_AdUnitId = publisherID;
        if (m_AdUnitId != null && !m_AdUnitId.isEmpty())
        {
            m_AdView = new AdView(LoaderActivity.m_Activity);
            // Only load success and failure reach the native side; open, close and leave events
            // are ignored.
            m_AdView.setAdListener(new AdListener() {
                @Override public void onAdLoaded() {OnBannerReceived();}
                @Override public void onAdFailedToLoad(int errorCode) {OnBannerFailed();}
                @Override public void onAdOpened() {}
                @Override public void onAdClosed() {}
                @Override public void onAdLeftApplication() {}
            });
            
            m_AdView.setAdUnitId(m_AdUnitId);

            // full-screen container holding the banner in the bottom right corner
            m_Layout = new RelativeLayout(LoaderActivity.m_Activity);
            m_Layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The container fills the activity's frame layout, so the bottom and right rules on
            // params pin the banner to the screen's bottom right corner.
            LoaderActivity.m_Activity.m_FrameLayout.addView(m_Layout);
            m_Layout.addView(m_AdView, params);
        
            // Pixel sizes become dp, e.g. w=640, h=100 at density 2.0 gives a 320x50 dp ad. A zero
            // or negative value in either dimension selects SMART_BANNER instead.
            if (w > 0 && h > 0)
            {
                DisplayMetrics metrics = new DisplayMetrics();
                LoaderActivity.m_Activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // convert pixels to density-independent pixels
                float dpWidth = w / metrics.density;
                float dpHeight = h / metrics.density;
                // The int cast truncates, e.g. 100 px at density 1.5 is 66.67 dp and becomes 66.
                m_AdView.setAdSize(new AdSize((int) dpWidth, (int) dpHeight));
            } else
            {
                m_AdView.setAdSize(AdSize.SMART_BANNER);
            }

            // Starts hidden, so a successful load does not show it until s3eAdmob_ShowAd.
            m_AdView.setVisibility(View.INVISIBLE);
        }

        // Runs whether or not a banner was created; a null or empty interstitial ID is skipped
        // inside.
        s3eAdmob_AddInterstitial(interstitialID);
    }

    public void s3eAdmob_AddInterstitial(String publisherID)
    {    
    	if(publisherID != null && !publisherID.isEmpty())
    	{
    		InterstitialAd interstitial = new InterstitialAd(LoaderActivity.m_Activity);

    		interstitial.setAdListener(new AdListener() {
    			@Override public void onAdLoaded() {OnInterstitialReceived();}
    			@Override public void onAdFailedToLoad(int errorCode) {OnInterstitialFailed();}
    			@Override public void onAdOpened() {}
    			@Override public void onAdClosed() {OnInterstitialDismissed();}
    			@Override public void onAdLeftApplication() {}
    		});
    		interstitial.setAdUnitId(publisherID);
    		m_Interstitials.put(publisherID, interstitial);
    	}
	}

    public void s3eAdmob_Stop()
    {    
    	if(m_AdView != null)
    	{
        	// The banner is detached before destroy. The interstitial map and the child flag are
        	// left untouched, so interstitials stay usable after Stop.
        	LoaderActivity.m_Activity.m_FrameLayout.removeView(m_Layout);
        	m_Layout = null;
        	m_AdView.destroy();
        	m_AdView = null;
    	}
    	m_TestDevices.clear();
    }

    public void s3eAdmob_Pause()
    {
    	if(m_AdView != null)
    	{
    		m_AdView.pause();
    	}
    }

    public void s3eAdmob_Resume()
    {
    	if(m_AdView != null)
    	{
    		m_AdView.resume();
    	}
    }

    public void s3eAdmob_AddTestDevice(String deviceID)
    {
    	m_TestDevices.add(deviceID);
    }

    public void s3eAdmob_TagForChildren(boolean forChildren)
    {
    	m_ForChildren = forChildren;
    }
    
    public void s3eAdmob_LoadAd()
    {
    	if(m_AdView != null)
    	{
        	// A fresh request is built on every call, so changes to test devices or the child flag
        	// apply to the next load.
        	AdRequest.Builder builder = new AdRequest.Builder();
        	for (String deviceID : m_TestDevices)
        	{
        		builder.addTestDevice(deviceID);
        	}
        	builder.tagForChildDirectedTreatment(m_ForChildren);
        	m_AdView.loadAd(builder.build());
    	}
    }
    
    public void s3eAdmob_ShowAd()
    {
    	if(m_AdView != null)
    	{
    		m_AdView.setVisibility(View.VISIBLE);
    	}
    }
    
    public void s3eAdmob_HideAd()
    {
    	if(m_AdView != null)
    	{
    		m_AdView.setVisibility(View.INVISIBLE);
    	}
    }
    
    public void s3eAdmob_LoadInterstitial(String publisherID)
    {
    	// The lookup needs the exact ID passed to s3eAdmob_AddInterstitial; unknown IDs are
    	// silently ignored.
    	InterstitialAd interstitial = m_Interstitials.get(publisherID);
    	if(interstitial != null)
    	{
    		AdRequest.Builder builder = new AdRequest.Builder();
    		for (String deviceID : m_TestDevices)
    		{
    			builder.addTestDevice(deviceID);
    		}
    		builder.tagForChildDirectedTreatment(m_ForChildren);
    		interstitial.loadAd(builder.build());
    	}
    }
    
    public void s3eAdmob_ShowInterstitial(String publisherID)
    {
    	InterstitialAd interstitial = m_Interstitials.get(publisherID);
    	if(interstitial != null)
    	{
        	// isLoaded is not checked here; s3eAdmob_IsInterstitialReady provides that check.
        	interstitial.show();
        }
    }

    public boolean s3eAdmob_IsInterstitialReady(String publisherID)
    {
    	InterstitialAd interstitial = m_Interstitials.get(publisherID);
    	// Returns false both for unknown IDs and for interstitials that have not finished loading.
    	return interstitial != null && interstitial.isLoaded();
    }
	
	/**
	 * Implemented natively. The interstitial callbacks carry no argument, so with several
	 * interstitials the native side cannot tell which one fired.
	 */
	public native void OnBannerReceived();
	public native void OnBannerFailed();
	public native void OnInterstitialReceived();
	public native void OnInterstitialFailed();
	public native void OnInterstitialDismissed();
};
