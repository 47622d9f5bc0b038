/*
 * Performs a blocking HTTP request with the Apache client and returns the response body as a
 * String, or null when an I/O or protocol error occurs. Each call builds its own DefaultHttpClient
 * and shuts its connection manager down in finally, so no connection state carries over between
 * calls.
 */
package com.lannorix.bible.network;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpFetcher
{
	/**
	 * Same as the three-argument form with no query parameters.
	 */
	public String fetch(String urlStr, int method)
	{
		return fetch(urlStr, method, null);
	}

	/**
	 * Only method 1 sends a request, as a GET.
	 */
	public String fetch(String urlStr, int method, List<NameValuePair> httpParamsOrig)
	{
		// Stays null, which the method returns, when this fetch fails.
		String lastResponse = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try
		{
			HttpResponse httpResponse = null;
			String fullUrlStr = urlStr;
			if (method == 1)
			{ // HTTP GET
				if (httpParamsOrig != null)
				{
					// Pairs are form-encoded as UTF-8 and appended after "?". Example: q="a b",
					// n="2" gives url?q=a+b&n=2.
					String httpParams = URLEncodedUtils.format(httpParamsOrig, "utf-8");
					fullUrlStr += "?" + httpParams;
				}

				HttpGet httpGet = new HttpGet(fullUrlStr);
				httpResponse = httpClient.execute(httpGet);
			}

			assert httpResponse != null;
			HttpEntity responseEntity = httpResponse.getEntity();
			// Reads the whole body into memory as one string, decoded with the charset the
			// response declares.
			String response = EntityUtils.toString(responseEntity);

			lastResponse = response;
		} catch (UnsupportedEncodingException e)
		{
			// writing error to Log
			e.printStackTrace();
		} catch (ClientProtocolException e)
		{
			// writing exception to log
			e.printStackTrace();

		} catch (IOException e)
		{
			// writing exception to log
			e.printStackTrace();

		} finally
		{
			// Runs on both success and exception, releasing this call's connections.
			httpClient.getConnectionManager().shutdown();
		}

		return lastResponse;
	}
}
