/*
 * Responds to taps on verse rows by opening a dialog titled with book, chapter and verse number.
 * The chosen option goes to a ShareOptionListener, which reads this listener's book, chapter,
 * verses and owner context to share or save the verse.
 */
package com.lannorix.bible.reader;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.g;
import com.lannorix.bible.R;
import com.lannorix.bible.data.VerseList;

class VerseClickListener implements AdapterView.OnItemClickListener {
    final ChapterListLoader owner;
    final String book;
    final int chapter;
    final VerseList verses;
    VerseClickListener(ChapterListLoader owner,String book, int chapter,VerseList verses){
        this.owner = owner;
        this.book = book;
        this.chapter = chapter;
        this.verses = verses;
    }
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {
        //Ignores the chapter title row
        if(position != 0){
            //shows dialog which allows share or save resource
            g md = new g(owner.context);
            // The row position doubles as the verse number because the adapter puts the heading at
            // position 0.
            md.a(book + " "+ chapter+" : "+position)
                    .a(R.array.sharefavourite)
                    .c("cancel").b(owner.context.getResources().getColor(R.color.green))
                    .a(new ShareOptionListener(this,position)).b();
        }
    }
}
