/*
 * Launches Main under Robolectric with the Android log on stdout. When the calls property names a
 * file, it also replays that file against one s3eAdmob and one s3eAmazonBilling. A line's first
 * word picks the extension (the s3eAdmob_ prefix, else billing) and every public method with that
 * name, and argument turns the words that follow into its parameters. Each result is logged under
 * the tag Start, and the activity is then paused, stopped and destroyed.
 */
import android.util.Log;

import com.bratedex.google.robinsoncrusoemoviefree.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app as Android would, with the Android log on stdout, and, given -Dcalls=FILE, plays
 * the engine: each line of FILE is one extension call and its arguments ("null" for null, a comma
 * list for a set). Run with: mvn -q test -Dtest=Start [-Dcalls=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		// Set before the activity is built so that the launch's own logs reach stdout as well.
		ShadowLog.stream = System.out;
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup().windowFocusChanged(true);
		String calls = System.getProperty("calls");
		if (calls != null)
		{
			Object admob = new s3eAdmob();
			Object billing = new s3eAmazonBilling();
			for (String line : Files.readAllLines(Paths.get(calls)))
			{
				String[] words = line.trim().split(" +");
				Object extension = words[0].startsWith("s3eAdmob_") ? admob : billing;
				for (Method method : extension.getClass().getMethods())
				{
					if (method.getName().equals(words[0]))
					{
						// Words are matched to parameters by position, so a line with fewer words
						// than parameters throws an index error.
						Class<?>[] types = method.getParameterTypes();
						Object[] arguments = new Object[types.length];
						for (int i = 0; i < types.length; i++)
						{
							arguments[i] = argument(types[i], words[i + 1]);
						}
						Log.v("Start", line + " -> " + method.invoke(extension, arguments));
					}
				}
			}
		}
		main.pause().stop().destroy();
	}

	private static Object argument(Class<?> type, String word)
	{
		if (word.equals("null")) return null;
		if (type == int.class) return Integer.valueOf(word);
		if (type == boolean.class) return Boolean.valueOf(word);
		if (type == Set.class) return new HashSet<>(Arrays.asList(word.split(",")));
		return word;
	}
}
