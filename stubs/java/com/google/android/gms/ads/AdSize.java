package com.google.android.gms.ads;

/** Stand-in for AdMob's banner size, in dp (the ad service is not rebuilt); a negative width fills the parent's. */
public class AdSize
{
	/**
	 * The height is fixed at 50 dp here, whereas AdMob's varies by screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int m_Width;
	final int m_Height;

	public AdSize(int width, int height)
	{
		m_Width = width;
		m_Height = height;
	}
}
