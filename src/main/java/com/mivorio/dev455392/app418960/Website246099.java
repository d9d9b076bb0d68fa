/*
 * Shows web content in a WebView inside an ActionBarSherlock activity, with a styled action bar, a
 * refresh item and ad and session hooks. onCreate configures the WebView and chooses what to load:
 * a page path from the launch intent is appended to the asset prefix; otherwise saved state is
 * restored or the default URL string resource is loaded. Lifecycle callbacks forward to
 * ActivityHooks and pause or resume the WebView and cookie syncing along with the activity. The
 * back key walks WebView history before normal back handling.
 */
package com.mivorio.dev455392.app418960;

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

public class Website246099 extends SherlockActivity {
	private static final int DIALOG_ABOUT = ActionBarHelper.DIALOG_ABOUT;

	/**
	 * Set in onCreate from the layout; onKeyDown and onSaveInstanceState use it without a null
	 * check, so they rely on onCreate having run first.
	 */
	WebView webView;

	/**
	 * Static, so one provider is shared by every instance of this activity; onCreate asks it for
	 * the home button icon.
	 */
	private static IconProvider iconProvider = new IconProvider();

	int actionBarStyle = -1;
	private int pendingTheme = -1;
	boolean autoLoad = false;
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;

	/**
	 * Drives all four zoom settings in onCreate together; false turns off built-in controls, zoom
	 * support, overview mode and wide viewport at once.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Invoke a method on our webview (e.g. onPause or onResume).
	 * If the method isn't available just skip it.
	 * @param methodName name of the WebView method to call
	 */
	private void callWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public no-argument methods; if WebView has none of that
				// name, NoSuchMethodException is caught and the call is skipped.
				Method m = WebView.class.getMethod(methodName);
				// An exception thrown inside the WebView method arrives wrapped in
				// InvocationTargetException and is swallowed below, so callers never see it.
				m.invoke(webView);
			} catch(NoSuchMethodException e) {
				
			} catch (IllegalAccessException e) {
				
			} catch (InvocationTargetException e) {
				
			}
		}
	}
	
	private MenuItem refreshItem = null;
	
	/**
	 * Does nothing until onCreateOptionsMenu has set refreshItem; progressOnMenu covers a
	 * request made before then.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityHooks.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website246099);
		
		// -1 means not yet chosen; the style is fetched once here and reused by onStart.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		
		ActionBar ab = getSupportActionBar();
		// With no action bar, both the home button and the style steps are skipped.
		if (ab != null) {
			ActionBarHelper.setUpHomeButton(ab, false, iconProvider.getIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(this, ab, actionBarStyle);
		}
		// Must run before onPause and onResume, which call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient246099(this));
		if (geolocationEnabled) {
			// Enable
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient246099(this));
		webView.getSettings().setJavaScriptEnabled(true);
		
		// Allows javascript to open windows automatically
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		// These enable HTML5 database & webstorage (required if the remote webpage utilises these)
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name, e.g. package com.example.app gives
		// /data/data/com.example.app/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// Only API levels above ECLAIR_MR1 (7) set the plugin state; older devices skip the call.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// The following options turn on the zooming mechanism
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// Download listener to handle files
		webView.setDownloadListener(new WebViewDownloadListener246099(this));
		
		// getStringExtra returns null when the extra is absent; the check below treats null and
		// empty alike.
		String page = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null){
			page = launchIntent.getStringExtra("com.mivorio.dev455392.app418960.NAVIGATION_PAGE");
		}
		// Without a page extra, saved state wins over the default URL, so a recreated activity
		// keeps its page rather than reloading the start page.
		if (page == null || page.equals("")) {
			if (savedInstanceState != null) {
				// Restore from saved state
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(this.getString(R.string.Website246099_webview_content));
			}
		} else {
			page = "file:///android_asset/Website246099" + page;
			webView.loadUrl(page);
		}

		ActivityHooks.attachAds(this, (LinearLayout) this.findViewById(R.id.contentLayout), AdPosition.NONE, true);

		SessionTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case DIALOG_ABOUT:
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
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// findItem returns null if the menu has no refresh item; showProgress and hideProgress
		// then do nothing.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityHooks.onActivityDestroy(this);
		super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Returning true consumes the key, so the activity stays open while there is history; with
		// none, the key goes to the superclass and normal back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				// Other items go to ActionBarHelper first, then the superclass; handled becomes
				// false only if neither takes the item.
				if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
					handled = false;
				}
				break;
		}
		
		return handled;
	}

	@Override
	protected void onPause() {
		// The hook runs before super and before the WebView and cookie sync pause, the reverse of
		// the order in onResume.
		ActivityHooks.onActivityPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	    super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView history is added to the same bundle that onCreate hands to restoreState when
		// no page extra is given.
		super.onSaveInstanceState(outState);
		// Save webview state
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityHooks.onActivityStart(this);
		
		// Re-apply the action bar style
		ActionBarHelper.updateVisibility(getSupportActionBar(), actionBarStyle);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityHooks.onActivityStop(this);
	}
}
