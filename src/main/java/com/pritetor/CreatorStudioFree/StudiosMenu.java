package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Studio chooser. Every studio choice stores its name in Global.ActiveStudio and opens TheFocus.
 */
public class StudiosMenu extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studiosmenu);

		// Runs on every creation of this menu, so coming back here resets the shared Global state
		// before another studio is picked.
		Global.resetGlobalVars();

		
		View achievementButton = findViewById(R.id.achievement_button);
		achievementButton.setOnClickListener(this);
		
		View blockbusterButton = findViewById(R.id.block_buster_button);
		blockbusterButton.setOnClickListener(this);
		
		// The remaining studio buttons use the same listener
		findViewById(R.id.blue_sky_button).setOnClickListener(this);
		
		findViewById(R.id.design_button).setOnClickListener(this);
		
		findViewById(R.id.improvement_button).setOnClickListener(this);
		
		findViewById(R.id.invention_button).setOnClickListener(this);
		
		findViewById(R.id.opportunity_button).setOnClickListener(this);
		
		findViewById(R.id.problem_button).setOnClickListener(this);
		
		findViewById(R.id.project_button).setOnClickListener(this);
		
		findViewById(R.id.task_button).setOnClickListener(this);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);

		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Stays empty for help, exit and unknown views; only the studio cases set it.
		String selectedStudio = "";
		switch (v.getId()) {
		case R.id.help_button:
			// User clicked "help" button
			// Launch the Help Studios Menu Activity
			Intent iHSM=new Intent(this, HelpStudiosMenu.class);
			startActivity(iHSM);
			break;

		case R.id.exit_button:
			// User clicked the "Exit" button
			// Launch the Confirm Exit Activity
			Global.resetGlobalVars();

			Intent iDE=new Intent(this, DialogExit.class);
			startActivity(iDE);
			break;


		case R.id.achievement_button:
			// User clicked on the "Achievement Studio Button"
			Intent iAS=new Intent(this, TheFocus.class);
			selectedStudio = "AchievementStudio";
			// The studio name travels in Global rather than in the Intent, so TheFocus and the
			// screens after it read Global.ActiveStudio.
			Global.ActiveStudio = selectedStudio;
			startActivity(iAS);
			break;
			
		case R.id.block_buster_button:
			
			// User clicked on the "Block Buster Studio Button"
			Intent iBBS=new Intent(this, TheFocus.class);
			selectedStudio = "BlockBusterStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iBBS);
			break;
			
		case R.id.blue_sky_button:
			// User clicked on the "Blue Sky Studio Button"
			Intent iBS=new Intent(this, TheFocus.class);
			selectedStudio = "BlueSkyStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iBS);
			break;
			
		case R.id.design_button:
			// User clicked on the "Design Studio Button"
			Intent iDS=new Intent(this, TheFocus.class);
			selectedStudio = "DesignStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iDS);
			break;
			
		case R.id.improvement_button:
			// User clicked on the "Improvement Studio Button"
			Intent iIS=new Intent(this, TheFocus.class);
			selectedStudio = "ImprovementStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iIS);
			break;
			
		case R.id.invention_button:
			// User clicked on the "Invention Studio Button"
			Intent iINS=new Intent(this, TheFocus.class);
			selectedStudio = "InventionStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iINS);
			break;
	
		case R.id.opportunity_button:
			// User clicked on the "Opportunity Studio Button"
			Intent iOS=new Intent(this, TheFocus.class);
			selectedStudio = "OpportunityStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iOS);
			break;
			
		case R.id.problem_button:
			// User clicked on the "Problem Studio Button"
			Intent iPS=new Intent(this, TheFocus.class);
			selectedStudio = "ProblemStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iPS);
			break;
			
		case R.id.project_button:
			// User clicked on the "Project Studio Button"
			Intent iPJS=new Intent(this, TheFocus.class);
			selectedStudio = "ProjectStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iPJS);
			break;
		
		case R.id.task_button:
			//User clicked on the "Task Studio Button"
			Intent iTS=new Intent(this, TheFocus.class);
			selectedStudio = "TaskStudio";
			Global.ActiveStudio = selectedStudio;
			startActivity(iTS);
			break;


		default:
			break;
		}
		
	}
}
