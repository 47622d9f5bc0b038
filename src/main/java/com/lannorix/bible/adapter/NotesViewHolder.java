package com.lannorix.bible.adapter;

import android.widget.TextView;

// Class to store holder views
class NotesViewHolder {
    /**
     * Text view of one note row, stored as the row's tag.
     */
    TextView textView;
}
