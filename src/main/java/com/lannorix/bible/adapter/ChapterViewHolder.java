package com.lannorix.bible.adapter;

import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;

// Class to store holder views
class ChapterViewHolder {
    /**
     * Child views of one chapter row, kept as the row's tag so they are found only once.
     */
    TextView chapterText;
    ButtonRectangle readButton;
    ButtonRectangle favouriteButton;
}
