package com.lannorix.bible;

import android.content.Context;
import android.widget.ListView;

import com.a.a.g;
import com.lannorix.bible.data.VerseList;

public class ShareDialogHelper {

    /**
     * This ListView takes the click listeners. The VerseList parameters below are also named vl,
     * so this.vl is needed.
     */
    ListView vl;
    Context context;
    public ShareDialogHelper(Context context,ListView vl) {
        this.context = context;
        this.vl = vl;
    }

    public void bindItemShareClick(final String bookTitle, final int chapter, final VerseList vl) {
        // setOnItemClickListener replaces any earlier listener, so only the last bind call stays
        // active.
        this.vl.setOnItemClickListener(new ItemShareClickListener(this,bookTitle,chapter,vl));

    }
    public void bindVerseListClick(final VerseList vl) {
        this.vl.setOnItemClickListener(new VerseListClickListener(this,vl));
    }
    /**
     * Title example: "Genesis 1 : 3". firstVerses is the text shared on "Share".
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
