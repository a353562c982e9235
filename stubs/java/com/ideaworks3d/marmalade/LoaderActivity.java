package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the Marmalade engine's loader activity (the engine is not rebuilt): it only holds
 * the running activity and the frame layout that extensions add their views to. It draws nothing.
 */
public class LoaderActivity extends Activity
{
	public static LoaderActivity m_Activity;
	public FrameLayout m_FrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Activity = this;
		m_FrameLayout = new FrameLayout(this);
		setContentView(m_FrameLayout);
	}
}
