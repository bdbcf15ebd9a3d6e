/*
 * Shows one loan's record, including its amounts, id, reason, due date and how and when it was
 * last repaid. A copy icon puts the loan id on the clipboard, and a tab opens LoanDetailDialog for
 * the same loan. Stored dates are strings whose first ten characters are parsed as yyyy-MM-dd and
 * then shown as day, full month name and year. onStart passes the toolbar title, the settings icon
 * and this listener to the hosting navigation activity.
 */
package com.alveren.android.loan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.CurrencyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows one loan's details. The newInstance overloads put the loan in the arguments Bundle, and
 * onCreateView reads it back into the static field.
 */
public class LoanHistoryDetailFragment extends SubLevelFragment implements ToolbarActionListener {
    /**
     * Static, so every instance shares it. Each instance sets it from its arguments in
     * onCreateView, so a fragment the system makes anew after the process was killed shows its
     * own loan.
     */
    private static UserLoan loan;
    /**
     * The ids cross over: total_paid_title binds loanAmtTitle and total_due_title binds
     * totalPaidTitle, and onCreateView sets their text by field name.
     */
    @BindView(R.id.total_paid_title)
    public TextView loanAmtTitle;
    @BindView(R.id.total_due_title)
    public TextView totalPaidTitle;
    @BindView(R.id.tv_due_date)
    public TextView dueDate;
    /**
     * onCreateView puts the loan's amount paid here, formatted through CurrencyUtil.
     */
    @BindView(R.id.tv_loan_rate)
    public TextView loan_rate;
    @BindView(R.id.tv_amt_to_repay)
    public TextView amt_to_repay;
    @BindView(R.id.tv_active_loan_title)
    public TextView loanTitle;
    @BindView(R.id.tv_principal)
    public TextView principal;
    @BindView(R.id.tv_loan_id)
    public TextView loanId;
    @BindView(R.id.tv_reason_for_loan)
    public  TextView reason;
    @BindView(R.id.tv_payment_method_result)
    public  TextView repaymentMethod;
    @BindView(R.id.tv_date_paid_result)
    public  TextView repaymentDate;
    @BindView(R.id.tv_tab_text_active)
    public  TextView tab_text_active;
    @BindView(R.id.iv_copy_loan_id)
    public ImageView copyLoanId;
    public LoanHistoryDetailFragment() {
    }

    /**
     * Leaves loan as it is and puts it in the arguments. A caller must first set it through one of
     * the other overloads, or onCreateView reads a null loan.
     */
    public static LoanHistoryDetailFragment newInstance(){
        Bundle args = new Bundle();
        args.putSerializable("loan", loan);
        LoanHistoryDetailFragment fragment = new LoanHistoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_loan_success_detail, container,false);
        ButterKnife.bind(this,view);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must come from one of the newInstance overloads.
        loan = (UserLoan) requireArguments().getSerializable("loan");
        totalPaidTitle.setText(R.string.total_paid);
        loanAmtTitle.setText(R.string.loan_amt);
        Date endDate = null;
        Date lastPaymentDate = null;
        // One formatter is used twice: it parses the stored dates here and formats them for
        // display after applyPattern below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try{
            // Only the first ten characters are parsed, so any time part after the date is
            // dropped, and substring throws if the string is shorter than ten characters.
            endDate = dateFormat.parse(loan.getEndDate().substring(0, 10));
            // The last payment date is optional. If it is null or empty, lastPaymentDate stays null
            // and the date-paid field keeps its layout text.
            if (!TextUtils.isEmpty(loan.getLastPaymentDate())) lastPaymentDate = dateFormat.parse(loan.getLastPaymentDate().substring(0, 10));

        }catch (ParseException e){
            // A parse failure is only printed; endDate or lastPaymentDate keeps whatever value it
            // had before the failing parse.
            e.printStackTrace();
        }

        reason.setText(loan.getRemarks());
        amt_to_repay.setText(CurrencyUtil.toCurrency(loan.getAmountDue()));
        loan_rate.setText(CurrencyUtil.toCurrency(loan.getAmountPaid()));
        principal.setText(CurrencyUtil.toCurrency(loan.getAmount()));
        loanId.setText(loan.getLoanId());

        // The same formatter now turns the parsed dates into two-digit day, full month name and
        // four-digit year.
        dateFormat.applyPattern("dd MMMM yyyy");
        dueDate.setText(dateFormat.format(endDate));
        String method;
        // The channel is matched case-insensitively: paystack and transfer get their own labels,
        // and every other value, including an empty one, shows the card label.
        switch (loan.getGetLastPaymentChannel().toLowerCase()) {
            case "paystack":
                method = getString(R.string.payment_by_paystack);
                break;
            case "transfer":
                method = getString(R.string.payment_by_bank_transfer);
                break;
            default:
                method = getString(R.string.payment_by_card);
                break;
        }

        repaymentMethod.setText(method);

        // This uses the display pattern set above, because dateFormat already holds dd MMMM yyyy
        // at this point.
        if (lastPaymentDate != null) repaymentDate.setText(dateFormat.format(lastPaymentDate));

        // The dialog goes on the child fragment manager, so it belongs to this fragment, and it
        // reads the static loan when tapped, not when this listener is set.
        tab_text_active.setOnClickListener(v -> {
            LoanDetailDialog programmaticDialog = LoanDetailDialog.newInstance(loan);
            programmaticDialog.show(getChildFragmentManager(), LoanDetailDialog.class.getName());
        });

        copyLoanId.setOnClickListener(v -> {

            // getSystemService can return null, which is why the copy is guarded, but the toast
            // shows either way.
            ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Load ID",loan.getLoanId());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }

            Toast.makeText(navigationActivity, R.string.toast_message_for_loan_ID_copied, Toast.LENGTH_SHORT).show();
        });


        return view;
    }


    @Override
    public String getScreenName() {
        // onStart uses this as the toolbar title.
        return "Loan History";
    }

    /**
     * Stores the loan at position in the static field and the arguments. An out-of-range position
     * throws IndexOutOfBoundsException.
     */
    public static LoanHistoryDetailFragment newInstance(ArrayList<UserLoan> userLoans,int position){
        Bundle args = new Bundle();
        LoanHistoryDetailFragment fragment = new LoanHistoryDetailFragment();
        loan = userLoans.get(position);
        args.putSerializable("loan", loan);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onStart() {
        super.onStart();
        // params and navigationActivity come from the base class, and setupToolbarWith applies the
        // settings collected here in one call.
        params.setToolbarText(getScreenName());
        // Registering this fragment routes the settings icon's taps to onToolbarImageClick.
        params.setListener(this);
        params.setHasToolbarImage(true);
        params.setToolbarImageId(R.drawable.ic_settings);

        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onCloseNavWithActionClick() {

    }

    @Override
    public void onToolbarImageClick() {
        // The toolbar image set in onStart is the settings icon, so tapping it opens settings.
        navigationActivity.openSettings();

    }

    @Override
    public void onDropdownClick(String tag) {

    }

    @Override
    public void onUserImageClick() {
        navigationActivity.openEditFragment();
    }
    /**
     * LoanHistoryPageFragment uses this when a history row is tapped, and it stores userLoan in
     * both the arguments and the static field.
     */
    public static LoanHistoryDetailFragment newInstance(UserLoan userLoan){
        Bundle args = new Bundle();
        LoanHistoryDetailFragment fragment = new LoanHistoryDetailFragment();
        args.putSerializable("loan", userLoan);
        fragment.setArguments(args);
        // Setting the static field here also lets a later call to the no-argument newInstance
        // reuse this loan.
        loan = userLoan;
       return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

}
