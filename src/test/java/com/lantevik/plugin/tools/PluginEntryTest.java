package com.lantevik.plugin.tools;

import static org.junit.Assert.*;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.lantevik.plugin.HostActivity;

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

	private void assertPanelShown(boolean shown) {
		assertEquals(shown ? View.VISIBLE : View.GONE, host.findViewById(R.id.main).getVisibility());
		assertEquals(shown ? View.GONE : View.VISIBLE, host.findViewById(R.id.clockView).getVisibility());
	}

	@Test
	public void openShowsPanelWithCurrentTime() {
		assertPanelShown(true);
		assertEquals(DateFormat.format("hh:mm", System.currentTimeMillis()), time.getText().toString());
	}
}
