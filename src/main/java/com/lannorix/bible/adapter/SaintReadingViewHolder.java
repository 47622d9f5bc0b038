/*
 * Holds the single TextView of a saint-reading row for reuse.
 */
package com.lannorix.bible.adapter;

import android.widget.TextView;

class SaintReadingViewHolder {
    TextView textView;
}
