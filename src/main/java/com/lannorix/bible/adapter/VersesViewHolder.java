package com.lannorix.bible.adapter;

import android.widget.TextView;

// Class to store holder views
class VersesViewHolder {
    /**
     * Child views of one verse row, stored as the row's tag.
     */
    TextView verseText;
    TextView numberText;
}
