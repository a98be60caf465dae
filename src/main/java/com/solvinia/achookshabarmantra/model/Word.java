/*
 * Holds one mantra title, set once in the constructor and only read after that.
 */
package com.solvinia.achookshabarmantra.model;

public class Word
{
    private String word;

    public Word(String word)
    {
        this.word = word;
    }

    public String getWord()
    {
        return word;
    }
}
