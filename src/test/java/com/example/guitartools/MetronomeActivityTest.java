/*
 * Robolectric tests of the metronome screen that drive its play toggle, its plus and minus buttons
 * and its tempo popup. They check the shown bpm, the tick interval in timetw, and whether the beep
 * player keeps being restarted. Each test gets a fresh screen from the setup method, which
 * captures the beep player as it is created, and the teardown closes the screen unless the test
 * already did. Ticks are detected by polling in real time, because the beat does not run on the
 * main looper.
 */
package com.example.guitartools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.crnibero.guitartools.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.TimerTask;

/** The metronome ticks its beat on a Timer thread at 60000 / bpm milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {

	private ActivityController<MetronomeActivity> controller;
	private MetronomeActivity activity;
	private MediaPlayer beep;
	private TextView curbpm;

	@Before
	public void openScreen() {
		// A 50 ms beep ends well before the next tick, even at 600 bpm, where ticks are 100 ms
		// apart.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
		// Keeps the player the activity creates so tests can query it; the listener has to be
		// registered before setup builds the screen.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> beep = player);
		controller = Robolectric.buildActivity(MetronomeActivity.class).setup();
		activity = controller.get();
		curbpm = activity.findViewById(R.id.curbpm);
		assertEquals(R.raw.beep, shadowOf(beep).getSourceResId());
	}

	@After
	public void leaveScreen() {
		// The first test destroys the screen itself, so teardown only closes a screen that is
		// still alive.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	/** Pauses the beat and tells whether a tick starts it again within the given time. */
	private boolean ticksWithin(long millis) throws InterruptedException {
		// Pausing first means a later isPlaying can only come from a new tick, not from a beep
		// that was already sounding.
		beep.pause();
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (beep.isPlaying()) {
				return true;
			}
			// Polls every 10 ms; a 1500 ms window holds at least one tick at 60 bpm, where the
			// interval is 1000 ms.
			Thread.sleep(10);
		}
		return false;
	}

	@Test
	public void toggleStartsAndStopsTheBeatAndLeavingStopsIt() throws Exception {
		assertEquals("60", curbpm.getText().toString());
		activity.metpp.setChecked(true);
		assertTrue(ticksWithin(1500));

		activity.metpp.setChecked(false);
		assertFalse(ticksWithin(1500));

		activity.metpp.setChecked(true);
		controller.pause();
		assertFalse(activity.metpp.isChecked());
		assertFalse(ticksWithin(1500));

		controller.stop().destroy();
		// After destroy the player is released and the timer is cancelled, so scheduling on it
		// throws IllegalStateException, as java.util.Timer does once cancelled.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(beep).getState());
		assertThrows(IllegalStateException.class, () -> activity.mettimer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}

	@Test
	public void plusAndMinusChangeTheTempoByOneAndRestartTheBeat() throws Exception {
		activity.findViewById(R.id.tempop).performClick();
		assertEquals("61", curbpm.getText().toString());
		// timetw is 60000 / bpm milliseconds: at 61 bpm it is about 983.6 ms, compared within
		// 0.01.
		assertEquals(60000f / 61, activity.timetw, 0.01f);
		assertTrue(activity.metpp.isChecked());
		assertTrue(ticksWithin(1500));

		activity.findViewById(R.id.tempom).performClick();
		activity.findViewById(R.id.tempom).performClick();
		assertEquals("59", curbpm.getText().toString());
		assertEquals(60000f / 59, activity.timetw, 0.01f);
		assertTrue(activity.metpp.isChecked());
		assertTrue(ticksWithin(1500));

		// Sixty more minus clicks from 59 would reach -1, but the tempo stops at 1, which gives a
		// 60000 ms interval.
		for (int i = 0; i < 60; i++) {
			activity.findViewById(R.id.tempom).performClick();
		}
		assertEquals("1", curbpm.getText().toString());
		assertEquals(60000f, activity.timetw, 0.01f);
		assertTrue(activity.metpp.isChecked());
	}

	/**
	 * Clicking the bpm label opens the popup; the application shadow's latest popup window is the
	 * one just shown, and the typed text goes into its edit field.
	 */
	private PopupWindow openTempoPopup(String typed) {
		curbpm.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		((EditText) popup.getContentView().findViewById(R.id.tempoedittext)).setText(typed);
		return popup;
	}

	@Test
	public void tempoPopupSetsTheTypedTempoOnOkAndKeepsItOnCancelOrATempoItCannotBeat() throws Exception {
		PopupWindow popup = openTempoPopup("600");
		popup.getContentView().findViewById(R.id.confirmtempo).performClick();
		assertFalse(popup.isShowing());
		assertEquals("600", curbpm.getText().toString());
		// 600 bpm gives 60000 / 600 = 100 ms, so the 300 ms window below covers about three ticks.
		assertEquals(100f, activity.timetw, 0.01f);
		assertTrue(activity.metpp.isChecked());
		assertTrue(ticksWithin(300));

		popup = openTempoPopup("90");
		popup.getContentView().findViewById(R.id.canceltempo).performClick();
		assertFalse(popup.isShowing());
		assertEquals("600", curbpm.getText().toString());
		assertEquals(100f, activity.timetw, 0.01f);

		// Empty, zero and too-large tempos are refused: OK leaves the popup open and the tempo,
		// interval and toggle unchanged, so the test dismisses the popup itself.
		for (String typed : new String[] {"", "0", "100000"}) {
			popup = openTempoPopup(typed);
			popup.getContentView().findViewById(R.id.confirmtempo).performClick();
			assertTrue(typed, popup.isShowing());
			assertEquals("600", curbpm.getText().toString());
			assertEquals(100f, activity.timetw, 0.01f);
			assertTrue(activity.metpp.isChecked());
			popup.dismiss();
		}
	}
}
