/*
 * Robolectric tests of the Contact screen. Each test builds it to resumed with its real string
 * resources and checks the shown rows, the click intents, the add-contact intent and toast, and
 * the icon tint. tap clicks a row and returns the next started intent, so rows are tapped one
 * after another and each result is read in that order.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Intents.Insert;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /** The card with a custom label on the second phone. */
    public static class CustomLabelContact extends Contact_1589056792_81e2a6f21b {
        /**
         * Made on the first getResources call and kept, so every lookup sees the same wrapper.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public CharSequence getText(int id) {
                        // Only the second phone's label changes to "Orders"; every other id reads
                        // the real strings.
                        return id == R.string.Contact_1589056792_81e2a6f21b_phone2_label ? "Orders" : super.getText(id);
                    }
                };
            }
            return resources;
        }
    }

    /**
     * JUnit makes a new test object for each test, so each test starts with a fresh screen.
     */
    private final Contact_1589056792_81e2a6f21b contact =
            Robolectric.buildActivity(Contact_1589056792_81e2a6f21b.class).setup().get();

    private String text(int id) {
        return ((TextView) contact.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        // performClick is true only when a click listener is attached, so a row with no listener
        // fails here.
        assertTrue(contact.findViewById(id).performClick());
        // Gives the oldest started intent not yet read, or null when there is none.
        return shadowOf(contact).getNextStartedActivity();
    }

    @Test
    public void cardShowsTheRowsWhoseStringsAreSet() {
        assertEquals("Harbourview Bakery", text(R.id.title));
        assertEquals("+1 555 0100", text(R.id.phone1));
        // phone2Label shows "Mobile" here; CustomLabelContact swaps that string for "Orders" in
        // the add-contact test.
        assertEquals("Mobile", text(R.id.phone2Label));
        assertEquals("12 Quay Street\nPort Ellis, ME 04000", text(R.id.addressText));
        int[] shown = {R.id.title, R.id.phone1Layout, R.id.phone1Icon, R.id.phone2Layout, R.id.phone3Layout,
                R.id.phoneSeparator, R.id.emailLayout, R.id.emailSeparator, R.id.websiteLayout,
                R.id.websiteSeparator, R.id.addressLayout, R.id.descriptionSeparator, R.id.description};
        for (int id : shown) {
            assertTrue(contact.getResources().getResourceEntryName(id), contact.findViewById(id).isShown());
        }
        // phone 1 carries the phones' icon; phone 4 is empty
        for (int id : new int[] {R.id.phone2Icon, R.id.phone3Icon, R.id.phone4Layout}) {
            assertTrue(contact.getResources().getResourceEntryName(id), !contact.findViewById(id).isShown());
        }
    }

    @Test
    public void rowsDialMailOpenTheSiteAndTheMap() {
        Intent dial = tap(R.id.phone1Layout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part comes back decoded, so the number matches its spaced string.
        assertEquals("+1 555 0100", dial.getData().getSchemeSpecificPart());
        Intent mail = tap(R.id.emailLayout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("hello@harbourview-bakery.example", mail.getData().getSchemeSpecificPart());
        Intent site = tap(R.id.websiteLayout);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://www.harbourview-bakery.example"), site.getData());
        Intent map = tap(R.id.addressLayout);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        // geo:0,0?q=... is an opaque URI, so the query sits inside the scheme-specific part,
        // decoded, newline included.
        assertEquals("0,0?q=12 Quay Street\nPort Ellis, ME 04000", map.getData().getSchemeSpecificPart());
    }

    @Test
    public void addContactHandsTheCardToTheContactsApp() {
        CustomLabelContact custom = Robolectric.buildActivity(CustomLabelContact.class).setup().get();
        assertTrue(custom.onOptionsItemSelected(new RoboMenuItem(R.id.add_contact)));
        Intent insert = shadowOf(custom).getNextStartedActivity();
        assertEquals(Insert.ACTION, insert.getAction());
        assertEquals("Harbourview Bakery", insert.getStringExtra(Insert.NAME));
        assertEquals("Harbourview Bakery", insert.getStringExtra(Insert.COMPANY));
        assertEquals("+1 555 0100", insert.getStringExtra(Insert.PHONE));
        // Phone types: work for the first, the custom label as text for the second, work fax for
        // the third.
        assertEquals(Phone.TYPE_WORK, insert.getIntExtra(Insert.PHONE_TYPE, 0));
        assertEquals("+1 555 0101", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("Orders", insert.getStringExtra(Insert.SECONDARY_PHONE_TYPE));
        assertEquals("+1 555 0102", insert.getStringExtra(Insert.TERTIARY_PHONE));
        assertEquals(Phone.TYPE_FAX_WORK, insert.getIntExtra(Insert.TERTIARY_PHONE_TYPE, 0));
        assertEquals("hello@harbourview-bakery.example", insert.getStringExtra(Insert.EMAIL));
        assertEquals("12 Quay Street\nPort Ellis, ME 04000", insert.getStringExtra(Insert.POSTAL));

        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the test expects the screen to show the contacts-app
        // toast instead.
        shadowOf(custom.getApplication()).checkActivities(true);
        assertTrue(custom.onOptionsItemSelected(new RoboMenuItem(R.id.add_contact)));
        assertEquals(custom.getString(R.string.contacts_app_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarColourTintsTheIcons() {
        // assertEquals relies on PorterDuffColorFilter comparing colour and mode; every icon,
        // hidden ones included, must carry the toolbar colour in SRC_IN.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(contact.getColor(R.color.toolbar), PorterDuff.Mode.SRC_IN);
        for (int id : new int[] {R.id.phone1Icon, R.id.phone2Icon, R.id.phone3Icon, R.id.phone4Icon,
                R.id.emailIcon, R.id.websiteIcon, R.id.addressIcon}) {
            assertEquals(tint, ((ImageView) contact.findViewById(id)).getColorFilter());
        }
    }
}
