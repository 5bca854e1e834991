// Stand-in for the host app's plug-in base class.
package com.lantevik.plugin;

import android.content.Context;
import android.view.View;

public abstract class Plugin {

	HostActivity host;

	public Context getContext() {
		return host;
	}

	public void hideSelf() {
		host.hide();
	}

	public void closeSelf() {
		host.close();
	}

	public abstract boolean OnPluginCreate();
	public abstract void OnPlguinDestroy();
	public abstract View OnPluginUIShow();
	public abstract void OnPluginUIHide();
	public abstract boolean pluginHasUI();
	public abstract boolean pluginAutoHide();
}
