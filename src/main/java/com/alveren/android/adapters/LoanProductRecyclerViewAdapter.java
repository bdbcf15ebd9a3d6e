/*
 * Renders cards that pair one checkout product with repayment plans. The constructor stores the
 * loans, plans and product, and copies loans whose product code is "SUB30" into a second list.
 * onCreateViewHolder inflates a card, and Holder caches its views. onBindViewHolder first hides
 * the card, then shows it only when loans, the product and a non-null plan at that position all
 * exist. It then fills in the due-date text, amount, days left and a progress percentage. The item
 * count follows the active-loan list, setData swaps in new plans and redraws, and a tap hands the
 * product to the listener.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutRepaymentPlansRequest;
import com.alveren.android.loan.UserLoan;
import com.alveren.android.utils.Constants;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LoanProductRecyclerViewAdapter extends RecyclerView.Adapter<LoanProductRecyclerViewAdapter.Holder> {


    private Context context;
    private LoanItemClickListener listener;
    /**
     * Drives getItemCount, so when it is null or empty nothing is shown.
     */
    private ArrayList<UserLoan> activeLoans;
    /**
     * Filled once in the constructor with the SUB30 loans taken from activeLoans.
     */
    private ArrayList<UserLoan> sub30ActiveLoans;
    /**
     * Indexed by adapter position in onBindViewHolder; positions past its end leave the card
     * hidden. setData replaces it.
     */
    public List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlanList;
    /**
     * Supplies the title, logo and click payload shared by every card; when it is null every card
     * stays hidden.
     */
    private Product checkoutLoan;

    /**
     * Looks up the card's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView loanProductLogo;
        private TextView loanProductDesc, loanProductTitle, loanAmountDue, loanDaysLeftTillDue;
        private ConstraintLayout parentLayout, activeLoanRightSubCard, overdueLoanRightSubCard;
        private ProgressBar loanDaysLeftProgressBar;
        private LinearLayout activeLoanCard;

        public Holder(@NonNull View itemView) {
            super(itemView);

            loanProductLogo = itemView.findViewById(R.id.loan_product_logo);
            loanProductDesc = itemView.findViewById(R.id.loan_product_description);
            loanProductTitle = itemView.findViewById(R.id.tv_loan_product_heading);
            parentLayout = itemView.findViewById(R.id.loan_parent_card);
            loanAmountDue = itemView.findViewById(R.id.tv_loan_amount_due);
            activeLoanCard = itemView.findViewById(R.id.layout_active_loan_card);
            loanDaysLeftTillDue = itemView.findViewById(R.id.tv_loan_days_left_till_due);
            loanDaysLeftProgressBar = itemView.findViewById(R.id.progress_bar_loans_days_left);
            activeLoanRightSubCard = itemView.findViewById(R.id.active_loan_right_card);
            overdueLoanRightSubCard = itemView.findViewById(R.id.overdue_loan_right_card);
        }
    }

    public LoanProductRecyclerViewAdapter(Context context,
                                          LoanItemClickListener listener,
                                          ArrayList<UserLoan> activeLoans,
                                          List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlanList,
                                          Product product){
        this.context = context;
        this.listener = listener;
        this.activeLoans= activeLoans;
        this.sub30ActiveLoans = new ArrayList<>();
        this.repaymentPlanList = repaymentPlanList;
        this.checkoutLoan = product;

        // Runs after activeLoans is assigned and iterates it, so the list passed in must be
        // non-null.
        filterLoans();
    }

    /**
     * Builds text of the form weekday name, comma, month name, day, comma, year, then a period.
     * The weekday comes from SimpleDateFormat with the default locale, and the month name from
     * Calendar in Locale.getDefault().
     */
    private String convertEndDateToCalenderFormat(Date endDate) {

        String stringDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);

        final SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String strWeekDayName = sdf.format(endDate);

        String strMonthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        int dayInteger = calendar.get(Calendar.DAY_OF_MONTH);

        int yearInteger = calendar.get(Calendar.YEAR);

        stringDate = strWeekDayName+", "+strMonthName.concat(" ")+dayInteger+", "+yearInteger+".";

        return stringDate;
    }

    /**
     * Only the constructor calls this, so each matching loan is added once. Every loan's product
     * code must be non-null, because equals is called on it.
     */
    private void filterLoans() {
        for (UserLoan loan : activeLoans) {
            if(loan.getProductCode().equals("SUB30")) {
                this.sub30ActiveLoans.add(loan);
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.loan_product_item, parent, false));
    }

    /**
     * Moves the due date to 23:59:59 on its own day, so a plan due today counts down to the end of
     * that day. It then converts the millisecond gap to whole days, truncating toward zero. For
     * example, 38 hours left gives 1. A due day that ended under 24 hours ago still gives 0, and
     * only later days give negative values.
     */
    private int getDaysLeftTillDue(Date mDueDate) {

        //Current Date
        Date currentDateTime = Calendar.getInstance().getTime();

        //Due Date Date
        final Calendar c1 = Calendar.getInstance();
        c1.setTime(mDueDate);
        c1.set(Calendar.HOUR_OF_DAY, 23);
        c1.set(Calendar.MINUTE, 59);
        c1.set(Calendar.SECOND, 59);
        Date actualDueDateTime = c1.getTime();

        //Get milliseconds between due Date and Current date
        long diff = actualDueDateTime.getTime() - currentDateTime.getTime();

        //Return Days between both dates
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Hidden first because holders are recycled; each early return below then leaves the card
        // hidden instead of showing a previous item's data.
        holder.parentLayout.setVisibility(View.GONE);

        if(activeLoans == null || activeLoans.isEmpty() || checkoutLoan == null) return;

        holder.loanProductTitle.setText(checkoutLoan.getName());

        if (checkoutLoan.getLogoUrl() != null) {
            Glide.with(context).load(checkoutLoan.getLogoUrl()).into(holder.loanProductLogo);
        }

        // repaymentPlanList must be non-null here. The count comes from activeLoans, so positions
        // beyond the plan list's size can occur; they return early and stay hidden.
        if (repaymentPlanList.size() <= position) return;

        GetCheckoutRepaymentPlansRequest.Plan repaymentPlanItem = repaymentPlanList.get(position);

        if (repaymentPlanItem == null) return;

        holder.parentLayout.setVisibility(View.VISIBLE);

        //Format end date to calender string format
        String convertedDate = convertEndDateToCalenderFormat(repaymentPlanItem.getDueDate());

        holder.loanProductDesc.setText(context.getString(R.string.next_due_date_loan, convertedDate));

        //Make Active loan card visible
        holder.activeLoanCard.setVisibility(View.VISIBLE);

        //Get Days left till due
        int daysLeftInDays = getDaysLeftTillDue(repaymentPlanItem.getDueDate());

        //Set Loan amount
        holder.loanAmountDue.setText(Helper.getFormattedAmount(repaymentPlanItem.getAmountDue()));

        // Share of the repayment period still left. The double cast avoids integer division, which
        // would round everything below the full period down to 0. With a period of 30, 7 days
        // gives 23.33, and the progress bar below rounds that to 23.
        double percentage = ((double) daysLeftInDays / Constants.LOAN_REPAYMENT_PERIOD) * 100;

        //Set days left in text and progress
        holder.loanDaysLeftTillDue.setText(String.valueOf(daysLeftInDays));

        holder.loanDaysLeftProgressBar.setProgress((int) Math.round(percentage));

        FontUtils.applyDefaultFont(context, holder.loanProductTitle, FontUtils.STYLE_SEMIBOLD);
        FontUtils.applyDefaultFont(context, holder.loanAmountDue, FontUtils.STYLE_BOLD);
        FontUtils.applyDefaultFont(context, holder.loanDaysLeftTillDue, FontUtils.STYLE_BOLD);

        // Every card reports the same checkoutLoan, not the plan at its position.
        holder.parentLayout.setOnClickListener(v -> {
            listener.OnLoanItemClicked(checkoutLoan);
        });

    }

    /**
     * Counts active loans, not repayment plans; a null or empty list gives 0.
     */
    @Override
    public int getItemCount() {
        if (activeLoans != null && activeLoans.size() > 0) {
            return activeLoans.size();
        } else {
            return 0;
        }
    }

    /**
     * A null list is ignored and the current plans are kept. Otherwise the list is kept by
     * reference and every row is rebound.
     */
    public void setData(List<GetCheckoutRepaymentPlansRequest.Plan> list) {
        if(list == null) return;

        this.repaymentPlanList = list;
        notifyDataSetChanged();
    }

    public interface LoanItemClickListener {

        void OnLoanItemClicked(Product product);
    }
}
