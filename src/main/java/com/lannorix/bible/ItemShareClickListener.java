/*
 * Reacts to a tap on a verse row within one chapter. It opens the sharefavourite choice list,
 * titled with the book, chapter and verse, and hands the choice to VerseShareChoiceListener along
 * with the tapped position.
 */
package com.lannorix.bible;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.g;
import com.lannorix.bible.data.VerseList;

class ItemShareClickListener implements AdapterView.OnItemClickListener {

    final ShareDialogHelper shareHelper;

    final String label;

    final int chapter;

    final VerseList verses;

    ItemShareClickListener(ShareDialogHelper shareHelper, String label, int chapter, VerseList verses) {
        this.shareHelper = shareHelper;
        this.label = label;
        this.chapter = chapter;
        this.verses = verses;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // The verse number in the title is position+1 because list rows start at 0; tapping the
        // third row of Genesis 1 gives the title "Genesis 1 : 3".
        new g( shareHelper.context )
                .a(label+" "+chapter+" : "+(position+1))
                .a(R.array.sharefavourite)
                .c("cancel")
                .b( shareHelper.context.getResources().getColor( R.color.green ) )
                .a( new VerseShareChoiceListener( this, position ) )
                .b();


    }
}
