/*
 * Robolectric test that picks a rhythm in the spinner, drains the main looper so the selection
 * listener runs, and checks which drawable the rhythm image was created from.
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

/** The rhythm screen shows the image of the rhythm chosen in its spinner. */
@RunWith(RobolectricTestRunner.class)
public class RithmsActivityTest {

	@Test
	public void spinnerChoiceShowsItsRhythm() {
		RithmsActivity activity = Robolectric.setupActivity(RithmsActivity.class);
		// Spinner positions count from zero, so position 3 is the fourth rhythm.
		activity.spinner_rithms.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.ritam_4, shadowOf(activity.rithms_img.getDrawable()).getCreatedFromResId());
	}
}
