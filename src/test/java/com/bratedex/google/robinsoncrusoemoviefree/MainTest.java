/*
 * Robolectric tests of Main's launch: the loader wiring under MainApplication, the save restore
 * from external storage into the data directory, the immersive system UI flags, the foreground
 * flag and the forwarding of activity results to s3eGooglePlayGames. Each test builds its own
 * activity with setup(), which runs create, start and resume, and then checks static fields, views
 * or files.
 */
package com.bratedex.google.robinsoncrusoemoviefree;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.ideaworks3d.marmalade.s3egoogleplaygames.s3eGooglePlayGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	/**
	 * The six flags the tests expect once the window has focus or once fullscreen has been
	 * cleared.
	 */
	private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	/**
	 * The same folder SavesRestoring copies from: savegame/<package name> under external storage.
	 */
	private final File m_Backup = new File(Environment.getExternalStorageDirectory(), "savegame/" + RuntimeEnvironment.getApplication().getPackageName());
	private final File m_Data = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);

	@Test
	public void launchSetsUpTheLoaderUnderMainApplication()
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertTrue(main.getApplication() instanceof MainApplication);
		assertSame(main, MainActivity.singleton);
		assertSame(main, LoaderActivity.m_Activity);
		assertNotNull(main.m_FrameLayout.getParent());
	}

	@Test
	public void launchRestoresSavesWithoutOverwriting() throws Exception
	{
		// settings.dat sits in both places, so the data directory's copy must survive, while
		// slot/progress.dat checks that a nested directory is copied.
		write(new File(m_Backup, "slot/progress.dat"), "backup");
		write(new File(m_Backup, "settings.dat"), "backup");
		write(new File(m_Data, "settings.dat"), "game");
		Robolectric.buildActivity(Main.class).setup();
		assertEquals("backup", read(new File(m_Data, "slot/progress.dat")));
		assertEquals("game", read(new File(m_Data, "settings.dat")));
	}

	@Test
	public void launchWithoutBackupWritesNothing()
	{
		// No backup exists here. list() gives null for a missing directory, and assertArrayEquals
		// treats two nulls as equal.
		String[] before = m_Data.list();
		Robolectric.buildActivity(Main.class).setup();
		assertArrayEquals(before, m_Data.list());
	}

	@Test
	public void immersiveFlagsComeBackOnFocusAndWhenFullscreenIsCleared()
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View decor = main.getWindow().getDecorView();
		// Losing focus must leave no flags set.
		main.onWindowFocusChanged(false);
		assertEquals(0, decor.getSystemUiVisibility());
		main.onWindowFocusChanged(true);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());

		// A change that keeps fullscreen must leave the flags as they are; only a change to 0 must
		// bring back all six.
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
	}

	@Test
	public void foregroundOnlyBetweenResumeAndPause()
	{
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();
		assertTrue(MainApplication.isForeground);
		main.pause();
		assertFalse(MainApplication.isForeground);
	}

	@Test
	public void activityResultReachesPlayGamesOnceItExists()
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// With no instance, the result must be dropped without logging; once an instance is set,
		// exactly one log line must follow.
		s3eGooglePlayGames.s_Instance = null;
		main.onActivityResult(1, 2, null);
		assertTrue(ShadowLog.getLogsForTag("s3eGooglePlayGames").isEmpty());
		s3eGooglePlayGames.s_Instance = new s3eGooglePlayGames();
		main.onActivityResult(7, 8, new Intent("done"));
		assertEquals(1, ShadowLog.getLogsForTag("s3eGooglePlayGames").size());
		assertTrue(ShadowLog.getLogsForTag("s3eGooglePlayGames").get(0).msg.startsWith("onActivityResult 7 8 Intent { act=done"));
	}

	private static void write(File file, String text) throws Exception
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}

	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()));
	}
}
