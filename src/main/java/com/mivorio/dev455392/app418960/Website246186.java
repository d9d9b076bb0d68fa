/*
 * Hosts one WebView in an ActionBarSherlock activity and fills the screen with web content.
 * onCreate configures the view (JavaScript, DOM storage, a database directory, plugins, zoom) and
 * then picks what to show: a bundled asset page named by an intent extra, otherwise WebView state
 * saved in the bundle, otherwise a URL from a string resource. The inner web, chrome and download
 * clients read the activity's flags, so autoLoad steers link handling and progressOnMenu lets page
 * progress swap the refresh item's action view. Lifecycle callbacks report to ActivityHooks and
 * pause or resume the WebView and cookie syncing alongside the activity.
 */
package com.mivorio.dev455392.app418960;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website246186 extends SherlockActivity  {
    /**
     * Set in onCreate and null until then, which is why invokeWebViewMethod and the refresh
     * handler check it.
     */
    WebView webView;
    private MenuItem refreshItem;
    /**
     * -1 means no style chosen yet; onCreate then takes one from ActionBarHelper, and onStart
     * reuses it.
     */
    int actionBarStyle = -1;
    private int pendingStyle = -1;
    /**
     * Starts false; the web client reads it on every link, so a change takes effect at the next
     * navigation.
     */
    boolean autoLoad = false;
    /**
     * When true, progress callbacks and menu creation put an indeterminate progress view on the
     * refresh item.
     */
    boolean progressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    private static IconProvider iconProvider = new IconProvider();

    // Calls a no-argument WebView method by name, ignoring it if unavailable
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            try {
                // getMethod with no parameter types matches only a public no-argument method of
                // that name.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    protected final void showProgress() {
        if (refreshItem!=null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress() {
        if (refreshItem!=null)
            refreshItem.setActionView(null);
    }

    /**
     * The shared hook runs before the default handling; onKeyDown consumes the back key itself
     * while the WebView has history to go back to.
     */
    public void onBackPressed() {
        ActivityHooks.onActivityBackPressed(this);
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website246186);

        if (actionBarStyle == -1)
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.setUpHomeButton(actionBar, false,iconProvider.getIcon(this, "button_grid"));
            ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
        }

	    // CookieSyncManager needs this one-time setup before onPause and onResume call getInstance
	    // on it.
	    CookieSyncManager.createInstance(this);
		WebView webView1 = (WebView)this.findViewById(R.id.webView1);
		webView = webView1;
		webView1.setWebChromeClient(new Website246186ChromeClient());
        if (geolocationEnabled)
        {
		    webView1.getSettings().setGeolocationEnabled(true);
        }
		webView1.setWebViewClient(new Website246186WebClient());
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView1.getSettings().setLightTouchEnabled(true);
        webView1.getSettings().setDatabaseEnabled(true);
        String packageNameDB = this.getPackageName();
        // Private databases directory built from the package name, e.g. package a.b gives
        // /data/data/a.b/databases/.
        String databasePath = "/data/data/" + packageNameDB + "/databases/";
        webView1.getSettings().setDatabasePath(databasePath);
        webView1.getSettings().setDomStorageEnabled(true);
        // setPluginState arrived in API 8, so releases up to ECLAIR_MR1 (API 7) skip the call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
            webView1.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView1.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView1.getSettings().setSupportZoom(zoomEnabled);
		webView1.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView1.getSettings().setUseWideViewPort(zoomEnabled);

        webView1.setDownloadListener(new Website246186DownloadListener());
        // getStringExtra returns null when the extra is absent; null and empty both fall through
        // to saved state and then to the default URL.
        String content = "";
        Intent intent = getIntent();
        if (intent != null)
        {
            content = intent.getStringExtra("com.mivorio.dev455392.app418960.NAVIGATION_PAGE");
        }
        if ((content!=null) && (!content.equals(""))){
            String fullPath = "file:///android_asset/Website246186" + content	;
            webView1.loadUrl(fullPath);
        }
        else if (savedInstanceState != null)
            webView1.restoreState(savedInstanceState);
        else
            webView1.loadUrl(getString(R.string.Website246186_webview_content));
        ActivityHooks.attachAds(this,(LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE, true);
        SessionTracker.track(this);
    }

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

    private class Website246186WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (autoLoad)
                view.loadUrl(url);
            // Returning true when the link was loaded above keeps it from loading twice; false
            // lets this WebView load it itself instead of handing it to another app.
            return autoLoad;
        }
    }

    private class Website246186DownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            // Only the URL is used; user agent, content disposition, MIME type and length are
            // ignored, and the URL goes to whichever activity handles ACTION_VIEW. With no such
            // activity the download is dropped.
            Uri uri = Uri.parse(s);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    private class Website246186ChromeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int progressPercent) {
            if (progressOnMenu)
            {
                // Progress runs 0 to 100: e.g. 40 shows the spinner and 100 removes it; any later
                // value below 100 shows it again.
                if (progressPercent >= 100)
                    hideProgress();
                else
                    showProgress();
            }

        }
    }

    /**
     * Until this runs refreshItem is null and progress updates change nothing; the refresh item is
     * looked up again each time the menu is created.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (progressOnMenu)
            showProgress();
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy() {
        ActivityHooks.onActivityDestroy(this);
        super.onDestroy();
    }

    /**
     * Back walks the WebView history first and returns true to consume the key; with no earlier
     * page the key goes to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() ) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for refresh and whenever ActionBarHelper.handleMenuItem returns true; otherwise the
        // superclass result is returned.
        boolean result = true;
        switch (item.getItemId()) {

        case R.id.refresh:
            if (webView != null)
                webView.reload();
            break;

        default:
            if (!ActionBarHelper.handleMenuItem(this, item))
                result = super.onOptionsItemSelected(item);
            break;
        }

        return result;
    }

    /**
     * Hooks are told first; the WebView's onPause is reached by reflection, then cookie syncing
     * stops until onResume starts it again.
     */
    protected void onPause() {
        ActivityHooks.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    /**
     * The WebView and cookie syncing resume before ActivityHooks is told, the reverse of onPause,
     * where the hook runs first.
     */
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityHooks.onActivityResume(this);
    }

    /**
     * Writes the WebView's history into the bundle that onCreate hands to restoreState when no
     * asset page is requested.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    protected void onStart() {
        super.onStart();
        ActivityHooks.onActivityStart(this);
        // Reapplies action bar visibility on every start with the style settled in onCreate.
        ActionBarHelper.updateVisibility(getSupportActionBar(), actionBarStyle);
    }

    protected void onStop() {
        super.onStop();
        ActivityHooks.onActivityStop(this);
    }
}
