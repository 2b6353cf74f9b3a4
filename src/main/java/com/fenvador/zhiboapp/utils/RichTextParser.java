/*
 * Holds compiled regular expressions for mentions, emotion tags, URLs, HTML anchors, phone
 * numbers, contacts and call-log links, topics and profile links, reached through a lazily created
 * singleton. The one parsing method here pulls a numeric user id out of a profile link, trying
 * PROFILE_PATTERN before MT_PROFILE_PATTERN. getColorById reads a color resource through the
 * application context.
 */
package com.fenvador.zhiboapp.utils;

import android.graphics.Bitmap;

import com.fenvador.zhiboapp.base.RenRenApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本解析工具类
 */
public class RichTextParser {
	private static final String MENTION_REGEX = "@([^@()]+?)\\(\\d+?\\)";
	/**
	 * Non-greedy match of a parenthesized run of ASCII letters, digits or CJK ideographs (U+4E00
	 * to U+9FA5), such as "(smile)". It has no anchor, so the "(123)" tail of a mention also
	 * matches.
	 */
	private static final String EMOTION_REGEX = "\\([a-zA-Z0-9\u4e00-\u9fa5]+?\\)";
	private static final String URL_REGEX = "(http://|https://|ftp://|www\\.)[a-zA-Z_0-9\\-]+(\\.[a-zA-Z_0-9\\-]+)+(\\:[0-9]+)*(/[#&\\-=?\\+%/\\.\\w]+)?[//]?(\\?([\\w]+=[\\w&]+)*)?";
	/**
	 * The href value lands in group 2, 3 or 4, for double-quoted, single-quoted or unquoted forms;
	 * group 5 is the link text.
	 */
	private static final String ANCHOR_REGEX = "<a[^>]*href=(\"([^\"]*)\"|'([^']*)'|([^\\s>]*))[^>]*>(.*?)</a>";
	/**
	 * An optional + with 2 or 3 digits, then one of: three dash-separated digit groups, two digit
	 * runs split by a dash, comma or space, a parenthesized area code such as "(010)12345678", or
	 * a plain run of 5 to 21 digits.
	 */
	private static final String PHONE_REGEX = "(\\+\\d{2,3})?((\\d{3,4}-\\d{3,4}-\\d{1,4})|\\d{3,7}[\\-,\\ ]\\d{4,10}|\\(\\d{2,4}\\)\\d{4,11}|(\\d{5,21}))";
	private static final String CONTACTS_URL_REGEX = "http://(.*)rrsecretary\\?native=(contacts|friends)";
	private static final String ABHEAD_URL_REGEX = "http://ios\\.mt\\.renren\\.com/rrsecretary\\?native=abHead";
	private static final String TOPIC_REGEX = "#[^#]*#\\(http://huati\\.renren\\.com\\/[^)]*\\)";
	private static final String PROFILE_REGEX = "http://(www\\.)?renren\\.com/([0-9]+)/profile";
	private static final String MT_PROFILE_REGEX = "http://mt\\.renren\\.com/profile/([0-9]+)";

	public final String PARSER_NAME = "com.fenvador.zhiboapp.utils.LinkAndEmotionParserUtil";
	// 判断是否是URL
	static final Pattern URL_PATTERN = Pattern
			.compile(
					"(http://|https://|ftp://|www\\.)[a-zA-Z_0-9\\-]+(\\.[a-zA-Z_0-9\\-]+)+(\\:[0-9]+)*(/[#&\\-=?\\+%/\\.\\w]+)?[//]?(\\?([\\w]+=[\\w&]+)*)?",
					Pattern.CASE_INSENSITIVE);
	// 判断是否可能是@对象
	static final Pattern MENTION_PATTERN = Pattern.compile("@([^@()]+?)\\(\\d+?\\)");
	
	// 手机号判断
	static final Pattern PHONE_PATTERN = Pattern.compile("(\\+\\d{2,3})?((\\d{3,4}-\\d{3,4}-\\d{1,4})"
			+ "|\\d{3,7}[\\-,\\ ]\\d{4,10}|\\(\\d{2,4}\\)\\d{4,11}|(\\d{5,21}))");

	// 判断是否是HTML链接元素
	static final Pattern ANCHOR_PATTERN = Pattern
			.compile(
					"<a[^>]*href=(\"([^\"]*)\"|\'([^\']*)\'|([^\\s>]*))[^>]*>(.*?)</a>",
					Pattern.CASE_INSENSITIVE);

	// 可能是表情标识的正则
	static final Pattern EMOTION_PATTERN = Pattern
			.compile("\\([a-zA-Z0-9\u4e00-\u9fa5]+?\\)");

	// 匹配通讯录的url，
	// 格式为：http://**.meltavex.com/rrsecretary?native=contacts
	static final Pattern CONTACTS_URL_PATTERN = Pattern
			.compile("http://(.*)rrsecretary\\?native=(contacts|friends)");

	// ios的通话记录URL
	static final Pattern ABHEAD_URL_PATTERN = Pattern
			.compile("http://ios\\.mt\\.renren\\.com/rrsecretary\\?native=abHead");

	// 判断话题的正则
	public static final Pattern TOPIC_PATTERN = Pattern
			.compile("#[^#]*#\\(http://huati\\.renren\\.com\\/[^)]*\\)");
	// 判断主页跳转
	public static final Pattern PROFILE_PATTERN = Pattern
			.compile("http://(www\\.)?renren\\.com/([0-9]+)/profile");
	public static final Pattern MT_PROFILE_PATTERN = Pattern
			.compile("http://mt\\.renren\\.com/profile/([0-9]+)");

	private Bitmap emojiBitmap;
	private Map<String, String> parsedCache;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private RichTextParser() {
		parsedCache = new HashMap<String, String>();
	}

	/**
	 * Uses the application context, so no Activity is needed to resolve the color.
	 */
	public static int getColorById(int id) {
		return RenRenApplication.getContext().getResources().getColor(id);
	}

	/** 实例化一个对象 */
	private static RichTextParser instance;

	/**
	 * Synchronizing on the class makes the null check and the creation atomic, so first calls from
	 * several threads still produce one instance.
	 */
	public static synchronized RichTextParser getInstance() {
		if (instance == null) {
			instance = new RichTextParser();
		}
		return instance;
	}

	/**
	 * Returns 0 when no profile link is found, when text is null (matcher throws, and the catch
	 * handles it), or when the digits do not fit in an int.
	 */
	public long parseProfileId(String text) {
		String idStr = null;
		long id = 0;
		try {
			Matcher m = PROFILE_PATTERN.matcher(text);
			Matcher mtMatcher = MT_PROFILE_PATTERN.matcher(text);
			// A renren.com/<id>/profile link wins over an mt.meltavex.com/profile/<id> link in the
			// same text.
			if(m.find()) {
				idStr = m.group(2);
			} else if (mtMatcher.find()) {
				idStr = mtMatcher.group(1);
			}
			if (idStr != null) {
				// The digits are parsed as an int and then widened to long, so a value above
				// 2147483647 throws NumberFormatException; the catch leaves id at 0.
				id = Integer.valueOf(idStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

}
