/*
 * Shows one chapter in a ListView: it loads the verses through a new BibleDatabase and binds them
 * with a VersesAdapter whose row 0 is the chapter heading. It then attaches a VerseClickListener
 * holding the same verses for the share and favourite actions.
 */
package com.lannorix.bible.reader;

import android.content.Context;
import android.widget.ListView;

import com.lannorix.bible.data.VerseList;

public class ChapterListLoader {
    Context context;
    ListView listView;
    public ChapterListLoader(Context context,ListView listView){
        this.context = context;
        this.listView = listView;
    }
    public void showChapter(String bookName,int chapter){
        BibleDatabase db = new BibleDatabase(context);
        VerseList v = db.loadVerses("BIBLE_WORDS", bookName, chapter);
        VersesAdapter chapterAdapter = new VersesAdapter(context,1,v.verseTexts,bookName,chapter,bookName);
        listView.setAdapter(chapterAdapter);
        listView.setDivider(null);

        listView.setOnItemClickListener(new VerseClickListener(this,bookName,chapter,v));
    }
}
