package com.alveren.android.fragments.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Date-of-birth picker. Selectable dates run from 1 January EMP_MAX_AGE years before the start
 * date's year to 31 December EMP_MIN_AGE years before it.
 */
public class DatePickerDialogForDOB extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String ARG_START_DATE = "arg_start_date";
    /**
     * With start year Y, the latest selectable date is 31 December of Y-13.
     */
    private static final int EMP_MIN_AGE = 13;
    /**
     * With start year Y, the earliest selectable date is 1 January of Y-93. Together with the
     * minimum, the picker spans 81 whole years.
     */
    private static final int EMP_MAX_AGE = 93;

    private long startDate;
    private OnDatePickedListener datePickedListener;

    /**
     * Retrieve dialog fragment
     * @param args bundle containing information
     * @param datePickedListener listener notified of the picked date
     * @return returns dialog
     */
    public static DialogFragment newInstance(Bundle args, OnDatePickedListener datePickedListener) {

        DatePickerDialogForDOB frag = new DatePickerDialogForDOB();
        if (args != null)//may be set by caller
            frag.setArguments(args);

        // The listener lives only in a field, not in the arguments, so a recreated fragment has
        // none. The null checks below then skip every callback.
        frag.datePickedListener = datePickedListener;
        return frag;
    }

    public DatePickerDialogForDOB() {
        super();
        //required public empty default constructors
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fresh dialog uses the given start date, or the current time if none was given. A
        // recreated one reads the saved value and falls back to the current time if the key is absent.
        if (savedInstanceState != null)
            startDate = savedInstanceState.getLong(ARG_START_DATE, System.currentTimeMillis());
        else if (startDate == 0)
            startDate = System.currentTimeMillis();

        // Use the start date as the default date
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //define theme specific to this dialog
        int theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
        DatePickerDialog datePickerDialog;


        // DatePickerDialog takes a 0-based month, which matches Calendar.MONTH.
        datePickerDialog = new DatePickerDialog(appCompatActivity, theme, this, year, month, day);

        //set date restrictions based on calendar
        calendar.set(year - EMP_MIN_AGE, Calendar.DECEMBER, 31);
        Date maxDate = calendar.getTime();
        calendar.set(year - EMP_MAX_AGE, Calendar.JANUARY, 1);
        Date minDate = calendar.getTime();
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        // The initial selection is 1 January 18 years back. This always falls inside the range
        // because 18 lies between 13 and 93.
        datePickerDialog.getDatePicker().updateDate(year - 18, Calendar.JANUARY, 1);
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
        // Only the date fields are replaced, so the reported millis carry the current clock time
        // in the default zone. monthOfYear is 0-based, like Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (datePickedListener != null)
            datePickedListener.onDatePicked(calendar.getTimeInMillis());
    }

    /**
     * This runs on every dismissal, including the one after a date is set. Listeners can therefore
     * receive onCanceled after onDatePicked.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (datePickedListener != null)
            datePickedListener.onCanceled();
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the start date lets a recreated dialog keep the same reference date and bounds.
        outState.putLong(ARG_START_DATE, startDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * Retrieve dialog fragment
     * @param startDate set date for dialoge
     * @param datePickedListener listener notified of the picked date
     * @return returns dialog
     */
    public static DialogFragment newInstance(long startDate, OnDatePickedListener datePickedListener) {
        DatePickerDialogForDOB frag = new DatePickerDialogForDOB();
        frag.datePickedListener = datePickedListener;
        frag.startDate = startDate;
        return frag;
    }

    public interface OnDatePickedListener {
        void onDatePicked(long timeInMillis);

        void onCanceled();
    }
}
