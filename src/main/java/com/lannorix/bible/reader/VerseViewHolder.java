/*
 * Caches the two TextViews of a verse row, kept in its tag.
 */
package com.lannorix.bible.reader;

import android.widget.TextView;

class VerseViewHolder {
    TextView verseText;
    TextView chapterText;

}
