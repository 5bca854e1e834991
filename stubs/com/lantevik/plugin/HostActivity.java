// Stand-in for the host app: creates the plug-in, shows it and answers hideSelf() and closeSelf().
package com.lantevik.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

public class HostActivity extends Activity {

	private final Plugin plugin = new com.lantevik.plugin.tools.PluginEntry();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		plugin.host = this;
		if (plugin.OnPluginCreate()) {
			show();
		}
	}

	public void show() {
		if (plugin.pluginHasUI()) {
			setContentView(plugin.OnPluginUIShow());
		}
	}

	void hide() {
		plugin.OnPluginUIHide();
		((ViewGroup) findViewById(android.R.id.content)).removeAllViews();
	}

	void close() {
		plugin.OnPluginUIHide();
		plugin.OnPlguinDestroy();
		finish();
	}

	@Override
	protected void onPause() { // the player goes back to the game
		super.onPause();
		if (plugin.pluginAutoHide()) {
			hide();
		}
	}
}
