/*
 * Robolectric test of the start screen. It checks that the package's launch intent names
 * MainActivity, then clicks each of four buttons in turn. For each click it takes the intent that
 * was started, resolves it through the package manager against the manifest, and starts the
 * matching tool screen with it, so every tool must also set up without failing. The button and
 * class arrays are matched by index.
 */
package com.example.guitartools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.crnibero.guitartools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start screen: the launcher opens it, and each button opens its tool through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensStartScreenAndEachButtonOpensItsTool() throws Exception {
		// Every media source gets a 2000 ms duration so that tool screens creating players during
		// setup can load them under the shadow.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

		int[] buttons = {R.id.chords_btn, R.id.rithms_btn, R.id.metronome_btn, R.id.tuner_btn};
		Class<?>[] tools = {ChordsActivity.class, RithmsActivity.class, MetronomeActivity.class, TunerActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(main).getNextStartedActivity();
			// MATCH_DEFAULT_ONLY keeps only activities that declare the default category, as
			// startActivity needs; a null result means no manifest entry handles the intent.
			ResolveInfo handler = pm.resolveActivity(sent, PackageManager.MATCH_DEFAULT_ONLY);
			assertNotNull(sent.getAction() + " has no handler", handler);
			assertEquals(tools[i].getName(), handler.activityInfo.name);
			Robolectric.buildActivity(tools[i].asSubclass(Activity.class), sent).setup();
		}
	}
}
