/*
 * Tests the Website screen: the page its WebView loads, how links are routed to the app's screens
 * and to other apps, recovery when the main page fails, and handling of the back key, downloads,
 * geolocation prompts and a lost renderer. Each test gets a freshly set-up activity and the
 * WebViewClient it installed. follow() hands a URL to that client, requires the client to take it
 * over rather than load it, and returns the activity it started, or null. loaded() gives the last
 * URL the WebView was asked to load.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * Pages are served from the app's assets under this folder.
     */
    private static final String ASSETS = "file:///android_asset/Website_1589056239_cc386fb898";

    private final Website_1589056239_cc386fb898 site =
            Robolectric.buildActivity(Website_1589056239_cc386fb898.class).setup().get();
    private final WebViewClient client = shadowOf(site.webView).getWebViewClient();

    private Intent follow(String url) {
        assertTrue(url, client.shouldOverrideUrlLoading(site.webView, url));
        return shadowOf(site).getNextStartedActivity();
    }

    private String loaded() {
        return shadowOf(site.webView).getLastLoadedUrl();
    }

    @Test
    public void loadsItsPageOrTheRequestedOne() {
        assertEquals(ASSETS + "/index.html", loaded());
        assertEquals(1, site.versionCode);
        // An extra under NAVIGATION_PAGE replaces index.html with the given path under the same
        // assets folder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website_1589056239_cc386fb898.class)
                .putExtra("com.ixlerel.dev542411.app729625.NAVIGATION_PAGE", "/menu.html");
        Website_1589056239_cc386fb898 other = Robolectric.buildActivity(Website_1589056239_cc386fb898.class, intent).setup().get();
        assertEquals(ASSETS + "/menu.html", shadowOf(other.webView).getLastLoadedUrl());
    }

    @Test
    public void linksOpenTheAppsScreensAndOtherApps() {
        // Even an upper-case screen name reaches the Contact screen.
        assertEquals(Contact_1589056792_81e2a6f21b.class.getName(),
                follow("andromo://CONTACT_1589056792_81e2a6f21b").getComponent().getClassName());
        // An unknown screen starts nothing and shows a toast naming it.
        assertNull(follow("andromo://NoSuchScreen"));
        assertEquals(site.getString(R.string.failed_to_open_url, "NoSuchScreen"), ShadowToast.getTextOfLatestToast());

        Intent dial = follow("tel://555");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:555"), dial.getData());
        // The body query moves to the sms_body extra and leaves the URI: sms:555?body=Hi gives
        // sms:555 and "Hi".
        Intent sms = follow("sms:555?body=Hi");
        assertEquals(Uri.parse("sms:555"), sms.getData());
        assertEquals("Hi", sms.getStringExtra("sms_body"));
        String[] urls = {"mailto:hello@harbourview-bakery.example", "geo:43.66,-70.25", "market://details?id=x",
                "vnd.youtube:abc"};
        // These schemes pass through unchanged as a VIEW intent.
        for (String url : urls) {
            Intent view = follow(url);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(url), view.getData());
        }

        // With checkActivities on, starting an activity that nothing handles throws, so each link
        // now ends in its no-app toast.
        shadowOf(site.getApplication()).checkActivities(true);
        // Matched to urls by index.
        int[] toasts = {R.string.no_email_clients_configured, R.string.no_app_found_to_open_map_location,
                R.string.no_app_found_to_open_market_link, R.string.no_app_found_to_open_url};
        for (int i = 0; i < urls.length; i++) {
            follow(urls[i]);
            assertEquals(site.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
        // A plain tel: also goes to the dialer, and when there is no dialer it shows a toast.
        follow("tel:555");
        assertEquals(site.getString(R.string.dialer_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainPageErrorOffersRetryAndRefreshReloads() {
        String page = "https://www.harbourview-bakery.example/";
        // An error for a URL other than the page being loaded, here an image, changes nothing: no
        // blank page and no dialog.
        client.onPageStarted(site.webView, page, null);
        client.onReceivedError(site.webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://cdn.example/a.png");
        assertEquals(ASSETS + "/index.html", loaded());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // An error for the main page blanks the WebView and shows a retry dialog, whose positive
        // button reloads the failed page.
        client.onReceivedError(site.webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", page);
        assertEquals("about:blank", loaded());
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, loaded());

        site.webView.loadUrl("about:blank");
        // Refresh reloads the last main page, not what is shown now.
        assertTrue(site.onOptionsItemSelected(new RoboMenuItem(R.id.refresh)));
        assertEquals(page, loaded());
    }

    @Test
    public void backDownloadsAndGeolocationPrompts() {
        // With history, back goes back in the WebView and the key is consumed.
        shadowOf(site.webView).setCanGoBack(true);
        assertTrue(site.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(site.webView).getGoBackInvocations());

        String file = "https://www.harbourview-bakery.example/menu.pdf";
        // A download opens in another app as a VIEW of the file, carrying its mime type.
        shadowOf(site.webView).getDownloadListener().onDownloadStart(file, "agent", "", "application/pdf", 1024);
        Intent download = shadowOf(site).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse(file), download.getData());
        assertEquals("application/pdf", download.getType());

        // Left null until invoke runs, so a prompt that is never answered fails the test through
        // unboxing rather than passing as false.
        final Boolean[] allowed = new Boolean[1];
        shadowOf(site.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        allowed[0] = allow;
                    }
                });
        assertFalse(allowed[0]);

        // After the renderer is gone, even with no detail given, the back key must still be
        // handled.
        client.onRenderProcessGone(site.webView, null);
        assertTrue(site.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
