/*
 * Shows one WebView screen with a Sherlock action bar. onCreate configures the WebView, then loads
 * one of three things, in this order of preference: a bundled asset page named by an intent extra,
 * the saved WebView history, or a URL from a string resource. onCreate sets webView and
 * onCreateOptionsMenu sets refreshItem; the key, menu and lifecycle handlers read both afterwards.
 * Back presses step through the WebView history before the activity's own back handling. Start,
 * resume, pause, stop, destroy and back are also reported to ActivityHooks.
 */
package com.mivorio.dev455392.app418960;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website246173 extends SherlockActivity {
	WebView webView;
	/**
	 * Set each time onCreateOptionsMenu runs; until then it is null and the progress show and hide
	 * methods do nothing.
	 */
	private MenuItem refreshItem;
	// -1 means the style has not been resolved yet
	int actionBarStyle = -1;
	private int pendingThemeId = -1;
	boolean autoLoad = false;
	/**
	 * Read only in onCreateOptionsMenu: when true, the refresh item starts out showing the
	 * progress view.
	 */
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	private static IconProvider iconProvider = new IconProvider();


	// Calls a no-argument WebView method by name, if it exists
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds public methods, inherited ones included. A missing method, an
				// access failure or an exception thrown inside the call is swallowed, so the
				// caller never learns whether the call ran.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException noMethodException) {
			} catch (IllegalAccessException illegalAccessException) {
			} catch (InvocationTargetException invocationTargetException) {
			}
		}
	}

	protected final void showActionBarProgress() {
		if (refreshItem != null) {
			// Swaps the refresh item's icon for the indeterminate progress layout.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideActionBarProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}


	@Override
	public void onBackPressed() {
		ActivityHooks.onActivityBackPressed(
			   this
			   );
		super.onBackPressed();
	}
	/**
	 * Order matters here. The content view must be set before findViewById.
	 * CookieSyncManager.createInstance must run in this method because onPause and onResume call
	 * getInstance, which fails when no instance exists.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website246173);

		// Resolved only while still -1, so a style set before onCreate is kept.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setUpHomeButton(actionBar, false, iconProvider.getIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
		}

		CookieSyncManager.createInstance(
									 this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(
							   new ChromeClient246173(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient246173(
												  this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// enable light touch
		webView.getSettings().setLightTouchEnabled(true);
		// enable local database
		webView.getSettings().setDatabaseEnabled(true);
		// Builds the app-private database directory from the package name; for example, package
		// a.b gives /data/data/a.b/databases/.
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		// enable DOM Storage
		webView.getSettings().setDomStorageEnabled(true);
		// enable plugins
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(
												 zoomEnabled
												 );

		webView.getSettings().setSupportZoom(
											 zoomEnabled
											 );
		webView.getSettings().setLoadWithOverviewMode(
													  zoomEnabled
													  );
		webView.getSettings().setUseWideViewPort(
												 zoomEnabled
												 );

		webView.setDownloadListener(new WebViewDownloadListener246173(this));


		// Check if we have an Extra that provided the URL to load
		String url = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			url = launchIntent.getStringExtra("com.mivorio.dev455392.app418960.NAVIGATION_PAGE");
		}

		if ((url != null) && (!url.equals(""))) {
			String assetUrl = "file:///android_asset/Website246173" + url;
			webView.loadUrl(assetUrl);
		} else {
			// Reached only without an extra: a recreated activity gets its WebView history back,
			// and a fresh start loads the resource URL.
			if (savedInstanceState != null) {
				// Restore the state of the WebView
				webView.restoreState(savedInstanceState);
			} else {

				// Load the webview content set in the resources
				webView.loadUrl(getString(R.string.Website246173_webview_content));
			}
		}
		ActivityHooks.attachAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE, true);
		// Track the activity
		SessionTracker.track(
			 this
			 );

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
			case ActionBarHelper.DIALOG_ABOUT:
				dialog = DialogFactory.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the WebView menu, lets ActionBarHelper add its items, then caches the refresh
        // item; a rebuilt menu replaces refreshItem.
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnMenu) {
			showActionBarProgress();
		}
		return super.onCreateOptionsMenu(
									 menu);
	}

	@Override
	protected void onDestroy() {
		ActivityHooks.onActivityDestroy(
			 this
			 );
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back first walks the WebView history. After page A then page B, one back returns to A
		// and is consumed here. The next back, with no history left, goes to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(
								  keyCode, event
								  );
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true, so refresh and anything the helper or superclass claims count as handled.
		// ActionBarHelper is asked first, and super is skipped when it handles the item.
		boolean handled = true;
		switch(item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
			default:
				if (!ActionBarHelper.handleMenuItem(this, item) &&
					!super.onOptionsItemSelected(item)) {
					handled = false;
				}
				break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// The hook runs first, then the superclass, then the WebView and cookie syncing are
		// paused; onResume runs these steps in reverse order.
		ActivityHooks.onActivityPause(
			 this
			 );
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onActivityResume(
			   this
			   );
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate later receives; onCreate
		// restores it only when no page extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityHooks.onActivityStart(
			 this
			 );
		// Reapplies action bar visibility on every start, using the style resolved in onCreate.
		ActionBarHelper.updateVisibility(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityHooks.onActivityStop(
			 this
			 );
	}
}
