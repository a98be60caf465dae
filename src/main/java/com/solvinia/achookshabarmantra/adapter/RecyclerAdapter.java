/*
 * Shows a list of Word entries as card rows and lets the user mark each one as a favourite stored
 * through DBSQLiteHandler. On every bind the star is set filled or empty by looking the word up in
 * the database. The star's tag, "filled" or "empty", is its state for later taps. A tap on an
 * empty star adds the word and shows a Snackbar whose Remove action undoes it. A tap on a filled
 * star removes the word. Taps elsewhere on a row go to the listener passed to setListener.
 */
package com.solvinia.achookshabarmantra.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvinia.achookshabarmantra.R;
import com.solvinia.achookshabarmantra.Util.SharedPreference;
import com.solvinia.achookshabarmantra.db.DBSQLiteHandler;
import com.solvinia.achookshabarmantra.model.Word;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ItemsViewHolder> {

    /**
     * Drives both getItemCount and binding, and the star handlers index into it with the holder's
     * adapter position.
     */
    private List<Word> wordsList;
    Context mContext;
    DBSQLiteHandler dbHandler;
    SharedPreference mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();

    int mPreviousPosition = -1;
    ClickListener clickListener;
    ArrayList<Word> wordsListDB = new ArrayList<>();

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after the adapter is notified.
     */
    public RecyclerAdapter(Context context, List<Word> items) {
        wordsList = items;
        mContext = context;

        dbHandler=new DBSQLiteHandler(mContext);
        wordsListDB = (ArrayList<Word>) items;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);

        return new ItemsViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());

        // Star state is recomputed on every bind because holders are recycled between words, and
        // the tag set here is what the star's click handler reads to choose add or remove.
        if(checkFavouriteItem(word)){
            Drawable favourite = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_favourite_filled,null);
            favourite.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(favourite);
            holder.imgButtonFavourite.setTag("filled");
        }
        else {
            Drawable favourite = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_favourite,null);
            favourite.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(favourite);
            holder.imgButtonFavourite.setTag("empty");
        }


    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        CardView cardView;
        TextView txtViewWord,txtViewIcon;
        Typeface ttfFont;
        ImageButton imgButtonFavourite;

        ItemsViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardViewID);

            txtViewWord = itemView.findViewById(R.id.txtView_Word);

            // Loads the aparaj.ttf asset once per created holder, not once per bind.
            ttfFont = Typeface.createFromAsset(itemView.getContext().getAssets(), "aparaj.ttf");
            txtViewWord.setTypeface(ttfFont);

            imgButtonFavourite=itemView.findViewById(R.id.imgButton_Favourite);

            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                   // An empty star adds the word, a filled one removes it.
                   if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                       // The row tapped; by the time Remove is tapped the holder may show another.
                       final int position = getAdapterPosition();
                       // Stores the word, then flips the tag and icon at once instead of waiting
                       // for a rebind.
                       dbHandler.addWord(wordsList.get(position));
                       imgButtonFavourite.setTag("filled");

                       Drawable favourite = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_favourite_filled,null);
                       favourite.setBounds(0, 0, 24, 24);
                       imgButtonFavourite.setBackground(favourite);

                       Snackbar.make(view, "Marked As Favorites Mantra", Snackbar.LENGTH_LONG)
                               .setAction("Remove", new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       // Removes the word at the captured position even if this
                                       // holder now shows another row, and resets the icon only
                                       // when the holder still shows that row.
                                       dbHandler.removeWord(wordsList.get(position));
                                       if (getAdapterPosition() == position) {
                                           imgButtonFavourite.setTag("empty");
                                           Drawable favourite = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_favourite,null);
                                           favourite.setBounds(0, 0, 24, 24);
                                           imgButtonFavourite.setBackground(favourite);
                                       }



                                   }
                               }).show();
                   }
                   else
                   {
                       // The filled branch removes the word straight away and its Snackbar has no
                       // undo action.
                       dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                       imgButtonFavourite.setTag("empty");

                       Drawable favourite = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_favourite,null);
                       favourite.setBounds(0, 0, 24, 24);
                       imgButtonFavourite.setBackground(favourite);

                       Snackbar.make(view, "Removed From Favorites Mantra", Snackbar.LENGTH_LONG).show();

                   }

                }
            });


        }

        @Override
        public void onClick(View v) {
            // Row taps do nothing until setListener is called; the position passed is the holder's
            // current adapter position.
            if(clickListener!=null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }
    /**
     * Fetches every stored word on each call and compares by getWord text, stopping at the first
     * match. A null list counts as no favourites. Example: with "a" and "b" stored, checking "b"
     * returns true after two comparisons.
     */
    private boolean checkFavouriteItem(Word checkWord)
    {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if(words!=null) {
            for (Word word : words) {
                if (word.getWord().equals(checkWord.getWord())) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Holders read this field at tap time, so a listener set after rows exist still receives their
     * clicks.
     */
    public void setListener(ClickListener listener){
        this.clickListener = listener;
    }
}
