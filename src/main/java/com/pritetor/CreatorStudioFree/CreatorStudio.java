/*
 * Main menu screen: on creation it asks for external storage read and write access, then wires
 * each menu TextView to its action, either opening another screen, viewing a store page, or
 * composing an email. Permission handling is a loop. checkAndRequestPermissions requests whatever
 * is missing, and the system answers through onRequestPermissionsResult. That callback either
 * restarts this activity once both permissions are granted, re-requests after a rationale dialog,
 * or offers the app settings page through explain. The exit entry alone goes through the
 * activity's own onClick, which calls Global.resetGlobalVars before finishing.
 */
package com.pritetor.CreatorStudioFree;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatorStudio extends Activity implements OnClickListener

{
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
	 * callback with any other code falls through the switch untouched.
	 */
	private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

	@Override
	public void onCreate(Bundle savedInstanceState)

	{
		// Check the app's permissions in case they were denied or revoked since the last start
        super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The request is asynchronous, so the menu below is still built and usable while the
		// system prompt is showing; the answer arrives later in onRequestPermissionsResult.
		checkAndRequestPermissions();

		// Each menu entry is a plain TextView made clickable by its own anonymous listener; the
		// ids come from the main layout set just above, so setContentView must run first.
		TextView faststart = (TextView) findViewById(R.id.fast_start_button);
		OnClickListener faststartListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				Intent i = new Intent(CreatorStudio.this, FastStart.class);
				startActivity(i);
			}
		};
		faststart.setOnClickListener(faststartListener);

		TextView studios = (TextView) findViewById(R.id.studios_button);
		OnClickListener studiosListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				Intent i = new Intent(CreatorStudio.this, StudiosMenu.class);
				startActivity(i);

			}
		};
		studios.setOnClickListener(studiosListener);

		TextView about = (TextView) findViewById(R.id.about_button);
		OnClickListener aboutListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				Intent i = new Intent(CreatorStudio.this, About.class);
				startActivity(i);
			}
		};
		about.setOnClickListener(aboutListener);

		TextView eulaterms = (TextView) findViewById(R.id.eula_terms_button);
		OnClickListener termsListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				Intent i = new Intent(CreatorStudio.this, EulaTerms.class);
				startActivity(i);
			}
		};
		eulaterms.setOnClickListener(termsListener);

		TextView rate = (TextView) findViewById(R.id.rate_app);
		OnClickListener rateListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				// Opens this package's store listing through goToUrl, which hands the link to
				// whichever app handles ACTION_VIEW for it.
				goToUrl ( "https://play.google.com/store/apps/details?id=com.pritetor.CreatorStudioFree");
			}
		};
		rate.setOnClickListener(rateListener);

		TextView upgrade = (TextView) findViewById(R.id.upgrade_app);
		OnClickListener upgradeListener = new OnClickListener()

		{
			public void onClick(View v)

			{
				// Same mechanism as the rating entry, but pointing at a different package's
				// listing.
				goToUrl ( "https://play.google.com/store/apps/details?id=com.pritetor.CreatorStudioMobile");
			}
		};
		upgrade.setOnClickListener(upgradeListener);

        TextView friend = (TextView) findViewById(R.id.suggest_app_to_friend);
        OnClickListener friendListener = new OnClickListener()

        {
            public void onClick(View v)

            {
                // ACTION_SENDTO with a bare mailto: URI limits the match to email apps; the store
                // link is appended to the body text after a newline so the recipient gets a
                // tappable address.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("text/html");
                String mailBody = "https://play.google.com/store/apps/details?id=com.pritetor.CreatorStudioFree";
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this cool app");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "I am using Creator Studio Free and I like it! Try it out.\n"+mailBody);
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    startActivity(emailIntent);
                }

                catch (android.content.ActivityNotFoundException ex)
                {

                    // When no app handles mailto:, startActivity throws ActivityNotFoundException,
                    // and the user sees this short toast instead of the app crashing.
                    Toast.makeText(getApplicationContext(),
                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        };
        friend.setOnClickListener(friendListener);

        TextView support = (TextView) findViewById(R.id.email_support);
        OnClickListener supportListener = new OnClickListener()

        {
            public void onClick(View v)

            {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // Unlike the share entry, the recipient is part of the mailto URI, so the mail app
                // opens already addressed; the subject and body are prefilled text the user edits
                // before sending.
                emailIntent.setData(Uri.parse("mailto:mobile.support@studio.example")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Creator Studio Free Support Request");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Please enter your support request below.");
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    startActivity(emailIntent);
                }
                catch (android.content.ActivityNotFoundException ex)
                {

                    Toast.makeText(getApplicationContext(),
                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        };
        support.setOnClickListener(supportListener);

        TextView feedback = (TextView) findViewById(R.id.email_feedback);
        OnClickListener feedbackListener = new OnClickListener()

        {
            public void onClick(View v)

            {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // Same recipient as the support entry; only the subject and body text tell the two
                // kinds of message apart.
                emailIntent.setData(Uri.parse("mailto:mobile.support@studio.example")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Creator Studio Free Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Please enter your feedback below.");
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    startActivity(emailIntent);
                }
                catch (android.content.ActivityNotFoundException ex)
                {

                    Toast.makeText(getApplicationContext(),
                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        };
        feedback.setOnClickListener(feedbackListener);

		// Exit goes through onClick(View) below.
		TextView exit = (TextView) findViewById(R.id.exit_button);
		exit.setOnClickListener(this);
	} // end OnCreate

	// This method starts an intent to go to the Url, like the rate us on play button.
	private void goToUrl (String url)
	{
		// The platform resolves which installed app views this URI; no chooser or fallback is
		// added here.
		Uri uriUrl = Uri.parse(url);
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(viewIntent);
	}

	// Requests the storage permissions that have not been granted yet; returns true if all are granted
	private boolean checkAndRequestPermissions()
	{
		// Each check returns PERMISSION_GRANTED or PERMISSION_DENIED and is made fresh on every
		// call, since access can be revoked in system settings between launches.
		int readpermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
		int writepermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

		// Only missing permissions are collected, so the system prompt never asks again for one
		// already granted. Example: read granted and write denied gives a list holding just
		// WRITE_EXTERNAL_STORAGE.
		List<String> listPermissionsNeeded = new ArrayList<>();
		if (readpermission != PackageManager.PERMISSION_GRANTED)
		{
			listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (writepermission != PackageManager.PERMISSION_GRANTED)
		{
			listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

        boolean permission_status;
        // A false return means a request was started, not that access was refused; the outcome
        // arrives later through onRequestPermissionsResult with REQUEST_ID_MULTIPLE_PERMISSIONS.
        if (!listPermissionsNeeded.isEmpty())
        {
            permission_status = false;
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
        }

        else
        {
            permission_status = true;
        }
        return permission_status;
    }

	@Override
	public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults)
	{
		Intent i;
		switch (requestCode)
		{
		case REQUEST_ID_MULTIPLE_PERMISSIONS:
            // Both permissions start as granted. A permission left out of this request because it
            // was already granted therefore still counts as granted in the check below.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with both permissions
			perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			// Fill with actual results from user
			if (grantResults.length > 0) {
				// permissions and grantResults are parallel arrays whose entries overwrite the
				// defaults. Example: read already granted, only WRITE requested, and the user
				// denies: permissions is [WRITE], grantResults is [DENIED], the map holds READ
				// granted and WRITE denied, and the else branch runs. An empty grantResults, which
				// the platform delivers when the request is cancelled, skips all of this.
				for (int i1 = 0; i1 < permissions.length; i1++) {
					perms.put(permissions[i1], grantResults[i1]);
				}
                // Check for both permissions
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Starting a fresh CreatorStudio and finishing this one rebuilds the menu now
                    // that storage access is in place.
                    i = new Intent(this, CreatorStudio.class);
                    startActivity(i);
                    finish();
                } else {
                    {
                        // After a plain denial this is true, so asking again can still bring up
                        // the system prompt. When it is false for both, the system will no longer
                        // prompt, and only the settings page can grant access.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        {
                            showDialogOK("Service Permissions are required for this app",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            switch (which)
                                            {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    // Re-running the request leads back into this
                                                    // callback with the new answer, so the dialog can
                                                    // repeat for as long as the user keeps denying.
                                                    checkAndRequestPermissions();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    // quit the app
                                                    finish();
                                                    break;
                                            }
                                        }
                                    });
                        }
                        else
                        {
                            // Reached when neither permission can be asked for again through the
                            // system prompt.
                            explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                        }
                    }
                }
            }
            break;
		}
	}

    /**
     * One listener serves both buttons and tells them apart by its which argument, BUTTON_POSITIVE
     * or BUTTON_NEGATIVE; the dialog dismisses itself after either.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener)
    {
        new AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton("OK", okListener).setNegativeButton("Cancel", okListener)
                .create().show();
    }

    /**
     * Yes opens the system details page for this package and leaves this activity in place
     * underneath it, while Cancel finishes the activity.
     */
    private void explain(String msg)
    {
        final android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
        dialog.setMessage(msg).setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        // Open the system settings page of this app
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + "com.pritetor.CreatorStudioFree"));
                        startActivity(i);

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        finish();
                    }
                });
        dialog.show();
    }

	/**
	 * Dispatches on the clicked view's id. Exit calls Global.resetGlobalVars before finish();
	 * Global also holds the session fields that DesignStudio and FileName read and write.
	 */
	public void onClick(View v)

	{
		switch (v.getId())

		{
		case R.id.exit_button:
			Global.resetGlobalVars();
			finish();
			break;
		case R.id.fast_start_button:
			Intent iFS = new Intent(this, FastStart.class);
			startActivity(iFS);
			break;
		case R.id.studios_button:
			Intent iSM = new Intent(this, StudiosMenu.class);
			startActivity(iSM);
			break;
		case R.id.about_button:
			Intent iA = new Intent(this, About.class);
			startActivity(iA);
			break;
		case R.id.eula_terms_button:
			Intent iET = new Intent(this, EulaTerms.class);
			startActivity(iET);
			break;
		}
	}
}
