package com.lannorix.bible.RSSParsing;

import java.util.ArrayList;

// The items of one RSS feed, in document order
public class RssFeed {

    ArrayList<RssItem> rssItems = new ArrayList<RssItem>();

    public ArrayList<RssItem> getRssItems() {
        return rssItems;
    }
}
