/*
 * Checks the text of EditText fields: regex tests for digit-only and email input, trimmed length
 * and emptiness, two fields being equal, and a date lying before now. Each validate method sets
 * the given message as the field's error on failure, clears the error on success, and returns the
 * result. A null field makes these methods return false without touching any error.
 */
package com.alveren.core.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class InputValidator {
	public static String EMAIL_REGEX_PATTERN =
			"^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*(\\.[A-Za-z]{2,})$";

	/**
	 * Used with matches(), so the whole string must be digits. "0123" passes, while "+123" and an
	 * empty string fail.
	 */
	public static String NUMBER_REGEX_PATTER =
			"^[0-9]+";

	public static boolean isValidNumber(String target){
		return Pattern.compile(NUMBER_REGEX_PATTER).matcher(target).matches();
	}

	public static boolean isValidEmail(String target) {
		return Pattern.compile(EMAIL_REGEX_PATTERN).matcher(target).matches();
	}

	public static boolean isValidMaxLength(EditText editText, int maxLength) {
		if (editText == null) {
			return false;
		}
		// The text is trimmed first, so leading and trailing spaces do not count toward maxLength.
		return editText.getText().toString().trim().length() <= maxLength;
	}

	public static boolean validateEmail(EditText editText, String errorMessage) {
		if (editText == null) {
			return false;
		}

		String email = editText.getText().toString().trim();
		if (isValidEmail(email)) {
			editText.setError(null);
			return true;
		} else {
			editText.setError(errorMessage);
			return false;
		}
	}

	public static boolean validatePhone(EditText editText, String errorMessage){
		if (editText == null) {
			return false;
		}

		String phone = editText.getText().toString().trim();
		if (isValidNumber(phone)) {
			editText.setError(null);
			return true;
		} else {
			editText.setError(errorMessage);
			return false;
		}
	}

	public static boolean inputEmpty(EditText editText) {
		if (editText == null) {
			return false;
		}

		String input = editText.getText().toString().trim();
		return TextUtils.isEmpty(input);
	}

	public static boolean validateIsInputEmpty(EditText editText, String errorMessage) {
		if (editText == null) {
			return false;
		}

		if (inputEmpty(editText)) {
			editText.setError(errorMessage);
			return false;
		}
		editText.setError(null);
		return true;
	}

	private static boolean inputShort(EditText editText, int minLength) {
		if (editText == null) {
			return false;
		}


		String input = editText.getText().toString().trim();
		// Short means the trimmed length is below minLength. For example "ab " with minLength 3
		// trims to length 2 and counts as short.
		return (input == null || input.length() < minLength);
	}

	private static boolean inputsMatch(EditText editText1, EditText editText2) {
		return validateInputsMatch(editText1, editText2, "");
	}

	public static boolean validateInputsMatch(EditText editText1, EditText editText2,
			String invalidMessage) {
		if (editText1 == null || editText2 == null) {
			return false;
		}
		String input1 = editText1.getText().toString().trim();
		String input2 = editText2.getText().toString().trim();
		// The comparison is exact and case-sensitive after trimming, and only the second field
		// receives the error.
		boolean isMatching = input1.equals(input2);
		boolean response = true;
		if (isMatching) {
			editText2.setError(null);
		} else {
			editText2.setError(invalidMessage);
			response = false;
		}
		return response;
	}

	public static boolean validateIsInputShort(EditText editText, int minLength, String errorMessage) {
		if (editText == null) {
			return false;
		}

		if (inputShort(editText, minLength)) {
			editText.setError(errorMessage);
			return false;
		}
		editText.setError(null);
		return true;
	}

	public static boolean isBeforeOrIsToday(EditText editText) {
		String input = editText.getText().toString().trim();
		Calendar today = Calendar.getInstance();
		boolean isBefore = false;
		try {
			SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			Date presentDate = spf.parse(input);
			// Parsed dates fall at midnight, so today's date counts as before now and a future
			// date does not. Unparsable input lands in the catch and returns false.
			isBefore = presentDate.before(today.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isBefore;
	}
}
