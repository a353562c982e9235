package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for AdMob's banner view (the ad service is not rebuilt): a plain orange box of the ad
 * size that reports every load as loaded at once.
 */
public class AdView extends View
{
	private AdListener m_Listener;
	private AdSize m_Size = AdSize.SMART_BANNER;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.rgb(255, 140, 0));
	}

	public void setAdListener(AdListener listener) { m_Listener = listener; }
	public void setAdUnitId(String adUnitId) {}
	public void setAdSize(AdSize size) { m_Size = size; }
	/**
	 * Fetches nothing and reports the ad as loaded at once, whereas AdMob loads over the network
	 * and reports later.
	 */
	public void loadAd(AdRequest request) { m_Listener.onAdLoaded(); }
	public void pause() {}
	public void resume() {}
	public void destroy() {}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		int width = m_Size.m_Width < 0 ? MeasureSpec.getSize(widthSpec) : resolveSize((int) (m_Size.m_Width * density), widthSpec);
		setMeasuredDimension(width, resolveSize((int) (m_Size.m_Height * density), heightSpec));
	}
}
