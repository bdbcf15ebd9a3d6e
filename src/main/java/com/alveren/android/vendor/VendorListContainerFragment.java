/*
 * Shows one vendor's or business's debit expenses for a category and date range in a list, with a
 * header giving the transaction count and the summed amount. The filter values come from
 * newInstance and are read back from the arguments in onCreate. onCreateView builds the adapter,
 * registers this fragment as a Realm change listener and runs the first query. That first load and
 * every later Realm change go through refreshViews, which rebuilds expenseContents from results,
 * updates the header and hands the list to the adapter. Camera, gallery, upload and item clicks
 * are tracked with analytics and otherwise passed to the base class, child dialogs or the detail
 * screen.
 */
package com.alveren.android.vendor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.utils.Constants;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.databinding.FragmentVendorListBinding;
import com.alveren.android.fragments.BaseTransactionItemListFragment;
import com.alveren.android.fragments.dialog.AddExpenseNoteDialog;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.utils.FontUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the debit expenses of a single vendor or business for a category and
 * date range, showing the transaction count and the total amount.
 */

public class VendorListContainerFragment extends BaseTransactionItemListFragment implements RealmChangeListener,
    VendorListRecyclerAdapter.InteractionListener {
    /**
     * Only set in onCreateView, so refreshViews and toggleEmptyView must not run before the view
     * exists.
     */
    private FragmentVendorListBinding binding;
    /**
     * Replaced on each fetchDataFromDb; parseResultModel iterates it, so it must be assigned
     * before refreshViews runs.
     */
    private RealmResults<ExpenseDataModel> results;
    private VendorListRecyclerAdapter adapter;
    /**
     * Kept as a field so onDetach can unregister the same observer instance that onCreateView
     * registered.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Scoped to navigationActivity rather than this fragment, so other fragments of the same
     * activity get the same instance.
     */
    private TransactionDetailViewModel viewModel;
    /**
     * Cleared and refilled in place by parseResultModel; the header count, the sum and the
     * empty-view check all read this list.
     */
    private List<ExpenseContent> expenseContents = new ArrayList<>();
    private String vendorOrBusinessName;
    private Date startDate, endDate;
    private String category;

    /**
     * Data fetched from the DB are stored in {@link #results}
     * and then processed to get the list of expenses to render on view.
     * Database changes are picked up through {@link #onChange(Object)}.
     */

    private void fetchDataFromDb() {
        // The query uses all four filter fields, so onCreate must have restored them before
        // onCreateView reaches this call.
        results = expenseDbHelper.getAllDebitsByVendor(category, vendorOrBusinessName, startDate, endDate);
        refreshViews();
    }

    /**
     * Sums up the amounts in {@link #expenseContents}
     * via looping and returns it formatted
     * @return {@link String}
     */

    private String getTransactionSum() {
        // Starts at zero, so an empty list formats 0.0; amounts "12.50" and "7.5" add up to 20.0,
        // which is passed to the formatter as "20.0". A non-numeric amount makes parseDouble throw
        // and ends the refresh.
        double amount = 0;
        for (ExpenseContent expenseContent: expenseContents) {
            amount += Double.parseDouble(expenseContent.getAmount());
        }
        return Helper.getFormattedAmount(navigationActivity, String.valueOf(amount));
    }

    /**
     * The values are stored in fields and in the arguments bundle, so a recreated instance
     * restores them in onCreate.
     */
    public static VendorListContainerFragment newInstance(@NonNull String category, @NonNull Date startDate,
                                                          @NonNull Date endDate, @NonNull String vendorOrBusinessName) {
        VendorListContainerFragment fragment = new VendorListContainerFragment();
        fragment.startDate = startDate;
        fragment.endDate = endDate;
        fragment.vendorOrBusinessName = vendorOrBusinessName;
        fragment.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putSerializable("start_date", startDate);
        args.putSerializable("end_date", endDate);
        args.putString("vendor_or_business_name", vendorOrBusinessName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds {@link #expenseContents} from {@link #results}
     */

    private void parseResultModel() {
        // Clearing first keeps repeated refreshes from appending duplicates of rows already in the
        // list.
        expenseContents.clear();
        for (ExpenseDataModel dataModel: results) {
            ExpenseContent content = new ExpenseContent(dataModel);
            expenseContents.add(content);
        }
    }

    /**
     * Fetch content from {@link #results} and parse it;
     * then refresh the view.
     */

    private void refreshViews() {
        parseResultModel();
        // The size is passed twice: once to choose the plural form and once as the format
        // argument, so 1 picks the singular string and 3 picks the plural filled with "3".
        binding.tvTransactionCount.setText(FontUtils
                .createTypefaceSpan(navigationActivity, navigationActivity.getResources().getQuantityString(R.plurals.num_of_transactions, expenseContents.size(), expenseContents.size())));
        binding.tvHeaderAmount.setText(FontUtils
                .createTypefaceSpan(navigationActivity, getTransactionSum()));
        adapter.refreshList(expenseContents);
    }

    /**
     * Toggles view based on the empty state of the data
     */
    private void toggleEmptyView(boolean isEmpty) {
        // The list becomes INVISIBLE rather than GONE, so it keeps its layout space while the
        // empty text is shown.
        binding.rvVendorList.setVisibility(isEmpty? View.INVISIBLE:View.VISIBLE);
        binding.tvEmptyView.setVisibility(isEmpty? View.VISIBLE:View.GONE);
    }

    /**
     * Does nothing here; the list is refreshed through fetchDataFromDb and onChange instead.
     */
    @Override
    public void updateListView() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results can arrive after the fragment is detached; in that case neither the tracking nor
        // the base handling runs.
        if (!isAdded()){
            return;
        }
        // isReceiptUpload picks which of the two upload events is tracked.
        if ((requestCode == Constants.RQ_CAMERA || requestCode == Constants.RQ_GALLERY) && resultCode==Activity.RESULT_OK){
            GeneralAnalytics.track(isReceiptUpload ? "receipt_uploaded_on_vendor_expenses_list" : "memory_uploaded_on_vendor_expenses_list");
        }
        // The base class still handles the picked or captured image after the event is tracked.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCameraButtonClick(int requestCode, String expenseId) {
        super.onCameraButtonClick(requestCode, expenseId);
        if (isReceiptUpload){
            GeneralAnalytics.track("memory_camera_clicked_on_vendor_expenses_list");
        } else {
            GeneralAnalytics.track("receipt_camera_clicked_on_vendor_expenses_list");
        }
    }

    @Override
    public void onClickAddNote(Bundle bundle) {
        if (!isAdded()){
            return;
        }
        // The child fragment manager ties the dialog to this fragment; the dialog's class name is
        // used as its tag.
        FragmentManager manager = getChildFragmentManager();
        DialogFragment dialogFragment = AddExpenseNoteDialog.newInstance(bundle);
        dialogFragment.show(manager, dialogFragment.getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep whatever newInstance assigned, which is null on a
        // recreated instance.
        if (args != null) {
            category = args.getString("category");
            startDate = (Date) args.getSerializable("start_date");
            endDate = (Date) args.getSerializable("end_date");
            vendorOrBusinessName = args.getString("vendor_or_business_name");
        }
        viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentVendorListBinding.inflate(inflater);
        // The listener is on the whole Realm, so a write to any table calls onChange and refreshes
        // this screen; it is removed again in onDestroyView.
        expenseDbHelper.getRealm().addChangeListener(this);
        // The adapter starts from a copy of expenseContents: empty on first creation, or the
        // previous rows when the view is rebuilt.
        adapter = new VendorListRecyclerAdapter(navigationActivity,
                new ArrayList<>(expenseContents),
                true, this, this);
        binding.rvVendorList.setAdapter(adapter);
        // Only onChanged is overridden, so only whole-dataset notifications update the empty view;
        // item-range notifications do not.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                toggleEmptyView(expenseContents.isEmpty());
            }
        };
        adapter.registerAdapterDataObserver(adapterDataObserver);
        // Runs last because refreshViews needs the binding, the adapter and its observer to
        // already exist.
        fetchDataFromDb();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addChangeListener in onCreateView, so no refresh runs against a destroyed
        // binding.
        expenseDbHelper.getRealm().removeChangeListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both can still be null if the view was never created.
        if (adapterDataObserver != null && adapter != null){
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    public void onGalleryButtonClick(int requestCode, String expenseId) {
        super.onGalleryButtonClick(requestCode, expenseId);
        if (isReceiptUpload){
            GeneralAnalytics.track("memory_gallery_clicked_on_vendor_expenses_list");
        } else {
            GeneralAnalytics.track("receipt_gallery_clicked_on_vendor_expenses_list");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.applyNavigationBackBehaviour();
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Responses that arrive after detach are dropped, including the base handling.
        if (!isAdded()){
            return;
        }
        // Image uploads are tracked as receipt or memory by isReceiptUpload, expense updates get
        // their own event, and every response then goes to the base class.
        if(response instanceof ImageUploadSuccessResponse){
            if(isReceiptUpload){
                GeneralAnalytics.track("receipt_upload_successful_on_vendor_expenses_list");
            }else{
                GeneralAnalytics.track("memory_upload_successful_on_vendor_expenses_list");
            }
        }else if (response instanceof UpdateExpenseSuccessResponse){
            GeneralAnalytics.track("expense_detail_posted_successfully");
        }
        super.onSuccess(response);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onTransactionItemClicked(@NonNull ExpenseContent expenseContent) {
        // The bundle and the view model carry the same expense, page and type, so the detail
        // screen can read them from either one.
        GeneralAnalytics.track("expense_card_clicked_on_vendor_expenses_list");
        String expenseId = expenseContent.getExpenseId();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_expense", true);
        bundle.putString("expense_id", expenseId);
        bundle.putParcelable("current_expense_content_item_clicked", expenseContent);
        bundle.putString("base_page", "vendors");
        bundle.putString("transaction_type", "debit");

        viewModel.setTransactionObjectDetails(true, expenseContent, "vendors", "debit");
        // Records VendorListHomeFragment's class name in the app-wide destinationFragment field
        // before the detail screen is opened.
        App.destinationFragment = VendorListHomeFragment.class.getName();
        startFragment(SingleTransactionDetailFragment.newInstance(bundle), true);
    }

    @Override
    public void showImagePreview(Bundle bundle) {
        if (!isAdded()){
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        DialogFragment imageDialog = DialogContainerFragment.newInstance(bundle, null);
        imageDialog.show(manager, imageDialog.getClass().getName());
    }

    @Override
    public void onChange(Object o) {
        // Does not query again: it reuses results, which Realm keeps up to date, and rebuilds the
        // list from it.
        refreshViews();
    }

    @Override
    public void onFailure(ErrorResponse response) {
        super.onFailure(response);
    }
}
