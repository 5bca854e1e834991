/*
 * Drives PluginEntry through HostActivity under Robolectric and checks its panel, clock text,
 * minute refresh, and hide, close and exit paths. JUnit builds a new instance for each test, so
 * the field initializers give every test a freshly created activity that has already shown the
 * plug-in. Queued refreshes are counted by searching the main looper's dump for the class name.
 * Tests that change the JVM-wide time zone or security manager restore them in finally blocks.
 */
package com.lantevik.plugin.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.lantevik.plugin.HostActivity;

import java.security.Permission;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryTest {

	private final HostActivity host = open();
	private final TextView time = host.findViewById(R.id.time);

	private static HostActivity open() {
		return Robolectric.buildActivity(HostActivity.class).setup().get();
	}

	private void tap(int id) {
		host.findViewById(id).performClick();
	}

	private void assertPanelShown(boolean shown) {
		assertEquals(shown ? View.VISIBLE : View.GONE, host.findViewById(R.id.main).getVisibility());
		assertEquals(shown ? View.GONE : View.VISIBLE, host.findViewById(R.id.clockView).getVisibility());
	}

	private static int pendingRefreshes() {
		StringBuilder queue = new StringBuilder();
		Looper.getMainLooper().dump(queue::append, "");
		// The count is the number of pieces minus one: a dump that names PluginEntry twice splits
		// into three pieces, giving 2.
		return queue.toString().split("PluginEntry").length - 1;
	}

	@Test
	public void openShowsPanelWithCurrentTime() {
		assertPanelShown(true);
		assertEquals(DateFormat.format("HH:mm", System.currentTimeMillis()), time.getText().toString());
	}

	@Test
	public void clockReadsAfternoonHoursIn24HourForm() {
		// The offset makes local time read 14:xx. At 09:00 UTC it is 14 - 9 = +5, formatted
		// "GMT+5"; at 20:00 UTC it is -6.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 14 - System.currentTimeMillis() / 3600000 % 24)));
		try {
			assertTrue(((TextView) open().findViewById(R.id.time)).getText().toString().startsWith("14:"));
		} finally {
			// Null resets the default to the JVM's original zone.
			TimeZone.setDefault(null);
		}
	}

	@Test
	public void clockRefreshesEveryMinuteWithOneChain() {
		time.setText("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertNotEquals("", time.getText().toString());
		tap(R.id.minimum);
		time.setText("");
		host.show();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals("", time.getText().toString());
		// Showing again after minimising must not start a second refresh chain.
		assertEquals(1, pendingRefreshes());
	}

	@Test
	public void clockModeAndRestore() {
		tap(R.id.clockmode);
		assertPanelShown(false);
		tap(R.id.restore);
		assertPanelShown(true);
	}

	@Test
	public void minimiseHidesThroughHost() {
		tap(R.id.minimum);
		// hide() removed all views from the content view, so the panel can no longer be found.
		assertNull(host.findViewById(R.id.main));
		assertEquals(0, pendingRefreshes());
	}

	@Test
	public void closeHidesAndFinishes() {
		tap(R.id.close);
		assertTrue(host.isFinishing());
		assertEquals(0, pendingRefreshes());
	}

	@Test
	public void quickQuitExitsWithStatusZero() {
		// checkPermission allows everything, including removing this manager later, while
		// checkExit turns System.exit into an exception that carries the status.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> tap(R.id.fastquit)).getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
