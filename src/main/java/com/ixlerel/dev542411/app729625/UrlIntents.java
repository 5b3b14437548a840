/*
 * Each method builds an intent for another app. dial, sendEmail and the two map methods go through
 * startOrToast, which shows a short toast instead of failing when nothing handles the intent;
 * openUrl and openInBrowser let ActivityNotFoundException through. openInternalLink finds app
 * screens through AndromoActivity.NavigationHelper, and createIntent only builds a message intent
 * for the caller to start.
 */
package com.ixlerel.dev542411.app729625;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands links, numbers, addresses and places to other apps.
 */
public final class UrlIntents {

    private static void startOrToast(Context context, Intent intent, int messageResId) {
        // Only ActivityNotFoundException is caught; the given string resource names the kind of
        // app that is missing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the dialer on the number.
     */
    public static void dial(Context context, String number) {
        // fromParts encodes the number, so the spaces and + in "+1 555 0100" reach the dialer
        // intact.
        startOrToast(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)),
                R.string.dialer_not_available);
    }

    /**
     * Opens a mail composer addressed to the recipient.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        // The address goes both in the mailto: data and in EXTRA_EMAIL, for clients that read
        // either one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startOrToast(context, intent, R.string.no_email_clients_configured);
    }

    /**
     * Views the URL; ActivityNotFoundException reaches the caller when no app takes it.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Hands the URL to a browser; ActivityNotFoundException reaches the caller when there is none.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // CATEGORY_BROWSABLE narrows the match to activities that declare they can be opened from
        // a link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        context.startActivity(intent);
    }

    /**
     * Opens a map at the point "lat,lng", labelled.
     */
    public static void openCoordinates(Context context, String coordinates, String label) {
        // Coordinates "43.6,-70.2" with label "Shop" give geo:43.6,-70.2?q=43.6%2C-70.2(Shop):
        // Uri.encode escapes the comma and any spaces but leaves the parentheses.
        Uri uri = Uri.parse("geo:" + coordinates + "?q=" + Uri.encode(coordinates + "(" + label + ")"));
        startOrToast(context, new Intent(Intent.ACTION_VIEW, uri), R.string.no_app_found_to_open_map_location);
    }

    /**
     * Opens a map searching the address. A geo: search carries no label, so the label is not read.
     */
    public static void openMap(Context context, String address, String label) {
        // A 0,0 point with a q= search asks the map app to look the address up rather than go to a
        // point.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        startOrToast(context, new Intent(Intent.ACTION_VIEW, uri), R.string.no_app_found_to_open_map_location);
    }

    /**
     * Opens the app screen an andromo:// link names, matched as NotificationHelper matches it;
     * false when this build has no such screen.
     */
    public static boolean openInternalLink(Activity activity, Uri uri) {
        Class<?> screen = AndromoActivity.NavigationHelper.findScreen(activity, uri.getHost());
        if (screen == null) {
            return false;
        }
        activity.startActivity(new Intent(activity, screen));
        return true;
    }

    /**
     * The message intent for an sms: or smsto: link, "sms:123?body=Hi" giving a message to 123
     * that starts with "Hi".
     */
    public static Intent createIntent(Uri uri, String scheme) {
        String part = uri.getSchemeSpecificPart();
        String body = null;
        // For "sms:123?body=Hi" the part is "123?body=Hi": the text after '?' is split on '&', the
        // last body= wins, and the part is cut back to "123".
        int query = part.indexOf('?');
        if (query >= 0) {
            for (String parameter : part.substring(query + 1).split("&")) {
                if (parameter.startsWith("body=")) {
                    body = parameter.substring(5);
                }
            }
            part = part.substring(0, query);
        }
        if (part.startsWith("//")) {
            part = part.substring(2);
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(scheme, part, null));
        if (body != null) {
            // "sms_body" is the extra messaging apps read for prefilled text.
            intent.putExtra("sms_body", body);
        }
        return intent;
    }

    /**
     * Whether the device runs under an automated user (a monkey test), which must not change the
     * wallpaper.
     */
    public static boolean isRestricted() {
        return ActivityManager.isUserAMonkey();
    }
}
