package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ReadWrite extends Activity implements View.OnClickListener {
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
}

/**
 * Writes the session report to sessionFileName in the public "Creator Studio" folder, replacing
 * old contents. A failed write is reported through DialogStorage.
 */
public void writeIdeasList () {
	
//	Check SDcard/external storage first, subdirectory1 is for standard public directories 
	
	String state = Environment.getExternalStorageState();
	if (Environment.MEDIA_MOUNTED.equals(state)) {
		Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");	// use with getExternalStoragePublicDirectory
		Global.subdirectory2 = Global.subdirectory1;
		Global.subdirectory2.mkdirs();
	} else {													// No SDcard; let the user know
		// When storage is not mounted, DialogStorage reports it and no directory is created.
		DialogStorage ds = new DialogStorage ();
		ds.noExtStorage();
	}
	File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
	try (BufferedWriter bw = new BufferedWriter(new FileWriter(pathAndFileName))) {
		bw.write("\n" + Global.sessionReport + "\n");
	}catch (IOException ioe) {
		new DialogStorage().noExtStorage();
	}
}


@Override
public void onClick(View v) {
}
}
