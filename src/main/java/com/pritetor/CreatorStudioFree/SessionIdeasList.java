package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Shows the session file in an editable box and writes the edited text back to the same file on
 * Save.
 */
public class SessionIdeasList extends Activity  implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sessionideaslist);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);
		
		View saveButton = findViewById(R.id.save_button);
		saveButton.setOnClickListener(this);
		
		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
		
	    // SD Card Writability Check
		  // state write
		String state = Environment.getExternalStorageState();

	        // Only a mounted medium sets the directory; otherwise Global.subdirectory2 keeps its
	        // previous value and the read below still runs after the dialog is started.
	        if (Environment.MEDIA_MOUNTED.equals(state)) {
	            // We can read and write the media
	        	// Create a path where will place our List of files on external storage.     
	            Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio"); // Get the "Creator Studio" public directory.
	            // Both globals refer to the same File object.
	            Global.subdirectory2 = Global.subdirectory1;
	            // mkdirs returns false when the directory already exists; the result is not
	            // checked, so that case is treated the same as success.
	            Global.subdirectory2.mkdirs();


	        } else {
	        	
	        	// There is a problem with the external storage medium
	      	  // Dialog to request that it be unmounted for reset
	        	Intent iDESTORAGE=new Intent(this.getBaseContext(), DialogExtStorage.class);
	        	iDESTORAGE.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
	        	this.startActivity(iDESTORAGE);

	        }

		// Get Session File
		File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
		// Every line read gets a '\n' appended, so the text always ends in a newline and "\r\n"
		// endings come back as "\n".
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(pathAndFileName));
			String line;

			while (( line = br.readLine()) != null) {
				sb.append( line );
				sb.append( '\n' );
			}
			String sessionIdeasFile = sb.toString();
			//Display the File that all Ideas from the session are saved in.
			EditText et = (EditText)findViewById(R.id.edittext1);
			et.setText(sessionIdeasFile);
			br.close();
		} catch (IOException e) {
			// A missing or unreadable session file leaves the list empty
		}
		
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help_button:
			// User clicked "help" button
			// Launch the Help Session Ideas List Activity

			Intent iHSIL=new Intent(this, HelpSessionIdeasList.class);
			startActivity(iHSIL);

			break;
			
		case R.id.exit_button:
			//User clicked the "Exit" button
			//Launch the Dialog to confirm the action requested
			Intent iDE=new Intent(this, DialogExit.class);
			startActivity(iDE);

			break;
			
		case R.id.save_button:
			//User clicked the "Save" button
			//Retrieve the Session Ideas List
			EditText sessionIdeasList = (EditText)findViewById(R.id.edittext1);
			String updatedSessionIdeasList = sessionIdeasList.getText().toString();
			// Global.sessionReport is replaced by the box contents, so any other screen that
			// writes sessionReport writes this edited text.
			Global.sessionReport = updatedSessionIdeasList;
			
			   // SD Card Writability Check
			  // state write
				String state = Environment.getExternalStorageState();

			        if (Environment.MEDIA_MOUNTED.equals(state)) {
			            // We can read and write the media
			        	// Create a path where will place our List of files on external storage.     
			            Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio"); // Get the "Creator Studio" public directory.
			            Global.subdirectory2 = Global.subdirectory1;
			            Global.subdirectory2.mkdirs();


			        } else {
			        	
			        	// There is a problem with the external storage medium
			      	  // Dialog to request that it be unmounted for reset
			        	Intent iDESTORAGE=new Intent(this.getBaseContext(), DialogExtStorage.class);
			        	iDESTORAGE.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
			        	this.startActivity(iDESTORAGE);

			        }
			// Get Session File
			File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
			
		       // The toast appears only after close returns; on an IOException the storage dialog is shown.
		       try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName))) {
		            // The file is truncated and rewritten with the box text as it stands; the text
		            // loaded into the box already holds the file's blank lines.
		            out.write(Global.sessionReport);     
		            out.close();     
		            //Display a Toast indicating the Save action was successful
		            Context context = getApplicationContext();
		            CharSequence text = "  Saved  ";
		            int duration = Toast.LENGTH_SHORT;

		            Toast toast = Toast.makeText(context, text, duration);
		            toast.show();
		        } catch(IOException e) {
		        	Intent iDESTORAGE=new Intent(this.getBaseContext(), DialogExtStorage.class);
		        	iDESTORAGE.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
		        	this.startActivity(iDESTORAGE);
		        }
			break;
			
		default:
			break;
		}
	}
}
