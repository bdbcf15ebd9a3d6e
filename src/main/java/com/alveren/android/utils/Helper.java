package com.alveren.android.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.db.helper.SmsDbHelper;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.FriendContacts;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.expenses.ExpenseData;
import com.alveren.core.listeners.CallableListener;
import com.alveren.core.models.FriendContact;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Period;
import com.alveren.core.utils.Session;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static, so process-wide state lives only in the three static fields below;
 * checkIfPermissionGranted, used for the SMS checks, comes from the core base class.
 */
public class Helper extends com.alveren.core.utils.Helper {

    /**
     * Separators that isCharPresent counts as digit positions, so getNumberOfDigits and
     * getNewCursorPosition treat grouping and decimal marks like digits when locating a cursor in
     * a formatted amount.
     */
    private static final char[] tokens = new char[]{'.', ','};
    /**
     * In-memory record of the answer given in the contact permission dialog, written only through
     * toggleContactPermission; it is not persisted and starts as false in each new process.
     */
    private static boolean contactPermissionGranted = false;
    /**
     * Cached database helper handed out by getExpenseDbHelper, which replaces it whenever it is
     * null or reports closed.
     */
    private static ExpenseDbHelper expenseDbHelper;

    /**
     * The request result arrives in the activity's onRequestPermissionsResult under requestCode.
     * Only the first array entry is checked for READ_SMS before the analytics event is tracked, so
     * permissions must hold at least one element or indexing it throws.
     */
    public static void askForAppPermission(@NonNull AppCompatActivity activity, @NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        /* When the sms permission dialog is shown an event is tracked on GA*/
        if (Manifest.permission.READ_SMS.equals(permissions[0])) {
            GeneralAnalytics.track("SMS_Permission_requested");
        }
    }

    /**
     * The result arrives in the fragment's onRequestPermissionsResult; unlike the activity
     * overload, no analytics event is tracked here.
     */
    public static void askForAppPermission(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Appends each category on its own line below the greeting, e.g. a greeting G and ["Food",
     * "Transport"] give "G\nFood\nTransport"; an empty list returns the greeting unchanged.
     */
    private static String buildBudgetSpendNotificationMessage(List<String> overBudgetCategories, String message) {
        StringBuilder sb = new StringBuilder(message);
        for (String overBudgetCategory : overBudgetCategories) {
            sb.append("\n").append(overBudgetCategory);
        }

        return sb.toString();
    }

    /**
     * The weekly check runs before the monthly one, and the alert time is stamped whenever the
     * gate passes, even if neither check finds anything to report.
     */
    public static void checkAndNotifyBudgetSpend(Context context) {
        if (Prefs.getInstance().canSendBudgetAlertNotification()) {
            checkAndNotifyWeeklyBudgetSpend(context);
            checkAndNotifyMonthlyBudgetSpend(context);
            Prefs.getInstance().setLastBudgetAlertNotifTime();
        }
    }

    /**
     * Loads this month's debits, parses the user budgets from Prefs, lets BudgetUtil work out the
     * spending for Period.MONTHLY, then posts up to two separate notifications, one for
     * over-budget categories and one for high-spend categories; both can appear in the same run.
     */
    public static void checkAndNotifyMonthlyBudgetSpend(Context context) {
        List<ExpenseContent> contents = getExpenseDbHelper().getAllDebitsBetween(AppUtils.getStartOfMonth(), AppUtils.getEndOfMonth());
        BudgetList budgetList = BudgetList.fromJson(Prefs.getInstance().getBudgets(BudgetList.Type.USER));
        // No parsable budget list means no notifications; the debit query above has already run by
        // this point.
        if (budgetList == null) {
            return;
        }

        BudgetUtil budgetUtil = new BudgetUtil(contents, budgetList);
        budgetUtil.processSpending(Period.MONTHLY, Prefs.getInstance());
        List<String> overBudgetCategories = budgetUtil.getOverBudgetCategories();
        // A null or empty list posts nothing for this kind of alert.
        if (overBudgetCategories != null && overBudgetCategories.size() > 0) {
            NotificationUtils.showBudgetSpendAlertNotification(context, NotificationUtils.NOTIF_ID_MONTH_OVERBUDGET, buildBudgetSpendNotificationMessage(overBudgetCategories, context.getString(R.string.format_over_budget_monthly, Prefs.getInstance().getUserData().firstName)));
        }

        List<String> highSpendCategories = budgetUtil.getHighSpendCategories();
        if (highSpendCategories != null && highSpendCategories.size() > 0) {
            NotificationUtils.showBudgetSpendAlertNotification(context, NotificationUtils.NOTIF_ID_MONTH_HIGH_SPEND, buildBudgetSpendNotificationMessage(highSpendCategories, context.getString(R.string.format_high_spend_budget_monthly, Prefs.getInstance().getUserData().firstName)));
        }
    }

    /**
     * Same flow as the monthly check, but over the current week's window with Period.WEEKLY and
     * the weekly message formats and notification ids.
     */
    public static void checkAndNotifyWeeklyBudgetSpend(Context context) {
        List<ExpenseContent> contents = getExpenseDbHelper().getAllDebitsBetween(AppUtils.getStartOfWeek(), AppUtils.getEndOfWeek());
        BudgetList budgetList = BudgetList.fromJson(Prefs.getInstance().getBudgets(BudgetList.Type.USER));
        if (budgetList == null) {
            return;
        }
        BudgetUtil budgetUtil = new BudgetUtil(contents, budgetList);
        budgetUtil.processSpending(Period.WEEKLY, Prefs.getInstance());
        List<String> overBudgetCategories = budgetUtil.getOverBudgetCategories();
        if (overBudgetCategories != null && overBudgetCategories.size() > 0) {
            NotificationUtils.showBudgetSpendAlertNotification(context, NotificationUtils.NOTIF_ID_WEEK_OVERBUDGET, buildBudgetSpendNotificationMessage(overBudgetCategories,
                    context.getString(R.string.format_over_budget_weekly, Prefs.getInstance().getUserData().getFirstName())));
        }

        List<String> highSpendCategories = budgetUtil.getHighSpendCategories();
        if (highSpendCategories != null && highSpendCategories.size() > 0) {
            NotificationUtils.showBudgetSpendAlertNotification(context, NotificationUtils.NOTIF_ID_WEEK_HIGH_SPEND, buildBudgetSpendNotificationMessage(highSpendCategories,
                    context.getString(R.string.format_high_spend_budget_weekly, Prefs.getInstance().getUserData().getFirstName())));
        }
    }

    /**
     * Boxes each int in array order; an empty array gives an empty list, and a null array throws
     * from the for-each loop.
     */
    public static List<Integer> convertIntArrayToList(int[] intArray) {
        List<Integer> intCollection = new ArrayList<>();
        for (int j : intArray) {
            intCollection.add(j);
        }

        return intCollection;
    }

    /**
     * Unparsable input yields 0, which callers cannot tell apart from a real zero. A null input
     * makes Double.parseDouble throw NullPointerException, which this catch does not handle.
     */
    public static double convertStringToDouble(String input) {
        double value = 0d;
        try {
            value = Double.parseDouble(input);
        } catch (NumberFormatException ns) {
            ns.printStackTrace();
        }

        return value;
    }

    /**
     * -1 signals input that is not an integer, including null (Integer.parseInt reports null as
     * NumberFormatException) and values beyond int range such as "99999999999"; parsed values are
     * returned as they are, sign included.
     */
    public static int convertStringToPositiveInteger(String input) {
        int value = -1;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException ns) {
            ns.printStackTrace();
        }

        return value;
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the device time zone. Empty input returns the current time
     * at once, and a parse failure is recorded to Crashlytics and also returns the current time,
     * because date starts as new Date().
     */
    public static Date convertToDate(@NonNull String input) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        if (TextUtils.isEmpty(input)) {
            return date;
        }

        try {
            date = dateFormat.parse(input);
        } catch (ParseException pe) {
            FirebaseCrashlytics.getInstance().recordException(pe);
        }
        return date;
    }

    /**
     * Entries that are not resource references come back as 0. The TypedArray is recycled here, so
     * the caller must not touch it afterwards.
     */
    public static ArrayList<Integer> convertTypedArrayToIntegerArrayList(TypedArray typedArray) {
        ArrayList<Integer> retArray = new ArrayList<>();
        int N = typedArray.length();
        for (int i = 0; i < N; i++) {
            retArray.add(typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();
        return retArray;
    }

    /**
     * Renders a layout off-screen: it is inflated into a fresh RelativeLayout, its views are
     * filled, it is measured at its natural size, laid out at the origin and drawn into an
     * ARGB_8888 bitmap of exactly that size. Returns null only when no inflater service is
     * available.
     */
    public static Bitmap createBitmapFromXMLFile(Context context, @LayoutRes int xmlResource, Map<Integer, String> texts, Map<Integer, Object> images, @IdRes int textToBeStrikedThrough) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return null;
        }
        RelativeLayout layout = new RelativeLayout(context);
        layoutInflater.inflate(xmlResource, layout, true);

        // Views are filled before measuring so texts, hidden views and images count toward the
        // measured size; INVISIBLE views still take up their space.
        customizeViews(context, layout, texts, images, textToBeStrikedThrough);

        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        // UNSPECIFIED specs let the layout take whatever size its content needs. Without measure
        // and layout the measured sizes stay 0 and Bitmap.createBitmap throws, since it rejects a
        // zero width or height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);

        return bitmap;

    }

    /**
     * createTempFile inserts a unique number between the prefix (a fixed tag plus the current
     * millisecond time) and ".jpg". When getExternalFilesDir returns null, createTempFile falls
     * back to the default temporary directory.
     */
    private static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "REACH_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Each key in texts and images is a view id that must exist in the inflated layout with the
     * cast type, otherwise a ClassCastException or NullPointerException ends the loop.
     */
    private static void customizeViews(Context context, RelativeLayout layout, Map<Integer, String> texts, Map<Integer, Object> images, @IdRes int textToBeStrikedThrough) {
        if (texts != null) {
            for (int key : texts.keySet()) {
                String text = texts.get(key);
                TextView v = (com.alveren.core.custom.views.TextView) layout.findViewById(key);
                // Empty text hides the view with INVISIBLE, so it keeps its place in the layout;
                // the strike-through below is still applied to a hidden view.
                if (TextUtils.isEmpty(text)) {
                    v.setVisibility(View.INVISIBLE);
                } else {
                    v.setText(text);
                }

                if (key == textToBeStrikedThrough) {
                    v.setPaintFlags(v.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        if (images != null) {
            for (int key : images.keySet()) {
                ImageView v = layout.findViewById(key);
                // The launcher drawable goes in first as a fallback; a String value then replaces
                // it with a URI from getImageUriFromUrl, which downloads on the calling thread,
                // and a Bitmap value is set directly. Values of any other type keep the fallback.
                v.setImageDrawable(
                        context.getResources().getDrawable(R.drawable.ic_launcher_big));
                if (images.get(key) != null) {
                    if (images.get(key) instanceof String) {
                        v.setImageURI(getImageUriFromUrl(context, (String) images.get(key)));
                    } else if (images.get(key) instanceof Bitmap) {
                        v.setImageBitmap((Bitmap) images.get(key));
                    }
                }

            }
        }
    }

    /* Fetches the bank sms on the device newer than the last sync, together with those stored in SQLite */
    public static List<ExpenseData> fetchCoreInbox(Context context, FirebaseRemoteConfig firebaseRemoteConfig) {
        // Synchronous variant: stored core SMS come first, followed by device inbox rows from
        // allowed banks newer than the last sync. There is no READ_SMS check before querying the
        // inbox, so a missing permission surfaces as an exception caught below, and the stored
        // rows gathered so far are returned.
        List<ExpenseData> inbox = new ArrayList<>();
        // Comma handling and matching of this remote-config value are left to BankUtils; it is
        // passed through unchanged.
        String banks = firebaseRemoteConfig.getString("allowed_banks");
        try {
            SmsDbHelper smsDbHelper = new SmsDbHelper(context);
            // The size check is made on the full stored table, but only the core subset is added.
            if (smsDbHelper.getAllSmses().size() > 0) {
                inbox.addAll(smsDbHelper.getAllCoreSmses());
            }

            Uri message = Uri.parse("content://sms/inbox");
            // The getString(1), getString(2) and getString(3) reads below rely on this projection
            // order: _ID, ADDRESS, DATE, BODY.
            Cursor cursor = context.getContentResolver().query(message, new String[]{BaseColumns._ID,
                    Telephony.TextBasedSmsColumns.ADDRESS,
                    Telephony.Sms.DATE,
                    Telephony.TextBasedSmsColumns.BODY}, null, null, null);
            // SMS DATE is in epoch milliseconds, so the stored sync time must use the same unit;
            // the strict comparison below drops a message stamped exactly at the last sync.
            long lastSmsSync = Prefs.getInstance().getLAstSmsSync();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String from = cursor.getString(1);//number
                    String content = cursor.getString(3);//content
                    // A missing or non-numeric DATE makes parseLong throw, which ends the whole
                    // scan through the catch below and returns what was collected up to that row.
                    long datestamp = Long.parseLong(cursor.getString(2));//date
                    String date = StringUtil.formatDate(datestamp);
                    if (BankUtils.addressContainsAnyOfTheBanksWeCheck(from, banks) && datestamp > lastSmsSync) {
                        inbox.add(new ExpenseData(content, date, from));
                    }
                }
                cursor.close();
            }

        } catch (Exception ex) {
            // Any failure is recorded and the partly filled list is returned, so callers get a
            // list rather than null.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return inbox;
    }

    /**
     * Fetches the sms stored in SQLite together with the bank sms on the device newer than the last sync
     * @param context The context to use within this function.
     * @param firebaseRemoteConfig An instance of the firebaseRemoteConfig.
     * @param callListener The callback to get the fetched SMSes.
     */
    public static void fetchInbox(Context context, FirebaseRemoteConfig firebaseRemoteConfig, CallableListener<List<ExpenseData>> callListener) {
        // Same collection as fetchCoreInbox but run in an AsyncTask, with two differences: all
        // stored SMS are added rather than the core subset, and READ_SMS is checked so that
        // without it only the stored rows are returned. The callback runs on the main thread.
        new AsyncTask<Void, Void, List<ExpenseData>>() {
            @Override
            protected List<ExpenseData> doInBackground(Void... voids) {
                List<ExpenseData> inbox = new ArrayList<>();
                String banks = firebaseRemoteConfig.getString("allowed_banks");
                try {
                    SmsDbHelper smsDbHelper = new SmsDbHelper(context);
                    if (smsDbHelper.getAllSmses().size() > 0) {
                        inbox.addAll(smsDbHelper.getAllSmses());
                    }
                    // Returning here keeps the inbox query from failing when the user has not
                    // granted READ_SMS.
                    if (!com.alveren.core.utils.Helper.checkIfPermissionGranted(context, Manifest.permission.READ_SMS)) {
                        return inbox;
                    }
                    Uri message = Uri.parse("content://sms/inbox");
                    Cursor cursor = context.getContentResolver().query(message, new String[]{BaseColumns._ID,
                            Telephony.TextBasedSmsColumns.ADDRESS,
                            Telephony.Sms.DATE,
                            Telephony.TextBasedSmsColumns.BODY}, null, null, null);
                    long lastSmsSync = Prefs.getInstance().getLAstSmsSync();
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String from = cursor.getString(1);//number
                            String content = cursor.getString(3);//content
                            long datestamp = Long.parseLong(cursor.getString(2));//date
                            String date = StringUtil.formatDate(datestamp);

                            if (BankUtils.addressContainsAnyOfTheBanksWeCheck(from, banks) && datestamp > lastSmsSync) {
                                inbox.add(new ExpenseData(content, date, from));
                            }
                        }
                        cursor.close();
                    }

                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                return inbox;
            }

            @Override
            protected void onPostExecute(List<ExpenseData> expenseData) {
                super.onPostExecute(expenseData);
                try {
                    // The callback runs on the main thread; anything it throws is printed and
                    // swallowed so it cannot crash the task.
                    callListener.call(expenseData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Groups digits in threes from the right. If the digit string is "1234567": the chunk fills to
     * "567" and moves to the front of retNum as ",567", then "234" gives ",234,567", and the
     * leftover "1" is joined to give "1,234,567". The i != 0 test keeps "123456" from getting a
     * leading comma, giving "123,456". An empty digit string returns "".
     */
    public static String formatAmount(String num) {
        String digits = StringUtil.removeAllNonIntegers(num);
        String formattedNum = "";
        String retNum = "";
        for (int i = digits.length() - 1; i >= 0; i--) {
            formattedNum = digits.charAt(i) + formattedNum;
            if (formattedNum.length() == 3 && i != 0) {
                retNum = "," + formattedNum + retNum;
                formattedNum = "";
            }
        }
        formattedNum += retNum;

        return formattedNum;
    }

    /**
     * Picks the English ordinal suffix from the day of month: 1, 21 and 31 take "st", 2 and 22
     * "nd", 3 and 23 "rd", and everything else, including 11 to 13, takes "th". The 22nd of the
     * third month prints as "22nd Mar" followed by the year, in the device time zone.
     */
    public static String formatDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DATE);
        String ext = "";
        switch (day) {
            case 1:
            case 21:
            case 31:
                ext = "st";
                break;
            case 2:
            case 22:
                ext = "nd";
                break;
            case 3:
            case 23:
                ext = "rd";
                break;
            default:
                ext = "th";
                break;
        }
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);

        return String.valueOf(day).concat(ext).concat(" ").concat(month).concat(" ").concat(String.valueOf(cal.get(Calendar.YEAR)));
    }

    /**
     * The input must parse as a long, so decimals or separators throw NumberFormatException. Below
     * 1000 the input is returned unchanged. Otherwise the group comes from a base-1000 logarithm
     * and the result is truncated, not rounded: 1500 gives log 1 and base 1, so "1K"; 2750000
     * gives log about 2.15, so 2 and base 2, so "2M".
     */
    public static String getAbbreviatedValue(String value) {
        long longValue = Long.parseLong(value);
        if (longValue < 1000) {
            return value;
        }

        String suffix = "";
        int log = (int) (Math.log(longValue) / Math.log(1000));

        int base = (int) (longValue /
                Math.pow(1000, log));

        // The suffix depends on plain ranges, not on the log value computed above.
        if (longValue < 1000000L) {
            suffix = "K";
        } else if (longValue < 1000000000L) {
            suffix = "M";
        } else {
            suffix = "B";
        }

        return String.format(Locale.getDefault(),"%d", base).concat(suffix);
    }

    /**
     * Returns -1 for empty input or a date that does not parse as "yyyy-MM-dd". Otherwise it takes
     * the difference in years and subtracts one if this year's birthday has not arrived: born on
     * the 20th of a month, checked on the 10th of that same month 30 years later, gives 29.
     */
    public static int getAge(@NonNull String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            return -1;
        }

        int age = -1;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateOfBirth);
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);

            Calendar today = Calendar.getInstance();

            int curYear = today.get(Calendar.YEAR);
            int dobYear = dob.get(Calendar.YEAR);

            int dobMonth = dob.get(Calendar.MONTH);
            int curMonth = today.get(Calendar.MONTH);

            int dobDay = dob.get(Calendar.DAY_OF_MONTH);
            int curDay = today.get(Calendar.DAY_OF_MONTH);

            age = curYear - dobYear;

            // if dob is month is not past current month or this month but not the day of the month
            if (dobMonth > curMonth || (dobMonth == curMonth && dobDay > curDay)) {
                age--; //decrement current age
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return age;
    }

    /**
     * The vendor name wins; the business name is used only when the vendor name is null or empty.
     */
    public static String getBusinessOrVendorName(@NonNull ExpenseContent expenseContent) {
        return TextUtils.isEmpty(expenseContent.getVendorName()) ? expenseContent.getBusinessName() : expenseContent.getVendorName();
    }

    /**
     * Reloads and recycles the whole icon array on every call. A position at or past the end
     * returns 0, while a negative position passes the size check and throws from get.
     */
    public static int getCategoryIconAt(@NonNull Context context, int position) {
        TypedArray ta = context.getResources().obtainTypedArray(R.array.all_category_images);
        List<Integer> categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));
        if (position < categoryImages.size()) {
            return categoryImages.get(position);
        }

        return 0;
    }

    /**
     * Pairs names and descriptions by index, so each description array must be at least as long as
     * its names array. A repeated name keeps the last description, since HashMap.put overwrites.
     */
    public static Map<String, String> getCategoryNameAndCategoryDescMap(Context context, boolean forExpense) {
        Map<String, String> nameAndDescMap = new HashMap<>();
        List<String> categoryNames;
        List<String> categoryDesc;
        if (forExpense) {
            categoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.category_names)));
            categoryDesc = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.category_desc)));
        } else {
            categoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.income_category_names)));
            categoryDesc = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.income_category_desc)));
        }

        for (int i = 0; i < categoryNames.size(); i++) {
            nameAndDescMap.put(categoryNames.get(i), categoryDesc.get(i));
        }
        return nameAndDescMap;
    }

    /**
     * forMergingRegex takes precedence over forExpense and joins the expense then income names and
     * icons. Names and icons pair by index, so each icon array must line up with its names array;
     * in the merged case an income name equal to an expense name overwrites that entry with the
     * income icon.
     */
    public static Map<String, Integer> getCategoryNameAndCategoryIconMap(Context context, boolean forExpense, boolean forMergingRegex) {
        Map<String, Integer> nameAndIconMap = new HashMap<>();
        List<String> categoryNames;
        List<Integer> categoryImages;
        if (forMergingRegex) {
            categoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.category_names)));
            TypedArray ta = context.getResources().obtainTypedArray(R.array.category_icons);
            categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));

            List<String> incomeCategoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.income_category_names)));
            TypedArray incomeTa = context.getResources().obtainTypedArray(R.array.income_category_images);
            List<Integer> incomeCategoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(incomeTa));

            categoryNames.addAll(incomeCategoryNames);
            categoryImages.addAll(incomeCategoryImages);
        } else if (forExpense) {
            categoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.category_names)));
            TypedArray ta = context.getResources().obtainTypedArray(R.array.category_icons);
            categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));
        } else {
            categoryNames = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.income_category_names)));
            TypedArray ta = context.getResources().obtainTypedArray(R.array.income_category_images);
            categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));
        }

        for(int i = 0; i < categoryNames.size(); i++){
            nameAndIconMap.put(categoryNames.get(i), categoryImages.get(i));
        }

        return nameAndIconMap;
    }

    /**
     * Builds one FriendContact per phone row, so a contact with several numbers appears several
     * times; rows with an empty number are dropped. A null cursor returns null rather than an
     * empty list, and an exception stops the scan and returns what was read so far, with the
     * cursor closed in finally.
     */
    public static List<FriendContact> getContactList(Context context) {
        List<FriendContact> contactList = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,  null, null, null, null);

        if (cursor == null) {
            return null;
        }
        try {
            Uri photoUri = null;
            while (cursor.moveToNext()) {

                FriendContact contactVO = new FriendContact();
                boolean hasNumber = false;
                //get column ID
                int columnIndexName = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int columnIndexNumber = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int columnIndexId = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);


                //get column VALUE
                if (columnIndexName > -1) {
                    contactVO.setName(cursor.getString(columnIndexName));
                }

                if (columnIndexNumber > -1) {
                    contactVO.setContact(cursor.getString(columnIndexNumber));
                    hasNumber = !TextUtils.isEmpty(contactVO.getContact());
                }

                if (columnIndexId > -1) {
                    // Each row runs a second provider query through getPhotoUri, so the cost grows
                    // with the number of phone rows.
                    photoUri = getPhotoUri(context, cursor.getString(columnIndexId));
                    if (photoUri != null) {
                        contactVO.setPictureUri(photoUri.toString());
                    }
                }

                if (hasNumber) {
                    contactList.add(contactVO);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            cursor.close();
        }

        return contactList;
    }

    /**
     * isNegative is unboxed, so null throws. When it is true the amount is shown with the
     * positive-signed format through getFormattedAmount; otherwise the plural form is chosen from
     * the amount truncated to an int ("1.5" gives 1) and the raw string is inserted. A non-numeric
     * amount throws NumberFormatException.
     */
    public static String getCreditedAmount(String expense, Boolean isNegative, Context context) {
        if (isNegative) {
            return context.getResources().getString(R.string.positive_signed_amount, getFormattedAmount(expense));
        }
        return context.getResources().getQuantityString(R.plurals.positive_tokens_spent, (int) Float.parseFloat(expense), expense);
    }

    /**
     * Rounds the distance to the nearest whole day: 36 hours ahead is 1.5 days, which rounds to 2
     * and gives "Ends in 2 days", while anything within 12 hours of now rounds to 0 and gives
     * "Ends today". From 7 days on the date is shown as dd/MM/yyyy.
     */
    public static String getDealEndDate(long deal_end_date, boolean isForNotification) {
        String dealEndDate;
        long dayDiff = Math.round((deal_end_date - System.currentTimeMillis()) / (24 * 60 * 60 * 1000d));
        if(dayDiff == 0) {
            dealEndDate = "Ends today";
        } else if(dayDiff < 7) {
            dealEndDate = "Ends in " + String.format("%1$s %2$s", String.valueOf(dayDiff), dayDiff == 1 ? "day" : "days");
        } else {
            Date date = new Date(deal_end_date);
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            dealEndDate = "Ends on " + formatter.format(date);
        }

        // Notification text drops the leading words: "Ends in 2 days" becomes "in 2 days", "Ends
        // on ..." becomes just the date, and "Ends today" becomes "today".
        return isForNotification ? dealEndDate.replaceAll("Ends in\\s+", "in ").replaceAll("Ends on\\s+", "").replaceAll("Ends\\s+", "") : dealEndDate;
    }

    /**
     * Mirrors getCreditedAmount, using the negative-signed format and the negative plural
     * resource.
     */
    public static String getDebitedAmount(String amount, Boolean isNegative, Context context) {
        if (isNegative) {
            return context.getResources().getString(R.string.negative_signed_amount, getFormattedAmount(amount));
        }

        return context.getResources().getQuantityString(R.plurals.negative_tokens_spent, (int) Float.parseFloat(amount), amount);
    }

    /**
     * A fresh Calendar means the end of day is computed in the device's default time zone.
     */
    public static Date getEndOfDay(Date date) {
        return getEndOfDay(date, Calendar.getInstance());
    }

    /**
     * Callers should fetch the helper through this method each time instead of holding it, because
     * a closed instance is swapped for a new one on the next call.
     */
    @NonNull
    public static ExpenseDbHelper getExpenseDbHelper() {
        if (expenseDbHelper == null || expenseDbHelper.isClosed()) {
            expenseDbHelper = new ExpenseDbHelper();
        }

        return expenseDbHelper;
    }

    /**
     * context is not used; the call goes straight to the two-decimal overload.
     */
    public static String getFormattedAmount(Context context, String amount) {
        return getFormattedAmount(amount);
    }

    /**
     * Same banding as getFormattedAmount(String, int).
     */
    public static String getFormattedAmountToADecimalPlace(String amount, int decimalPlaces) {
        //assing format
        double multiplier = 1;
        // Uses the same banding as the two-digit formatter but pads and limits the fraction to
        // decimalPlaces. A null amount throws from indexOf, is caught, and returns "".
        String suffix = "";
        int exponentPosition;
        try {
            exponentPosition = amount.indexOf('E');
        } catch (Exception ex) {
            ex.printStackTrace();
            return amount == null ? "" : amount;
        }
        if ( exponentPosition != -1 ) {
            // Only the indexOf call is guarded, so a non-integer exponent such as in "1.5Ex"
            // throws NumberFormatException to the caller from here.
            int power =  Integer.parseInt(amount.substring(exponentPosition + 1));
            if (power >= 12) {
                power = power - 12;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " T";
            } else if (power >= 9) {
                power = power - 9;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " B";
            } else if (power >= 6) {
                power = power - 6;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " M";
            } else if (power < 0) {
                multiplier = Math.pow(10, power);
            }
        }

        // Only the mantissa before 'E' is passed on; the exponent has already been turned into
        // multiplier and suffix.
        String extractedAmount = StringUtil.removeAllNonIntegers(exponentPosition != -1
                ? amount.substring(0, exponentPosition) : amount);

        // Separators follow the device's default locale, the currency code is prepended with no
        // space, and the suffix carries its own leading space.
        NumberFormat newFormat = NumberFormat.getNumberInstance();
        newFormat.setMaximumFractionDigits(decimalPlaces);
        newFormat.setMinimumFractionDigits(decimalPlaces);
        if(TextUtils.isEmpty(extractedAmount)) {
            return amount;
        }
        try {
            double value = Double.parseDouble(extractedAmount)* multiplier;
            // A failure here, including one from the Session lookup, is recorded and the input
            // string is returned as it was.
            return (Session.getUserData().getCurrencyCode()).concat(newFormat.format(value)).concat(suffix);
        } catch (NumberFormatException nsEx) {
            FirebaseCrashlytics.getInstance().recordException(nsEx);
            return amount;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return amount;
        }
    }

    /**
     * dateString is read in oldPattern and written in newPattern. Returns null when parsing fails.
     */
    public static String getFormattedDate(String oldPattern, String newPattern, String dateString) {
        // One SimpleDateFormat parses with oldPattern and is then switched to newPattern for
        // output. A null or unparsable dateString yields null, since parse throws and date stays
        // null.
        SimpleDateFormat format = new SimpleDateFormat(oldPattern, Locale.ENGLISH);
        Date date = null;
        String date_formatted = null;
        try {
            date = format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null) {
            format.applyPattern(newPattern);
            date_formatted = format.format(date);
        }

        return date_formatted;
    }

    /**
     * For periods 0 and 1, month names longer than three letters are cut to three plus a dot: a
     * range from the 3rd to the 9th of September reads "Sep. 3 - Sep. 9", while May stays "May".
     * Period 2 prints only the year of to; any other period, or a null date, gives "".
     */
    public static String getFormattedDateRangeText(Date from, Date to, int period) {
        String formattedPeriod = "";
        if (from == null || to == null) {
            return formattedPeriod;
        }
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        fromCal.setTime(from);
        toCal.setTime(to);
        switch (period) {
            // month and week periods
            case 0:
            case 1:
                String fromMon = fromCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String toMon = toCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                if (fromMon.length() > 3) {
                    fromMon = fromMon.substring(0, 3).concat(".");
                }
                if (toMon.length() > 3) {
                    toMon = toMon.substring(0, 3).concat(".");
                }
                formattedPeriod = fromMon.concat(" ").concat(String.valueOf(fromCal.get(Calendar.DAY_OF_MONTH))).concat(" - ").concat(toMon).concat(" ").concat(String.valueOf(toCal.get(Calendar.DAY_OF_MONTH)));
                break;
            // year period
            case 2:
                formattedPeriod = String.valueOf(toCal.get(Calendar.YEAR));
                break;
        }

        return formattedPeriod;

    }

    /**
     * Allows up to two fraction digits, dropping trailing zeros.
     */
    public static String getFormattedNumber(@NonNull String number) {
        return getFormattedNumber(number, 2);
    }

    /**
     * uri is a contact row such as the one returned by launchSelectContactIntent. For each row
     * with HAS_PHONE_NUMBER above 0, the phone rows for that _id are queried and the first
     * non-empty number is returned; null covers no number, a null cursor or any exception. finally
     * closes the cursors on every return path.
     */
    public static String getFriendPhoneNumber(Context context, Uri uri) {

        Cursor contactLookup = null;
        Cursor phones = null;

        try {
            contactLookup = context.getContentResolver().query(uri, null, null, null, null);
            if (contactLookup == null) {
                return null;
            }
            while (contactLookup.moveToNext()) {
                String id = contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                // HAS_PHONE_NUMBER holds "1" or "0", so parsing it tells whether a phone query is
                // worth making.
                int phoneNumberIndex = Integer.parseInt(contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)));
                if (phoneNumberIndex > 0) {
                    phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    if (phones == null) {
                        return null;
                    }
                    while (phones.moveToNext()) {
                        String number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!TextUtils.isEmpty(number)) {
                            return number;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (contactLookup != null) {
                contactLookup.close();
            }

            if (phones != null) {
                phones.close();
            }
        }
        return null;
    }

    /**
     * Stops at the first contact row that has phone numbers. With several phone rows it returns
     * every number, empty ones included, with a localized type label each, in cursor order. With
     * one row it returns that number only if it is non-empty. Zero rows, a null cursor or an
     * exception give null.
     */
    public static FriendContacts getFriendPhoneNumbers(Context context, Uri uri) {

        Cursor contactLookup = null;
        Cursor phones = null;

        try {
            contactLookup = context.getContentResolver().query(uri, null, null, null, null);
            if (contactLookup == null) {
                return null;
            }
            FriendContacts friendContacts = null;
            while (contactLookup.moveToNext()) {
                String id = contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                int phoneNumberIndex = Integer.parseInt(contactLookup.getString(contactLookup.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)));
                if (phoneNumberIndex > 0) {
                    phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    if (phones == null) {
                        return null;
                    }
                    if (phones.getCount() > 1) {
                        String[] phoneTypes = new String[phones.getCount()];
                        String[] numbers = new String[phones.getCount()];
                        int i = 0;
                        while (phones.moveToNext()) {
                            numbers[i] = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // The empty string is the label used when the type is custom.
                            phoneTypes[i] = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                                    phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)),
                                    "");
                            i++;
                        }
                        friendContacts = new FriendContacts(numbers);
                        friendContacts.setPhoneTypes(phoneTypes);
                    } else {
                        String[] numbers = new String[1];
                        while (phones.moveToNext()) {
                            numbers[0] = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            if (!TextUtils.isEmpty(numbers[0])) {
                                friendContacts = new FriendContacts(numbers);
                            }
                        }
                    }

                    return friendContacts;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (contactLookup != null) {
                contactLookup.close();
            }
            if (phones != null) {
                phones.close();
            }
        }
        return null;
    }

    /**
     * Downloads imageUrl synchronously into a new temporary PNG in the public Pictures directory
     * and returns a FileProvider content URI for it. Null comes back for an empty URL, unmounted
     * storage, an unusable folder or an IOException. The authority must match a provider declared
     * in the manifest that covers this path, or getUriForFile throws.
     */
    private static Uri getImageUriFromUrl(Context context, @Nullable String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        String state = Environment.getExternalStorageState();
        if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
            if (!folder.exists()) {
                // mkdir creates only the last path level; the isDirectory check accepts a folder
                // that already exists even when mkdir reports failure.
                boolean success = folder.mkdir();
                boolean doesExist = folder.isDirectory();
                if (!success && !doesExist) {
                    return null;
                }
            }

            try {
                // createTempFile picks a unique name on every call, so repeated downloads never
                // overwrite each other.
                File file = File.createTempFile("image", ".png", folder);

                InputStream in = new URL(imageUrl).openStream();
                OutputStream out = new FileOutputStream(file);

                // Copies in 2 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[2048];
                int length = 0;

                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }

                in.close();
                out.close();

                return FileProvider.getUriForFile(context, "com.alveren.android.provider", file);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Walks backward from the end of formattedString, stepping over every character but counting
     * only digits, '.' and ','; the result leaves exactly digitCountBeforeCurPosition counted
     * characters to the right of the cursor. For "$1,234" and 3 it steps over "4", "3", "2" and
     * returns 6 - 3 = 3. A count of 0 returns the length, and a count larger than the string holds
     * returns 0.
     */
    public static int getNewCursorPosition(int digitCountBeforeCurPosition, String formattedString) {
        char[] chars = formattedString.toCharArray();
        int digits = digitCountBeforeCurPosition;
        int counter = 0;
        for (int i = formattedString.length()-1; i >= 0 && digits != 0; i--) {
            if (Character.isDigit(chars[i]) || isCharPresent(chars[i])) {
                digits--;
            }

            counter++;
        }

        return formattedString.length() - counter;
    }

    /**
     * Separators count too: "1,234.50" gives 8. Character.isDigit also accepts non-ASCII digits.
     */
    public static int getNumberOfDigits(@NonNull String text) {
        char[] chars = text.toCharArray();
        int numberOfDigits = 0;
        for (char aChar : chars) {
            if (Character.isDigit(aChar) || isCharPresent(aChar)) {
                numberOfDigits++;
            }
        }

        return numberOfDigits;
    }

    /**
     * Checks the Data table for a photo row belonging to the contact and, only if one exists,
     * returns the contact's photo directory URI, built from the id alone. The cursor is closed in
     * finally before that URI is built, and null means no photo or a failed query.
     */
    private static Uri getPhotoUri(Context context, String contactId) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + "=" + contactId + " AND "
                            + ContactsContract.Data.MIMETYPE + "='"
                            + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'", null, null);
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    return null; // no photo
                }
            } else {
                return null; // error in cursor process
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Uri person = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
        return Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
    }

    /**
     * setDefaultsAsync is not awaited, so the defaults from remote_config_defaults may not be in
     * place when the instance is returned.
     */
    public static FirebaseRemoteConfig getRemoteConfigInstanceWithDefaultsSet() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        return firebaseRemoteConfig;
    }

    /**
     * Child entries (non-null parent id), manual entries and entries with neither id return false.
     * A business id takes priority over a vendor id, and only the matching field of each list
     * entry is compared, case-insensitively; equalsIgnoreCase returns false for a null field. A
     * null manual-entry value throws.
     */
    public static boolean hasSimilarCategoryNameOrVendor(ExpenseContent expenseContent, List<ExpenseContent> expenseContents) {
        if (expenseContent.getParentId() != null) return false;

        if (expenseContent.getManualEntry().equals("1")) return false;

        boolean checkBusiness = false;
        String id = null;
        if (expenseContent.getBusinessId() != null) {
            checkBusiness = true;
            id = expenseContent.getBusinessId();
        } else if (expenseContent.getVendorId() != null) {
            id = expenseContent.getVendorId();
        }

        if (id == null) return false;

        for (ExpenseContent expense : expenseContents) {
            if ((checkBusiness && id.equalsIgnoreCase(expense.getBusinessId()))
                    || (!checkBusiness && id.equalsIgnoreCase(expense.getVendorId()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Category names are matched exactly and case-sensitively. "ATM" or "Transfer" at top level
     * ends the scan; inside "Other" the break leaves only the inner loop, so scanning continues,
     * but the flag stays true.
     */
    public static boolean hasTxnToBreakDown(List<ExpenseCategory> result) {
        boolean hasTxnToBreakdown = false;
        for (ExpenseCategory expenseCategory : result) {
            if (TextUtils.equals(expenseCategory.getCategory(), "ATM") || TextUtils.equals(expenseCategory.getCategory(), "Transfer")) {
                hasTxnToBreakdown = true;
                break;
            } else if (TextUtils.equals(expenseCategory.getCategory(), "Other")) {
                for (ExpenseContent expense : expenseCategory.getData().getExpenses()) {
                    if (TextUtils.equals(expense.getCategory(), "ATM") || TextUtils.equals(expense.getCategory(), "Transfer")) {
                        hasTxnToBreakdown = true;
                        break;
                    }
                }
            }
        }

        return hasTxnToBreakdown;
    }

    /**
     * The week number depends on the default locale's first day of the week, and the year must
     * match as well as the week.
     */
    public static boolean isDateInCurrentWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        int currentWeek = cal.get(Calendar.WEEK_OF_YEAR);
        int currentYear = cal.get(Calendar.YEAR);

        cal.setTime(date);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        int year = cal.get(Calendar.YEAR);

        return currentWeek == week && currentYear == year;
    }

    public static boolean isDateInCurrentYear(Date date) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);

        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);

        return currentYear == year;
    }

    /**
     * Calendar.add rolls across year boundaries, so on the first day of a year the previous year's
     * last day is still recognised as yesterday.
     */
    public static boolean isDateYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        int yesterdayYear = cal.get(Calendar.YEAR);
        int yesterday = cal.get(Calendar.DAY_OF_YEAR);

        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        int year = cal.get(Calendar.YEAR);

        return yesterday == day && yesterdayYear == year;
    }

    /**
     * Returns the ANDROID_ID secure setting; the suppression silences the lint warning about
     * hardware identifiers.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueID(@NonNull Context context)
    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The activity serves only as context and package manager; the result goes to forResult's
     * onActivityResult under requestCode. Returns the file the camera was asked to write, or null
     * when no camera app resolves or the file could not be created; in the latter case the intent
     * still launches, without EXTRA_OUTPUT.
     */
    public static File launchCameraIntent(int requestCode, AppCompatActivity activity, Fragment forResult) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        File photoFile = null;
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go

            try {
                photoFile = createImageFile(activity);
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match the manifest's FileProvider, the same one
                // getImageUriFromUrl uses.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.alveren.android.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            }

            forResult.startActivityForResult(takePictureIntent, requestCode);
        }

        return photoFile;
    }

    /**
     * The picked contact comes back to the fragment under REQUEST_CODE_CONTACTS_PICKER.
     */
    public static void launchSelectContactIntent(Fragment fragment) {
        // Picking from Contacts.CONTENT_URI returns a contact row URI, whose _id and
        // HAS_PHONE_NUMBER columns getFriendPhoneNumber and getFriendPhoneNumbers read.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        fragment.startActivityForResult(intent, Constants.REQUEST_CODE_CONTACTS_PICKER);
    }

    /**
     * Matches case-insensitively and bolds only the first occurrence, using indices from the
     * lowercased copy on the original text: "Change all Food entries" with "food" bolds positions
     * 11 to 15. No match, or an empty textToBold, returns the text unstyled.
     */
    public static SpannableStringBuilder makeSectionOfTextBold(String text, String textToBold) {
        SpannableStringBuilder sb = new SpannableStringBuilder();


        if (TextUtils.isEmpty(textToBold)) {
            sb.append(text);
            return sb;
        }

        String originalText = text.toLowerCase();
        String wordToSpan = textToBold.toLowerCase();

        // Find the start position of the text
        int start = originalText.indexOf(wordToSpan);
        int end = start + wordToSpan.length();

        if (start < 0 || end < 0) {
            sb.append(text);
        } else {

            sb.append(text);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        }

        return sb;
    }

    /**
     * phone and text are joined into the URL as given. startActivity throws
     * ActivityNotFoundException when no app handles the URL, and nothing here catches it.
     */
    public static void openWhatsApp(@NonNull Context context, @NonNull String text, @NonNull String phone) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text="+text));
        context.startActivity(intent);
    }

    /**
     * Drops everything from the first '.', formats the rest with default-locale grouping and
     * appends a literal ".00": "1234.56" becomes the currency code plus "1,234.00". An empty
     * integer part gives the code plus "0.00". The integer part must parse as a double, so input
     * already containing ',' throws NumberFormatException.
     */
    public static String preventDecimalDigits(String amountInput) {
        StringBuilder amount = new StringBuilder();
        for (int j = 0; j < amountInput.length(); j++) {
            char chr = amountInput.charAt(j);
            if (chr == '.')
                break;
            else
                amount.append(chr);
        }
        String newAmountInput;
        NumberFormat newFormat = NumberFormat.getNumberInstance();
        if (amount.toString().isEmpty()) {
            newAmountInput = Session.getUserData().getCurrencyCode().concat("0").concat(".00");
        } else {
            double value = Double.parseDouble(amount.toString());
            newAmountInput = (Session.getUserData().getCurrencyCode()).concat(newFormat.format(value)).concat(".00");
        }

        return newAmountInput;
    }

    /**
     * newValue must be non-null; an empty one returns null. One listener serves all three buttons,
     * so it must tell them apart by view id. The dialog is returned unshown, and because the
     * listeners sit on the views rather than the dialog, clicks do not dismiss it by themselves.
     */
    public static AlertDialog showBulkPromptAlertDialog(Context context, String newValue, View.OnClickListener listener) {
        if (newValue.isEmpty()) {
            return null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_category_change_one_all, null, false);
        Button btnChangeOne = (com.alveren.core.custom.views.Button) view.findViewById(R.id.btn_change_one);
        Button btnChangeAll = (com.alveren.core.custom.views.Button) view.findViewById(R.id.btn_change_all);
        Button btnCancel = (com.alveren.core.custom.views.Button) view.findViewById(R.id.btn_cancel);
        TextView tvCatChangeMsg = (com.alveren.core.custom.views.TextView) view.findViewById(R.id.tv_cat_change_msg);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();

        tvCatChangeMsg.setText(makeSectionOfTextBold(context.getString(R.string.dialog_msg_change_one_or_all, newValue), newValue));
        btnCancel.setOnClickListener(listener);
        btnChangeOne.setOnClickListener(listener);
        btnChangeAll.setOnClickListener(listener);

        return dialog;
    }

    /**
     * Not cancelable, so the user must press a button. Each button stores the answer in the static
     * flag before calling the listener, letting the listener read isContactPermissionGranted
     * straight away. No runtime permission is requested here.
     */
    public static void showDialogRequestingForUserContactPermission(Context context, ContactPermissionListener contactPermissionListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title_request_contact_permission);
        builder.setMessage(R.string.body_request_contact_permission);
        builder.setNegativeButton("CANCEL", (dialog, which) -> {
            toggleContactPermission(false);
            contactPermissionListener.onPermissionDenied();
        });
        builder.setPositiveButton("ACCEPT", (dialog, which) -> {
            toggleContactPermission(true);
            contactPermissionListener.onPermissionGranted();
        });

        builder.create().show();
    }

    /**
     * Not cancelable, and the buttons only report the choice: no flag is stored and no permission
     * is requested, so requesting READ_SMS is left to the listener.
     */
    public static void showProminentDisclosureDialogForSmsPermission(Context context, SmsPermissionListener smsPermissionListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("REACH would like to access your SMS");
        builder.setMessage("We can organize your transactions automatically. In order to do this, REACH needs to use your SMS alerts. This may include the ability to read, modify and post your transaction SMS alerts to our server.");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                smsPermissionListener.onPermissionDenied();
            }
        });
        builder.setPositiveButton("ACCEPT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                smsPermissionListener.onPermissionGranted();
            }
        });

        builder.create().show();
    }

    /**
     * A null date means now. Each time field is set to its maximum, which gives 23:59:59.999 on
     * the same day in the calendar's time zone.
     */
    private static Date getEndOfDay(Date date, Calendar cal) {
        cal.setTime(date == null ? new Date() : date);
        cal.set(Calendar.HOUR_OF_DAY, cal.getMaximum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getMaximum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));

        return cal.getTime();
    }

    /**
     * Fixed two-decimal variant, prefixed with the session currency code.
     */
    public static String getFormattedAmount(String amount) {
        return getFormattedAmount(amount, 2);
    }

    /**
     * Only a maximum fraction length is set, so trailing zeros are dropped: a parsed value of
     * 1234.5 with 2 decimals prints "1,234.5" in an English locale, with no currency code. Empty
     * extracted text or a parse failure returns the input unchanged.
     */
    public static String getFormattedNumber(@NonNull String number, int decimals) {
        String extractedNumber = StringUtil.removeAllNonIntegers(number);
        NumberFormat newFormat = NumberFormat.getNumberInstance();
        newFormat.setMaximumFractionDigits(decimals);
        if (TextUtils.isEmpty(extractedNumber)) {
            return number;
        }

        String numberToDisplay;
        try {
            double value = Double.parseDouble(extractedNumber);
            numberToDisplay = newFormat.format(value);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return number;
        }

        return numberToDisplay;
    }

    /**
     * A null amount returns "" through the caught exception, but a non-integer exponent throws
     * NumberFormatException to the caller, since that parse sits outside any try.
     */
    public static String getFormattedAmount(String amount, int fractionDigits) {
        //assing format
        double multiplier = 1;
        String suffix = "";
        int exponentPosition;
        try {
            exponentPosition = amount.indexOf('E');
        } catch (Exception ex) {
            ex.printStackTrace();
            return amount == null ? "" : amount;
        }
        if ( exponentPosition != -1 ) {
            // The exponent picks the largest band it reaches. Ten raised to what is left above that
            // band becomes the multiplier. For "…E7" the M band leaves 1, so the multiplier is 10.
            // Exponents from 0 to 5 leave the multiplier at 1 and add no suffix.
            int power =  Integer.parseInt(amount.substring(exponentPosition + 1));
            // an exact power of the suffix scale keeps the multiplier at 1
            if (power >= 12) {
                power = power - 12;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " T";
            } else if (power >= 9) {
                power = power - 9;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " B";
            } else if (power >= 6) {
                power = power - 6;
                multiplier = multiplier * Math.pow(10, power);
                suffix = " M";
            } else if (power < 0) {
                multiplier = Math.pow(10, power);
            }
        }

        // Only the part before 'E' is kept as the mantissa; the exponent has been folded into
        // multiplier and suffix.
        String extractedAmount;
        if (exponentPosition != -1) {
            extractedAmount = StringUtil.removeAllNonIntegers(amount.substring(0, exponentPosition));
        } else {
            extractedAmount = StringUtil.removeAllNonIntegers(amount);
        }

        // Equal minimum and maximum fix the fraction length: 1500 with 2 digits prints "1,500.00"
        // in an English locale, after the currency code with no space.
        NumberFormat newFormat = NumberFormat.getNumberInstance();
        newFormat.setMinimumFractionDigits(fractionDigits);
        newFormat.setMaximumFractionDigits(fractionDigits);
        if(TextUtils.isEmpty(extractedAmount)) {
            return amount;
        }
        try {
            double value = Double.parseDouble(extractedAmount) * multiplier;
            // A failure here, including one from the Session lookup, is caught below and returns
            // the input unchanged.
            return (Session.getUserData().getCurrencyCode()).concat(newFormat.format(value)).concat(suffix);
        } catch (NumberFormatException nsEx) {
            FirebaseCrashlytics.getInstance().recordException(nsEx);
            return amount;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return amount;
        }
    }

    /**
     * Zero-decimal variant: the pattern "#,###" prints whole numbers with grouping.
     */
    public static String formatAmount(Double amount, String unit) {
        return formatAmount(amount, unit, 0);
    }

    /**
     * DecimalFormat uses the default locale's symbols and rounds half-even by default: 1234.567
     * with 2 decimals and unit "$" gives "$1,234.57". A decimals value of zero or less gives no
     * fraction part.
     */
    public static String formatAmount(Double amount, String unit, int decimals) {
        StringBuilder decimalPlaces = new StringBuilder();
        for (int i = 0; i < decimals; i++) {
            decimalPlaces.append("0");
        }

        String pattern = decimalPlaces.length() == 0 ? "#,###" : "#,###.".concat(decimalPlaces.toString());
        DecimalFormat df = new DecimalFormat(pattern);
        return unit.concat(df.format(amount));
    }

    /**
     * Reads every phone row in the background and passes each number through
     * StringUtil.removeAllNonIntegers; duplicates are kept. The callback runs on the main thread
     * and receives null when the query returns no cursor.
     */
    public static void fetchUserContacts(Context context, CallableListener<List<String>> callback) {
        List<String> numbers = new ArrayList<>();
        new AsyncTask<Void, Void, List<String>>() {

            @Override
            protected List<String> doInBackground(Void... voids) {
                // The query needs READ_CONTACTS; without it the provider throws a
                // SecurityException, which is not caught here.
                Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,  null, null, null, null);

                if (cursor == null) {
                    return null;
                }
                try {
                    while (cursor.moveToNext()) {

                        //get column ID
                        int columnIndexNumber = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        //get column VALUE
                        if (columnIndexNumber > -1) {
                            String number = StringUtil.removeAllNonIntegers(cursor.getString(columnIndexNumber));
                            numbers.add(number);
                        }
                    }
                } finally {
                    cursor.close();
                }
            return numbers;
            }

            @Override
            protected void onPostExecute(List<String> numbers) {
                super.onPostExecute(numbers);
                callback.call(numbers);
            }
        }.execute();
    }

    public static String formatAmountTwoDp(Double amount, String unit) {
        return formatAmount(amount, unit, 2);
    }

    /**
     * Reports the current OS grant of READ_SMS, not any answer from the disclosure dialog.
     */
    public static boolean hasSmsPermissions(Context context) {
        return checkIfPermissionGranted(context, Manifest.permission.READ_SMS);
    }

    /**
     * A null activity counts as gone, so callers can skip UI work with a single check.
     */
    public static boolean isActivityDestroyedOrFinishing(Activity activity) {
        if (activity == null) return true;

        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True when aChar equals any entry in tokens.
     */
    private static boolean isCharPresent(char aChar) {
        boolean isPresent = false;
        for (char token : tokens) {
            isPresent = aChar == token;
            if (isPresent) break;
        }

        return isPresent;
    }

    /**
     * Reflects the last answer in the contact dialog, not the OS permission state.
     */
    public static boolean isContactPermissionGranted() {
        return contactPermissionGranted;
    }

    /**
     * Sorts in place by name using case-sensitive compareTo, so uppercase names come before
     * lowercase ones; a null name throws NullPointerException.
     */
    public static void sortContactList(List<FriendContact> contactList) {
        Collections.sort(contactList, (ob1, ob2) -> ob1.getName().compareTo(ob2.getName()));
    }

    /**
     * Called by the contact dialog's buttons before its listener runs.
     */
    public static void toggleContactPermission(boolean bool) {
        contactPermissionGranted = bool;
    }

    /**
     * Receives the choice from the SMS disclosure dialog, one call for each button press.
     */
    public interface SmsPermissionListener {
        void onPermissionDenied();
        void onPermissionGranted();
    }

    /**
     * Receives the choice from the contact dialog after the static flag has been updated.
     */
    public interface ContactPermissionListener {
        void onPermissionDenied();
        void onPermissionGranted();
    }
}
