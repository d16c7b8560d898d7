package com.dalvedor.sniper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: does the engine's part, launching MainActivity, and prints what the launch logs.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() {
		// Sends Log output to stdout, so the launch's SDK log lines appear in the test output.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
	}
}
