package com.lannorix.bible.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.bible.data.VerseList;

import java.util.Calendar;
import java.util.Random;

/**
 * Picks the day's reading and saves it along with the date. It favours a chapter already
 * marked read.
 */
public class RandomReadingTask extends AsyncTask<Void,Void,ReadingChoice> {
    Context context;
    ProgressBarCircularIndeterminate progressBar;
    ListView listView;
    public RandomReadingTask(Context context,ListView listView,ProgressBarCircularIndeterminate progressBar){
        this.context = context;
        this.listView = listView;
        this.progressBar = progressBar;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);


    }

    @Override
    protected ReadingChoice doInBackground(Void... params) {
        ReadingChoice randomReading = new ReadingChoice();
       Random rnd = new Random();
        VerseList readList = new BibleDatabase(context).randomReadChapter();
        if(readList.ids.length > 0){
            randomReading.bookName = readList.bookNames[0];
            randomReading.rowId = readList.ids[0];
            randomReading.chapterNumber = readList.chapterNumbers[0];
        }else{
            //each query closes the database, so a fresh instance is needed
            VerseList allChaptersList = new BibleDatabase(context).randomChapter("SAINTS");
            randomReading.bookName = allChaptersList.bookNames[0];
            randomReading.rowId = allChaptersList.ids[0];
            // Gives a value from 1 to CHPTER_NUM; for 12 that is 1–12. nextInt throws if the
            // value is not positive, and the [0] index throws earlier if the query returned no
            // rows.
            int randomChapter = rnd.nextInt(allChaptersList.chapterNumbers[0]) + 1;
            randomReading.chapterNumber = randomChapter;
        }


        return randomReading;

    }

    @Override
    protected void onPostExecute(ReadingChoice choice) {
        progressBar.setVisibility(View.INVISIBLE);
            showChapter(choice);
        }

    protected void showChapter(ReadingChoice choice){
        // rowId is set from ids[0] on both paths, so this check mainly guards against an empty id.
        if (choice.rowId.length() > 0) {
            SharedPreferences.Editor prefsEditor = context.getSharedPreferences("DailyReading", Context.MODE_PRIVATE).edit();
            prefsEditor.putString("Book", choice.bookName);
            prefsEditor.putInt("Chapter", choice.chapterNumber);
            prefsEditor.apply();
            ChapterListLoader cll = new ChapterListLoader(context,listView);
            cll.showChapter(choice.bookName,choice.chapterNumber);

            //Get the current day
            Calendar c = Calendar.getInstance();
            int presentDay = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
            //send current day to sharedpreference
            SharedPreferences.Editor e = context.getSharedPreferences("Network",Context.MODE_PRIVATE).edit();
            e.putInt("Readingday",presentDay);
            e.apply();
        } else {
            Toast.makeText(context, "Unable to fetch data", Toast.LENGTH_LONG).show();
        }
    }
}
