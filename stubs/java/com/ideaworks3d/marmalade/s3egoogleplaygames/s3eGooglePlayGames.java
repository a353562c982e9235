package com.ideaworks3d.marmalade.s3egoogleplaygames;

import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Marmalade Play Games extension (sign-in is not rebuilt): whoever plays the
 * engine sets s_Instance; it logs the activity results it is handed.
 */
public class s3eGooglePlayGames
{
	public static s3eGooglePlayGames s_Instance;

	public void onActivityResult(int request, int result, Intent data)
	{
		Log.v("s3eGooglePlayGames", "onActivityResult " + request + " " + result + " " + data);
	}
}
