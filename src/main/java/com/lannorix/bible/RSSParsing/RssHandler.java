package com.lannorix.bible.RSSParsing;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects the title and description of each <item>. Elements outside an item,
 * such as the channel's own title, are ignored.
 */
public class RssHandler extends DefaultHandler {

    private RssFeed feed = new RssFeed();
    private RssItem item;
    // Text of the current element. characters() may deliver it in several pieces.
    private StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // The parser is not namespace aware, so the element name is in qName.
        if (qName.equals("item")) {
            item = new RssItem();
        }
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (item == null) {
            return;
        }
        if (qName.equals("title")) {
            item.title = text.toString();
        } else if (qName.equals("description")) {
            item.description = text.toString();
        } else if (qName.equals("item")) {
            feed.rssItems.add(item);
            item = null;
        }
    }

    public RssFeed getResult() {
        return feed;
    }
}
