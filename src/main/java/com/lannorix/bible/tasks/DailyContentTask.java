/*
 * Runs one feed download off the UI thread and handles the result on the UI thread: the progress
 * bar shows before the fetch and is hidden afterwards, and a null response leads to a toast
 * instead of any saving. For a recognised feedType the raw text and day number are written under
 * that type's own preference keys, then the matching loader renders the list; an unrecognised
 * feedType saves and draws nothing.
 */
package com.lannorix.bible.tasks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lannorix.bible.adapter.NewsCardBuilder;
import com.lannorix.bible.feeds.CatholicNewsLoader;
import com.lannorix.bible.feeds.SaintReadingLoader;
import com.lannorix.bible.network.HttpFetcher;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Downloads a daily feed and stores it, with the date (year * 1000 + day of year), in the
 * activity's private preferences. It then renders the feed according to feedType.
 */
public class DailyContentTask extends AsyncTask<Void,Void,String> {
    String url;
    String feedType;
    Activity activity;
    ProgressBar progressBar;
    ListView listView;

    public DailyContentTask(Activity activity,String url,ListView listView,ProgressBar progressBar,String feedType){
        this.url = url;
        this.activity = activity;
        this.listView = listView;
        this.progressBar = progressBar;
        this.feedType = feedType;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);


    }

    @Override
    protected String doInBackground(Void... params) {
        HttpFetcher hf = new HttpFetcher();
        // A null return is what onPostExecute treats as a failed connection.
        return hf.fetch(url,1);
    }

    @Override
    protected void onPostExecute(String xmlString) {
        progressBar.setVisibility(View.GONE);
        if(xmlString != null){
            Calendar c = Calendar.getInstance();

            // Activity.getPreferences uses a file named after this activity's class, so these keys
            // are kept apart from the named preference files used elsewhere.
            SharedPreferences p = activity.getPreferences(Activity.MODE_PRIVATE);
            SharedPreferences.Editor e = p.edit();
            // Day 36 of year Y gives Y*1000+36; the code is unique per day because the day of year
            // never exceeds 366.
            int dayN = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
            // A switch on a String throws NullPointerException when feedType is null.
            switch(feedType){
                case "CATHOLICNEWS":
                    //Saves catholic news feed to sharedpreferences
                    e.putString("DailyCatholicNews",xmlString);
                    e.putInt("CatholicNewsDay",dayN);
                    // apply writes asynchronously, so the rendering below does not wait for the
                    // disk write.
                    e.apply();
                    //loads news from feed and builds newscards
                    CatholicNewsLoader cnl = new CatholicNewsLoader(activity,listView);
                    ArrayList news = cnl.loadNews(xmlString);
                    NewsCardBuilder ncb = new NewsCardBuilder(activity,listView);
                    ncb.buildCards(news);
                    break;
                case "SAINTREADING":
                    //save saint reading to shared Preferences
                    e.putString("DailySaintReading",xmlString);
                    e.putInt("SaintReadingday",dayN);
                    e.apply();
                    //loads saint reading from feed
                    SaintReadingLoader srl = new SaintReadingLoader(activity,listView);
                    srl.loadSaintReading(xmlString);
                    break;
            }


        }else{
            Toast.makeText(activity,"Unable to connect to internet",Toast.LENGTH_LONG).show();
        }
    }
}
