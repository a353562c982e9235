package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial (the ad service is not rebuilt): a load makes it loaded at
 * once; showing a loaded one opens and closes it straight away.
 */
public class InterstitialAd
{
	private AdListener m_Listener;
	private boolean m_Loaded = false;

	public InterstitialAd(Context context) {}

	public void setAdListener(AdListener listener) { m_Listener = listener; }
	public void setAdUnitId(String adUnitId) {}
	public boolean isLoaded() { return m_Loaded; }

	public void loadAd(AdRequest request)
	{
		m_Loaded = true;
		m_Listener.onAdLoaded();
	}

	public void show()
	{
		if (m_Loaded)
		{
			// Opens and closes at once, whereas AdMob's interstitial stays on screen until it is
			// dismissed.
			m_Listener.onAdOpened();
			m_Loaded = false;
			m_Listener.onAdClosed();
		}
	}
}
