package com.example.guitartools;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.crnibero.guitartools.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The metronome plays one short sound per beat on a Timer thread. Its period is timetw
 * milliseconds, derived from bpm as 60000 / bpm; for example, 60 bpm gives 1000 ms and 120 bpm
 * gives 500 ms.
 */
public class MetronomeActivity extends Activity {
	ToggleButton metpp;
	float bpm = 60;
	/**
	 * This field initializer runs after bpm is set, because fields initialize in declaration
	 * order. That keeps timetw in step with the default tempo.
	 */
	float timetw = ((60/bpm)*1000);
	private TimerTask currentTask;
	Timer mettimer;
	MediaPlayer metbeep;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_metronome);
		final Button plus = findViewById(R.id.tempop);
		Button minus = findViewById(R.id.tempom);
		final TextView curbpm = findViewById(R.id.curbpm);
		final ToggleButton metronomepp = findViewById(R.id.metronomepp);
		metpp = metronomepp;
		
		final MediaPlayer metronome = MediaPlayer.create(this, R.raw.beep);
		// The single Timer is reused for every start until the screen is closed. A cancelled task
		// cannot be rescheduled, so each start builds a new TimerTask instead.
		final Timer myTimer = new Timer();
		mettimer = myTimer;
		metbeep = metronome;
		
		curbpm.setText(""+Integer.toString((int)bpm));
		
		metronomepp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("Metronome", ""+timetw);
				if(isChecked) {
					currentTask = new TimerTask() {
						  @Override
						  public void run() {
							  // The sound is rewound each tick so that a beat restarts even if the
							  // previous one is still playing when the period is short.
							  if(metronome.isPlaying()) {
								  metronome.pause();
							  }
							  metronome.seekTo(0);
							  metronome.start();
						  }
					};
					// The period is truncated to whole milliseconds, so 70 bpm (857.14 ms) ticks
					// at 857 ms.
					myTimer.schedule(currentTask, 0, (int)timetw);
				}
				else {
					// Unchecking cancels only the current task; the Timer stays alive for the next
					// start.
					currentTask.cancel();
				}
			}
		});
		
		plus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Turning the toggle off and on again restarts the schedule with the new period,
				// because a running task keeps the period it was scheduled with. This also starts
				// the metronome even if it was stopped.
				metronomepp.setChecked(false);
				bpm += 1;
				timetw = ((60/bpm)*1000);
				curbpm.setText(""+Integer.toString((int)bpm));
				metronomepp.setChecked(true);
			}
		});
		
		minus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				metronomepp.setChecked(false);
				// The tempo stops at 1 bpm, because 0 bpm gives an endless period and a lower tempo a
				// negative one, which the Timer refuses.
				if(bpm > 1) {
					bpm -= 1;
				}
				timetw = ((60/bpm)*1000);
				curbpm.setText(""+Integer.toString((int)bpm));
				metronomepp.setChecked(true);
			}
		});
		
		curbpm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				View pop = layoutInflater.inflate(R.layout.tempo_popup, null, false);
				final PopupWindow pw = new PopupWindow(pop, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
				pw.setOutsideTouchable(true);
				pw.showAtLocation(plus, Gravity.CENTER, 0, 0);
				
				Button cancel_tempo = pop.findViewById(R.id.canceltempo);
				Button confirm_tempo = pop.findViewById(R.id.confirmtempo);
				final EditText tempoedittext = pop.findViewById(R.id.tempoedittext);
				
				confirm_tempo.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A tempo that is not a whole number from 1 to 60000 bpm (a period of at
						// least 1 ms) leaves the popup open and the metronome as it was.
						int typed;
						try {
							typed = Integer.parseInt(tempoedittext.getText().toString());
						} catch (NumberFormatException e) {
							return;
						}
						if(typed < 1 || typed > 60000) {
							return;
						}
						metronomepp.setChecked(false);
						bpm = typed;
						timetw = ((60/bpm)*1000);
						curbpm.setText(""+Integer.toString((int)bpm));
						pw.dismiss();
						metronomepp.setChecked(true);
					}
				});
				
				cancel_tempo.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						pw.dismiss();
					}
				});
			}
		});
	}
	
	   @Override
	   protected void onPause() {
	      super.onPause();
	      // Unchecking the toggle fires the listener, which cancels the ticking task when the
	      // screen leaves the foreground.
	      metpp.setChecked(false);
	   }
	   
	   @Override
	   protected void onDestroy() {
	      super.onDestroy();
	      // The Timer thread and the player live as long as the screen, so closing it frees both.
	      mettimer.cancel();
	      metbeep.release();
	   }
}
