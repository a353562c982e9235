package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request (the ad service is not rebuilt): the stand-in ads need none of its settings. */
public class AdRequest
{
	public static class Builder
	{
		/**
		 * Both settings are dropped here, unlike in AdMob's builder.
		 */
		public Builder addTestDevice(String deviceId) { return this; }
		public Builder tagForChildDirectedTreatment(boolean forChildren) { return this; }
		public AdRequest build() { return new AdRequest(); }
	}
}
