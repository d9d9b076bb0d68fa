/*
 * Shows one web page in an ActionBarSherlock activity, with a refresh item, an about dialog, and
 * ActivityHooks and SessionTracker calls across the lifecycle. onCreate styles the action bar,
 * configures the WebView and picks the first page: an intent extra under the bundled assets, then
 * saved WebView state, then a URL from resources. onSaveInstanceState fills the bundle that
 * onCreate later restores. The back key walks the page history before it leaves the activity.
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

public class Website246070 extends SherlockActivity {
    private static IconProvider iconProvider = new IconProvider();

    
    private static final int DIALOG_ABOUT = ActionBarHelper.DIALOG_ABOUT;
    WebView webView;
    /**
     * -1 means no style chosen yet. onCreate fetches it once from ActionBarHelper, and onStart
     * reuses it for the bar's visibility.
     */
    int actionBarStyle = -1;

    private int spareState = -1;
    boolean autoLoad = false;
    
    // Whether the refresh menu item shows a progress spinner
    boolean progressOnMenu = false;

    boolean geolocationEnabled = false;    
    
    private boolean zoomEnabled=true;
    
            
    /**
     * Call a WebView method via reflection if it's available
     * 
     * @param name the name of the WebView method to call
     */
    private void invokeWebViewMethod(final String name) {
        if (webView != null) {
            try {
                // getMethod finds only a public method with no parameters. When this runtime's
                // WebView lacks that method, the lookup throws and nothing is called, so the
                // activity still runs where WebView has no onPause or onResume.
                WebView.class.getMethod(name).invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

    }

    /**
     * Show an indeterminate progress circle on the menu's refresh item.
     */
    protected final void showMenuProgress() {
        // refreshItem stays null until onCreateOptionsMenu runs, so a call before then does
        // nothing; progressOnMenu covers that case.
        if (refreshItem!=null){
          refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }    
    
    
    protected final void hideMenuProgress() {
        if (refreshItem!=null){
          refreshItem.setActionView(null);
        }
    }
    
        
    @Override
    public void onBackPressed() {
	    // The hook runs before super, because the default back handling finishes the activity.
	    ActivityHooks.onActivityBackPressed(this);
	    super.onBackPressed();
    }
    
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.website246070);
        

        if (actionBarStyle == -1){
            actionBarStyle=ActionBarHelper.getActionBarStyle(this);
        }
		final ActionBar ab = getSupportActionBar();
	    if (ab!=null){
	        ActionBarHelper.setUpHomeButton(ab, false, iconProvider.getIcon(this, "button_grid"));
	        ActionBarHelper.applyStyle(this, ab, actionBarStyle);
	    }        

        // This must run before onPause and onResume call CookieSyncManager.getInstance, which
        // throws if no instance was created.
        CookieSyncManager.createInstance(this);
        
        // The layout set above must contain webView1; otherwise webView is null and the next call
        // throws.
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new ChromeClient246070(this));
        
        if (geolocationEnabled){

            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new WebViewClient246070(this));
        
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
                
        // Turn on Local storage
        webView.getSettings().setDatabaseEnabled(true);
        
        // The path is built from the package name: package com.example gives
        // /data/data/com.example/databases/.
        webView.getSettings().setDatabasePath("/data/data/"+this.getPackageName()+"/databases/");
        
        // Turn on DOM storage
        webView.getSettings().setDomStorageEnabled(true);

        
        // Turn on Plugins
        if (android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.ECLAIR_MR1){
          // PluginState exists only from API level 8, hence the guard; ECLAIR_MR1 is API 7.
          webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        // Set zoom options.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
                
        // Handle downloads started from the page
        webView.setDownloadListener(new WebViewDownloadListener246070(this));
                
        String pageToLoad = "";  // Sometimes we may involked by intent, optionally
        Intent i = getIntent();  // with a hint as to what page we should load.
        if (i!=null){            
            // getStringExtra returns null when the extra is absent, and the test below treats that
            // like an empty string.
            pageToLoad = i.getStringExtra("com.mivorio.dev455392.app418960.NAVIGATION_PAGE");
        }
        // A non-empty extra wins over saved state. getIntent returns the same intent after
        // recreation, so a rotated activity started with an extra reloads that page instead of
        // restoring its history.
        if (pageToLoad!=null && !pageToLoad.equals("")){
            String contentURL = "file:///android_asset/Website246070"+pageToLoad;
            webView.loadUrl(contentURL);
        }
        else if (savedInstanceState != null){
            // We are restoring an old state of the webview
            webView.restoreState(savedInstanceState);            
        }
        else {
            webView.loadUrl(getString(R.string.Website246070_webview_content));
        }

        ActivityHooks.attachAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE, true);   
		SessionTracker.track(this);
        
    }
    
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;        
        // Only the about dialog is built here; any other id goes to the platform default, which
        // returns null for ids it does not know.
        switch (id) {
        
            case DIALOG_ABOUT : 
                dialog = DialogFactory.create(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }
    
    

    
    
    private MenuItem refreshItem;
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        ActionBarHelper.addMenuItems(inflater, menu);
        
        refreshItem = menu.findItem(R.id.refresh);
        
        // This applies a progress request made before the menu existed, when showMenuProgress had
        // no item to act on.
        if (progressOnMenu){
          showMenuProgress();
        }
        
        
        return super.onCreateOptionsMenu(menu);
    }
    
    
    @Override
    protected void onDestroy() {
	    ActivityHooks.onActivityDestroy(this);
		super.onDestroy();
    }
    
   
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back goes through the page history first. Only when the WebView cannot go back does the
        // key reach the default handling, so the activity closes only once the history is used up.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }    
    
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean rc;
        switch (item.getItemId()) {
          case R.id.refresh:
            if (webView!=null){
              webView.reload();
            }
            rc = true;
            break;
          
          default:
            // Let ActionBarHelper have a go.
            rc = ActionBarHelper.handleMenuItem(this, item);
            // ActionBarHelper gets the first say over other items, and the superclass sees only
            // the items that helper did not handle.
            if (!rc){
                rc = super.onOptionsItemSelected(item);
            }
        }
        return rc;
    }    
    
    
    @Override
    protected void onPause() {
	    // ActivityHooks sees the pause before the superclass does; the WebView and cookie syncing
	    // are paused after it.
	    ActivityHooks.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause" );
        CookieSyncManager.getInstance().stopSync();
    }
    
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: after super, the WebView and cookie syncing restart, and ActivityHooks
        // hears of the resume last.
        invokeWebViewMethod("onResume" );
        CookieSyncManager.getInstance().startSync();
	    ActivityHooks.onActivityResume(this);
    }

    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the same bundle that onCreate passes to restoreState
        // when no page extra is given.
        webView.saveState(outState);
    }
    
    

    @Override
    protected void onStart() {
        super.onStart();
		ActivityHooks.onActivityStart(this);		
        final ActionBar ab = getSupportActionBar();
        ActionBarHelper.updateVisibility(ab, actionBarStyle);
    }

    
    @Override
    protected void onStop() {
        super.onStop();
        ActivityHooks.onActivityStop(this);
    }
    
}
