import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the Marmalade engine's native side of s3eAdmob (the engine is not rebuilt): logs each callback. */
@Implements(className = "s3eAdmob")
public class ShadowS3eAdmob
{
	private static void log(String callback) { Log.v("s3eAdmob", callback); }

	/**
	 * Robolectric runs these instead of s3eAdmob's own callbacks; each one only logs its name.
	 */
	@Implementation protected void OnBannerReceived() { log("OnBannerReceived"); }
	@Implementation protected void OnBannerFailed() { log("OnBannerFailed"); }
	@Implementation protected void OnInterstitialReceived() { log("OnInterstitialReceived"); }
	@Implementation protected void OnInterstitialFailed() { log("OnInterstitialFailed"); }
	@Implementation protected void OnInterstitialDismissed() { log("OnInterstitialDismissed"); }
}
