package com.lannorix.bible.data;

import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Holds the result of one query. Each query fills only the fields its callers read; the arrays
 * and lists it fills run parallel by position.
 */
public class VerseList {
    public String[] ids;
    public String[] verseTexts;
    public String[] books;
    public String[] bookNames;
    public int[] chapterNumbers;
    public int[] readFlags;
    public int[] verseNumbers;
    public int[] chapters;
    public int size;
    // The chapter rows' button labels, text colours and typefaces.
    public String[] readStatus;
    public String[] favouriteStatus;
    public int[] chapterColors;
    public Typeface[] chapterTypefaces;
    // Read-log rows, e.g. "Genesis : 1".
    public ArrayList<String> entries = new ArrayList<>();
    public ArrayList<String> notes = new ArrayList<>();
    public ArrayList<String> noteBooks = new ArrayList<>();
    public ArrayList<Integer> noteChapters = new ArrayList<>();
    // Favourite rows as shown, and their keys (the book for a chapter, the row id for a verse).
    public ArrayList<String> texts = new ArrayList<>();
    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<String> favouriteBooks = new ArrayList<>();
    public ArrayList<Integer> favouriteChapters = new ArrayList<>();
    public ArrayList<Integer> favouriteVerses = new ArrayList<>();
}
