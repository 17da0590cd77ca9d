package com.pritetor.CreatorStudioFree;

import android.util.Log;

/**
 * Reports for ReadWrite that the external storage is not mounted or cannot be written. It has no Context to show a
 * screen, so the report goes to the log.
 */
public class DialogStorage
{
	private static final String TAG = "DialogStorage";

	public void noExtStorage()
	{
		Log.w(TAG, "External storage is not available; the session ideas cannot be saved.");
	}
}
