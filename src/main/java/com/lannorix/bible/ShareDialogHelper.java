/*
 * Holds the context and the ListView shared by the share flows. The two bind methods attach one of
 * two row-click listeners, and showShareDialog opens the chapter share list, whose choice goes to
 * ChapterShareChoiceListener.
 */
package com.lannorix.bible;

import android.content.Context;
import android.widget.ListView;

import com.a.a.g;
import com.lannorix.bible.data.VerseList;

public class ShareDialogHelper {

    /**
     * This ListView takes the click listeners.
     */
    ListView listView;
    Context context;
    public ShareDialogHelper(Context context,ListView listView) {
        this.context = context;
        this.listView = listView;
    }

    /**
     * A ListView keeps only one item-click listener, so this replaces any earlier binding,
     * including one set by bindVerseListClick.
     */
    public void bindItemShareClick(final String bookTitle, final int chapter, final VerseList verses) {
        listView.setOnItemClickListener(new ItemShareClickListener(this,bookTitle,chapter,verses));

    }
    public void bindVerseListClick(final VerseList verses) {
        listView.setOnItemClickListener(new VerseListClickListener(this,verses));
    }
    /**
     * The title joins bookTitle, onlyChapter and chosenChapter, for example "John 3 : 16";
     * firstVerses is the text that the "Share" choice sends.
     */
    public void showShareDialog(final String bookTitle,final int onlyChapter,final int chosenChapter, final String firstVerses) {
        new g(context)
                .a(bookTitle+" "+onlyChapter+" : "+chosenChapter)
                .a(R.array.share)
                .a(new ChapterShareChoiceListener(this,firstVerses))
                .c("cancel")
                .b(context.getResources().getColor(R.color.green))
                .b();
    }



}
