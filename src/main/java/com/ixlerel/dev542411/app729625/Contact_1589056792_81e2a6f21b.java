/*
 * Builds a single contact screen entirely from string resources: a title, up to four phone
 * numbers, an email, a website, an HTML address and an HTML description, each shown only when its
 * resource is non-empty. Tapping a row dials, emails, opens the URL or opens a map. Separators
 * appear only between groups that are actually visible. The add-contact menu action packs the same
 * resources into a contacts insert intent, using the two static key helpers to step through the
 * three phone slots. Icons are tinted once a toolbar swatch arrives, and the content ad is
 * requested in onCreate and again on a delayed ad load.
 */
package com.ixlerel.dev542411.app729625;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlerel.dev542411.app729625.ads.AdUnitIds;

/**
 * The content comes from resources sharing this class's name prefix, so what appears is decided by
 * which of those strings are empty, not by runtime data.
 */
public class Contact_1589056792_81e2a6f21b extends AndromoActivity {
    /**
     * Helper
     */
    private static AndromoActivity.NavigationHelper activityHelper = new AndromoActivity.NavigationHelper();
    /**
     * Add Contact menu item
     */
    private MenuItem addContactItem;
    /**
     * Holds the app version code after the first onCreate; -1 means it has not been looked up yet.
     */
    int versionCode = -1;
    private int savedState = -1;

    /**
     * Get Phone Extra Key
     *
     * @param oldKey
     * @return String
     */
    private static String getPhoneExtraKey(String oldKey) {
        // Steps through the three phone slots of the insert intent. An empty key means no slot is
        // used yet, so it returns PHONE; PHONE leads to SECONDARY_PHONE, and SECONDARY_PHONE leads
        // to TERTIARY_PHONE. Starting from "" and feeding each result back in gives PHONE,
        // SECONDARY_PHONE, TERTIARY_PHONE. oldKey must not be null, because equals is called on
        // it.
        if (oldKey.equals(""))
            return android.provider.ContactsContract.Intents.Insert.PHONE;
        else if (oldKey.equals(android.provider.ContactsContract.Intents.Insert.PHONE))
            return android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE;
        else if (oldKey.equals(android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE))
            return android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE;

        // Any other key, including TERTIARY_PHONE itself, stays at TERTIARY_PHONE, so the sequence
        // saturates; onOptionsItemSelected adds phone4 only when fewer than three of phones 1 to 3
        // were present, so it never needs a fourth slot.
        return android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE;
    }

    /**
     * Get Phone Type Extra Key
     *
     * @param oldTypeKey
     * @return String
     */
    private static String getPhoneTypeExtraKey(String oldTypeKey) {
        // Mirrors getPhoneExtraKey for the matching type keys. Both helpers are advanced together
        // in onOptionsItemSelected, so the n-th number and its type always land in the same slot.
        if (oldTypeKey.equals(""))
            return android.provider.ContactsContract.Intents.Insert.PHONE_TYPE;
        else if (oldTypeKey.equals(android.provider.ContactsContract.Intents.Insert.PHONE_TYPE))
            return android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE;
        else if (oldTypeKey.equals(android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE))
            return android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;

        // Saturates at TERTIARY_PHONE_TYPE, in step with getPhoneExtraKey.
        return android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
    }

    /**
     * Get Phone Type Code
     * mobile, home, work, fax
     *
     * @param typeStr
     * @return int
     */
    private int getPhoneTypeCode(String typeStr) {
        // Maps a label to a ContactsContract phone type by comparing it with the localized label
        // strings, so the match is exact, case-sensitive and depends on the current locale's
        // resources. A fax label maps to TYPE_FAX_WORK. Any other non-empty label returns 0, which
        // the caller treats as no standard type and answers by passing the label text itself.
        if (typeStr.equals(getString(R.string.contact_us_phone_label_work)))
            return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        else if (typeStr.equals(getString(R.string.contact_us_phone_label_home)))
            return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        else if (typeStr.equals(getString(R.string.contact_us_phone_label_mobile)))
            return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        else if (typeStr.equals(getString(R.string.contact_us_phone_label_fax)))
            return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
        else if (typeStr.equals(""))  // Unlabelled phone. Assign general one
            return android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        else
            return 0;
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Contact";
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        // This title resource also feeds the toolbar, and the add-contact intent's name and
        // company fields.
        return getString(R.string.Contact_1589056792_81e2a6f21b_activity_title);
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; it comes before all the view lookups below.
        super.onCreate(savedInstanceState);

        // Initialise only once
        if (versionCode == -1) {
            // versionCode starts at -1, so the version lookup runs only while no value has been
            // stored.
            versionCode = AppVersion.getVersionCode(this);
        }

        // Toolbar title
        setToolbarTitle(R.string.Contact_1589056792_81e2a6f21b_activity_title);

        // Title
        TextView tv;
        String s = getString(R.string.Contact_1589056792_81e2a6f21b_title);
        // An empty title resource leaves the title view untouched; only a non-empty title sets its
        // text and makes it VISIBLE.
        boolean isTitle = !s.equals("");
        if (isTitle) {
            tv = (TextView) findViewById(R.id.title);
            // Every view lookup in this method is null-checked, so a layout without a given id
            // skips that item instead of throwing.
            if (tv != null) {
                tv.setText(s);
                tv.setVisibility(View.VISIBLE);
            }
        }

        // Phone numbers
        String phone1 = getString(R.string.Contact_1589056792_81e2a6f21b_phone1);
        // Every optional item follows the same rule: an empty resource string means the item is
        // absent. These flags also drive the separators and the phone icon choice further down.
        boolean isPhone1 = !phone1.equals("");
        String phone2 = getString(R.string.Contact_1589056792_81e2a6f21b_phone2);
        boolean isPhone2 = !phone2.equals("");
        String phone3 = getString(R.string.Contact_1589056792_81e2a6f21b_phone3);
        boolean isPhone3 = !phone3.equals("");
        String phone4 = getString(R.string.Contact_1589056792_81e2a6f21b_phone4);
        boolean isPhone4 = !phone4.equals("");
        String email = getString(R.string.Contact_1589056792_81e2a6f21b_email);
        boolean isEmail = !email.equals("");
        String website = getString(R.string.Contact_1589056792_81e2a6f21b_website_url);
        boolean isWebsite = !website.equals("");
        String address = getString(R.string.Contact_1589056792_81e2a6f21b_address_text);
        boolean isAddress = !address.equals("");
        // title aliases s so the address click handler can capture it as a map label.
        String title = s;
        String description = getString(R.string.Contact_1589056792_81e2a6f21b_description);
        boolean isDescription = !description.equals("");

        // Phone 1
        if (isPhone1) {
            RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone1Layout);
            TextView textView = (TextView) findViewById(R.id.phone1);
            TextView labelView = (TextView) findViewById(R.id.phone1Label);
            // Nothing in the row is set unless the container exists, so a missing container also
            // means no click action for that number.
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(phone1);
                }
                String phoneLabel = getString(R.string.Contact_1589056792_81e2a6f21b_phone1_label);
                if (labelView != null) {
                    labelView.setText(phoneLabel);
                }
                // phone1 is effectively final, which lets the anonymous listener capture it.
                // Unlike rows 2 to 4, this row never changes its icon's visibility.
                phoneLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UrlIntents.dial(Contact_1589056792_81e2a6f21b.this, phone1);
                    }
                });
            }
        }

        // Phone 2
        if (isPhone2) {
            RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone2Layout);
            TextView textView = (TextView) findViewById(R.id.phone2);
            TextView labelView = (TextView) findViewById(R.id.phone2Label);
            // Rows 2 to 4 show their icon only when every earlier phone is empty. For example,
            // with phone1 empty and phones 2 and 3 set, row 2 shows its icon because !isPhone1
            // holds, while row 3 does not because isPhone2 is true.
            ImageView iconView = (ImageView) findViewById(R.id.phone2Icon);
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(phone2);
                }
                String phoneLabel = getString(R.string.Contact_1589056792_81e2a6f21b_phone2_label);
                if (labelView != null) {
                    labelView.setText(phoneLabel);
                }
                // Display icon, if it not displayed for the first one
                if (iconView != null && !isPhone1) {
                    iconView.setVisibility(View.VISIBLE);
                }
                phoneLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UrlIntents.dial(Contact_1589056792_81e2a6f21b.this, phone2);
                    }
                });
            }
        }

        // Phone 3
        if (isPhone3) {
            RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone3Layout);
            TextView textView = (TextView) findViewById(R.id.phone3);
            TextView labelView = (TextView) findViewById(R.id.phone3Label);
            ImageView iconView = (ImageView) findViewById(R.id.phone3Icon);
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(phone3);
                }
                String phoneLabel = getString(R.string.Contact_1589056792_81e2a6f21b_phone3_label);
                if (labelView != null) {
                    labelView.setText(phoneLabel);
                }
                // Display icon, if it not displayed for the first two
                if (iconView != null && (!isPhone1) && (!isPhone2)) {
                    iconView.setVisibility(View.VISIBLE);
                }
                phoneLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UrlIntents.dial(Contact_1589056792_81e2a6f21b.this, phone3);
                    }
                });
            }
        }

        // Phone 4
        if (isPhone4) {
            RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone4Layout);
            TextView textView = (TextView) findViewById(R.id.phone4);
            TextView labelView = (TextView) findViewById(R.id.phone4Label);
            ImageView iconView = (ImageView) findViewById(R.id.phone4Icon);
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(phone4);
                }
                String phoneLabel = getString(R.string.Contact_1589056792_81e2a6f21b_phone4_label);
                if (labelView != null) {
                    labelView.setText(phoneLabel);
                }
                // Display icon, if it not displayed for the first three
                if (iconView != null && (!isPhone1) && (!isPhone2) && (!isPhone3)) {
                    iconView.setVisibility(View.VISIBLE);
                }
                phoneLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UrlIntents.dial(Contact_1589056792_81e2a6f21b.this, phone4);
                    }
                });
            }
        }

        // Phone separator
        if ((isPhone1 || isPhone2 || isPhone3 || isPhone4) && (isEmail || isWebsite || isAddress)) {
            // The separator after the phone block appears only with at least one phone above it
            // and at least one of email, website or address below it. Phones followed only by a
            // description leave it hidden, since the description has its own separator.
            View separator = findViewById(R.id.phoneSeparator);
            if (separator != null) {
                separator.setVisibility(View.VISIBLE);
            }
        }

        // Email
        if (isEmail) {
            RelativeLayout linkLayout = (RelativeLayout) findViewById(R.id.emailLayout);
            TextView textView = (TextView) findViewById(R.id.email);
            if (linkLayout != null) {
                linkLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(email);
                }
                // The address is copied into a final local so the listener can capture it.
                final String emailAddress = email;
                linkLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UrlIntents.sendEmail(Contact_1589056792_81e2a6f21b.this, emailAddress, "", "");
                    }
                });
                // Separator
                if (isWebsite || isAddress) {
                    // Each link row shows its trailing separator only when some later link row
                    // exists, so the last visible row has none. With email and address set but no
                    // website, the email separator shows and the website block is skipped
                    // entirely.
                    View separator = findViewById(R.id.emailSeparator);
                    if (separator != null) {
                        separator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Website
        if (isWebsite) {
            RelativeLayout linkLayout = (RelativeLayout) findViewById(R.id.websiteLayout);
            TextView textView = (TextView) findViewById(R.id.website);
            if (linkLayout != null) {
                linkLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(website);
                }
                final String websiteUrl = website;
                linkLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            // A missing handler for the URL is caught here and turned into a short
                            // toast, so the exception does not propagate out of the click.
                            UrlIntents.openUrl(Contact_1589056792_81e2a6f21b.this, websiteUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Contact_1589056792_81e2a6f21b.this, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Separator
                if (isAddress) {
                    View separator = findViewById(R.id.websiteSeparator);
                    if (separator != null) {
                        separator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Address
        if (isAddress) {
            RelativeLayout linkLayout = (RelativeLayout) findViewById(R.id.addressLayout);
            TextView textView = (TextView) findViewById(R.id.addressText);
            if (linkLayout != null) {
                linkLayout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    // The address is rendered as HTML for display. The same HTML is converted to
                    // plain text for the map call and for the contact's postal field.
                    textView.setText(Html.fromHtml(address));
                }
                final String coordinates = getString(R.string.Contact_1589056792_81e2a6f21b_address_coordinates);
                final String addressHtml = address;
                final String mapTitle = title;
                linkLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Title
                        String suggestedTitle = mapTitle;
                        // The map label falls back to the address's plain text when the screen
                        // title is empty.
                        if (suggestedTitle.equals("")) {
                            suggestedTitle = Html.fromHtml(addressHtml).toString();
                        }
                        // A non-empty coordinates resource takes precedence, and the map is opened
                        // at those coordinates. Otherwise openMap receives the plain address text;
                        // either way suggestedTitle is passed as the label.
                        if (!coordinates.equals("")) {
                            UrlIntents.openCoordinates(Contact_1589056792_81e2a6f21b.this,
                                    coordinates, suggestedTitle);
                        } else {
                            UrlIntents.openMap(Contact_1589056792_81e2a6f21b.this,
                                    Html.fromHtml(addressHtml).toString(), suggestedTitle);
                        }
                    }
                });
            }
        }

        // Description
        if (isDescription) {
            TextView descriptionView = (TextView) findViewById(R.id.description);
            View separator = findViewById(R.id.descriptionSeparator);
            // Separator
            if (separator != null) {
                // This separator shows only when at least one item above it is visible, so a
                // screen with only a description has no divider on top.
                if (isPhone1 || isPhone2 || isPhone3 || isPhone4 || isEmail || isWebsite || isAddress) {
                    separator.setVisibility(View.VISIBLE);
                }
            }
            // Description
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
                // The description is rendered from HTML, while the phone, email and website rows
                // are set as plain text.
                descriptionView.setText(Html.fromHtml(description));
            }
        }

        // Load ad
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.contentAdLayout);
        // The ad is requested at the end of onCreate into the content ad container;
        // onDelayedAdLoad repeats the same request.
        AdLoader.loadAd(this, adLayout, AdUnitIds.CONTENT);
    }

    /**
     * Activate up navigation only if parent is reachable
     *
     * @return boolean
     */
    protected boolean isParentReachable() {
        // Delegates to the static helper shared by all instances, passing this activity and
        // "material".
        return activityHelper.isParentReachable(this, "material");
    }

    /**
     * Whether the activity handles a custom window color
     *
     * @return boolean
     */
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    /**
     * Whether this is a detail activity
     *
     * @return boolean
     */
    protected boolean isDetailActivity() {
        return false;
    }

    /**
     * Set content view
     */
    protected void setContentView() {
        // Supplies contact_us_main as the layout; every id looked up with findViewById in this
        // class comes from that layout.
        setContentView(R.layout.contact_us_main);
    }

    /**
     * Handle toolbar swatch for custom UI views
     *
     * @param compatSwatch
     * @param bothSwatch
     */
    protected void onToolbarSwatchReady(int compatSwatch, int bothSwatch) {
        // Do nothing, if there is no color defined
        if (compatSwatch == 0) {
            // A swatch of 0 means no color was provided, so the icons keep their existing tint.
            return;
        }

        // Update icon colors
        ImageView phone1Icon = (ImageView) findViewById(R.id.phone1Icon);
        if (phone1Icon != null) {
            // SRC_IN keeps each icon's shape from its alpha channel and fills it with
            // compatSwatch. All seven icons are tinted whether or not their rows are visible.
            phone1Icon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView phone2Icon = (ImageView) findViewById(R.id.phone2Icon);
        if (phone2Icon != null) {
            phone2Icon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView phone3Icon = (ImageView) findViewById(R.id.phone3Icon);
        if (phone3Icon != null) {
            phone3Icon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView phone4Icon = (ImageView) findViewById(R.id.phone4Icon);
        if (phone4Icon != null) {
            phone4Icon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView emailIcon = (ImageView) findViewById(R.id.emailIcon);
        if (emailIcon != null) {
            emailIcon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView websiteIcon = (ImageView) findViewById(R.id.websiteIcon);
        if (websiteIcon != null) {
            websiteIcon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
        ImageView addressIcon = (ImageView) findViewById(R.id.addressIcon);
        if (addressIcon != null) {
            addressIcon.setColorFilter(compatSwatch, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Create options menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // add menu items
        MenuInflater inflater = getMenuInflater();
        // The menu is inflated before the super call, so the menu handed on already contains the
        // add-contact item.
        inflater.inflate(R.menu.contact_us_options_menu, menu);

        addContactItem = menu.findItem(R.id.add_contact);


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handle options item selection
     *
     * @param item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.add_contact:

                // Both keys start empty, so the first helper calls yield the primary PHONE and
                // PHONE_TYPE slots.
                String phoneExtraKey = "";
                String phoneTypeExtraKey = "";
                int phoneNumbersCount = 0;

                // An Insert.ACTION intent on Contacts.CONTENT_URI opens a new-contact editor
                // pre-filled with the extras below. Nothing is stored until the user saves in that
                // app.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);

                String title;
                title = getString(R.string.Contact_1589056792_81e2a6f21b_activity_title);
                // An empty activity title sets neither name nor company; a non-empty one fills
                // both.
                if (!title.equals("")) {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, title);
                    intent.putExtra(ContactsContract.Intents.Insert.COMPANY, title);
                }
                String phone1 = getString(R.string.Contact_1589056792_81e2a6f21b_phone1);
                if (!phone1.equals("")) {
                    String phoneType = getString(R.string.Contact_1589056792_81e2a6f21b_phone1_label);
                    phoneNumbersCount++;
                    // Keys advance only when a number is present, so an empty number leaves no
                    // gap. If phone1 is empty and phone2 is set, phone2 goes into PHONE, not
                    // SECONDARY_PHONE.
                    phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
                    phoneTypeExtraKey = getPhoneTypeExtraKey(phoneTypeExtraKey);
                    intent.putExtra(phoneExtraKey, phone1);
                    // Get phone type code
                    int typeCode = getPhoneTypeCode(phoneType);
                    // A recognised label is sent as an int type code, and an unrecognised label as
                    // its own text. An empty label maps to TYPE_WORK, so it is always sent as a
                    // code.
                    if (typeCode != 0) {
                        intent.putExtra(phoneTypeExtraKey, typeCode);
                    } else {
                        intent.putExtra(phoneTypeExtraKey, phoneType);
                    }
                }
                String phone2 = getString(R.string.Contact_1589056792_81e2a6f21b_phone2);
                if (!phone2.equals("")) {
                    String phoneType = getString(R.string.Contact_1589056792_81e2a6f21b_phone2_label);
                    phoneNumbersCount++;
                    phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
                    phoneTypeExtraKey = getPhoneTypeExtraKey(phoneTypeExtraKey);
                    intent.putExtra(phoneExtraKey, phone2);
                    // Get phone type code
                    int typeCode = getPhoneTypeCode(phoneType);
                    if (typeCode != 0) {
                        intent.putExtra(phoneTypeExtraKey, typeCode);
                    } else {
                        intent.putExtra(phoneTypeExtraKey, phoneType);
                    }
                }
                String phone3 = getString(R.string.Contact_1589056792_81e2a6f21b_phone3);
                if (!phone3.equals("")) {
                    String phoneType = getString(R.string.Contact_1589056792_81e2a6f21b_phone3_label);
                    phoneNumbersCount++;
                    phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
                    phoneTypeExtraKey = getPhoneTypeExtraKey(phoneTypeExtraKey);
                    intent.putExtra(phoneExtraKey, phone3);
                    // Get phone type code
                    int typeCode = getPhoneTypeCode(phoneType);
                    if (typeCode != 0) {
                        intent.putExtra(phoneTypeExtraKey, typeCode);
                    } else {
                        intent.putExtra(phoneTypeExtraKey, phoneType);
                    }
                }
                // Check if there is place for another phone
                if (phoneNumbersCount < 3) {
                    // phoneNumbersCount counts only phones 1 to 3, so phone4 gets in only when one
                    // of them was empty. With phones 1, 3 and 4 set, the count is 2 and phone4
                    // takes TERTIARY_PHONE. With all four set, phone4 is left out because only
                    // three phone slots exist.
                    String phone4 = getString(R.string.Contact_1589056792_81e2a6f21b_phone4);
                    if (!phone4.equals("")) {
                        String phoneType = getString(R.string.Contact_1589056792_81e2a6f21b_phone4_label);
                        phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
                        phoneTypeExtraKey = getPhoneTypeExtraKey(phoneTypeExtraKey);
                        intent.putExtra(phoneExtraKey, phone4);
                        // Get phone type code
                        int typeCode = getPhoneTypeCode(phoneType);
                        if (typeCode != 0) {
                            intent.putExtra(phoneTypeExtraKey, typeCode);
                        } else {
                            intent.putExtra(phoneTypeExtraKey, phoneType);
                        }
                    }
                }
                String email = getString(R.string.Contact_1589056792_81e2a6f21b_email);
                if (!email.equals("")) {
                    // The email is always typed as a work address, whatever its content.
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                }
                String address = getString(R.string.Contact_1589056792_81e2a6f21b_address_text);
                if (!address.equals("")) {
                    // The postal value is the address HTML converted to plain text, typed as a
                    // work address.
                    intent.putExtra(ContactsContract.Intents.Insert.POSTAL, Html.fromHtml(address).toString());
                    intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE,
                            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
                }
                try {
                    // If no app can handle the insert intent, a short toast is shown instead of
                    // the exception escaping.
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, R.string.contacts_app_not_available, Toast.LENGTH_SHORT).show();
                }
                // Returns true after the attempt, whether or not an app was found, so the item
                // counts as handled either way.
                return true;

            default:
                // Any other item id is left to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Do on delayed ad load
     */
    public void onDelayedAdLoad() {
        // Runs the base delayed-load step first, then requests the content ad again into the same
        // container used in onCreate.
        super.onDelayedAdLoad();
        // Load ad
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.contentAdLayout);
        AdLoader.loadAd(this, adLayout, AdUnitIds.CONTENT);
    }

    /**
     * This override and the lifecycle overrides that follow only forward to the base class and add
     * no behavior of their own.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
