package com.alveren.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alveren.core.Core;
import com.alveren.core.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Helper {

	private static final String TAG = "Helper";

	/**
	 * Switches the font to the custom own font to the view
	 *
	 * @param textStyle value of the textStyle attribute (0 light to 6 black)
	 *
	 * @return Typeface to set
	 */
	public static Typeface applyCustomFont(Context context, int textStyle) {
		int fontId;
		// Style 2, like any style not listed, falls to the default regular weight.
		switch (textStyle) {
			case 0:
				fontId = R.font.muli_light;
				break;
			case 1:
				fontId = R.font.muli_light_italic;
				break;
			case 3:
				fontId = R.font.muli_semibold;
				break;
			case 4:
				fontId = R.font.muli_bold;
				break;
			case 5:
				fontId = R.font.muli_extrabold;
				break;
			case 6:
				fontId = R.font.muli_black;
				break;
			default:
				fontId = R.font.muli_regular;
				break;
		}

		return FontUtils.getFontTypeface(context, fontId);
	}

	public static long getDaysBetweenNowAnd(String dateString) {
		if(TextUtils.isEmpty(dateString)) {
			return -1;
		}
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		Date date = null;
		try {
			date = formatter.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null) {
			return -1;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return getDaysBetweenNowAnd(c);
	}

	public static long getDaysBetweenNowAnd(String dateString, String pattern) {
		if (TextUtils.isEmpty(dateString)) {
			return -1;
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		Date date = null;
		try {
			date = formatter.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (date == null) {
			return -1;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return getDaysBetweenNowAnd(c);
	}

	public static long getDaysBetweenNowAnd(Date date) {
		Calendar calendarInstance = Core.getCalendarInstance();
		calendarInstance.setTime(date);
		return getDaysBetweenNowAnd(calendarInstance);
	}

	public static long getDaysBetweenNowAnd(Calendar c) {
		long endTimeInMs = c.getTimeInMillis();
		long currentTimeInMs = System.currentTimeMillis();
		long diff = endTimeInMs - currentTimeInMs;
		// TimeUnit.convert truncates toward zero. For example, 47 hours ahead gives 1, and 47
		// hours back gives -1.
		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
	}

	public static String getDealEndDate(long endTimeInMs, boolean shortFormat) {
		// Days are rounded, not truncated: 36 hours ahead gives 1.5, which rounds to 2 and reads
		// "Ends in 2 days". Anything under 12 hours rounds to 0 and reads "Ends today".
		double d = (endTimeInMs - System.currentTimeMillis()) / (1.0 * 60 * 60 * 1_000 * 24);
		long days = Math.round(d);
		String endDate;
		if (days == 0) {
			endDate = "Ends today";
		} else if (days < 7) {
			endDate =
					"Ends in " + String.format("%1$s %2$s", days, days == 1 ? "day" : "days");
		} else {
			Date date = new Date(endTimeInMs);
			endDate = "Ends on " + new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);
		}
		if (shortFormat) {
			// Order matters: the two longer prefixes are stripped before the bare "Ends", so "Ends
			// in 3 days" becomes "in 3 days" and "Ends today" becomes "today".
			endDate = endDate.replaceAll("Ends in\\s+", "in ");
			endDate = endDate.replaceAll("Ends on\\s+", "");
			endDate = endDate.replaceAll("Ends\\s+", "");
		}
		return endDate;
	}


	/**
	 * Returns the ordinal suffix for a day of the month. i.e st, nd, rd, th
	 *
	 * @param n - day of the month. i.e 1, 2, 3...
	 *
	 * @return Suffix of the day
	 */
	public static String getDayPositionSuffix(int n) {
		// 11, 12 and 13 are checked before the last digit, so they give 11th, 12th and 13th rather
		// than 11st, 12nd and 13rd.
		if (n >= 11 && n <= 13) {
			return "th";
		}
		switch (n % 10) {
			case 1:
				return "st";
			case 2:
				return "nd";
			case 3:
				return "rd";
			default:
				return "th";
		}
	}


	/**
	 * Helper to parse and return the appropriate date and time presentation
	 *
	 * @param startTime Date to present
	 *
	 * @return Formatted date
	 */
	public static String parseActivityDate(@NonNull Date startTime) {
		Calendar today = Calendar.getInstance();
		Calendar activityCal = Calendar.getInstance();
		activityCal.setTime(startTime);
		int todayDate = today.get(Calendar.DAY_OF_MONTH);
		int todayMonth = today.get(Calendar.MONTH);
		int todayWeek = today.get(Calendar.WEEK_OF_YEAR);
		int todayYear = today.get(Calendar.YEAR);
		int thatDate = activityCal.get(Calendar.DAY_OF_MONTH);
		int thatMonth = activityCal.get(Calendar.MONTH);
		int thatWeek = activityCal.get(Calendar.WEEK_OF_YEAR);
		int thatYear = activityCal.get(Calendar.YEAR);
		String suffix = getDayPositionSuffix(thatDate);
		SimpleDateFormat sdf;
		// Branches are checked in order, from the narrowest match to the widest. The week
		// comparison also requires the same year, because WEEK_OF_YEAR numbers repeat every year.
		if (thatYear == todayYear && thatMonth == todayMonth && thatDate == todayDate) {
			//today. just present the time
			sdf = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
		} else if (thatYear == todayYear && thatWeek == todayWeek) {
			//same week. present the time and day
			sdf = new SimpleDateFormat("h:mm a, EEEE", Locale.ENGLISH);
		} else if (thatYear == todayYear) {
			//out of the week but in the year
			sdf = new SimpleDateFormat("h:mm a, d'" + suffix + "' MMM", Locale.ENGLISH);
		} else {
			//out of the year
			sdf = new SimpleDateFormat("h:mm a, d'" + suffix + "' MMM, yyyy", Locale.ENGLISH);
		}
		return sdf.format(startTime);
	}

	public static void setTypeface(Typeface tf, View v) {
		// TextView is tested first, so its subclasses such as Button and EditText also take the
		// typeface. ViewGroups are walked recursively.
		if (v instanceof TextView) {
			((TextView) v).setTypeface(tf);
		} else if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				Helper.setTypeface(tf, vg.getChildAt(i));
			}
		}
	}

	/**
	 * Asks the the user a permission. This method is dispatched through the parent activity
	 *
	 * @param context     context to ask for permission
	 * @param permissions permissions to ask for
	 * @param requestCode a request code to identify the permissions being asked
	 */
	public static void askForAppPermission(@NonNull AppCompatActivity context,
									 @NonNull String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(context, permissions, requestCode);
	}

	/**
	 * Asks the the user a permission. This method is dispatched through the parent fragment
	 *
	 * @param fragment    context to ask for permission
	 * @param permissions permissions to ask for
	 * @param requestCode a request code to identify the permissions being asked
	 */
	public static void askForAppPermission(@NonNull Fragment fragment,
									 @NonNull String[] permissions, int requestCode) {
		fragment.requestPermissions(permissions, requestCode);
	}


	/**
	 * Checks if a permission has been granted to use
	 *
	 * @param context    - context
	 * @param permission - Permission to query
	 *
	 * @return true or false
	 */
	public static boolean checkIfPermissionGranted(@NonNull Context context,
											 @NonNull String permission) {
		boolean isGranted = false;

		try {
			// Below API 23, permissions are granted at install time, so true is returned without a
			// check. Any RuntimeException from the check yields false.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
					context, permission) == PackageManager.PERMISSION_GRANTED) {
				isGranted = true;
			}
		} catch (RuntimeException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			if (!TextUtils.isEmpty(e.getMessage())) {
				e.getMessage();
			}
			e.printStackTrace();
		}

		return isGranted;
	}

	@SuppressLint("HardwareIds")
	public static String getUniqueID(@NonNull Context context) {
		//we are not using imei
		return Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Gets the current foreground state of the app.
	 *
	 * @return the current foreground state of the application
	 */
	public static boolean isAppForeground() {
		return Core.isAppInForeground;
	}

	public static double convertStringToDouble(String number) {
		double value = 0.0;
		try {
			// Unparseable text gives 0.0. A null argument makes Double.parseDouble throw
			// NullPointerException, which this catch does not handle.
			value = Double.parseDouble(number);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Takes a number in object string format and returns an integer value
	 *
	 * @param number - number in String in format
	 *
	 * @return An integer parsed from the string, or -1 if it cannot be parsed
	 */
	public static int convertStringToPositiveInteger(String number) {
		int integer = -1;
		try {
			// Null or unparseable text gives -1, since Integer.parseInt throws
			// NumberFormatException for both. A negative string such as "-5" is returned as -5.
			integer = Integer.parseInt(number);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return integer;
	}

	/**
	 * Collects the resource ids of a {@link TypedArray} into a list and recycles the array
	 *
	 * @param typedArray array of resources
	 *
	 * @return List of resource ids
	 */
	public static ArrayList<Integer> convertTypedArrayToIntegerArrayList(TypedArray typedArray) {
		ArrayList<Integer> resourceIds = new ArrayList<>();
		for (int i = 0; i < typedArray.length(); i++) {
			resourceIds.add(typedArray.getResourceId(i, 0));
		}
		// The array is recycled here, so callers must not read it afterwards. Entries with no
		// resource id are stored as 0.
		typedArray.recycle();
		return resourceIds;
	}

	/**
	 * Keeps only the digits of an amount and groups them in threes with commas
	 *
	 * @param amount - amount to be formatted
	 *
	 * @return Formatted amount
	 */
	public static String formatAmount(String amount) {
		String digits = StringUtil.removeAllNonIntegers(amount);
		String group = "";
		String grouped = "";
		// Digits are taken from the right in threes, and a comma is added only when more digits
		// remain. For a digit string 1234567, the result is "1,234,567". For 123, the i != 0 check
		// prevents a leading comma.
		for (int i = digits.length() - 1; i >= 0; i--) {
			group = digits.charAt(i) + group;
			if (group.length() == 3 && i != 0) {
				grouped = "," + group + grouped;
				group = "";
			}
		}
		return group + grouped;
	}

	/**
	 * Formats an amount to000,000.00 format style
	 *
	 * @param amount - amount to be formatted
	 *
	 * @return Formated amount
	 */
	public static String getFormattedAmount(String amount) {
		return getFormattedAmount(amount, 2);
	}

	public static String getFormattedAmount(Context context, String amount) {
		return getFormattedAmount(amount);
	}

	private static String getFormattedAmountNew(String amountInScientificNotation, int maxFractionDecimals, String currency) {
		double multiplier = 1;
		String suffix = "";
		int index = amountInScientificNotation.indexOf('E');
		if (index != -1) {
			// This parse sits outside the try, so text after 'E' that is not an integer throws
			// NumberFormatException to the caller.
			int exp = Integer.parseInt(amountInScientificNotation.substring(index + 1));
			if (exp >= 12) {
				suffix = " T";
				int remainder = exp - 12;
				multiplier *= Math.pow(10.0, remainder);
			} else if (exp >= 9) {
				suffix = " B";
				int remainder = exp - 9;
				multiplier *= Math.pow(10.0, remainder);
			} else if (exp >= 6) {
				suffix = " M";
				int remainder = exp - 6;
				multiplier *= Math.pow(10.0, remainder);
			} else {
				multiplier = Math.pow(10.0, exp);
			}
		}
		String cleanString = StringUtil.removeAllNonIntegers(index != -1
				? amountInScientificNotation.substring(0, index) : amountInScientificNotation);
		// Grouping and decimal separators follow the device's default locale. The currency is
		// prepended with no space, and the suffix keeps its own leading space.
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(maxFractionDecimals);
		if (TextUtils.isEmpty(cleanString)) {
			// On empty digits or any parse failure, the input comes back unchanged and without a
			// currency, so callers can receive unformatted text.
			return amountInScientificNotation;
		} else {
			try {
				double value = Double.parseDouble(cleanString);
				value *= multiplier;
				return currency.concat(formatter.format(value)).concat(suffix);
			} catch (NumberFormatException nfe) {
				// deliberately eaten exception
				FirebaseCrashlytics.getInstance().recordException(nfe);
			} catch (Exception e) {
				// all other exceptions, eat and log those too
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		return amountInScientificNotation;
	}

	/**
	 * Formats an amount to000,000.00 format style
	 *
	 * @param amount    - amount to be formatted
	 * @param maxDecimalPlaces - The number of decimal placed to format to
	 *
	 * @return Formated amount
	 */
	public static String getFormattedAmount(String amount, int maxDecimalPlaces) {
		// The currency is read from the session on every call.
		String currency = Session.getUserData().getCurrencyCode();
		return getFormattedAmountNew(amount, maxDecimalPlaces, currency);
	}

	/**
	 * Formats an amount to currency style
	 *
	 * @param amount   - amount to be formatted
	 * @param currency - currency label to include in the final string
	 *
	 * @return Formated amount
	 */
	public static String getFormattedAmount(String amount, String currency) {
		return getFormattedAmountNew(amount, 2, currency);
	}

	/**
	 * Formats the digits of a number with grouping and up to two decimal places
	 *
	 * @param number - number to be formatted
	 *
	 * @return Formatted number, or the input if it cannot be formatted
	 */
	public static String getFormattedNumber(@NonNull String number) {
		// Returns the input unchanged when nothing is left to parse or when formatting fails.
		String cleanString = StringUtil.removeAllNonIntegers(number);
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(2);
		if (TextUtils.isEmpty(cleanString)) {
			return number;
		}
		try {
			return formatter.format(Double.parseDouble(cleanString));
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			return number;
		}
	}

	/**
	 * Converts a date string from one pattern to another
	 *
	 * @param inputPattern  pattern of the given date
	 * @param outputPattern pattern to format the date to
	 * @param rawDate       date to convert
	 *
	 * @return Formatted date, or null if it cannot be parsed
	 */
	public static String getFormattedDate(String inputPattern, String outputPattern, String rawDate) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
		Date date;
		try {
			// A null or unparseable rawDate is caught here and ends in a null return.
			date = dateFormat.parse(rawDate);
		} catch (Exception e) {
			e.printStackTrace();
			date = null;
		}
		// The same formatter is reused, so the output is also rendered in Locale.ENGLISH.
		dateFormat.applyPattern(outputPattern);
		return date != null ? dateFormat.format(date) : null;
	}

	/**
	 * Helper method to make a section of text bold within a larger portion
	 *
	 * @param actualName The full string to highlight the bold
	 * @param queryToBold the string to make bold from the full text
	 *
	 * @return A {@link SpannableStringBuilder} with the {@code actualName} and the bold
	 * {@code queryToBold}
	 */
	public static SpannableStringBuilder makeSectionOfTextBold(String actualName,
			String queryToBold) {
		SpannableStringBuilder builder = new SpannableStringBuilder();

		if (TextUtils.isEmpty(queryToBold)) {
			return builder.append(actualName);
		}
		// Matching ignores case, and only the first occurrence is bolded. When there is no match,
		// the plain text is returned.
		String lowerCaseActualName = actualName.toLowerCase();
		String lowerCaseQueryToBold = queryToBold.toLowerCase();

		int startIndex = lowerCaseActualName.indexOf(lowerCaseQueryToBold);
		int endIndex = startIndex + lowerCaseQueryToBold.length();
		if (startIndex < 0 || endIndex < 0) {
			return builder.append(actualName);
		}

		//just apply bold letters to the part needed
		builder.append(actualName);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, 0);

		return builder;
	}

	/**
	 * Formats a date with the day and its suffix, the short month name and the year
	 *
	 * @param date - date to format
	 *
	 * @return Formatted date
	 */
	public static String formatDate(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int dayNumber = c.get(Calendar.DAY_OF_MONTH);
		String suffix;
		// This gives the same result as getDayPositionSuffix for days 1 to 31. For example, 11
		// gives "11th" and 22 gives "22nd".
		if (dayNumber == 1 || dayNumber == 21 || dayNumber == 31) {
			suffix = "st";
		} else if (dayNumber == 2 || dayNumber == 22) {
			suffix = "nd";
		} else if (dayNumber == 3 || dayNumber == 23) {
			suffix = "rd";
		} else {
			suffix = "th";
		}
		return dayNumber + suffix + " " + c.getDisplayName(Calendar.MONTH,
				Calendar.SHORT, Locale.ENGLISH) + " " + c.get(Calendar.YEAR);
	}

	/**
	 * Converts a String with raw date into a {@link Date}
	 *
	 * @param rawDate Date in String format
	 *                The date must be in the format "yyyy-MM-dd HH:mm:ss"
	 *
	 * @return Date
	 */
	public static Date convertToDate(@NonNull String rawDate) {
		SimpleDateFormat dateFormat =
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		Date parsedDate = new Date();
		// Null, empty or unparseable input all return the current time rather than null.
		if (TextUtils.isEmpty(rawDate)) {
			return parsedDate;
		}
		try {
			parsedDate = dateFormat.parse(rawDate);
		} catch (ParseException e) {
			// fall back to the current date
		}
		return parsedDate;
	}

	/**
	 * Gets the end day date from a day computation
	 *
	 * @param c - {@link Calendar}constructed from current or calculation
	 * @param date - Date to get end of day for
	 *
	 * @return Date representing the end of the day at 23:59:59.999
	 */
	private static Date getEndOfDay(Date date, Calendar c) {
		// The passed Calendar is modified. A null date means today. Each field is set to its
		// maximum, which gives 23:59:59.999 on a Gregorian calendar.
		c.setTime(date == null ? new Date() : date);
		c.set(Calendar.HOUR_OF_DAY, c.getMaximum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, c.getMaximum(Calendar.MINUTE));
		c.set(Calendar.SECOND, c.getMaximum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMaximum(Calendar.MILLISECOND));
		return c.getTime();
	}

	/**
	 * Gets the end day date from a day computation
	 *
	 * @param date - Date to get end of day for
	 *
	 * @return Date representing the end of the day at 23:59:59.999
	 */
	public static Date getEndOfDay(Date date) {
		return getEndOfDay(date, Calendar.getInstance());
	}

	public static int getCursorPos(String beforeText, String editedAmount, int start, int before) {
		// all characters in the box
		if (TextUtils.isEmpty(editedAmount)) {
			return 0;
		}

		// get the remaining string after added character
		String addedString = beforeText.substring(start + before);

		// the number of digits in the new string
		int numberOfDigits = getNumberOfDigits(addedString);

		//formatted
		String formatted = getFormattedAmount(editedAmount);

		// the new cursor position
		return getNewCursorPosition(numberOfDigits, formatted);
	}

	public static int getNewCursorPosition(int numberOfDigits, String formatted) {
		char[] chars = formatted.toCharArray();
		int index = chars.length - 1;

		int count = 0;

		// Walks back from the end until numberOfDigits digits have been passed, so separators and
		// suffix characters are counted too. For "1,234" with 2 digits it passes "4" and "3", so
		// the count is 2 and the cursor goes at 3, after "1,2". With 3 digits the cursor goes at
		// 2, just after the comma.
		while (index >= 0 && numberOfDigits != 0) {
			if (Character.isDigit(chars[index])) {
				numberOfDigits--;
			}
			count++;
			index--;
		}
		// If numberOfDigits exceeds the digits in formatted, the loop runs to the start and the
		// cursor goes at 0.
		return formatted.length() - count;
	}


	public static int getNumberOfDigits(@NonNull String amount) {
		int count = 0;
		char[] chars = amount.toCharArray();
		for (char aChar : chars) {
			if (Character.isDigit(aChar)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Launches a {@link Intent} to get the user to select a contact as an individual
	 *
	 * @param fragment fragment that receives the picked contact
	 */
	public static void launchSelectContactIntent(Fragment fragment) {
		Intent selectFriendContactIntent = new Intent(Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI);
		// The result arrives in this fragment's onActivityResult under request code 800.
		fragment.startActivityForResult(selectFriendContactIntent, Constants.REQUEST_CODE_CONTACTS_PICKER);
	}

	/**
	 * Extract phone number from friend contact card
	 *
	 * @param context     context
	 * @param contactData uri of the contact selected by the user
	 *
	 * @return Phone number
	 */
	public static String getFriendPhoneNumber(Context context, Uri contactData) {

		String phoneNumber = null;
		Cursor cursor = null;
		Cursor phones = null;

		try {
			ContentResolver cr = context.getContentResolver();
			cursor = cr.query(contactData, null, null, null, null);
			if (cursor == null) {
				if (cursor != null) {
					cursor.close();
				}
				return null;
			}
			while (cursor.moveToNext()) {
				String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				// HAS_PHONE_NUMBER is stored as a numeric string, so it is parsed before
				// comparison.
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(
						ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {

					phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
							new String[]{id}, null);

					if (phones == null) {
						//close previous cursor
						cursor.close();
						if (phones != null) {
							phones.close();
						}
						return null;
					}
					// Takes the first non-empty number of the first contact that has one, then
					// stops both loops.
					while (phones.moveToNext()) {
						String number = phones.getString(phones.getColumnIndex(
								ContactsContract.CommonDataKinds.Phone.NUMBER));
						if (!TextUtils.isEmpty(number)) {
							phoneNumber = number;
							break;
						}
					}
					if (!TextUtils.isEmpty(phoneNumber)) {
						break;
					}
				}
			}
			//close the cursor
			cursor.close();
			if (phones != null) {
				phones.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The cursors are also closed here, so they are released on the exception path too.
			if (cursor != null) {
				cursor.close();
			}
			if (phones != null) {
				phones.close();
			}
		}

		return phoneNumber;
	}

	private static Uri getPhotoUri(Context context, String contactId) {
		Cursor cursor = null;
		try {
			Uri contactUri;
			ContentResolver contentResolver = context.getContentResolver();
			cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null,
					ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
					new String[]{contactId},
					null);
			if (cursor != null) {
				// A URI is returned only when the contact has a photo data row. A contactId that
				// is not a long ends in the catch and returns null.
				if (!cursor.moveToFirst()) {
					return null;
				} else {
					cursor.close();
					contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
					return Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public static void launchGalleryIntent(int requestCode,Fragment fragment) {
		Intent intent = new Intent();
		// Show only images, no videos or anything else
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
		// EXTRA_LOCAL_ONLY limits the picker to content already on the device.
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

		fragment.startActivityForResult(intent, requestCode);
	}

	public static void launchPdfChooserIntent(int requestCode, Fragment fragment) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.setType("application/pdf");
		intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
		// CATEGORY_OPENABLE limits results to URIs that can be opened as a stream.
		intent.addCategory(Intent.CATEGORY_OPENABLE);

		fragment.startActivityForResult(intent, requestCode);
	}

	public static boolean isActivityDestroyedOrFinishing(Activity currentActivity) {
		// A null activity counts as finishing, so callers can skip UI work with one check.
		return currentActivity == null || currentActivity.isFinishing() ||
				currentActivity.isDestroyed();
	}

	/**
	 * Opens a WhatsApp chat with the given phone number and message
	 *
	 * @param context context to start the activity from
	 */
	public static void openWhatsApp(@NonNull Context context, @NonNull String message,
									@NonNull String phone) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text=" + message));
		// startActivity throws ActivityNotFoundException if nothing on the device handles the view
		// intent.
		context.startActivity(intent);
	}
}
