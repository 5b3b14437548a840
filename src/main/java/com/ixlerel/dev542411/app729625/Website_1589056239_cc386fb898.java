/*
 * Shows a configured web page in a WebView inside a toolbar activity, with cookies, storage, zoom
 * and downloads set up in onCreate. The inner PageWebViewClient routes each navigation by scheme:
 * internal links, phone, SMS, mail, map, store and video links go to other activities, and
 * ordinary pages load in place. Every URL it handles is recorded in lastUrl so that the
 * about:blank page shown after a connection error can replay it. ChromeWebClient bridges WebView
 * geolocation prompts to Android runtime permissions by holding the pending callback until
 * onRequestPermissionsResult answers it. The lifecycle methods pause and resume the WebView and
 * cookie syncing, and the refresh menu item's expanded action view serves as the loading
 * indicator.
 */
package com.ixlerel.dev542411.app729625;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixlerel.dev542411.app729625.ads.AdUnitIds;

import java.lang.reflect.InvocationTargetException;

public class Website_1589056239_cc386fb898 extends AndromoActivity {

    /**
     * Requested together under request code 1, the code onRequestPermissionsResult checks before
     * answering a pending geolocation prompt.
     */
    private static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

	/**
	 * Shared by every instance of this activity; it answers the parent-reachability check for the
	 * "material" navigation style.
	 */
	private static AndromoActivity.NavigationHelper helper = new AndromoActivity.NavigationHelper();
    
	WebView webView;
	/**
	 * URL of the last page that started loading, ignoring about:blank. Refresh reloads it, and the
	 * error dialog compares against it so that only failures of the main page are reported.
	 */
	private String currentUrl;
	MenuItem refreshMenuItem;

    /**
     * True between onResume and onPause; a connection-error dialog is shown only while this is
     * true.
     */
    private boolean resumed;

    /**
     * Starts at -1 so onCreate fetches the version code only once per instance.
     */
    int versionCode = -1;

    private int pendingState = -1;
    /**
     * When false, SMS links open through launchUriIntent and ordinary web links load inside the
     * WebView; when true, non-local links open in an external browser.
     */
    private boolean openLinksExternally = false;
    /**
     * Set by onPageStarted and cleared by onPageFinished, so a menu inflated mid-load can still
     * show the loading indicator.
     */
    private boolean loadingPage = false;
    /**
     * When false, every geolocation prompt is denied at once and the WebView setting is left
     * untouched.
     */
    private boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    /**
     * The geolocation request waiting on the runtime permission dialog; both fields are cleared
     * once the request is answered in onRequestPermissionsResult.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;

    /**
     * Calls a no-argument WebView method by name via reflection. A missing method or an access
     * failure is silently ignored, and nothing happens while webView is null, for example after a
     * render-process crash.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView == null) return;

        try {
            WebView.class.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
    }

	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}
	
	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}
	
    /**
     * Expanding the refresh item's action view acts as the busy indicator; the item is null until
     * the options menu is inflated.
     */
    protected final void showLoadingIndicator() {
		if (refreshMenuItem != null)
			MenuItemCompat.expandActionView(refreshMenuItem);
	}
	
	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Website_1589056239_cc386fb898_activity_title);
	}
	
	@Override
	protected String getActivityTypeForAnalytics() {
		return "Website";
	}

	@Override
	protected boolean isDetailActivity() {
		return false;
	}	
	
	@Override
	protected boolean isParentReachable() {
		return helper.isParentReachable(this, "material");
	}
	
	@Override
	public String[] getParentClassNamesArray() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // AppVersion is queried only on the first onCreate of this instance.
        if (versionCode == -1)
            versionCode = AppVersion.getVersionCode(this);

		// Action Bar
		setToolbarTitle(R.string.Website_1589056239_cc386fb898_activity_title);

		// Init cookies
		CookieSyncManager.createInstance(this);
		
		// The cookie sync manager created just above must exist before onPause, onResume and
		// onPageFinished call CookieSyncManager.getInstance().
		webView = (WebView)findViewById(R.id.webView1);		
		webView.setWebChromeClient(new ChromeWebClient());
        // Turned on only when the geolocation flag is set, which also decides how ChromeWebClient
        // answers prompts.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
		webView.setWebViewClient(new PageWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Database storage is kept under the app's private databases directory.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, HTTPS pages may load some insecure content, and third-party
            // cookies are accepted for this WebView.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // A single flag drives pinch zoom, overview mode and wide viewport together, while the
        // on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to any activity that can view the URL with its MIME type;
                // if none exists, the URL opens in a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    UrlIntents.openInBrowser(webView.getContext(), url);
                }
            }
        });

        // Get intent from calling activity (if any)
        String navPageName = "";
        // Another screen can pass a page name in this extra to open a bundled asset page instead
        // of the default URL.
        Intent callingIntent = getIntent();
        if (callingIntent != null) {
            navPageName = callingIntent.getStringExtra("com.ixlerel.dev542411.app729625.NAVIGATION_PAGE");
        }

        // Load default web page
		if (navPageName == null || navPageName.equals("")) {
            // Without an extra, a fresh start loads the configured URL, and a recreated activity
            // restores the WebView's own history and page.
            if (savedInstanceState == null) {
                webView.loadUrl(getString(R.string.Website_1589056239_cc386fb898_webview_content));
            } else {
                webView.restoreState(savedInstanceState);
            }
		} else {
            navPageName = "file:///android_asset/Website_1589056239_cc386fb898" + navPageName;
            webView.loadUrl(navPageName);
        }

        // Main Content Ad
        AdLoader.loadAd(this, (LinearLayout) findViewById(R.id.contentAdLayout), AdUnitIds.CONTENT);	
	}

    /**
     * Loads the content ad again when the base class triggers a delayed ad load.
     */
    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();

        // Main Content Ad
        AdLoader.loadAd(this, (LinearLayout) findViewById(R.id.contentAdLayout), AdUnitIds.CONTENT);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.webview_options_menu, menu);
		// Kept so the page callbacks can expand or collapse it as the loading indicator; if a page
		// is already loading, the indicator is shown right away.
		refreshMenuItem = menu.findItem(R.id.refresh);
		if (loadingPage) {
			showLoadingIndicator();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id != R.id.refresh)
			return super.onOptionsItemSelected(item);
		
		if (webView == null)
			return true;

		// Refresh reloads the last started page when one is known, which also covers the case
		// where an error replaced the page with about:blank.
		if (currentUrl != null)
			webView.loadUrl(currentUrl);
		else
			webView.reload();
		return true;
	}
	
	@Override
	public void onDestroy() {
		if (webView != null) {
			// The WebView is destroyed before the superclass teardown; it may already be null
			// after a render-process crash.
			webView.destroy();
		}
		super.onDestroy();
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the WebView's history into the bundle that onCreate later passes to restoreState.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the WebView history first and leaves the screen only when there is no earlier
		// page.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	final class ChromeWebClient extends WebChromeClient {
		@Override
		public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			// Every quota request is granted at double the estimate: an estimated 5 MB database
			// gets a 10 MB quota.
			quotaUpdater.updateQuota(estimatedSize * 2);
		}

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            if (geolocationEnabled) {
                // If either location permission is missing, the WebView callback and origin are
                // stored and answered later from onRequestPermissionsResult or from the dialog
                // below.
                if (ContextCompat.checkSelfPermission(Website_1589056239_cc386fb898.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(Website_1589056239_cc386fb898.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    geoCallback = callback;
                    geoOrigin = origin;
                    // When Android advises showing a rationale, a dialog explains the request
                    // first. OK asks for the permissions; Cancel, or dismissing the dialog, denies
                    // the stored request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1589056239_cc386fb898.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(Website_1589056239_cc386fb898.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        String requestText = getString(R.string.location_permission_request);
                        DialogInterface.OnClickListener requestDialogListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                         	ActivityCompat.requestPermissions(Website_1589056239_cc386fb898.this,
						                            	 locationPermissions,
						                            	 1);
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        geoCallback.invoke(geoOrigin, false, false);
                                        break;
                                }
                            }
                        };
                        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                geoCallback.invoke(geoOrigin, false, false);
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(Website_1589056239_cc386fb898.this)
                                .setMessage(requestText)
                                .setPositiveButton(android.R.string.ok, requestDialogListener)
                                .setNegativeButton(android.R.string.cancel, requestDialogListener);
                        builder.setOnCancelListener(cancelListener);
                        builder.create().show();
                    } else {
                        ActivityCompat.requestPermissions(Website_1589056239_cc386fb898.this,
                                locationPermissions,
                                1);
                    }
                } else {
                    // Both permissions are already granted, so the origin is allowed without being
                    // remembered, and the prompt repeats on later requests.
                    callback.invoke(origin, true, false);
                }
            } else {
                // Geolocation is off for this screen, so every origin is refused.
                callback.invoke(origin, false, false);
            }
        }
	}
	
	final class PageWebViewClient extends WebViewClient {
		/**
		 * Last URL this client handled or handed to another app; starts empty.
		 */
		String lastUrl = "";		
		@Override
		public void onLoadResource(WebView view, String url) {
		}
		
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
		}
		
		@TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
		    // The API 24+ request form and the string form below both end in handleUrl.
		    return handleUrl(webView, request.getUrl());
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The render process has crashed: discard the current WebView instance.
            if (webView != null) {
                // Returning true after destroying the crashed WebView tells the system the app
                // dealt with the crash, so the app keeps running without a page;
                // invokeWebViewMethod and the other null checks then do nothing.
                webView.destroy();
                webView = null;
            }

            return true;
        }

        /**
         * Returns true when the WebView must not load the URL itself. Checks run in order:
         * internal link, fixed schemes, external-link mode, the webkit asset URL, about:blank
         * recovery, and finally ordinary loading.
         */
        private boolean handleUrl(WebView webView, Uri uri) {
            String uriScheme = uri.getScheme();
            String urlStr = uri.toString();
            // An internal link opens another screen of the app; a failure only shows a toast, and
            // the WebView never loads the link.
            boolean internalLink = UriUtils.isInternalLink(uri);

            if (internalLink) {
                boolean res = UrlIntents.openInternalLink(Website_1589056239_cc386fb898.this, uri);
                if (!res) {
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayName(uri)), Toast.LENGTH_SHORT).show();
                }
                return lastUrl(uri.toString(), true);
            }

            //Handles call pattern
            if("tel".equals(uriScheme)) { // handles tel:, tel://
                launchIntentWithFallback(Intent.ACTION_DIAL,
                        IntentBuilder.withLinkAction(UriUtils.toDialUri(uri), 5432), R.string.dialer_not_available);
                return true;
            }

            //Handles text messages pattern
            if(!openLinksExternally && ("sms".equals(uriScheme) || "smsto".equals(uriScheme))) { // handles sms:, smsto:
                launchUriIntent(IntentBuilder.withLinkAction(uri, 5432), uriScheme);
                return true;
            }

            //Handles email pattern
            if("mailto".equals(uriScheme)) { // handles mailto:, mailto://
                launchIntentWithFallback(Intent.ACTION_VIEW,
                        IntentBuilder.withLinkAction(uri, 5418), R.string.no_email_clients_configured);
                return true;
            }

            if ("geo".equals(uriScheme)) { // handles geo:
                launchIntentWithFallback(Intent.ACTION_VIEW,
                        IntentBuilder.withLinkAction(uri, 5418), R.string.no_app_found_to_open_map_location);
                return true;
            }
            if ("market".equals(uriScheme)) { // handles market:, market://
                launchIntentWithFallback(Intent.ACTION_VIEW,
                        IntentBuilder.withLinkAction(uri, 5432), R.string.no_app_found_to_open_market_link);
                return true;
            }
            if ("vnd.youtube".equals(uriScheme)) { // handles vnd.youtube:, vnd.youtube://
                launchIntentWithFallback(Intent.ACTION_VIEW,
                        IntentBuilder.withLinkAction(uri, 5383), R.string.no_app_found_to_open_url);
                return true;
            }

            // Handles external links/pages pattern
            if(openLinksExternally) {
                Uri externalUri = null;
                String externalUrl = null;
                try {
                    if (UriUtils.isLocalUri(uri)) {
                        return lastUrl(urlStr, false);
                    }
                    externalUri = IntentBuilder.toExternalUri(uri);
                    externalUrl = externalUri.toString();
                    try {
                        UrlIntents.openInBrowser(webView.getContext(), externalUrl);
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    return lastUrl(externalUrl, true);
                } catch(Exception ignored) {
                    if (UriUtils.isLocalUri(uri)) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.formatDisplayName(UriUtils.getDisplayName(uri))), Toast.LENGTH_SHORT).show();
                    } else if (externalUri != null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayName(externalUri)), Toast.LENGTH_SHORT).show();
                        return lastUrl(externalUrl, true);
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.getDisplayName(uri)), Toast.LENGTH_SHORT).show();
                    }
                }
                return lastUrl(urlStr, true);
            }

			// This asset URL is always left for the WebView to load itself.
			if(urlStr.equals("file:///android_asset/webkit/")) {
				return false;
			}
			else {
				// about:blank is loaded by showConnectionError, so a navigation to it replays
				// lastUrl. If lastUrl used one of the schemes routed to other apps, it goes back
				// through handleUrl; otherwise it is reloaded in the WebView.
				if (urlStr.equalsIgnoreCase("about:blank"))
                {
					Uri prevUri = Uri.parse(lastUrl);
					boolean handleUriScheme = false;
					String lastScheme = null;
					if (prevUri != null) {
						lastScheme = prevUri.getScheme();
						if ("andromo".equals(lastScheme) || "tel".equals(lastScheme) || "mailto".equals(lastScheme) ||
								"geo".equals(lastScheme) || "market".equals(lastScheme) || "vnd.youtube".equals(lastScheme) || "sms".equals(lastScheme) || "smsto".equals(lastScheme))
							handleUriScheme = true;
					}
                    if (handleUriScheme) {
                        handleUrl(webView, prevUri);
                    } else {
                        webView.loadUrl(lastUrl);
                    }
				} else {
                    // Ordinary URLs are recorded and left for the WebView to load.
                    return lastUrl(urlStr, false);
                }
				return true;
			}
		}

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Both error callbacks funnel into showConnectionError with the failing URL.
            showConnectionError(view, request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            showConnectionError(view, url);
        }

        private void showConnectionError(final WebView view, String url) {
            // Failures of URLs other than the current page, such as images or scripts, are
            // ignored.
            if (currentUrl == null || !currentUrl.equals(url))
                return;

            // The error page is replaced with about:blank, and onPageFinished then clears the
            // history so Back skips the blank page. No dialog appears while the activity is paused
            // or finishing.
            view.loadUrl("about:blank");
            if (!resumed || isFinishing())
                return;

            AlertDialog.Builder builder = new AlertDialog.Builder(Website_1589056239_cc386fb898.this);
            builder.setTitle("No Internet connection");
            builder.setMessage("Please check your connection and try again.");
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Retry reloads the page that failed, read from currentUrl when the button is
                    // clicked.
                    if (currentUrl != null) {
                        view.loadUrl(currentUrl);
                    }
                }

            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

            });
            builder.create().show();
        }

		@Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			// A null or empty URL is recorded and blocked without being parsed.
			if (url == null || url.equals(""))
				return lastUrl(url, true);

            return handleUrl(webView, Uri.parse(url));
        }

	    /**
	     * Records the URL in lastUrl and passes the given result straight through, so callers can
	     * record and return in one statement.
	     */
	    private boolean lastUrl(String urlStr, boolean returnValue) {
	    	lastUrl = urlStr;
	    	return returnValue;
	    }

        private boolean launchUriIntent(Uri uri, String uriScheme) {
            // The URI is recorded before launching, so about:blank recovery can replay it even
            // when no app handles it.
            lastUrl = uri.toString();
            try {
                Intent intent = UrlIntents.createIntent(uri, uriScheme);
                startActivity(intent);
                return true;
            } catch (Exception ignored) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        private boolean launchIntentWithFallback(String action, Uri uri, int errResId) {
            // Same recording as launchUriIntent, but with a plain intent for the given action; if
            // no activity takes it, the error toast is shown unless errResId is 0.
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception ignored) {
                if (errResId != 0)
                    Toast.makeText(getApplicationContext(), errResId, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

		@Override
		public void onPageFinished(WebView webView, String url) {
            loadingPage = false;
            if (refreshMenuItem != null)
                MenuItemCompat.collapseActionView(refreshMenuItem);

            // Sync cookie manager on each new page loaded
			CookieSyncManager.getInstance().sync();

			// Clearing history on about:blank keeps Back from returning to the blank error page.
			if (url.equals("about:blank"))
				webView.clearHistory();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// about:blank is never stored, so refresh and error checks keep pointing at the real
			// page.
			if (!url.equals("about:blank"))
                currentUrl = url;
			loadingPage = true;
            showLoadingIndicator();
		}
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
	public void onPause() {
		super.onPause();

        // Pauses the WebView through reflection and stops cookie syncing; resumed turns false so
        // no error dialog appears while the activity is in the background.
        invokeWebViewMethod("onPause");
        
		// Stop the cookie sync manager, saves CPU
		CookieSyncManager.getInstance().stopSync();
        resumed = false;
	}

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void setContentView() {
	    setContentView(R.layout.webview_main);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes, or a result with no pending geolocation prompt, go to the
        // superclass.
        if (requestCode != 1 || (geoCallback == null || geoOrigin == null)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            boolean allowed = false;
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denial, and so does any single denied permission.
            if (grantResults.length > 0) {
                allowed = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                        break;
                    }
                }
            }
            // The stored prompt is answered once and then cleared, so a late dialog callback
            // cannot reach it here.
            geoCallback.invoke(geoOrigin, allowed, false);
            geoCallback = null;
            geoOrigin = null;
        }
    }

    @Override
	public void onResume() {
		super.onResume();

        // Resumes the WebView and cookie syncing, and marks the activity as able to show the error
        // dialog.
        invokeWebViewMethod("onResume");

        // Start the cookie sync manager
		CookieSyncManager.getInstance().startSync();
        resumed = true;
	}
}
