package com.solvinia.achookshabarmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.solvinia.achookshabarmantra.Util.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    private void choose(String word, String pos)
    {
        new SharedPreference().saveWord(context, word, pos);
    }

    private ActivityController<DetailActivity> open()
    {
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class).setup();
        // Without this idle the posted consent callbacks would not yet have run, so no dialog or
        // ad would exist.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String text(DetailActivity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks an option of the consent dialog, or cancels it with -1. */
    private static void answerConsent(int option)
    {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        if (option < 0) {
            dialog.cancel();
        } else {
            shadowOf(dialog).clickOnItem(option);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTitleWordAndFormattedTextRereadOnResume()
    {
        // The saved text holds HTML tags, and the plain string checked below shows them parsed
        // away: "<b>Sit</b> still" reads "Sit still".
        choose("Peace", "<b>Sit</b> still");
        ActivityController<DetailActivity> controller = open();
        DetailActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.appbar);
        assertEquals(activity.getString(R.string.app_title), toolbar.getTitle().toString());
        assertEquals("Peace", text(activity, R.id.textHeader));
        assertEquals("Sit still", text(activity, R.id.textView1));

        // commit() clears synchronously, so the resume below sees empty preferences. The "Data
        // N/A" results show that the screen rereads them on resume and falls back when a key is
        // missing.
        context.getSharedPreferences("spWords", Context.MODE_PRIVATE).edit().clear().commit();
        controller.pause().resume();
        assertEquals("Data N/A", text(activity, R.id.textHeader));
        assertEquals("Data N/A", text(activity, R.id.textView1));
    }

    @Test
    public void consentChoicePicksTheBannerAndIsKept()
    {
        DetailActivity activity = open().get();
        // Choosing item 1 stores NON_PERSONALIZED. The banner stub shows "(non-personalized)" only
        // when the request's AdMob extras carry npa "1".
        answerConsent(1);
        assertEquals("Ad (non-personalized)", text(activity, R.id.adView));

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        activity = open().get();
        // The latest dialog is still the old one, so a stored choice skips the form on the next
        // open.
        assertEquals(form, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Ad (non-personalized)", text(activity, R.id.adView));

        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.UNKNOWN);
        activity = open().get();
        answerConsent(0);
        assertEquals("Ad", text(activity, R.id.adView));
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());

        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.UNKNOWN);
        activity = open().get();
        // Cancelling reports UNKNOWN to the screen, which still loads a non-personalized ad.
        answerConsent(-1);
        assertEquals("Ad (non-personalized)", text(activity, R.id.adView));
    }

    @Test
    public void closedBannerIsReloadedWithTheSamePersonalization()
    {
        DetailActivity activity = open().get();
        answerConsent(0);
        // A click on the banner stub clears it and calls onAdClosed. The text coming back shows
        // that the screen loads a new ad with the same personalization.
        activity.findViewById(R.id.adView).performClick();
        assertEquals("Ad", text(activity, R.id.adView));

        // A status stored before opening is used without showing the form.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        activity = open().get();
        activity.findViewById(R.id.adView).performClick();
        assertEquals("Ad (non-personalized)", text(activity, R.id.adView));
    }

    @Test
    public void shareSendsTheMessageAndPackageName()
    {
        DetailActivity activity = open().get();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_msg) + "com.solvinia.achookshabarmantra",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketOrElseTheStorePage()
    {
        DetailActivity activity = open().get();
        // By default Robolectric records any started intent, so the market URI is seen here.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.solvinia.achookshabarmantra",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Only a browser answers: the market intent finds no app.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here startActivity throws ActivityNotFoundException for an intent that no
        // registered activity handles, and the screen then opens its http store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.solvinia.achookshabarmantra",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Null means the second tap started only the web intent; the failed market intent was
        // never recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upArrowFinishesTheScreen()
    {
        DetailActivity activity = open().get();
        // The toolbar's up arrow arrives as android.R.id.home.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
