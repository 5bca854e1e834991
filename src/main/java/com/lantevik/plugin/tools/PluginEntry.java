/*
 * Builds a plugin panel that can switch between a main view and a full-screen clock, and keeps the
 * clock text current while the panel is shown. OnPluginUIShow inflates the layout only on its
 * first call and reuses it after that, then starts the minute refresh; OnPluginUIHide stops it.
 */
package com.lantevik.plugin.tools;

import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lantevik.plugin.Plugin;

public class PluginEntry extends Plugin implements View.OnClickListener {

	private Handler handler;

	@Override
	public boolean OnPluginCreate() {
		return true;
	}

	@Override
	public void OnPlguinDestroy() {
	}

	private View pluginView;

	@Override
	public View OnPluginUIShow() {
		if (pluginView == null) {
			pluginView = LayoutInflater.from(getContext()).inflate(R.layout.main, null);

			// Refreshes the clock text, then reschedules itself once a minute
			handler = new Handler(getContext().getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					long current = System.currentTimeMillis();
					TextView time = pluginView.findViewById(R.id.time);
					time.setText(DateFormat.format("HH:mm", current));
					// The delay lands on the next whole minute: at 42,300 ms past a minute the
					// remainder is 42,300, so the delay is 17,700 ms.
					sendEmptyMessageDelayed(0, DateUtils.MINUTE_IN_MILLIS - current % DateUtils.MINUTE_IN_MILLIS);
				}
			};

			pluginView.findViewById(R.id.minimum).setOnClickListener(this);
			pluginView.findViewById(R.id.close).setOnClickListener(this);
			pluginView.findViewById(R.id.restore).setOnClickListener(this);
			pluginView.findViewById(R.id.clockmode).setOnClickListener(this);
			pluginView.findViewById(R.id.fastquit).setOnClickListener(this);
		}
		if (handler != null) {
			// Each show refreshes the clock at once and restarts the chain that hiding cut off.
			handler.sendEmptyMessage(0);
		}
		return pluginView;
	}

	@Override
	public void OnPluginUIHide() {
		if (handler != null) {
			// Drops the pending refresh so no updates run while the panel is hidden.
			handler.removeMessages(0);
		}
	}

	@Override
	public boolean pluginHasUI() {
		return true;
	}

	@Override
	public boolean pluginAutoHide() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// restore and clockmode swap which of main and clockView is visible.
		case R.id.restore:
			pluginView.findViewById(R.id.clockView).setVisibility(View.GONE);
			pluginView.findViewById(R.id.main).setVisibility(View.VISIBLE);
			break;
		case R.id.minimum:
			hideSelf();
			break;
		case R.id.close:
			closeSelf();
			break;
		case R.id.clockmode:
			pluginView.findViewById(R.id.main).setVisibility(View.GONE);
			pluginView.findViewById(R.id.clockView).setVisibility(View.VISIBLE);
			break;
		case R.id.fastquit:
			// Ends the whole process, not only this plugin.
			System.exit(0);
			break;
		default:
			break;
		}
	}
}
