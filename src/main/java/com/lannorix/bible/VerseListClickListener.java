/*
 * Reacts to a tap on a row of a VerseList whose entries can come from different books. It opens
 * the sharefavourite choice list and passes the choice, with the tapped position, to
 * VerseListShareChoiceListener.
 */
package com.lannorix.bible;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.g;
import com.lannorix.bible.data.VerseList;

class VerseListClickListener implements AdapterView.OnItemClickListener {

    final ShareDialogHelper shareHelper;

    final VerseList verses;

    VerseListClickListener(ShareDialogHelper shareHelper, VerseList verses) {
        this.shareHelper = shareHelper;
        this.verses = verses;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // Book name, chapter and verse number come from parallel arrays at the same index, so
        // position must be within all of them.
        new g( shareHelper.context )
                .a(verses.bookNames[position]+" "+verses.chapters[position]+" : "+verses.verseNumbers[position])
                .a(R.array.sharefavourite)
                .a( new VerseListShareChoiceListener( this, position ) )
                .c("cancel")
                .b(shareHelper.context.getResources().getColor(R.color.green))
                .b();


    }
}
