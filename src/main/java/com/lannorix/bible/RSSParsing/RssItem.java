package com.lannorix.bible.RSSParsing;

// One <item> of an RSS feed. A missing <title> or <description> stays null.
public class RssItem {

    String title;
    String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
