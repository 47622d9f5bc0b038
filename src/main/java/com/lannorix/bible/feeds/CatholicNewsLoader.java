/*
 * Turns RSS text into a list of NewsArticle objects, each with a plain-text title and body, a
 * short summary, and an image URL taken from the raw description HTML. loadNews parses the feed
 * with RssReader. It renders each title and description through stripImageSpans, then uses
 * extractImageUrl on the untouched description. Articles collect in the items field, and loadNews
 * returns that same list, so calls on one instance append to it. If processing throws, the
 * CatholicNewsDay preference is written as the day before today.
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

import com.lannorix.bible.R;
import com.lannorix.bible.RSSParsing.RssFeed;
import com.lannorix.bible.RSSParsing.RssItem;
import com.lannorix.bible.RSSParsing.RssReader;
import com.lannorix.bible.model.NewsArticle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.SAXException;

public class CatholicNewsLoader
{
	/**
	 * Shared by every loadNews call on this instance; the caller receives this object itself, not
	 * a copy made by this class.
	 */
	ArrayList<NewsArticle> items = new ArrayList<NewsArticle>();
	Context context;
	ListView listView;

	public CatholicNewsLoader(Context context, ListView listView)
	{
		this.context = context;
		this.listView = listView;
	}

	/**
	 * s is the feed's XML text. When it is null, only a toast is shown, and items comes back
	 * unchanged (empty on a new loader).
	 */
	public ArrayList loadNews(String s)
	{
		if (s != null)
		{
			// Taken before parsing and used only on failure, where days are encoded as YEAR * 1000
			// + DAY_OF_YEAR; day 45 of year Y gives Y*1000+45.
			Calendar c = Calendar.getInstance();
			RssFeed feed = null;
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
				for (RssItem rssItem : rssItems)
				{
					NewsArticle article = new NewsArticle();
					String title = String.valueOf(stripImageSpans((rssItem.getTitle())));
					String temp = rssItem.getDescription();

					temp = String.valueOf(stripImageSpans(temp));

					// These markers are removed after HTML rendering, so they are matched against
					// plain text rather than markup.
					temp = temp.replace("(CNA/EWTN News)", "");
					temp = temp.replace("(CNA)", "");
					// Decoded once by stripImageSpans; only the paragraph breaks at the ends are cut.
					temp = temp.trim();
					article.setBody(temp);
					article.setTitle(title);
					// Example: a 350-character body gives a summary of its first 200 characters
					// plus "...", 203 in all; a 50-character body keeps all 50 and still gets
					// "...".
					if (temp.length() > 200)
						temp = temp.substring(0, 200);
					temp = temp + "...";
					article.setSummary(temp);
					// Uses the raw description, because rendering through stripImageSpans has
					// already dropped the img tags this needs.
					article.setImageUrl(extractImageUrl(rssItem.getDescription()));
					items.add(article);
				}
			} catch (Exception ex)
			{
				com.b.a.a_2.a(ex);
				// Step the stored day back so the feed is fetched again next time
				SharedPreferences pref = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				// One less than today's date, which never equals it.
				editor.putInt("CatholicNewsDay", c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR) - 1);
				editor.apply();

			}
		} else
		{
			Toast.makeText(context, "Unable to connect to internet", Toast.LENGTH_LONG).show();
		}
		return items;
	}

	/**
	 * Renders htmlText as styled text, then deletes the characters covered by each ImageSpan,
	 * which is how Html.fromHtml represents img tags. Other styling spans stay. The input is
	 * trimmed first, so a null argument throws.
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

	/**
	 * Finds each value that follows img src=" up to the next quote and returns the first one
	 * containing ".jpg" anywhere. Example: src="a.png" then src="b.jpg?x" returns b.jpg?x. With no
	 * such match, it returns the defaultImage string resource.
	 */
	public String extractImageUrl(String data)
	{
		Matcher matcher = Pattern.compile("(?<=img src=\")[^\"]*").matcher(data);
		String result;
		result = context.getString(R.string.defaultImage);
		while (matcher.find())
		{
			if (matcher.group().contains(".jpg"))
			{
				result = matcher.group();
				break;
			}
		}
		return result;
	}

}
