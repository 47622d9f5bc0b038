/*
 * Hosts the app's navigation drawer of twelve sections. On creation, a(Bundle) checks the launch
 * extras: a message of "Today's Bible Reading" selects buildDailyReadingDrawer, and anything else
 * selects buildDefaultDrawer. Both methods register the same sections and differ only in their
 * order. It then starts DefaultIntro on the first run, keeps the screen on and picks one of three
 * header images at random. NotificationOpenHandler feeds this path by starting the activity with
 * the "Notification" extra.
 */
package com.lannorix.bible;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lannorix.bible.reader.DailyReadingSection;
import com.lannorix.bible.ui.FeedbackSection;
import com.lannorix.bible.ui.NotesSection;
import com.lannorix.bible.ui.ReadLogSection;
import com.lannorix.bible.ui.SaintOfTheDaySection;
import com.lannorix.bible.ui.SettingsSection;
import com.lannorix.bible.ui.ShareAppSection;
import com.lannorix.bible.browse.HolyBibleSection;
import com.lannorix.bible.ui.favourites.FavouriteChaptersSection;
import com.lannorix.bible.ui.favourites.FavouriteVersesSection;
import com.lannorix.bible.ui.news.CatholicNewsSection;
import com.lannorix.bible.search.SearchSection;

import it.neokree.materialnavigationdrawer.a.c;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends it.neokree.materialnavigationdrawer.a_2 {

    /**
     * Fragment that shows a banner ad inflated from fragment_ad and forwards its own pause, resume
     * and destroy events to that AdView.
     */
    public static class AdFragment extends Fragment {
        private AdView adView;

        public AdFragment() {
        }
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // The view can be looked up here because onCreateView has already inflated
            // fragment_ad; one ad request is made each time the activity is created.
            adView = (AdView) getView().findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ad, container, false);
        }

        @Override
        public void onPause() {
            // adView stays null until onActivityCreated has run, so each lifecycle hook checks it
            // before use.
            if (adView != null) {
                adView.pause();
            }
            super.onPause();
        }
        @Override
        public void onResume() {
            super.onResume();
            if (adView != null) {
                adView.resume();
            }
        }

        @Override
        public void onDestroy() {
            if (adView != null) {
                adView.destroy();
            }
            super.onDestroy();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {

        // Extras are null when the activity is opened normally, and that case goes straight to the
        // default drawer.
        Bundle savedBundle = getIntent().getExtras();
        if(savedBundle!=null) {
            String message = null;
            try {
                String messageJSON = savedBundle.getString("com.parse.Data");
                // The "com.parse.Data" extra holds JSON whose "alert" field is the message; when a
                // "Notification" extra is present, it replaces that value.
                if(messageJSON!=null) message = new JSONObject(messageJSON).getString("alert");
                String oneSignalMessage = savedBundle.getString("Notification");
                if(oneSignalMessage!=null) message = oneSignalMessage;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The text must match exactly; it is the same string that NotificationOpenHandler puts
            // in the extra.
            if(message!=null && message.equals("Today's Bible Reading")) {
                buildDailyReadingDrawer();
            } else {
                buildDefaultDrawer();
            }
        } else {
            buildDefaultDrawer();

        }
        // Called on every creation, but only a run without the stored flag starts the intro.
        showIntroIfFirstRun();
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this activity's window is
        // visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        d(1);

        setRandomHeader();

    }

    /**
     * Holds the same twelve sections as buildDefaultDrawer. The only difference is that Daily
     * Reading comes before Holy Bible. Keep both lists in step when adding a
     * section.
     */
    private void buildDailyReadingDrawer() {
        c holyBible = a("Holy Bible", getResources().getDrawable( R.drawable.holybible ),new HolyBibleSection());
        c favouriteVerses = a("Favourite Verses", getResources().getDrawable( R.drawable.ic_favorite_black_48dp ),new FavouriteVersesSection());
        c favouriteChapters = a("Favourite Chapters", getResources().getDrawable( R.drawable.ic_star_white_48dp ),new FavouriteChaptersSection());
        c search = a("Search", getResources().getDrawable( R.drawable.ic_search_black_48dp ),new SearchSection());
        c shareApp = a("Share the God's Words", getResources().getDrawable( R.drawable.ic_share_black_48dp ),new ShareAppSection());
        c feedback = a("Feedback", getResources().getDrawable( R.drawable.ic_feedeback ),new FeedbackSection());
        c settings = a("Settings", getResources().getDrawable( R.drawable.ic_settings_black_48dp ),new SettingsSection());
        c dailyReading = a("Daily Reading", getResources().getDrawable( R.drawable.ic_book_white_48dp ),new DailyReadingSection());
        c catholicNews = a("Catholic News", getResources().getDrawable( R.drawable.ic_chrome_reader_mode_white_48dp ),new CatholicNewsSection());
        c readLog = a("Read Log", getResources().getDrawable( R.drawable.ic_history_black_48dp ),new ReadLogSection());
        c notes = a("Notes", getResources().getDrawable( R.drawable.ic_note_add_white_48dp ),new NotesSection());
        c saintOfTheDay = a("Saint Of The Day", getResources().getDrawable( R.drawable.ic_saint_of_the_day ),new SaintOfTheDaySection());
        // The order of these calls sets the sequence. Settings alone goes through e.
        d(dailyReading);
        d(holyBible);
        d(catholicNews);
        d(saintOfTheDay);
        d(favouriteVerses);
        d(favouriteChapters);
        d(notes);
        d(search);
        d(shareApp);
        d(feedback);
        d(readLog);
        e(settings);
    }

    /**
     * Uses the boolean "Update" in the private preference file "Update" as a first-run flag. If it
     * is absent or false, DefaultIntro starts and true is stored, so every later launch calls m()
     * instead.
     */
    private void showIntroIfFirstRun() {
        final SharedPreferences sf = getSharedPreferences("Update", Context.MODE_PRIVATE);
        boolean update = sf.getBoolean("Update",false);

        if (!update){
            try {
                Intent introIntent = new Intent(MainActivity.this, DefaultIntro.class);
                startActivity(introIntent);
                // The flag is written only after startActivity returns. If that call throws, the
                // empty catch leaves the flag false and the intro is tried again on the next
                // launch.
                SharedPreferences.Editor editor = sf.edit();
                editor.putBoolean("Update",true);
                editor.apply();

            } catch (Exception ex) {

            }
        }else {
            m();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        c(R.drawable.ic_arrow_back_white_36dp);

    }
    @Override
    public void onStop(){
        super.onStop();

    }

    @Override
    public void k() {
    }
    /**
     * Registers the same entries as buildDailyReadingDrawer, but here Holy Bible comes first and
     * Daily Reading second.
     */
    private void buildDefaultDrawer() {
        c holyBible = a("Holy Bible", getResources().getDrawable( R.drawable.holybible ),new HolyBibleSection());
        c favouriteVerses = a("Favourite Verses", getResources().getDrawable( R.drawable.ic_favorite_black_48dp ),new FavouriteVersesSection());
        c favouriteChapters = a("Favourite Chapters", getResources().getDrawable( R.drawable.ic_star_white_48dp ),new FavouriteChaptersSection());
        c search = a("Search", getResources().getDrawable( R.drawable.ic_search_black_48dp ),new SearchSection());
        c shareApp = a("Share the God's Words", getResources().getDrawable( R.drawable.ic_share_black_48dp ),new ShareAppSection());
        c feedback = a("Feedback", getResources().getDrawable( R.drawable.ic_feedeback ),new FeedbackSection());
        c settings = a("Settings", getResources().getDrawable( R.drawable.ic_settings_black_48dp ),new SettingsSection());
        c dailyReading = a("Daily Reading", getResources().getDrawable( R.drawable.ic_book_white_48dp ),new DailyReadingSection());
        c catholicNews = a("Catholic News", getResources().getDrawable( R.drawable.ic_chrome_reader_mode_white_48dp ),new CatholicNewsSection());
        c readLog = a("Read Log", getResources().getDrawable( R.drawable.ic_history_black_48dp ),new ReadLogSection());
        c notes = a("Notes", getResources().getDrawable( R.drawable.ic_note_add_white_48dp ),new NotesSection());
        c saintOfTheDay = a("Saint Of The Day", getResources().getDrawable( R.drawable.ic_saint_of_the_day ),new SaintOfTheDaySection());
        d(holyBible);
        d(dailyReading);
        d(catholicNews);
        d(saintOfTheDay);
        d(favouriteVerses);
        d(favouriteChapters);
        d(notes);
        d(search);
        d(shareApp);
        d(feedback);
        d(readLog);
        e(settings);
    }

    void setRandomHeader() {
        // nextInt(3) returns 0, 1 or 2, so rand+1 selects case 1, 2 or 3; a draw of 1, for
        // example, shows header2.
        int rand = new Random().nextInt(3);
        switch (rand+1) {
            case 1:
                b(getResources().getDrawable( R.drawable.header1 ));
                break;
            case 2:
                b(getResources().getDrawable( R.drawable.header2 ));
                break;
            case 3:
                b(getResources().getDrawable( R.drawable.header3 ));
                break;
            default:
                b(getResources().getDrawable( R.drawable.header1 ));
                break;
        }
    }


}
