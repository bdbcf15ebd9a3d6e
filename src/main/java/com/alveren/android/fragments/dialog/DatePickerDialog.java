package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Date picker for transaction entries. It opens on the given date and, when asked, allows no date
 * after it (a transaction cannot be in the future).
 */
public class DatePickerDialog extends BaseDialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
    private static final String ARG_START_DATE = "arg_start_date";
    private static final String ARG_NO_LATER_DATE = "arg_no_later_date";

    private long startDate;
    private boolean noLaterDate;
    private OnDatePickedListener datePickedListener;

    /**
     * @param startDate   the date the picker opens on
     * @param noLaterDate whether dates after startDate are blocked
     * @param listener    told of the picked date, and of every dismissal
     */
    public static DatePickerDialog newInstance(long startDate, boolean noLaterDate, OnDatePickedListener listener) {
        DatePickerDialog frag = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_START_DATE, startDate);
        args.putBoolean(ARG_NO_LATER_DATE, noLaterDate);
        frag.setArguments(args);
        frag.datePickedListener = listener;
        return frag;
    }

    public DatePickerDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // listener to tell of a picked date, so it closes and the user opens the picker again.
        if (datePickedListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        startDate = args != null ? args.getLong(ARG_START_DATE, System.currentTimeMillis()) : System.currentTimeMillis();
        noLaterDate = args != null && args.getBoolean(ARG_NO_LATER_DATE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(appCompatActivity,
                android.R.style.Theme_DeviceDefault_Light_Dialog, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (noLaterDate) dialog.getDatePicker().setMaxDate(startDate);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (datePickedListener != null)
            datePickedListener.onDatePicked(calendar.getTimeInMillis());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        if (datePickedListener != null)
            datePickedListener.onCanceled();
        super.onDismiss(dialogInterface);
    }

    public interface OnDatePickedListener {
        void onDatePicked(long timeInMillis);

        void onCanceled();
    }
}
