/*
 * Plays one of six sound clips, one per button, so that only one clip is heard at a time. onCreate
 * binds the six buttons and creates one MediaPlayer per raw resource. Each click listener pauses
 * whichever players are playing, rewinds its own player to the start and plays it. The same
 * players are kept in fields mp1 to mp6 so onPause can pause them and onDestroy can release them,
 * which means onCreate must run before both.
 */
package com.example.guitartools;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.crnibero.guitartools.R;

public class TunerActivity extends Activity {

	Button String1_button, String2_button, String3_button;
	Button String4_button, String5_button, String6_button;
	
	/**
	 * Same player objects as the final locals in onCreate, stored so the lifecycle methods can
	 * reach them; mpN plays the clip of StringN_button.
	 */
	MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuner);

		String1_button = findViewById(R.id.stringb_e);
		String2_button = findViewById(R.id.stringb_h);
		String3_button = findViewById(R.id.stringb_g);
		String4_button = findViewById(R.id.stringb_d);
		String5_button = findViewById(R.id.stringb_a);
		String6_button = findViewById(R.id.stringb_e2);

		// Locals are final so the anonymous listeners below can capture them; player N is tied to
		// button N, so button 3 plays ss3g through ss3mp.
		final MediaPlayer ss1mp = MediaPlayer
				.create(this, R.raw.ss1e);
		mp1 = ss1mp;
		final MediaPlayer ss2mp = MediaPlayer
				.create(this, R.raw.ss2h);
		mp2 = ss2mp;
		final MediaPlayer ss3mp = MediaPlayer
				.create(this, R.raw.ss3g);
		mp3 = ss3mp;
		final MediaPlayer ss4mp = MediaPlayer
				.create(this, R.raw.ss4d);
		mp4 = ss4mp;
		final MediaPlayer ss5mp = MediaPlayer
				.create(this, R.raw.ss5a);
		mp5 = ss5mp;
		final MediaPlayer ss6mp = MediaPlayer
				.create(this, R.raw.ss6e);
		mp6=ss6mp;
		// Every listener follows the same steps: first pause all six players, its own included, so
		// any clip already sounding stops before the new one starts.
		String1_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				// Rewinding after the pause makes a second tap on the same button restart the clip
				// from the beginning rather than resume where it stopped.
				ss1mp.seekTo(0);
				// Clears any seek and completion listeners, so nothing extra runs when the seek
				// finishes or the clip ends.
				ss1mp.setOnSeekCompleteListener(null);
				ss1mp.start();
				ss1mp.setOnCompletionListener(null);
			}
		});
		
		// Same steps as the first button, with ss2mp as the player rewound and started.
		String2_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				ss2mp.seekTo(0);
				ss2mp.setOnSeekCompleteListener(null);
				ss2mp.start();
				ss2mp.setOnCompletionListener(null);
			}
		});
		
		
		String3_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				ss3mp.seekTo(0);
				ss3mp.setOnSeekCompleteListener(null);
				ss3mp.start();
				ss3mp.setOnCompletionListener(null);
			}
		});
		
		
		String4_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				ss4mp.seekTo(0);
				ss4mp.setOnSeekCompleteListener(null);
				ss4mp.start();
				ss4mp.setOnCompletionListener(null);
			}
		});
		
		String5_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				ss5mp.seekTo(0);
				ss5mp.setOnSeekCompleteListener(null);
				ss5mp.start();
				ss5mp.setOnCompletionListener(null);
			}
		});
		
		// Last button, same steps, rewinding and starting ss6mp.
		String6_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// STOP ALL PLAYING SOUNDS

				if (ss1mp.isPlaying())
					ss1mp.pause();
				if (ss2mp.isPlaying())
					ss2mp.pause();
				if (ss3mp.isPlaying())
					ss3mp.pause();
				if (ss4mp.isPlaying())
					ss4mp.pause();
				if (ss5mp.isPlaying())
					ss5mp.pause();
				if (ss6mp.isPlaying())
					ss6mp.pause();
				ss6mp.seekTo(0);
				ss6mp.setOnSeekCompleteListener(null);
				ss6mp.start();
				ss6mp.setOnCompletionListener(null);
			}
		});
	}
	
	@Override
	protected void onPause (){
		
		// The players stay allocated here, so a clip that was paused mid-way is simply rewound by
		// the next tap.
		super.onPause();
		
		// pause rather than stop, so the players can be started again after resuming
		if(mp1.isPlaying())
			mp1.pause();
		if(mp2.isPlaying())
			mp2.pause();
		if(mp3.isPlaying())
			mp3.pause();
		if(mp4.isPlaying())
			mp4.pause();
		if(mp5.isPlaying())
			mp5.pause();
		if(mp6.isPlaying())
			mp6.pause();
		
	}
	
	/**
	 * Closing the screen frees the six players.
	 */
	@Override
	protected void onDestroy (){
		
		super.onDestroy();
		
		// After release a player can't be started again, which is why releasing happens only here
		// while onPause only pauses.
		mp1.release();
		mp2.release();
		mp3.release();
		mp4.release();
		mp5.release();
		mp6.release();
		
	}
}
