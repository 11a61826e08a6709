/*
 * Shows a chord chart picture chosen by two drop-down lists: one picks the tone row, the other the
 * chord type column. After the layout is inflated, onCreate finds both spinners and the image
 * view, then gives each spinner its own listener. Either listener reads the current positions of
 * both spinners into the shared fields. It then looks the pair up in a nested switch of 7 by 9
 * cases and sets the matching drawable on the image view. Both listeners hold identical tables, so
 * changing one lookup means changing it in both.
 */
package com.example.guitartools;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.crnibero.guitartools.R;

public class ChordsActivity extends Activity {
	/**
	 * Tone spinner; its position 0 to 6 selects the outer switch case in both listeners.
	 */
	Spinner spinner_tone;
	/**
	 * Chord type spinner; its position 0 to 8 selects the inner switch case in both listeners.
	 */
	Spinner spinner_ctype;
	/**
	 * These hold the last positions read by either listener. They are overwritten from the
	 * spinners at the start of every selection event, so their initial 0 is never used for a
	 * lookup.
	 */
	int position_tone = 0;
	int position_ctype = 0;
		
	/**
	 * Target of every lookup; it keeps showing the last image set until a selection gives a pair
	 * that has a case.
	 */
	ImageView chord_img;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set first, since the findViewById calls below search it and would
		// return null without it.
		setContentView(R.layout.activity_chords);
		
		// These ids must exist in activity_chords; a missing id leaves the field null, and
		// registering the listener below then fails with a NullPointerException.
		spinner_tone = findViewById(R.id.SpinnerTone);
		spinner_ctype = findViewById(R.id.SpinnerCtype);
		chord_img = findViewById(R.id.imageview_akordi);
		
		// Fires when the tone changes; it redraws using the chord type already selected in the
		// other spinner.
		spinner_tone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			// With no selection, the image view keeps whatever it last showed.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Both positions are read from the spinners rather than from the position argument,
				// because the listener needs the other spinner's value too; the argument would only
				// give this spinner's own position.
				position_tone = spinner_tone.getSelectedItemPosition();
				// getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1, when
				// a spinner has no selection; -1 matches no case below, so the image stays
				// unchanged.
				position_ctype = spinner_ctype.getSelectedItemPosition();
				// Positions map to images only by order: tone 0 to 6 picks the block (C, D, E, F,
				// G, A, H in the case comments) and the chord type picks the drawable inside it.
				// Reordering a spinner's items without reordering these cases would show the wrong
				// chart.
				switch(position_tone) {
				case 0: { //C
				    	// Chord type columns follow the same order in every tone block, by
				    	// drawable name suffix: 0 none, 1 m, 2 5, 3 7, 4 9, 5 m7, 6 m9, 7 maj7, 8
				    	// maj9.
				    	switch(position_ctype) {
						case 0 : 
							chord_img.setImageResource(R.drawable.c);
							break;
						case 1 : 
							chord_img.setImageResource(R.drawable.cm);
							break;
						case 2 : 
							chord_img.setImageResource(R.drawable.c5);
							break;
						case 3 : 
							chord_img.setImageResource(R.drawable.c7);
							break;
						case 4 : 
							chord_img.setImageResource(R.drawable.c9);
							break;
						case 5 : 
							// Example: tone position 0 with chord type position 5 sets
							// R.drawable.cm7.
							chord_img.setImageResource(R.drawable.cm7);
							break;
						case 6 : 
							chord_img.setImageResource(R.drawable.cm9);
							break;
						case 7 : 
							chord_img.setImageResource(R.drawable.cmaj7);
							break;
						case 8 : 
							chord_img.setImageResource(R.drawable.cmaj9);
							// A chord type position above 8, or -1, matches no case and leaves the
							// previous image.
							break;
						}
				}
				// This break ends the outer case; without it the C lookup would fall into the D
				// block and overwrite the image with a D chart.
				break;
				case 1: { //D
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.d);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.dm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.d5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.d7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.d9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.dm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.dm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.dmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.dmaj9);
						break;
					}
				}
				break;
				case 2: { //E
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.e);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.em);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.e5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.e7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.e9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.em7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.em9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.emaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.emaj9);
						break;
					}
				}
				break;
				case 3: { // F				
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.f);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.fm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.f5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.f7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.f9);
						break;
					case 5 : 
						// Example: tone position 3 with chord type position 5 reaches this line
						// and shows R.drawable.fm7.
						chord_img.setImageResource(R.drawable.fm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.fm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.fmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.fmaj9);
						break;
					}
				}
				break;
				case 4: { //G
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.g);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.gm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.g5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.g7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.g9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.gm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.gm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.gmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.gmaj9);
						break;
					}
				}
				break;
				case 5: { //A
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.a);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.am);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.a5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.a7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.a9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.am7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.am9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.amaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.amaj9);
						break;
					}
				}
				break;
				// Last tone row; after its inner switch, control runs into the empty default
				// below, which does nothing, so it ends the same way as the other blocks.
				case 6: { //H
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.h);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.hm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.h5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.h7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.h9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.hm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.hm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.hmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.hmaj9);
						break;
					}
				}
				// Tone positions outside 0 to 6, including -1, land here and change nothing.
				default:
			}
			}
		});
		
		// Fires when the chord type changes; it reads the tone from the other spinner so the image
		// follows both choices.
		spinner_ctype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Same reads as in the tone listener: both positions come from the spinners rather
				// than from the position argument.
				position_tone = spinner_tone.getSelectedItemPosition();
				position_ctype = spinner_ctype.getSelectedItemPosition();
				// This is a copy of the lookup in the tone listener. An image added or renamed
				// there must be changed here too, or the chart shown would depend on which spinner
				// was touched last.
				switch(position_tone) {
				case 0: { //C
				    	switch(position_ctype) {
						case 0 : 
							chord_img.setImageResource(R.drawable.c);
							break;
						case 1 : 
							chord_img.setImageResource(R.drawable.cm);
							break;
						case 2 : 
							chord_img.setImageResource(R.drawable.c5);
							break;
						case 3 : 
							chord_img.setImageResource(R.drawable.c7);
							break;
						case 4 : 
							chord_img.setImageResource(R.drawable.c9);
							break;
						case 5 : 
							chord_img.setImageResource(R.drawable.cm7);
							break;
						case 6 : 
							chord_img.setImageResource(R.drawable.cm9);
							break;
						case 7 : 
							chord_img.setImageResource(R.drawable.cmaj7);
							break;
						case 8 : 
							chord_img.setImageResource(R.drawable.cmaj9);
							break;
						}
				}
				break;
				case 1: { //D
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.d);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.dm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.d5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.d7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.d9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.dm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.dm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.dmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.dmaj9);
						break;
					}
				}
				break;
				case 2: { //E
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.e);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.em);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.e5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.e7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.e9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.em7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.em9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.emaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.emaj9);
						break;
					}
				}
				break;
				case 3: { // F				
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.f);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.fm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.f5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.f7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.f9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.fm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.fm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.fmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.fmaj9);
						break;
					}
				}
				break;
				case 4: { //G
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.g);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.gm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.g5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.g7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.g9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.gm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.gm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.gmaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.gmaj9);
						break;
					}
				}
				break;
				case 5: { //A
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.a);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.am);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.a5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.a7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.a9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.am7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.am9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.amaj7);
						break;
					case 8 : 
						chord_img.setImageResource(R.drawable.amaj9);
						break;
					}
				}
				break;
				case 6: { //H
					switch(position_ctype) {
					case 0 : 
						chord_img.setImageResource(R.drawable.h);
						break;
					case 1 : 
						chord_img.setImageResource(R.drawable.hm);
						break;
					case 2 : 
						chord_img.setImageResource(R.drawable.h5);
						break;
					case 3 : 
						chord_img.setImageResource(R.drawable.h7);
						break;
					case 4 : 
						chord_img.setImageResource(R.drawable.h9);
						break;
					case 5 : 
						chord_img.setImageResource(R.drawable.hm7);
						break;
					case 6 : 
						chord_img.setImageResource(R.drawable.hm9);
						break;
					case 7 : 
						chord_img.setImageResource(R.drawable.hmaj7);
						break;
					case 8 : 
						// Example: tone position 6 with chord type position 8 ends here with
						// R.drawable.hmaj9.
						chord_img.setImageResource(R.drawable.hmaj9);
						break;
					}
				}
				// Unknown tone positions end up here and leave the image as it was.
				default:
			}
			}
		});

    }
}
