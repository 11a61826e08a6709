/*
 * Robolectric test of the chord screen: a helper sets both spinners and drains the main looper,
 * another reads which drawable resource the chord image was built from, and the test checks the
 * opening image and three later picks.
 */
package com.example.guitartools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.crnibero.guitartools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chord screen shows the image of the tone and type chosen in its two spinners. */
@RunWith(RobolectricTestRunner.class)
public class ChordsActivityTest {

	private static void select(ChordsActivity activity, int tone, int ctype) {
		activity.spinner_tone.setSelection(tone);
		activity.spinner_ctype.setSelection(ctype);
		// Spinner selection callbacks are posted to the main looper, so without idling it the
		// image would still show the previous chord.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int shownChord(ChordsActivity activity) {
		return shadowOf(activity.chord_img.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eitherSpinnerRedrawsTheChordFromBothChoices() {
		ChordsActivity activity = Robolectric.setupActivity(ChordsActivity.class);
		assertEquals(R.drawable.c, shownChord(activity));

		select(activity, 2, 5);
		assertEquals(R.drawable.em7, shownChord(activity));

		// Only the type changes here and only the tone below, so each spinner's listener must also
		// read the other spinner's current choice.
		select(activity, 2, 7);
		assertEquals(R.drawable.emaj7, shownChord(activity));

		select(activity, 6, 7);
		assertEquals(R.drawable.hmaj7, shownChord(activity));
	}
}
