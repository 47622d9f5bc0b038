/*
 * Holds the verse and number TextViews of a search-result row.
 */
package com.lannorix.bible.adapter;

import android.widget.TextView;

class SearchResultsViewHolder{
    TextView verseText;
    TextView numberText;
}
