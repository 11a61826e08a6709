/*
 * Robolectric test of the tuner screen's six string buttons and six media players. The buttons are
 * clicked in order, and after each click every player is checked: only the one whose source is
 * that button's tone may be playing. Players are matched by source resource, not by field order.
 * Pausing the screen must stop every player, and destroying it must bring all of them to the END
 * state.
 */
package com.example.guitartools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.crnibero.guitartools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The tuner sounds one string's tone at a time, falls silent when the screen is left and frees its
 * players when the screen is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class TunerActivityTest {

	@Test
	public void eachButtonSoundsOnlyItsOwnToneUntilTheScreenIsLeftOrClosed() {
		// Each tone gets a 2000 ms duration so that the shadow can load all six players during
		// setup.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ActivityController<TunerActivity> controller = Robolectric.buildActivity(TunerActivity.class).setup();
		TunerActivity activity = controller.get();
		MediaPlayer[] players = {activity.mp1, activity.mp2, activity.mp3, activity.mp4, activity.mp5, activity.mp6};
		int[] buttons = {R.id.stringb_e, R.id.stringb_h, R.id.stringb_g, R.id.stringb_d, R.id.stringb_a, R.id.stringb_e2};
		int[] tones = {R.raw.ss1e, R.raw.ss2h, R.raw.ss3g, R.raw.ss4d, R.raw.ss5a, R.raw.ss6e};

		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			for (MediaPlayer player : players) {
				boolean own = shadowOf(player).getSourceResId() == tones[i];
				assertEquals("after button " + i, own, player.isPlaying());
			}
		}

		controller.pause();
		for (MediaPlayer player : players) {
			assertFalse(player.isPlaying());
		}

		controller.stop().destroy();
		for (MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
