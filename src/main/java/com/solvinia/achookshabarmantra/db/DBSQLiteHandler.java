/*
 * Keeps favourite titles in a one-column SQLite table keyed by the title itself, so each title is
 * stored at most once. The helper opens the database on each call and creates the table on first
 * use.
 */
package com.solvinia.achookshabarmantra.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvinia.achookshabarmantra.model.Word;

import java.util.ArrayList;
import java.util.List;

/** Holds the favourite words. */
public class DBSQLiteHandler extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "favourites.db";
    private static final String TABLE_WORDS = "words";
    private static final String KEY_WORD = "word";

    public DBSQLiteHandler(Context context)
    {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE " + TABLE_WORDS + " (" + KEY_WORD + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    public void addWord(Word word)
    {
        ContentValues values = new ContentValues();
        values.put(KEY_WORD, word.getWord());
        // With CONFLICT_IGNORE, adding a title that is already stored leaves that row as it is
        // instead of failing.
        getWritableDatabase().insertWithOnConflict(TABLE_WORDS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeWord(Word word)
    {
        // Matches on the title through a bound argument; deleting a title that is absent removes
        // no rows and is not an error.
        getWritableDatabase().delete(TABLE_WORDS, KEY_WORD + " = ?", new String[]{word.getWord()});
    }

    public List<Word> getWords()
    {
        List<Word> words = new ArrayList<>();
        // There is no ORDER BY, so callers get rows in whatever order SQLite yields; an empty
        // table gives an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE_WORDS, new String[]{KEY_WORD}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            words.add(new Word(cursor.getString(0)));
        }
        cursor.close();
        return words;
    }
}
