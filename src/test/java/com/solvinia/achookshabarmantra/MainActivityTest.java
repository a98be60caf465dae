/*
 * Robolectric tests of the list screen that check rows, the favourite star and the Snackbar it
 * raises against the string arrays and the favourites table, which db opens directly. launch()
 * resolves the launcher from the manifest and asserts it is MainActivity, so the manifest entry is
 * tested too. The row and star helpers index RecyclerView children, which equal list positions
 * only while every row is laid out and nothing has scrolled.
 */
package com.solvinia.achookshabarmantra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvinia.achookshabarmantra.db.DBSQLiteHandler;
import com.solvinia.achookshabarmantra.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final DBSQLiteHandler db = new DBSQLiteHandler(context);

    /** Starts the launcher activity that the manifest names. */
    private Activity launch()
    {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int position)
    {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static ImageButton star(Activity activity, int position)
    {
        return row(activity, position).findViewById(R.id.imgButton_Favourite);
    }

    private static String starShown(Activity activity, int position)
    {
        // Tells the star's state from the drawable resource its background was created from; a
        // background made any other way gives "none".
        int drawable = shadowOf(star(activity, position).getBackground()).getCreatedFromResId();
        return drawable == R.drawable.ic_favourite_filled ? "filled"
                : drawable == R.drawable.ic_favourite ? "empty" : "none";
    }

    private List<String> favourites()
    {
        List<String> words = new ArrayList<>();
        for (Word word : db.getWords()) {
            words.add(word.getWord());
        }
        return words;
    }

    /** Taps the star and answers the Snackbar's text that it shows. */
    private static String tapStar(Activity activity, int position)
    {
        star(activity, position).performClick();
        idle();
        return snackbar(activity).getText().toString();
    }

    private static TextView snackbar(Activity activity)
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the newest child of the content frame as the bar, so call it right after a
        // Snackbar is shown.
        View bar = content.getChildAt(content.getChildCount() - 1);
        return bar.findViewById(android.support.design.R.id.snackbar_text);
    }

    @Test
    public void launchShowsEachMantraInTheFontWithItsStar()
    {
        // Stored before launch, so row 1, whose word this is, starts with a filled star and every
        // other row with an empty one.
        db.addWord(new Word("Mantra for Health"));
        Activity activity = launch();
        String[] words = activity.getResources().getStringArray(R.array.words);
        assertEquals(words.length, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
        for (int i = 0; i < words.length; i++) {
            TextView word = row(activity, i).findViewById(R.id.txtView_Word);
            assertEquals(words[i], word.getText().toString());
            // The word's typeface was created from the aparaj.ttf font file.
            assertEquals("aparaj.ttf", shadowOf(word.getTypeface()).getFontDescription().getFamilyName());
            assertEquals(i == 1 ? "filled" : "empty", starShown(activity, i));
        }
    }

    @Test
    public void starTogglesTheFavouriteWhateverCameBefore()
    {
        Activity activity = launch();
        // Tapping an empty star stores row 0's word, "Mantra for Peace", and says so in the
        // Snackbar.
        assertEquals("Marked As Favorites Mantra", tapStar(activity, 0));
        assertEquals("filled", starShown(activity, 0));
        assertEquals(List.of("Mantra for Peace"), favourites());

        ((View) snackbar(activity).getParent()).findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        assertEquals("empty", starShown(activity, 0));
        assertEquals(List.of(), favourites());
        assertEquals("Marked As Favorites Mantra", tapStar(activity, 0));
        // A second tap on a filled star removes the word and shows the other message.
        assertEquals("Removed From Favorites Mantra", tapStar(activity, 0));
        assertEquals(List.of(), favourites());

        // A word already in the table shows a filled star on a fresh launch, and the first tap
        // removes it.
        db.addWord(new Word("Mantra for Health"));
        activity = launch();
        assertEquals("filled", starShown(activity, 1));
        assertEquals("Removed From Favorites Mantra", tapStar(activity, 1));
        assertEquals("empty", starShown(activity, 1));
        assertEquals("Marked As Favorites Mantra", tapStar(activity, 1));
        assertEquals(List.of("Mantra for Health"), favourites());

        // A new launch rereads the table, so row 1 stays filled and row 0 stays empty.
        activity = launch();
        assertEquals("filled", starShown(activity, 1));
        assertEquals("empty", starShown(activity, 0));

        // On a screen one row high, the list scrolls on before the Snackbar's Remove is tapped.
        RuntimeEnvironment.setQualifiers("h50dp");
        activity = launch();
        tapStar(activity, 0);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollBy(0, 10000);
        ((View) snackbar(activity).getParent()).findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        // After scrolling, the tapped row's view may be bound to another word. The table ending
        // with only "Mantra for Health" shows that the undo still removes "Mantra for Peace", the
        // word that was tapped.
        assertEquals(List.of("Mantra for Health"), favourites());
    }

    @Test
    public void rowClickOpensTheDetailOfThatMantra()
    {
        Activity activity = launch();
        // Row 2 is "Mantra for Success". The detail screen built from the started intent shows
        // that word and texts entry 2, both saved by the click.
        row(activity, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals("Mantra for Success", ((TextView) detail.findViewById(R.id.textHeader)).getText().toString());
        assertEquals("For success\nSay it before starting any work, with the work in mind.",
                ((TextView) detail.findViewById(R.id.textView1)).getText().toString());
    }
}
