/*
 * Turns HTML text into styled Spanned text, picking the Html.fromHtml overload that the running
 * Android version offers.
 */
package org.norberix.safetynettest.util;

import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;

import java.util.concurrent.atomic.AtomicInteger;

public class HtmlUtils {
	
	private static final AtomicInteger nextId = new AtomicInteger(1);
	
	public static final String screenshotDir = Environment.getDataDirectory()
			.getAbsolutePath() + "/Screenshots";
	
	public static Spanned fromHtml(String source) {
		// The overload with flags exists from API 24, and legacy mode keeps the older one-argument
		// behaviour.
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
		} else {
			return Html.fromHtml(source);
		}
	}
}
