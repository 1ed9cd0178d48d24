/*
 * Robolectric tests for MainActivity. Each test starts from a fresh activity that has already been
 * brought up, then checks the button label, the ad calls made on opening and on back, and the
 * intent that a tap starts. Ad calls are read back from the log lines that the AirPlay stub
 * writes, so the order of the log entries is the order of the calls.
 */
package com.garlerex.vampirediaries1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void open() {
		// setup() runs the activity through create, start and resume, so the opening ad calls are
		// logged before any test body runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** What the ad SDK stand-in was asked for, in order. */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		// Only the message is kept, without the tag, so the entries match the stub's strings
		// exactly.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AirPlay"))
			calls.add(item.msg);
		return calls;
	}

	@Test
	public void openingShowsTheButtonAndTheSmartwallAd() {
		Button button = activity.findViewById(R.id.set_wallpaper);
		assertEquals("Set wallpaper", button.getText().toString());
		// The order matters: construct, then start the smartwall, then show it.
		assertEquals(Arrays.asList("AirPlay(MainActivity, caching=true)",
				"startSmartWallAd: smartwall", "showCachedAd: smartwall"), adCalls());
	}

	@Test
	public void tapOpensTheLiveWallpaperChooserForThisPackage() {
		activity.findViewById(R.id.set_wallpaper).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", started.getAction());
		assertEquals("com.garlerex.vampirediaries1",
				started.getStringExtra("android.live_wallpaper.package"));
		// Exactly one activity is started per tap.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backShowsTheSmartwallAdAgainThenCloses() {
		activity.onBackPressed();

		List<String> calls = adCalls();
		assertEquals("showCachedAd: smartwall", calls.get(calls.size() - 1));
		// Four entries are the three from opening plus one from back, so back shows the ad without
		// building a new AirPlay.
		assertEquals(4, calls.size());
		assertTrue(activity.isFinishing());
	}
}
