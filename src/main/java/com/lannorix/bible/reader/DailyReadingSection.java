package com.lannorix.bible.reader;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.b.a.a.s;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.bible.R;

import java.util.Calendar;

/**
 * Shows one reading per day. On a new day it picks a random reading; otherwise it shows
 * the saved book and chapter.
 */
public class DailyReadingSection extends Fragment {


    InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean taskRunning = false;
    RandomReadingTask task;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A shown interstitial can't be shown again, so AdCloseListener requests a new one after
        // each close.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadAd();
        com.b.a.a.a_2.c().a(new s().b("Viewing Daily Reading").c("Tabs").a("DailyReading"));
    }
    final void loadAd() {
        //Requests interstitial ads
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){
        //This is the menu inflated when the page loads
        inflater.inflate(R.menu.menudailyreading,menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handles item click from the menu
        switch(item.getItemId()){
            case R.id.showads:
                // Shows nothing if no ad has finished loading yet.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dailyreadingpage,container,false);
        //Get ProgressBar
        ProgressBarCircularIndeterminate progressBar = (ProgressBarCircularIndeterminate)view.findViewById(R.id.progressBar2);
        //Get Listview
        ListView dailyReadingView = (ListView)view.findViewById(R.id.bookslistpage);
        //Gets current daynumber
        Calendar c = Calendar.getInstance();
        int presentDay = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
        //gets the last load day
        SharedPreferences pref = getActivity().getSharedPreferences("Network", Context.MODE_PRIVATE);
        // -1 never equals a date (year * 1000 + day of year), so the first launch always picks a
        // new reading.
        int lastDay = pref.getInt("Readingday",-1);
        //Check if its a new day then load a random reading
        if(presentDay != lastDay){
            // RandomReadingTask writes the reading day only after a successful choice. A failed or
            // cancelled task leaves the old day, so this branch runs again on the next view.
            taskRunning = true;
            task = new RandomReadingTask(getActivity(),dailyReadingView,progressBar);
            task.execute();
        }else{
            //show the last reading
            SharedPreferences p = getActivity().getSharedPreferences("DailyReading", Context.MODE_PRIVATE);
            // These keys are written by RandomReadingTask.showChapter.
            String book = p.getString("Book","");
            int chapter = p.getInt("Chapter",1);
            ChapterListLoader cll = new ChapterListLoader(getActivity(),dailyReadingView);
            cll.showChapter(book,chapter);
        }
    return view;
    }
    public void onStop(){
        // taskRunning is set only on the new-day path, so task is non-null whenever this is true.
        if(taskRunning){
            task.cancel(true);
        }
        super.onStop();
    }
}
