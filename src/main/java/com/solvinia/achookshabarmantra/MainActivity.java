/*
 * Builds the list screen: each string of the words array becomes a Word row in a vertical
 * RecyclerView. Tapping a row saves that word with the texts entry at the same index, then starts
 * DetailActivity, which shows them.
 */
package com.solvinia.achookshabarmantra;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvinia.achookshabarmantra.Util.SharedPreference;
import com.solvinia.achookshabarmantra.adapter.RecyclerAdapter;
import com.solvinia.achookshabarmantra.model.Word;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // texts pairs with words by index only, so it needs the same order and at least as many
        // entries, or a tap on a later row throws ArrayIndexOutOfBoundsException.
        final String[] texts = getResources().getStringArray(R.array.texts);
        final ArrayList<Word> words = new ArrayList<>();
        for (String word : getResources().getStringArray(R.array.words)) {
            words.add(new Word(word));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapter adapter = new RecyclerAdapter(this, words);
        adapter.setListener(new RecyclerAdapter.ClickListener() {
            @Override
            public void itemClicked(View view, int position) {
                // apply() updates the in-memory preferences at once, so saving before
                // startActivity lets the detail screen read this pair rather than the previous
                // one.
                new SharedPreference().saveWord(MainActivity.this, words.get(position).getWord(), texts[position]);
                startActivity(new Intent(MainActivity.this, DetailActivity.class));
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
