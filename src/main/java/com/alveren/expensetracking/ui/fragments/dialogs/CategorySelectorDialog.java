/*
 * Shows a full-width list of expense or income categories, filtered by transaction type, and
 * reports the picked item through the listener handed to the adapter. When creating its view it
 * reads the categories from ExpenseTrackingPrefs if they are stored there, or else fetches them
 * with an ExpenseController, stores them and then fills the list. The SMS text passed in is shown
 * above the list when it is not empty. The fetch callbacks check isAdded before touching the
 * dialog, because the reply may come after it has closed.
 */
package com.alveren.expensetracking.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.comms.controllers.ExpenseController;
import com.alveren.expensetracking.comms.requests.GetAllCategoryList;
import com.alveren.expensetracking.data.models.Category;
import com.alveren.expensetracking.data.models.SelectorModel;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.utils.ExpenseTrackingPrefs;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectorDialog extends BaseDialogFragment {


    private String smsContent;
    private boolean isExpense;
    private List<Category> categoryList;
    private SelectorAdapter.OnItemMarkListener selectorListener;
    private RecyclerView recyclerView;
    private ExpenseTrackingPrefs prefs;

    private ConstraintLayout clExpenseDetail;
    private TextView tvSmsContent;

    /**
     * Arguments are read once into fields and the bundle is not kept, so a dialog the system makes
     * anew closes itself (onCreate). A missing key gives null text and isExpense false.
     */
    public static CategorySelectorDialog newInstance(@NonNull Bundle args, SelectorAdapter.OnItemMarkListener listener) {
        CategorySelectorDialog dialog = new CategorySelectorDialog();
        dialog.selectorListener = listener;
        dialog.smsContent = args.getString("transaction_message");
        dialog.isExpense = args.getBoolean("key_is_expense");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // listener, type or SMS text, so it closes and the user opens the selector again.
        if (selectorListener == null) {
            dismiss();
        }
    }

    /**
     * list and categoryImages are appended together, so index i in both refers to the same category.
     */
    private void populateViews() {
        ArrayList<SelectorModel> list = new ArrayList<>();
        ArrayList<String> categoryImages = new ArrayList<>();
        // An expense dialog keeps only "debit" categories and an income dialog only "credit" ones.
        // Any other type is left out of both lists.
        for (Category category : categoryList) {
            if (isExpense && TextUtils.equals("debit", category.getCategoryTransactionType())) {
                list.add(new SelectorModel(category.getId(), category.getCategoryName(), category.getCategoryDescription()));
                categoryImages.add(category.getCategoryImageUrl());
            } else if (!isExpense && TextUtils.equals("credit", category.getCategoryTransactionType())) {
                list.add(new SelectorModel(category.getId(), category.getCategoryName(), category.getCategoryDescription()));
                categoryImages.add(category.getCategoryImageUrl());
            }
        }
        SelectorAdapter adapter = new SelectorAdapter(appCompatActivity, list, categoryImages, selectorListener, false);
        recyclerView.setAdapter(adapter);

        // With empty or missing SMS text the detail block keeps whatever visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(smsContent)) {
            tvSmsContent.setText(smsContent);
            clExpenseDetail.setVisibility(View.VISIBLE);
        }

    }

    private void setupViews() {
        // The cached path fills the views at once. Otherwise the list is filled when the network
        // reply arrives.
        if (prefs.hasCategoryList()) {
            categoryList = prefs.getCategories();
            if (isAdded()) {
                populateViews();
            }
        } else {
            new ExpenseController(appCompatActivity, new HttpCallBackInterface() {
                @Override
                public void onFailure(ErrorResponse errorResponse) {
                    if (isAdded()) {
                        dismiss();
                    }
                }

                @Override
                public void onSuccess(SuccessResponse successResponse) {
                    // The reply is cast without a type check and saved even if the dialog has
                    // closed, so the next opening can use the cache.
                    categoryList = ((GetAllCategoryList.Response.Success) successResponse).getCategoryList();
                    prefs.saveCategories(categoryList);
                    if (isAdded()) {
                        populateViews();
                    }
                }
            }, true, false).getAllCategories();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before setContentView, or the framework throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The dialog is 90% of the screen height, so a 2000-pixel-tall screen gives a 1800-pixel
        // dialog, and it is as wide as the screen.
        int height = (int) (dm.heightPixels * 0.9);
        dialog.setContentView(R.layout.dialog_expenses_category);
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_category_picker, container, false);
        clExpenseDetail = rootView.findViewById(R.id.cl_expense_detail);
        recyclerView = rootView.findViewById(R.id.rv_list);
        tvSmsContent = rootView.findViewById(R.id.tv_message_content);
        // Made before setupViews, which reads the cache through it.
        prefs = new ExpenseTrackingPrefs(appCompatActivity);
        setupViews();
        return rootView;
    }
}
