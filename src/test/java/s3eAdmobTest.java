/*
 * Robolectric tests of s3eAdmob through its public calls, run after Main has launched so that the
 * loader activity and its frame layout exist. Engine callbacks are read back from the s3eAdmob log
 * tag, where the shadow records them. The ad stubs load at once, so each call's effect can be
 * checked right after the call.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bratedex.google.robinsoncrusoemoviefree.Main;
import com.ideaworks3d.marmalade.LoaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class s3eAdmobTest
{
	private final s3eAdmob m_Admob = new s3eAdmob();
	private FrameLayout m_FrameLayout;

	@Before
	public void launch()
	{
		// setup() must run before m_FrameLayout is read, because LoaderActivity.m_Activity is only
		// set in onCreate.
		Robolectric.buildActivity(Main.class).setup();
		m_FrameLayout = LoaderActivity.m_Activity.m_FrameLayout;
	}

	private static List<String> callbacks()
	{
		return ShadowLog.getLogsForTag("s3eAdmob").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void bannerLoadsShowsHidesAndStops()
	{
		shadowOf(LoaderActivity.m_Activity.getWindowManager().getDefaultDisplay()).setXdpi(320);
		m_Admob.s3eAdmob_Start("banner", null, 320, 50);
		RelativeLayout layout = (RelativeLayout) m_FrameLayout.getChildAt(0);
		View banner = layout.getChildAt(0);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// measure(0, 0) gives unspecified specs, so AdView uses its own size: 320 dp at
		// Robolectric's default density of 1 is 320 px, whereas a smart banner would measure 0
		// wide.
		banner.measure(0, 0);
		assertEquals(320, banner.getMeasuredWidth());

		m_Admob.s3eAdmob_AddTestDevice("device");
		m_Admob.s3eAdmob_LoadAd();
		assertEquals(List.of("OnBannerReceived"), callbacks());
		m_Admob.s3eAdmob_ShowAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		m_Admob.s3eAdmob_HideAd();
		assertEquals(View.INVISIBLE, banner.getVisibility());

		m_Admob.s3eAdmob_Stop();
		assertEquals(0, m_FrameLayout.getChildCount());
		// After Stop, a load must not reach the engine, so only the earlier OnBannerReceived is
		// counted.
		m_Admob.s3eAdmob_LoadAd();
		assertEquals(1, callbacks().size());
	}

	@Test
	public void noBannerIdMakesNoBannerButAddsTheInterstitial()
	{
		// A null banner id means no layout is added and the banner calls do nothing, yet the
		// interstitial id passed to Start can still be loaded.
		m_Admob.s3eAdmob_Start(null, "interstitial", 0, 0);
		assertEquals(0, m_FrameLayout.getChildCount());
		m_Admob.s3eAdmob_LoadAd();
		m_Admob.s3eAdmob_ShowAd();
		m_Admob.s3eAdmob_Stop();
		m_Admob.s3eAdmob_LoadInterstitial("interstitial");
		assertEquals(List.of("OnInterstitialReceived"), callbacks());
	}

	@Test
	public void interstitialLoadsShowsAndIsDismissed()
	{
		m_Admob.s3eAdmob_AddInterstitial("interstitial");
		assertFalse(m_Admob.s3eAdmob_IsInterstitialReady("interstitial"));
		m_Admob.s3eAdmob_LoadInterstitial("interstitial");
		assertTrue(m_Admob.s3eAdmob_IsInterstitialReady("interstitial"));
		m_Admob.s3eAdmob_ShowInterstitial("interstitial");
		assertFalse(m_Admob.s3eAdmob_IsInterstitialReady("interstitial"));
		assertEquals(List.of("OnInterstitialReceived", "OnInterstitialDismissed"), callbacks());
	}

	@Test
	public void interstitialNeverAddedDoesNothing()
	{
		// An empty id and an id never added must both report not ready and trigger no callbacks.
		m_Admob.s3eAdmob_AddInterstitial("");
		m_Admob.s3eAdmob_LoadInterstitial("other");
		m_Admob.s3eAdmob_ShowInterstitial("other");
		assertFalse(m_Admob.s3eAdmob_IsInterstitialReady("other"));
		assertFalse(m_Admob.s3eAdmob_IsInterstitialReady(""));
		assertTrue(callbacks().isEmpty());
	}
}
