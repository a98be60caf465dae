/*
 * Shows one entry whose header and body are read from the "spWords" preferences in a bundled font,
 * with a toolbar menu to go back, share the app or open its store page, and a banner ad below. On
 * create it asks the consent SDK for the user's status. PERSONALIZED and NON_PERSONALIZED go
 * straight to the matching banner loader. UNKNOWN opens a consent form when the request is in the
 * EEA or its location is unknown, and otherwise loads personalized ads. Each loader saves the
 * status, records it in personalizedAds and makes banner reloads reuse that choice; the banner
 * follows the activity's pause, resume and destroy.
 */
package com.solvinia.achookshabarmantra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class DetailActivity extends AppCompatActivity
{
    TextView headerTxtView,detailTxtView;
    Toolbar mToolBar;

    /**
     * Log tag for every consent and form message below, taken from the runtime class's simple
     * name.
     */
    private String TAG = getClass().getSimpleName();
    private AdView mAdView;

    Typeface ttfFont;
    SharedPreferences sp;

    /**
     * Holds 1 after showPersonalizedAds and 0 after showNonPersonalizedAds; requestNewBanner reads
     * it to pick the request type.
     */
    private int personalizedAds;

    /* Privacy Policy URL */
    public static final String PP_URL = "https://app-publisher.example/p/blog-page.html";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The night-mode check must run before setContentView, since a theme set after the views
        // are inflated would not restyle them.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_detail_content);
        // Starts the consent lookup; the ad itself is loaded later from the callbacks in
        // checkForConsent, not here.
        checkForConsent();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The same preference file is read in onResume for the "word" and "pos" keys.
        sp = getSharedPreferences("spWords",MODE_PRIVATE);

        mAdView = findViewById(R.id.adView);
        mToolBar=findViewById(R.id.appbar);
        setSupportActionBar(mToolBar);

        // Enables the toolbar's up arrow; its press arrives as android.R.id.home in
        // onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.app_title);

        headerTxtView = findViewById(R.id.textHeader);
        detailTxtView = findViewById(R.id.textView1);
        // The asset font is applied to both text views, so the header and the body render in the
        // same typeface.
        ttfFont = Typeface.createFromAsset(getAssets(), "aparaj.ttf");
        headerTxtView.setTypeface(ttfFont);
        detailTxtView.setTypeface(ttfFont);
    }



    @Override
    protected void onResume()
    {
        super.onResume();

        // Reading here rather than in onCreate refreshes the text on every return to the screen; a
        // missing key shows "Data N/A".
        headerTxtView.setText(sp.getString("word", "Data N/A"));
        // The "pos" value is parsed as HTML, so its markup is rendered as styled text instead of
        // shown literally.
        detailTxtView.setText(Html.fromHtml(sp.getString("pos", "Data N/A")));

        if (mAdView != null)
            mAdView.resume();
    }

    private void checkForConsent()
    {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The outcome arrives through one of the two listener methods below.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "Showing Personalized ads");
                        showPersonalizedAds();
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "Showing Non-Personalized ads");
                        showNonPersonalizedAds();
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "Requesting Consent");
                        // Example: UNKNOWN for a request outside the EEA skips the form and loads
                        // personalized ads at once.
                        if (ConsentInformation.getInstance(getBaseContext())
                                .isRequestLocationInEeaOrUnknown()) {
                            requestConsent();
                        } else {
                            showPersonalizedAds();
                        }
                        break;
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update: ask for a non-personalized banner.
                requestNewBanner();
            }
        });
    }

    /**
     * Set by requestConsent before load() starts, so it is already assigned when
     * onConsentFormLoaded calls showForm.
     */
    private ConsentForm form;

    private void requestConsent()
    {
        URL privacyUrl;
        try {
            // If the constant fails to parse, the builder receives a null privacy URL and the
            // stack trace is printed.
            privacyUrl = new URL(PP_URL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            privacyUrl = null;
        }
        form = new ConsentForm.Builder(DetailActivity.this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded()
                    {
                        // Consent form loaded successfully.
                        Log.d(TAG, "Requesting Consent: onConsentFormLoaded");
                        // The form is shown only after it finishes loading, since showing it
                        // earlier would have nothing to display.
                        showForm();
                    }

                    @Override
                    public void onConsentFormOpened()
                    {
                        // Consent form was displayed.
                        Log.d(TAG, "Requesting Consent: onConsentFormOpened");
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(TAG, "Requesting Consent: onConsentFormClosed");
                        Log.d(TAG, "Requesting Consent: Requesting consent again");
                        // The form's answer picks the ad type; an UNKNOWN answer leads to
                        // non-personalized ads, the same as an explicit refusal.
                        switch (consentStatus) {
                            case PERSONALIZED:
                                showPersonalizedAds();
                                break;
                            case NON_PERSONALIZED:
                                showNonPersonalizedAds();
                                break;
                            case UNKNOWN:
                                showNonPersonalizedAds();
                                break;
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // This path only logs, so no banner is requested after a form error.
                        Log.d(TAG, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Loading is asynchronous; the listener's onConsentFormLoaded continues the flow.
        form.load();
    }

    private void showForm()
    {
        if (form == null)
        {
            Log.d(TAG, "Consent form is null");
        }
        if (form != null)
        {
            Log.d(TAG, "Showing consent form");
            form.show();
        }
        else
        {
            Log.d(TAG, "Not Showing consent form");
        }
    }

    private void showPersonalizedAds()
    {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Saving the status lets the consent SDK report PERSONALIZED the next time checkForConsent
        // runs.
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
        personalizedAds = 1;
        // Banner ad

        //Admobs Test Devices
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("932FBB555377018BF7C51CA4746D7E01")
                .addTestDevice("6DCCCCD4CE9798C62A199BCD3DAD24A2")
                .build();

        // The listener is attached right after this load, so only banners closed after this point
        // trigger a reload.
        mAdView.loadAd(adRequest);
        // When a banner is closed, a fresh one is loaded with the same personalization as before,
        // chosen by personalizedAds.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                requestNewBanner();
            }
        });

    }

    private void showNonPersonalizedAds()
    {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Saves NON_PERSONALIZED so later consent checks can take the direct branch instead of
        // reopening the form.
        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        personalizedAds = 0;

        // Banner ad

        //Admobs Test Devices
        AdRequest adRequest=new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("932FBB555377018BF7C51CA4746D7E01")
                .addTestDevice("6DCCCCD4CE9798C62A199BCD3DAD24A2")
                .build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                requestNewBanner();
            }
        });
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads; both
        // non-personalized requests in this activity attach this bundle.
        extras.putString("npa", "1");

        return extras;
    }

    private void requestNewBanner()
    {
        AdRequest adRequest;
        // personalizedAds records the last consent choice: 0 means non-personalized, 1
        // personalized. It starts at 0, so a reload before any consent result asks for
        // non-personalized ads.
        if (personalizedAds == 0) {
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("932FBB555377018BF7C51CA4746D7E01")
                    .addTestDevice("6DCCCCD4CE9798C62A199BCD3DAD24A2")
                    .build();
            mAdView.loadAd(adRequest);

        }
        else
        {
            adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("932FBB555377018BF7C51CA4746D7E01")
                    .addTestDevice("6DCCCCD4CE9798C62A199BCD3DAD24A2")
                    .build();
            mAdView.loadAd(adRequest);
        }

    }

    /**
     * Inflates menu_detail, which supplies the share and rate items handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareApp();
                return true;
            case R.id.action_rate:
                rateApp();
                return true;
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The message is the share_msg string followed directly by the package name, so share_msg
        // should end with the start of a store link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + getPackageName());
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void rateApp() {
        final String appName = getPackageName();
        try {
            // Tries the store app's market scheme first; with no app to handle it,
            // ActivityNotFoundException falls back to the Play Store web page over http.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=" + appName)));
        }
    }


    @Override
    public void onPause()
    {
        // The null check guards against a layout without the adView, in which case findViewById
        // returns null.
        if (mAdView != null)
            mAdView.pause();
        // The banner is paused before the superclass pause, mirroring onResume, where it is
        // resumed after the superclass resume.
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Destroying the banner here releases it when the activity ends; it is never reused
        // afterwards.
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }

}
