/*
 * Holds the title TextView of a favourite-chapter row for reuse.
 */
package com.lannorix.bible.adapter;

import android.widget.TextView;

class FavChapterViewHolder {
    TextView titleText;
}
