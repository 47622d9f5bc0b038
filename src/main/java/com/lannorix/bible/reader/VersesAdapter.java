package com.lannorix.bible.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.bible.R;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

/**
 * Shows one chapter. Row 0 is the "Book : chapter" title and row n holds verse n, so list
 * positions double as verse numbers.
 */
public class VersesAdapter extends ArrayAdapter{
Context context;
String[] verses;
String book;
String bookTitle;
int chapter;
int verseCount = 0;

    /**
     * This is static, so each new adapter replaces the inflater for all instances.
     */
    private static LayoutInflater inflater=null;
    public VersesAdapter(Context context,int resource,String[] verses,String book,int chapter,String title){
        super(context,resource);
        this.context = context;
        this.verses = verses;
        this.book = book;
        bookTitle = title;
        this.chapter = chapter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VerseViewHolder verseHolder;
        View vi;
        //Check if at last verse then add chapter to readchatpers table
        if(verseCount == position + 1){
            new FavouriteVerseSaveTask(context,"CHAPT_VIEW",bookTitle,chapter,0,"UPDATEREADCHAPTERS").execute();
        }
        //Checks if the view in the adapter is empty
        if(convertView == null){
            //inflater layout
            vi = inflater.inflate(R.layout.versesadapter,parent,false);
            verseHolder = new VerseViewHolder();
            //set objects in the holder from view
            verseHolder.verseText = (TextView)vi.findViewById(R.id.textchapters);
            verseHolder.chapterText = (TextView)vi.findViewById(R.id.chapter);
            //get the typeface
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            //set the fonts of the textviews in the holder
            verseHolder.verseText.setTypeface(tf);
            verseHolder.chapterText.setTypeface(tf);
            //Sets the holder to the tag of the view
            vi.setTag(verseHolder);
        }else{
            //gets the holder from the tag of the view
            verseHolder = (VerseViewHolder) convertView.getTag();
            vi = convertView;
        }
        //sets the verse text in the holder as a verse
        verseHolder.verseText.setText(verses[position]);
        //check if the verse is the first on the lists then make the verse 0 in the holder chaptertext blank
        if(position == 0){
            // The title row carries no verse number.
            verseHolder.chapterText.setText("");
        }else{
            //display the verse number of the verse on the holder
            verseHolder.chapterText.setText((position) + "");
        }
        //returns the veiw for use in a listview
        return vi;
    }

    @Override
    public int getCount() {
        verseCount = verses.length;
        return verseCount;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
