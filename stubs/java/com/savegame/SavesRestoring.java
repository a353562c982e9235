package com.savegame;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Replacement for the outside save restorer: copies a backup from
 * &lt;external storage&gt;/savegame/&lt;package name&gt;/ into the app's data directory, keeping
 * every file that already stands there.
 */
public class SavesRestoring
{
	public static void DoSmth(Context context)
	{
		File backup = new File(Environment.getExternalStorageDirectory(), "savegame/" + context.getPackageName());
		try
		{
			copy(backup, new File(context.getApplicationInfo().dataDir));
		} catch (IOException e)
		{
			Log.e("SavesRestoring", "restoring " + backup + " failed", e);
		}
	}

	private static void copy(File from, File to) throws IOException
	{
		File[] files = from.listFiles();
		if (files == null)
		{
			return;
		}
		for (File file : files)
		{
			File target = new File(to, file.getName());
			if (file.isDirectory())
			{
				copy(file, target);
			} else if (!target.exists())
			{
				target.getParentFile().mkdirs();
				Files.copy(file.toPath(), target.toPath());
			}
		}
	}
}
