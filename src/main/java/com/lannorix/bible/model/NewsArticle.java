/*
 * Holds one news item's title, image URL, summary and body as plain strings, with getters, setters
 * and no checks. CatholicNewsLoader fills all four fields.
 */
package com.lannorix.bible.model;

public class NewsArticle
{
	String title;
	String imageUrl;
	String summary;
	String body;

	public String getTitle()
	{
		return title;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getSummary()
	{
		return summary;
	}

	public String getBody()
	{
		return body;
	}

	public void setBody(String body)
	{
		this.body = body;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}
}
