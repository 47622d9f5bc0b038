/*
 * Parses stored saint-of-the-day RSS text and shows it in the given ListView through a
 * SaintReadingAdapter. loadSaintReading flattens the items into one string array: titles are
 * rendered from HTML to text, and descriptions go through stripImageSpans with inline images
 * removed. A null string only shows a toast. If parsing or building the list throws, the
 * SaintReadingday preference is set to the day before today, and SaintOfTheDaySection compares
 * that value with today's.
 */
package com.lannorix.bible.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.Toast;

import com.lannorix.bible.RSSParsing.RssFeed;
import com.lannorix.bible.RSSParsing.RssItem;
import com.lannorix.bible.RSSParsing.RssReader;
import com.lannorix.bible.adapter.SaintReadingAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.xml.sax.SAXException;

public class SaintReadingLoader
{
	Context context;
	ListView listView;

	public SaintReadingLoader(Context context, ListView listView)
	{
		this.context = context;
		this.listView = listView;
	}

	public void loadSaintReading(String s)
	{
		RssFeed feed = null;
		if (s != null)
		{
			// Used only on failure, to build the YEAR * 1000 + DAY_OF_YEAR value written below.
			Calendar c = Calendar.getInstance();
			try
			{
				try
				{
					feed = RssReader.read(s);
				} catch (SAXException ex)
				{
				} catch (IOException e)
				{
				}

				assert feed != null;
				ArrayList<RssItem> rssItems = feed.getRssItems();
				String temp;
				// Titles and descriptions alternate in the array
				String[] item = new String[rssItems.size() * 2];
				int i = 0;
				for (RssItem rssItem : rssItems)
				{

					temp = rssItem.getTitle();
					temp = Html.fromHtml(temp).toString();
					item[i] = temp;
					temp = rssItem.getDescription();

					temp = String.valueOf(stripImageSpans(temp));

					temp = temp.trim();
					// The pre-increment and the i++ below move i on by two per item: title at 0,
					// description at 1, then i is 2 for the next title.
					item[++i] = temp;
					i++;

				}
				SaintReadingAdapter adapter = new SaintReadingAdapter(context, item);
				// The divider is removed before the adapter is attached.
				listView.setDivider(null);
				listView.setAdapter(adapter);
			} catch (Exception ex)
			{
				com.b.a.a_2.a(ex);
				SharedPreferences pref = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				// One less than today's date, which never equals it.
				editor.putInt("SaintReadingday", c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR) - 1);
				editor.apply();

			}
		} else
		{
			Toast.makeText(context, "Unable to connect to internet", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Same rendering as CatholicNewsLoader.stripImageSpans: img-generated ImageSpans are deleted
	 * and other styling is kept. A null input throws at trim.
	 */
	public static Spanned stripImageSpans(String htmlText)
	{
		SpannableStringBuilder s = (SpannableStringBuilder) Html.fromHtml(htmlText.trim());
		for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class))
		{
			int start = s.getSpanStart(span);
			int end = s.getSpanEnd(span);
			s.replace(start, end, "");
		}

		return s;
	}
}
