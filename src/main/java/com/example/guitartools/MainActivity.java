/*
 * Start screen with four buttons, each opening another screen of the app. onCreate inflates the
 * layout, finds the buttons and attaches a click listener to each one. Each listener builds an
 * implicit Intent from an action string and passes it to startActivity.
 */
package com.example.guitartools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.crnibero.guitartools.R;

public class MainActivity extends Activity {
	
	Button Chords_button;
	Button Rithms_button;
	Button Metronome_button;
	Button Tuner_button;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Chords_button = findViewById(R.id.chords_btn);
		Rithms_button = findViewById(R.id.rithms_btn);
		Metronome_button = findViewById(R.id.metronome_btn);
		Tuner_button = findViewById(R.id.tuner_btn);
		
		Chords_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // The action string is matched against the intent filters declared for activities;
                // if no activity declares it, startActivity throws ActivityNotFoundException. The
                // other three buttons work the same way with their own action strings.
                Intent openChordsPage = new Intent("com.example.guitartools.ChordsActivity");
                startActivity(openChordsPage); 
			}
		});
		
		Rithms_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                Intent openRithmsPage = new Intent("com.example.guitartools.RithmsActivity");
                startActivity(openRithmsPage); 
			}
		});
		
		Metronome_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                Intent openMetronomePage = new Intent("com.example.guitartools.MetronomeActivity");
                startActivity(openMetronomePage); 
			}
		});
		
		Tuner_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                Intent openTunerPage = new Intent("com.example.guitartools.TunerActivity");
                startActivity(openTunerPage); 
			}
		});
	}
}
