/*
 * Carries the book, row id and chapter picked for the daily reading.
 */
package com.lannorix.bible.reader;

public class ReadingChoice {
    String bookName;
    String rowId;
    int chapterNumber;
}
