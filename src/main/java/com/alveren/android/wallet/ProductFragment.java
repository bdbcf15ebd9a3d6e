/*
 * Runs a screen for buying airtime or a data plan for a phone number. The user picks an operator
 * from a grid and sets the recipient, which starts as the stored user phone and can come from the
 * device contacts or a community friend list. The user then types an amount for airtime or picks a
 * data plan, which is loaded per operator. Submitting validates these choices and opens
 * WalletConfirmDialog with a WalletTransaction. When the fragment is built with a transaction and
 * an answer, onViewCreated sends the purchase, and the Model observers show the outcome.
 * ViewHolder keeps the user's selections, Model reads them, and the isAirtime and isDataPlan flags
 * carry the product kind from buyProduct to the result handlers.
 */
package com.alveren.android.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.ProductOperatorRecyclerViewAdapter;
import com.alveren.android.comms.data.wallet.BuyAirtimeRequestData;
import com.alveren.android.comms.request.wallet.BuyAirtimeOrDataRequest;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.FriendContactDialogFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.models.FriendContacts;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.WalletConfirmDialogViewModel;
import com.alveren.android.viewmodels.WalletProductViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.comms.requests.user.GetSecurityQuestionRequest;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.FriendContact;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.wallet.comms.data.ProductOperator;
import com.alveren.wallet.comms.data.WalletProductConstant;
import com.alveren.wallet.comms.data.WalletProductType;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment implements Helper.ContactPermissionListener {

    /**
     * Chooses the airtime or data tab; it is set by newInstance or restored from the arguments in
     * onViewCreated, and isAirtimeTab reads it on nearly every user action once ViewHolder.init
     * has passed its null check.
     */
    private WalletProductConstant.ProductType mWalletProductType;
    private ViewHolder view;
    /**
     * Only tested for null in onViewCreated, where together with walletTransaction it decides
     * whether a purchase is sent on creation; the value itself is not put into the request here.
     */
    private String secretAnswer;
    private WalletTransaction walletTransaction;
    private Model model;
    /**
     * Set only by the isAirtime and isDataPlan helpers during buyProduct and read later by
     * onRequestSuccessful and onRequestFailure to pick analytics event names. Because buyProduct
     * uses else-if, an airtime purchase never evaluates isDataPlan, so that flag keeps its
     * previous value.
     */
    private boolean isAirtime;
    private boolean isDataPlan;

    /**
     * Reads the picked contact's numbers from the URI. With no phone types it uses the first
     * number directly; with types it asks the user to choose one of the type and number pairs. A
     * null lookup result is ignored without feedback.
     */
    private void getFriendContacts(Uri uri){
        FriendContacts friendContacts = Helper.getFriendPhoneNumbers(navigationActivity, uri);
        if(friendContacts == null) return;
        if(friendContacts.getPhoneTypes() == null){
            // Only index 0 is used on this path, trimmed before it reaches setRecipientNumDetail,
            // which then also strips dashes and spaces.
            if(!TextUtils.isEmpty(friendContacts.getPhoneNumbers()[0])){
                view.setRecipientNumDetail(friendContacts.getPhoneNumbers()[0].trim());
            } else {
                toast(navigationActivity.getString(R.string.oops_something_wrong));
            }
            return;
        }
        // The false flag makes launchDialog use the contact-list wording if the built list turns
        // out empty.
        launchDialog(setContactList(friendContacts),
                "Select preferred phone number",
                contact -> {
                    if(contact == null) return;
                    if(!TextUtils.isEmpty(contact.getContact())) {
                        view.setRecipientNumDetail(contact.getContact());
                    } else {
                        toast(navigationActivity.getString(R.string.oops_something_wrong));
                    }
                }, false);
    }

    /**
     * A null or empty list never opens the dialog; communityList only picks which toast text to
     * show. Otherwise the dialog goes into the child fragment manager, tagged with its class name.
     */
    private void launchDialog(List<FriendContact> friendContactList,
                              String message, FriendContactDialogFragment.OnItemSelected onItemSelected,
                              boolean communityList){
        if(friendContactList == null || friendContactList.isEmpty()) {
            if(communityList){
                toast("Ooops! You have no friend in your community");
            } else {
                toast("Ooops! You have no item on your contact list");
            }
            return;
        }
        FriendContactDialogFragment fdf = FriendContactDialogFragment.newInstance(friendContactList, message, onItemSelected);
        fdf.show(getChildFragmentManager(), FriendContactDialogFragment.class.getName());
    }

    /**
     * Bundle key for the product type. The fields set in newInstance are not saved anywhere, so a
     * fragment recreated by the system depends on this key to get its type back.
     */
    private static final String ARG_PRODUCT_TYPE = "product_type";

    /**
     * The product type is kept in the arguments bundle. The transaction and answer live only in
     * fields of this instance; if the type is null, ViewHolder.init leaves for WalletHomeFragment.
     */
    public static Fragment newInstance(WalletProductConstant.ProductType walletProductType,
                                       WalletTransaction walletTransaction, String secretAnswer) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRODUCT_TYPE, walletProductType);
        ProductFragment product = new ProductFragment();
        product.setArguments(args);
        product.mWalletProductType = walletProductType;
        product.walletTransaction = walletTransaction;
        product.secretAnswer = secretAnswer;
        return product;
    }

    /**
     * Goes straight to the picker only when READ_CONTACTS is granted and the disclosure flag in
     * prefs is set. Otherwise it shows the disclosure dialog, which reports back through
     * onPermissionGranted or onPermissionDenied on this fragment.
     */
    private void selectFromContactList(){
        if (com.alveren.core.utils.Helper.checkIfPermissionGranted(
                navigationActivity, Manifest.permission.READ_CONTACTS)
                && prefs.getContactAccessGrantedOnDisclosureFlag()) {
            Helper.launchSelectContactIntent(this);
        } else {
            Helper.showDialogRequestingForUserContactPermission(navigationActivity, this);
        }
    }

    /**
     * Pairs each number with the phone type at the same index, using the type as the name. It
     * needs the types array to be at least as long as the numbers array. For example, types
     * ["Mobile ","Work"] and numbers [" 123","456"] give two entries, "Mobile"/"123" and
     * "Work"/"456".
     */
    private List<FriendContact> setContactList(FriendContacts friendContacts) {
        List<FriendContact> friendContactList = new ArrayList<>();
        for (int i = 0; i < friendContacts.getPhoneNumbers().length; i++) {
            FriendContact friendContact = new FriendContact();
            friendContact.setName(friendContacts.getPhoneTypes()[i].trim());
            friendContact.setContact(friendContacts.getPhoneNumbers()[i].trim());
            friendContactList.add(friendContact);
        }
        return friendContactList;
    }

    /**
     * Single-number variant: fills the recipient from the one number found for the URI, or shows
     * the generic error toast when none is found.
     */
    private void setFriendContact(Uri uri) {
        String phoneNumber = Helper.getFriendPhoneNumber(navigationActivity, uri);
        if (!TextUtils.isEmpty(phoneNumber)) {
            view.setRecipientNumDetail(phoneNumber.trim());
        } else {
            toast(navigationActivity.getString(R.string.oops_something_wrong));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code REQUEST_CODE_CONTACTS_PICKER serves both the contact picker result and the
        // contact permission request.
        if (requestCode == Constants.REQUEST_CODE_CONTACTS_PICKER) {
            // Cancelled picks are dropped; on RESULT_OK the intent data is the URI of the chosen
            // contact.
            if (resultCode == Activity.RESULT_OK) {
                getFriendContacts(data.getData());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPermissionGranted() {
        // The flag is saved before the system prompt, so once the permission is granted, later
        // taps in selectFromContactList open the picker without the disclosure dialog.
        prefs.setContactAccessGrantedOnDisclosure(true);
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, Constants.REQUEST_CODE_CONTACTS_PICKER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array is ignored as a whole, so super is not called for it either.
        if (grantResults.length > 0) {
            if (requestCode == Constants.REQUEST_CODE_CONTACTS_PICKER) {
                // Only the first result is checked because this request asks for READ_CONTACTS
                // alone.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GeneralAnalytics.track("contact_permission_granted");
                    Helper.launchSelectContactIntent(this);
                } else {
                    navigationActivity.toast(navigationActivity.getString(R.string.phrase_permission_denied));
                    GeneralAnalytics.track("contact_permission_denied");
                }
            }else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the toolbar right icon and the bottom navigation while this screen is started;
        // onStop restores both, so the two calls must stay paired.
        navigationActivity.hideToolbarRightIcon();
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showToolbarRightIcon();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type already in the field takes priority; the arguments are read only when the field
        // is null.
        if (mWalletProductType == null && getArguments() != null) {
            mWalletProductType = (WalletProductConstant.ProductType) getArguments().getSerializable(ARG_PRODUCT_TYPE);
        }
        // The ViewHolder has to exist before Model.init, because the plan-list observer calls
        // view.setDataPlanOption. Its constructor may also leave for WalletHomeFragment when the
        // type is null.
        this.view = new ViewHolder(view);
        model = new Model();
        model.init();

        // With both values present, the purchase is sent as soon as the view exists, and its
        // result comes back through the observers that model.init just registered.
        if(walletTransaction != null && secretAnswer != null){
            model.buyProduct(walletTransaction);
        }

    }

    /**
     * Both returns the test and stores it in the field, so the later result handlers can read it.
     */
    private boolean isAirtime(WalletTransaction walletTransaction) {
        isAirtime = walletTransaction.getType() == WalletTransaction.ProductType.AIRTIME;
        return isAirtime;
    }

    private boolean isDataPlan(WalletTransaction walletTransaction) {
        isDataPlan = walletTransaction.getType() == WalletTransaction.ProductType.DATA;
        return isDataPlan;
    }

    /**
     * Asks for the operator's products; the list arrives asynchronously through the product-type
     * observer registered in Model.init.
     */
    private void onNewOperatorSelected(ProductOperator productOperator) {
        model.getProductTypeByOperatorId(productOperator.getId());
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public boolean isAirtimeTab() {
        // Compares the types by their getValue_int numbers, not by enum identity.
        return mWalletProductType.getValue_int() == WalletProductConstant.ProductType.AIRTIME.getValue_int();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product, container, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onPermissionDenied() {
        prefs.setContactAccessGrantedOnDisclosure(false);
    }

    public void onSubmitCardClicked() {
        // Reached from the submit card's click listener set in ViewHolder.init.
        model.showConfirmationDialog();

    }

    /**
     * Holds the two view models and the filtered product list, and turns request outcomes into
     * dialogs, analytics and navigation. Its empty onDismiss satisfies both dismiss-listener
     * interfaces, so it can be passed to SecurityQuestionAndAnswer.newInstance.
     */
    public class Model implements BaseDialogFragment.OnDismissListener, com.alveren.core.ui.fragments.BaseDialogFragment.OnDismissListener{
        private WalletProductViewModel viewModel;
        private List<WalletProductType> mProductTypeList = new ArrayList<>();
        private WalletConfirmDialogViewModel dialogViewModel;

        Model(){
            // Both view models are scoped to this fragment, so they outlive configuration changes
            // that recreate the view.
            viewModel = ViewModelProviders.of(ProductFragment.this).get(WalletProductViewModel.class);
            dialogViewModel = ViewModelProviders.of(ProductFragment.this).get(WalletConfirmDialogViewModel.class);
        }

        /**
         * Keeps the entries whose product type id string equals the decimal form of
         * productTypeValue, in their original order. For example, with value 5 an id of "5" is
         * kept, but "05" is not.
         */
        private List<WalletProductType> filterList(List<WalletProductType> productTypeList,
                                                   int productTypeValue) {
            List<WalletProductType> productTypes = new ArrayList<>();

            if(productTypeList.isEmpty()) return productTypes;

            for (WalletProductType productType :
                    productTypeList) {
                if(TextUtils.equals(productType.getProductType().getId(),
                        String.valueOf(productTypeValue))){
                    productTypes.add(productType);
                }
            }
            return productTypes;
        }

        /**
         * Security-question errors are acted on only for the one error code checked below, and
         * that shows the question dialog. Purchase errors are tracked and show a failure dialog
         * only when a message exists. Every other error goes to the base handleErrorResponse.
         */
        private void onRequestFailure(ErrorResponse errorResponse) {
            if (errorResponse instanceof GetSecurityQuestionRequest.Error){
                if(errorResponse.getErrorCode().equalsIgnoreCase("E217")){
                    DialogFragment securityQuestionAndAnswer = SecurityQuestionAndAnswer.newInstance(this);
                    securityQuestionAndAnswer.show(getChildFragmentManager(), securityQuestionAndAnswer.getClass().getName());
                }
            } else if (errorResponse instanceof BuyAirtimeOrDataRequest.Error) {
                if(isAirtime) {
                    GeneralAnalytics.track("buy_airtime_failed");
                } else if(isDataPlan) {
                    GeneralAnalytics.track("buy_data_plan_failed");
                }
                if(!TextUtils.isEmpty(errorResponse.getErrorMessage())){
                    BuyResponseDialog buyResponseDialog = BuyResponseDialog.newInstance(errorResponse.getErrorMessage(), false,
                            () -> {
                                // With flags 0, popping by name removes the entries above the
                                // WalletHomeFragment entry and keeps that entry, so closing the
                                // dialog returns to the wallet home.
                                navigationActivity.getSupportFragmentManager().popBackStackImmediate(WalletHomeFragment.class.getName(), 0);
                            });
                    buyResponseDialog.display(navigationActivity.getSupportFragmentManager());
                }
            } else {
                handleErrorResponse(errorResponse);
            }
        }

        /**
         * Only purchase successes are handled. The dialog shows the server message, closing it
         * returns to WalletHomeFragment, and the analytics event is then picked from the flags set
         * in buyProduct.
         */
        private void onRequestSuccessful(SuccessResponse successResponse) {

            if(successResponse instanceof BuyAirtimeOrDataRequest.Success){
                BuyAirtimeOrDataRequest.Success successData
                        = (BuyAirtimeOrDataRequest.Success) successResponse;
                BuyResponseDialog buyResponseDialog = BuyResponseDialog.newInstance(successData.getData().getMessage(), true,
                        () -> {

                            navigationActivity.getSupportFragmentManager().popBackStackImmediate(WalletHomeFragment.class.getName(), 0);

                        });
                buyResponseDialog.display(navigationActivity.getSupportFragmentManager());
                if(isAirtime) {
                    GeneralAnalytics.track("buy_airtime_successful");
                } else if(isDataPlan) {
                    GeneralAnalytics.track("buy_data_plan_successful");
                }

            }
        }

        /**
         * The checks run in a fixed order: operator, recipient, then the tab-specific amount or
         * plan. The first one that fails shows its message and stops, so no transaction is built.
         */
        private void showConfirmationDialog() {
            if (view.mSelectedOperator == null) {
                toast("Select an Operator");
                return;
            }

            if (TextUtils.isEmpty(view.mRecipientNum)) {
                toast("Enter a recipient number");
                return;
            }

            WalletTransaction walletTransaction;

            if (isAirtimeTab()) {
                Editable amt = view.etAirtimeAmt.getText();

                // Only the digits-stripped text matters, so input whose cleaned form is blank
                // counts as missing.
                if (amt == null || TextUtils.isEmpty(StringUtil.removeAllNonIntegers(amt.toString()).trim())) {
                    view.etAirtimeAmt.setError("Enter Airtime amount");
                    return;
                }
                // The completed event fires only after every check above has passed, just before
                // the transaction is built.
                GeneralAnalytics.track("buy_airtime_completed");
                // The recipient has its spaces removed here, and the amount is stored as the
                // cleaned string; airtime has no plan name or numeric product id.
                walletTransaction = new WalletTransaction(view.mSelectedOperator.getName(),
                        view.mRecipientNum.trim().replace(" ", ""),
                        StringUtil.removeAllNonIntegers(amt.toString()).trim(),
                        null, view.mSelectedOperator.getId(), WalletTransaction.ProductType.AIRTIME);

            } else {

                // -1 means no plan has been picked; onOperatorSelected resets it whenever the
                // operator changes.
                if (view.mSelectedDataPlanPosition > -1) {

                    GeneralAnalytics.track("buy_data_plan_completed");
                    // The position can index mProductTypeList directly because the popup options
                    // were built from this same list, in the same order, through
                    // getProductTypeNames and convertStringListToOptionList.
                    WalletProductType productType = mProductTypeList.get(view.mSelectedDataPlanPosition);
                    long dataPlanPosition;
                    try {
                        // The plan id has to parse as a long. If it does not, the user gets a
                        // retry toast and no dialog opens.
                        dataPlanPosition = Long.parseLong(productType.getId());
                    } catch(NumberFormatException e) {
                        e.printStackTrace();
                        toast("Ooops! Something went wrong, please retry");
                        return;
                    }

                    // For a data plan, the amount is the plan's user price, not anything typed
                    // into the amount field.
                    walletTransaction = new WalletTransaction(view.mSelectedOperator.getName(),
                            view.mRecipientNum.trim().replace(" ", ""), productType.getPrice().getUser(),
                            productType.getName(), view.mSelectedOperator.getId(), dataPlanPosition, WalletTransaction.ProductType.DATA);

                } else {
                    toast("Select a Data Plan");
                    return;
                }
            }
            // The confirmation dialog goes into the activity's fragment manager, not this
            // fragment's child manager.
            WalletConfirmDialog.newInstance(walletTransaction).show(navigationActivity.
                    getSupportFragmentManager(), WalletConfirmDialog.class.getName());
        }

        /**
         * Copies the transaction into the request and sends it through dialogViewModel with the
         * operator id; the outcome reaches onRequestSuccessful or onRequestFailure through the
         * state observer. The amount is parsed as a double from its digits-stripped form, and the
         * request is always marked as authorized.
         */
        public void buyProduct(WalletTransaction walletTransaction) {
            BuyAirtimeRequestData buyAirtimeRequestData = new BuyAirtimeRequestData();
            buyAirtimeRequestData.setAmount(Double.parseDouble(StringUtil.
                    removeAllNonIntegers(walletTransaction.getAmount())));
            buyAirtimeRequestData.setUserReference(walletTransaction.getUserRef());
            buyAirtimeRequestData.setMsisdn(walletTransaction.getPhoneNumber());
            buyAirtimeRequestData.setOperator_name(walletTransaction.getNetwork());
            buyAirtimeRequestData.setProduct_code(walletTransaction.getProductCode());
            buyAirtimeRequestData.setProductId(walletTransaction.getProductId());
            buyAirtimeRequestData.setAuthorized(true);

            dialogViewModel.buyProduct(buyAirtimeRequestData, walletTransaction.getOperatorId());

            // The flags are set after the request is issued, and the result handlers read them
            // later to name their analytics events.
            if(isAirtime(walletTransaction))
                GeneralAnalytics.track("buy_airtime_verification_confirmed");
            else if(isDataPlan(walletTransaction))
                GeneralAnalytics.track("buy_data_plan_verification_confirmed");
        }

        /**
         * Registers three observers. The request-state and product-list observers use the fragment
         * as owner, and the dialog state observer uses the view lifecycle owner, so this has to
         * run after the view exists, as onViewCreated does.
         */
        public void init() {
            viewModel.getRequestStateObservable().observe(ProductFragment.this, requestState -> {
                if (requestState == null)
                    return;
                // Only LOADING and DONE change the progress dialog; any other progress value
                // leaves it as it is.
                switch (requestState.getProgress()) {
                    case LOADING:
                        showRollingDialog();
                        break;
                    case DONE:
                        dismissRollingDialog();
                        break;
                }

            });

            dialogViewModel.getStateLivedata().observe(getViewLifecycleOwner(), serviceState -> {
                if (serviceState == null)
                    return;

                switch (serviceState.getProgress()) {
                    case LOADING:
                        showRollingDialog();
                        break;
                    case DONE:
                        dismissRollingDialog();
                        break;
                }

                // A success response takes priority; the error is only looked at when no success
                // is present.
                if (serviceState.getSuccessResponse() != null) {
                    onRequestSuccessful(serviceState.getSuccessResponse());
                } else if (serviceState.getErrorResponse() != null)
                    onRequestFailure(serviceState.getErrorResponse());
            });


            // On the data tab the list is filtered to data products and turned into popup labels.
            // On the airtime tab it is filtered and stored, but nothing is shown.
            viewModel.getProductTypeListObservable().observe(ProductFragment.this, list -> {
                if (list == null)
                    return;
                if (!isAirtimeTab()) {
                     mProductTypeList = filterList(list, WalletProductConstant.ProductType.DATA.getValue_int());
                     List<String> productTypeNames = getProductTypeNames(mProductTypeList);
                    view.setDataPlanOption(productTypeNames);
                } else {
                    mProductTypeList = filterList(list, WalletProductConstant.ProductType.AIRTIME.getValue_int());
                }
            });
        }

        /**
         * Each label is the name, " - ", the currency symbol and the user price. For example,
         * "1GB" priced "500" with symbol "$" gives "1GB - $500".
         */
        private List<String> getProductTypeNames(List<WalletProductType> productTypes) {
            List<String> productTypeNames = new ArrayList<>();

            for (WalletProductType productType :
                    productTypes) {
                String price = " - " + CurrencyUtil.getCurrencySymbol().
                        concat(productType.getPrice().getUser());
                String planName = productType.getName()
                        .concat(price);
                productTypeNames.add(planName);
            }

            return productTypeNames;
        }

        public void getProductTypeByOperatorId(String operatorId) {
            viewModel.getProductByOperatorId(operatorId);
        }

        @Override
        public void onDismiss() {

        }
    }

    /**
     * Finds the views, wires their listeners and keeps the user's choices (operator, recipient,
     * plan position), which Model reads on submit. It is the listener for operator taps, plan
     * choices, friend picks and amount edits.
     */
    public class ViewHolder extends AbsViewHolder implements
            ProductOperatorRecyclerViewAdapter.OnProductOperatorSelected,
            RadioListPopupDialog.SingleChoiceListener, FriendContactDialogFragment.OnItemSelected, AmountTextWatcher.OnEditListener {

        /**
         * The operator grid has two columns.
         */
        private static final int SPAN_COUNT = 2;

        public RecyclerView rvOperatorList;
        public EditText etAirtimeAmt, etRecipientNum;
        public TextView tvDataPlanSelected, tvEnterAmtPrompt, btn_contact, btn_community;
        public RadioListPopupDialog optionDialog;
        public List<Option> dataPlanOptions = new ArrayList<>();
        private ProductOperatorRecyclerViewAdapter mAdapter;
        public LinearLayout containerAirtimeInput, containerDataInput;
        public RelativeLayout containerDataPlan;
        public CardView submitCard;
        private AmountTextWatcher mAmtTextWatcher;
        private boolean isAmountAdjustmentTrackerFired;
        private boolean isNumberAdjustmentTrackerFired;
        private ProductOperator mSelectedOperator;
        private String mRecipientNum;
        /**
         * -1 stands for no plan picked; it is reset whenever a new operator is selected on the
         * data tab.
         */
        private int mSelectedDataPlanPosition = -1;
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            init();
        }

        /**
         * Each option id is its list index as a string, so ["A","B"] becomes ids "0" and "1",
         * which keeps positions in line with mProductTypeList.
         */
        private List<Option> convertStringListToOptionList(List<String> stringList) {
            List<Option> optionList = new ArrayList<>();

            if(stringList == null || stringList.isEmpty()) return optionList;

            for(int i = 0; i < stringList.size(); i++) {
                Option option = new Option();
                option.setId(String.valueOf(i));
                option.setText(stringList.get(i));
                optionList.add(option);
            }

            return optionList;
        }

        private void setRecipientNumDetail(String phoneNumber){
            if(TextUtils.isEmpty(phoneNumber)) return;

            // Strips dashes and spaces, so "080-1 23" becomes "080123". Setting the text then
            // fires the recipient TextWatcher once it is attached, and that overwrites
            // mRecipientNum with the same text.
            mRecipientNum = phoneNumber.replace("-", "")
                    .replace(" ", "");
            etRecipientNum.setText(mRecipientNum.trim());
        }

        /**
         * Any type other than AIRTIME or DATA leaves both containers as they are.
         */
        private void switchScreen(WalletProductConstant.ProductType productType) {
            if (productType == WalletProductConstant.ProductType.AIRTIME) {
                containerDataInput.setVisibility(View.GONE);
                containerAirtimeInput.setVisibility(View.VISIBLE);
            } else if (productType == WalletProductConstant.ProductType.DATA) {
                containerDataInput.setVisibility(View.VISIBLE);
                containerAirtimeInput.setVisibility(View.GONE);
            }

        }

        @Override
        public void init() {
            rvOperatorList = containerView.findViewById(R.id.rv_telco);
            etAirtimeAmt = containerView.findViewById(R.id.et_airtime_amt);
            tvDataPlanSelected = containerView.findViewById(R.id.tv_data_plan_selected);
            etRecipientNum = containerView.findViewById(R.id.et_recipient_number);
            tvEnterAmtPrompt = containerView.findViewById(R.id.tv_enter_airtime_amt_prompt);
            btn_contact = containerView.findViewById(R.id.tv_btn_contact);
            btn_community = containerView.findViewById(R.id.tv_btn_community);
            containerAirtimeInput = containerView.findViewById(R.id.container_airtime_input);
            containerDataInput = containerView.findViewById(R.id.container_data_input);
            containerDataPlan = containerView.findViewById(R.id.rl_data_plan_selector);
            submitCard = containerView.findViewById(R.id.card_submit);

            // With no product type the screen is replaced by the wallet home, and none of the
            // listeners below are wired.
            if (mWalletProductType == null) {
                closeFragmentAndOpen(WalletHomeFragment.newInstance());
                return;
            }

            switchScreen(mWalletProductType);

            if(tvEnterAmtPrompt != null) {
                tvEnterAmtPrompt.setText(navigationActivity.getString(R.string.enter_amount_n, CurrencyUtil.getCurrencySymbol()));
            }

            if(etAirtimeAmt != null) {
                mAmtTextWatcher = new AmountTextWatcher(navigationActivity, etAirtimeAmt, null, this);
                etAirtimeAmt.addTextChangedListener(mAmtTextWatcher);
            }

            // The stored user phone is filled in before the TextWatcher is attached, so this
            // prefill does not fire the phone-number-adjusted event.
            if (prefs != null && prefs.getUserData() != null &&
                    !TextUtils.isEmpty(prefs.getUserData().getPhone())){
                setRecipientNumDetail(prefs.getUserData().getPhone());
            }

            etRecipientNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(s != null)
                        mRecipientNum = s.toString();

                    // The adjusted event fires at most once per ViewHolder, on the first change;
                    // later edits only update mRecipientNum.
                    if(isNumberAdjustmentTrackerFired) return;

                    if (isAirtimeTab()) {
                        GeneralAnalytics.track("buy_airtime_phone_number_adjusted");
                    } else {
                        GeneralAnalytics.track("buy_data_plan_phone_number_adjusted");
                    }

                    isNumberAdjustmentTrackerFired = true;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            btn_community.setOnClickListener(v -> {
                if(isAirtimeTab()) {
                    GeneralAnalytics.track("buy_airtime_community_selected");
                } else {
                    GeneralAnalytics.track("buy_data_plan_community_selected");
                }
                // The friend list comes from BuyProductFragment. Passing this ViewHolder as the
                // listener means a pick goes through onItemSelected, which tracks the click and
                // sets the recipient.
                List<FriendContact> friendContactList = BuyProductFragment.getFriendList();
                launchDialog(friendContactList,"Select a friend", this, true);
            });

            btn_contact.setOnClickListener(v -> {
                if(isAirtimeTab()) {
                    GeneralAnalytics.track("buy_airtime_contacts_selected");
                } else {
                    GeneralAnalytics.track("buy_data_plan_contacts_selected");
                }
                selectFromContactList();
            });

            rvOperatorList.setLayoutManager(new GridLayoutManager(navigationActivity, SPAN_COUNT,
                    RecyclerView.VERTICAL, false));
            rvOperatorList.setNestedScrollingEnabled(false);

            // The adapter gets a new ArrayList copy of the tab's operator list, and each tap on an
            // operator calls back onOperatorSelected.
            mAdapter = new ProductOperatorRecyclerViewAdapter(navigationActivity, this);
            rvOperatorList.setAdapter(mAdapter);
            if (isAirtimeTab()) {

                mAdapter.setData(new ArrayList<>(BuyProductFragment.getAirtimeOperatorsList()));

            } else {
                mAdapter.setData(new ArrayList<>(BuyProductFragment.getDataOperatorsList()));
            }

            submitCard.setOnClickListener(v -> onSubmitCardClicked());
        }

        @Override
        public void onEdit(String string) {
            // Empty text is ignored, and the amount-adjusted event fires at most once per
            // ViewHolder.
            if(TextUtils.isEmpty(string)) return;

            if(isAmountAdjustmentTrackerFired) return;

            if(isAirtimeTab()) {
                GeneralAnalytics.track("buy_airtime_amount_adjusted");
            } else {
                GeneralAnalytics.track("buy_data_plan_amount_adjusted");
            }

            isAmountAdjustmentTrackerFired = true;
        }

        @Override
        public void onItemSelected(FriendContact friendContact) {
            if(friendContact == null) return;
            if(isAirtimeTab()) {
                GeneralAnalytics.track("buy_airtime_community_list_clicked");
            } else {
                GeneralAnalytics.track("buy_data_plan_community_list_clicked");
            }
            setRecipientNumDetail(friendContact.getContact());
        }

        @Override
        public void onOperatorSelected(@NonNull ProductOperator productOperator) {
            mSelectedOperator = productOperator;
            // The analytics provider value is the second space-separated word when there is one,
            // otherwise the full name. For example, "Acme Mobile" gives "Mobile" and "Acme" gives
            // "Acme".
            String[] splitOperator = mSelectedOperator.getName().split(" ");
            String eventName = isAirtimeTab()? "buy_airtime_network_provider_selected": "buy_data_plan_network_provider_selected";
            String opt = splitOperator.length > 1? splitOperator[1] : mSelectedOperator.getName();

            new AnalyticsEvent().setEvent(eventName)
                    .setProperty("network_provider", opt).track();

            // Only the data tab clears the plan choice and fetches that operator's plans; the
            // airtime tab just records the operator.
            if (!isAirtimeTab()) {
                mSelectedDataPlanPosition = -1;
                onNewOperatorSelected(mSelectedOperator);
            }
        }

        @Override
        public void onOptionSelected(String text, int position, boolean isChecked) {
            // The old selection is cleared only when its index still fits the current list, which
            // may have been replaced after an operator change.
            if(mSelectedDataPlanPosition >= 0 && mSelectedDataPlanPosition < dataPlanOptions.size()) {
                dataPlanOptions.get(mSelectedDataPlanPosition).setSelected(false);
            }

            mSelectedDataPlanPosition = position;
            dataPlanOptions.get(position).setSelected(isChecked);
            tvDataPlanSelected.setText(text);
            tvDataPlanSelected.setTextColor(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
            optionDialog.dismiss();
        }

        /**
         * A null list is ignored. An empty list removes the click handler and shows the no-plan
         * message. Otherwise a tap opens the radio popup with the current position preselected.
         * Either way the text goes back to the unselected colour, which onOptionSelected later
         * switches to black.
         */
        public void setDataPlanOption(List<String> strDataPlan) {
            if(strDataPlan == null) return;
            dataPlanOptions.clear();
            dataPlanOptions = convertStringListToOptionList(strDataPlan);

            if(dataPlanOptions.isEmpty()) {
                containerDataPlan.setOnClickListener(null);
                tvDataPlanSelected.setText(navigationActivity.getString(R.string.no_available_data_plan_for_this_operator));
            } else {
                containerDataPlan.setOnClickListener(v -> {
                    optionDialog = RadioListPopupDialog.newInstance(dataPlanOptions, this,
                            navigationActivity.getString(R.string.select_a_data_plan), mSelectedDataPlanPosition);

                    optionDialog.show(getChildFragmentManager(), "SelectDataPlan");
                });
                tvDataPlanSelected.setText(navigationActivity.getString(R.string.select_a_data_plan));
            }

            tvDataPlanSelected.setTextColor(ContextCompat.getColor(navigationActivity, R.color.color_bunting));
        }

    }

}
