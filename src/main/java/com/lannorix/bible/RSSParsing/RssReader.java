/*
 * Parses RSS XML into an RssFeed. The URL and String overloads both hand a stream to the
 * InputStream overload, which runs a SAX parse with a fresh RssHandler as content handler and
 * returns that handler's result once parsing ends.
 */
package com.lannorix.bible.RSSParsing;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

// RSS Feed reader
public class RssReader {

	// Parse from URL
	public static RssFeed read(URL url) throws java.io.IOException, org.xml.sax.SAXException {
		// try-with-resources closes the URL's stream after parsing, including when the parse
		// throws.
		try (InputStream is = url.openStream()) {
			return read(is);
		}
	}

	// Parse from Input Stream
	public static RssFeed read(InputStream is) throws java.io.IOException,
			org.xml.sax.SAXException {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();

			// Do not resolve external entities from the feed
			try {
				// If the parser rejects either feature, the SAXException is swallowed and parsing
				// continues with the parser's defaults.
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
				// Parser does not support these features
			}

			RssHandler handler = new RssHandler();
			InputSource input = new InputSource(is);

			xr.setContentHandler(handler);
			xr.parse(input);

			return handler.getResult();

		} catch (ParserConfigurationException e) {
			// A parser setup failure surfaces as a SAXException with no message or cause.
			throw new SAXException();
		}
	}

	// Parse from String content
	public static RssFeed read(String s) throws java.io.IOException, org.xml.sax.SAXException {
		// getBytes() encodes the text with the platform default charset.
		return read(new ByteArrayInputStream(s.getBytes()));
	}
}
