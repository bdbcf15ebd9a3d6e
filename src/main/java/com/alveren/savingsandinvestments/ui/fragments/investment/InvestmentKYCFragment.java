/*
 * Shows four identity-document cards for the investment stored in prefs, fetches their
 * verification status on each start and swipe-refresh, and uploads a chosen document for one card.
 * A card's action link opens a dialog, and the chosen option records activeType, checks
 * permissions, then launches the camera, gallery or PDF chooser or asks for permission first.
 * onActivityResult base64-encodes the result and hands it to ApiCaller, whose onSuccess and
 * onFailure update cards through ViewHolder.State. activeType, imageFile, mUri and
 * pdfPermissionPending carry state between these callbacks, so activeType must be set before an
 * upload or its reply.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.MimeTypeMap;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.UriUtils;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.GetKYCStatusRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.KYCDocumentInfo;
import com.alveren.savingsandinvestments.comms.requests.investment.UploadKYCDocumentRequest;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestmentKYCFragment extends SubLevelFragment {
    public ViewHolder views;
    public Model model;
    public ApiCaller apiCaller;
    public SavingsAndInvestmentsPrefs prefs;
    public InvestmentSummary investmentSummary;
    /**
     * Target file handed to the camera app; it is saved in instance state so the RQ_CAMERA result
     * can still find it if the fragment is recreated while the camera is open.
     */
    public File imageFile;
    /**
     * Card the current pick and upload belong to; uploadKycDocument, onSuccess and onFailure all
     * read it rather than taking a type argument.
     */
    public KYCCard.Type activeType;
    /**
     * Decides which chooser a PERM_STORAGE grant opens: onPdfOption sets it true,
     * onGalleryImageOption sets it false.
     */
    private boolean pdfPermissionPending;
    /**
     * Static, so one value is shared by every instance of this fragment; onDestroy resets it to 0.
     */
    public static int lastScroll;
    /**
     * URI of the last picked content, set in onActivityResult and read again there to look up the
     * MIME type that becomes the upload extension.
     */
    private Uri mUri;
    /**
     * Lets swipe-to-refresh work only at the very top, so a downward drag inside scrolled content
     * scrolls instead of refreshing: scrollY 0 enables it, scrollY 120 disables it.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (views.scrollContainer == null) {
                return;
            }
            int currentScroll = views.scrollContainer.getScrollY();
            if (currentScroll == 0) {
                enableSwipeRefresh();
            } else {
                disableSwipeRefresh();
            }
            InvestmentKYCFragment.lastScroll = currentScroll;
        }
    };

    /**
     * The listener is put straight on the field rather than in the arguments, and the Bundle stays
     * empty.
     */
    public static InvestmentKYCFragment newInstance(AppInteractionListener listener) {
        Bundle args = new Bundle();
        InvestmentKYCFragment fragment = new InvestmentKYCFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the state the camera and upload paths depend on, using the keys written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            imageFile = (File) savedInstanceState.getSerializable("imageFile");
            activeType = (KYCCard.Type) savedInstanceState.getSerializable("activeType");
        }
        apiCaller = new ApiCaller(appCompatActivity);
        model = new Model();
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        investmentSummary = prefs.getInvestmentSummary();
        // With no stored summary the fragment asks to close, and both ApiCaller requests also
        // return early while investmentSummary is null.
        if (investmentSummary == null) {
            toastLong(getString(R.string.no_investment_data));
            appInteractionListener.closeFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_kyc, container, false);
        // Cards and the scroll view are built here, and onStart relies on views.scrollContainer
        // already existing when it adds the scroll listener.
        views = new ViewHolder(view);
        views.init();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read in onCreate, and both File and the enum type are
        // Serializable, so putSerializable accepts them.
        outState.putSerializable("imageFile", imageFile);
        outState.putSerializable("activeType", activeType);
    }

    @Override
    public void onDestroy() {
        // Clears the shared static scroll value and puts the view back at the top, so a later
        // instance starts unscrolled.
        lastScroll = 0;
        if (views != null && views.scrollContainer != null) {
            views.scrollContainer.scrollTo(0, 0);
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERM_STORAGE is shared by the gallery and PDF options. A grant here launches the chooser
        // for the option that asked.
        if (requestCode == Constants.PERM_STORAGE) {
            // Only index 0 is checked because the gallery and PDF requests each ask for
            // WRITE_EXTERNAL_STORAGE alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pdfPermissionPending) {
                    Helper.launchPdfChooserIntent(Constants.RQ_PDF, this);
                } else {
                    Helper.launchGalleryIntent(Constants.RQ_GALLERY, this);
                }
            } else {
                toast(appCompatActivity.getString(R.string.permission_denied, "Gallery access"));
            }
            // The registration made before asking is cleared on both grant and denial.
            appInteractionListener.setFragmentNeedingPermission(null);
        } else if (requestCode == Constants.PERM_CAMERA) {
            // The camera request asks for two permissions, so fewer than two results, as with an
            // empty array from an interrupted request, returns without a toast and without
            // clearing the registered fragment.
            if (grantResults.length == 0 || grantResults.length < 2) {
                return;
            }
            int cameraPermissionResult = grantResults[0];
            int storagePermissionResult = grantResults[1];
            if (cameraPermissionResult == PackageManager.PERMISSION_GRANTED && storagePermissionResult == PackageManager.PERMISSION_GRANTED) {
                // The file is kept because the camera result (RQ_CAMERA) reads imageFile rather than
                // the returned Intent.
                imageFile = appInteractionListener.launchCameraIntent(Constants.RQ_CAMERA, appCompatActivity, this);
            } else if (cameraPermissionResult == PackageManager.PERMISSION_DENIED) {
                toast(appCompatActivity.getString(R.string.permission_denied, "Camera"));
            } else {
                toast(appCompatActivity.getString(R.string.permission_denied, "Gallery access"));
            }
            appInteractionListener.setFragmentNeedingPermission(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops here if the fragment is detached or the user backed out of the chooser, so nothing
        // is encoded or uploaded.
        if (!isAdded()) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stays empty unless a branch below succeeds, and an empty value ends in the "Nothing
        // selected." toast.
        String encodedFile = "";
        switch (requestCode) {
            case Constants.RQ_CAMERA:
            case Constants.RQ_GALLERY:
                // Camera results are read from the imageFile chosen at launch, while gallery
                // results come from the returned Intent's data URI.
                if (requestCode == Constants.RQ_CAMERA) {
                    mUri = Uri.fromFile(imageFile);
                }
                if (requestCode == Constants.RQ_GALLERY && data != null) {
                    mUri = data.getData();
                }
                if (mUri == null) {
                    toast("Something went wrong");
                    return;
                }
                // Images are decoded and recompressed as JPEG at quality 80 whatever their source
                // format, and Base64.DEFAULT wraps the output with line breaks.
                Bitmap bitmap = UriUtils.getBitmap(appCompatActivity, mUri);
                if (bitmap == null) {
                    toast("File not found");
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] byteArray = stream.toByteArray();
                encodedFile = Base64.encodeToString(byteArray, Base64.DEFAULT);
                break;
            // PDFs are not recompressed: the URI is resolved to a file path and the whole file is
            // read into memory and encoded.
            case Constants.RQ_PDF:
                mUri = data.getData();
                String path = UriUtils.getPath(appCompatActivity, mUri);
                if (!TextUtils.isEmpty(path)) {
                    File finalFile = new File(path);
                    try {
                        byte[] bytes;
                        // Files.readAllBytes needs API 26 (O), so older devices fall back to a
                        // stream read sized by the file length.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            bytes = Files.readAllBytes(finalFile.toPath());
                        } else {
                            bytes = new byte[(int) finalFile.length()];
                            FileInputStream fis = new FileInputStream(finalFile);
                            fis.read(bytes);
                            fis.close();
                        }
                        encodedFile = Base64.encodeToString(bytes, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        if (!TextUtils.isEmpty(encodedFile)) {
            // The extension comes from the MIME type of mUri, for example application/pdf gives
            // pdf; an unknown type gives no extension and the file-type toast.
            String mimeType = UriUtils.getMimeType(appCompatActivity, mUri);
            String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (!TextUtils.isEmpty(fileExtension)) {
                apiCaller.uploadKycDocument(encodedFile, fileExtension);
            } else {
                toast("Something went wrong, please select a pdf, jpeg, jpg or png file.");
            }
        } else {
            toast("Nothing selected.");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        addScrollListener();
        // Posted to the main thread's queue so the toolbar and bottom-nav updates run after the
        // current lifecycle callback finishes.
        new Handler().post(() -> {
            appInteractionListener.updateToolbarText(getScreenName());
            appInteractionListener.toggleBottomNav(true);
        });
        // Status is fetched again on each start, not only on the first.
        model.init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the listener that onStart adds, so repeated start and stop cycles never register
        // it twice, and reverses the bottom-nav toggle made in onStart.
        removeScrollListener();
        appInteractionListener.toggleBottomNav(false);
    }

    public void track(String screenEvent) {
        // Empty or null event names are dropped before they reach analytics.
        if (TextUtils.isEmpty(screenEvent)) {
            return;
        }
        GeneralAnalytics.getInstance().track(screenEvent);
    }

    private void addScrollListener() {
        views.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void removeScrollListener() {
        views.scrollContainer.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    public void disableSwipeRefresh() {
        views.swipeRefreshLayout.setEnabled(false);
    }

    public void enableSwipeRefresh() {
        views.swipeRefreshLayout.setEnabled(true);
    }

    private void onDeleteKycClicked(KYCCard.Type type) {
        this.activeType = type;
        toastLong("Delete KYC document for " + type.name);
    }

    /**
     * Builds the three-option chooser dialog for one card; each option passes the captured type on
     * and then dismisses the dialog.
     */
    private void showImageCaptureOptions(KYCCard.Type type) {
        LayoutInflater inflater = LayoutInflater.from(appCompatActivity);
        View whereToGetImageView = inflater.inflate(R.layout.dialog_media_pdf_alert, null, false);
        TextView alertTitle = (com.alveren.core.custom.views.TextView) whereToGetImageView.findViewById(R.id.tv_alert_title);
        TextView cameraOption = (com.alveren.core.custom.views.TextView) whereToGetImageView.findViewById(R.id.tv_take_photo);
        TextView galleryOption = (com.alveren.core.custom.views.TextView) whereToGetImageView.findViewById(R.id.tv_use_gallery);
        TextView mediaTypeOption = (com.alveren.core.custom.views.TextView) whereToGetImageView.findViewById(R.id.tv_use_pdf);
        String titleString = "";

        // Sets the dialog title for each of the four types; any other value leaves the title
        // empty.
        switch (type){
            case PASSPORT:
                titleString = "Upload passport photo";
                break;
            case ID_CARD:
                titleString = "Upload identification";
                break;
            case PROOF_OF_ADDRESS:
                titleString = "Upload proof of address";
                break;
            case SIGNATURE:
                titleString = "Upload signature";
                break;
        }


        alertTitle.setText(titleString);

        // show() returns the dialog, and it is assigned before the listeners are set so each click
        // handler can dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(appCompatActivity).setView(whereToGetImageView).setCancelable(true).show();
        cameraOption.setOnClickListener(v -> {
            onCameraImageOption(type);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
        galleryOption.setOnClickListener(v -> {
            onGalleryImageOption(type);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
        mediaTypeOption.setOnClickListener(v -> {
            onPdfOption(type);
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
    }

    public void onCameraImageOption(KYCCard.Type activeType) {
        // Recorded before any permission check so the later result and upload apply to the card
        // that was tapped.
        this.activeType = activeType;
        // The camera path needs both permissions, and they are requested together under PERM_CAMERA. Keep
        // the array order in step with the indexes read in onRequestPermissionsResult.
        if (Helper.checkIfPermissionGranted(appCompatActivity, Manifest.permission.CAMERA) && Helper.checkIfPermissionGranted(appCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imageFile = appInteractionListener.launchCameraIntent(Constants.RQ_CAMERA, appCompatActivity, this);
        } else {
            // The fragment is registered with the listener before the request, and
            // onRequestPermissionsResult clears it with null.
            appInteractionListener.setFragmentNeedingPermission(this);
            Helper.askForAppPermission(appCompatActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_CAMERA);
        }
    }

    public void onGalleryImageOption(KYCCard.Type activeType) {
        this.activeType = activeType;
        // Reset here so a storage grant following a gallery tap opens the gallery, not the PDF
        // chooser left over from an earlier tap.
        pdfPermissionPending = false;
        if (Helper.checkIfPermissionGranted(appCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Helper.launchGalleryIntent(Constants.RQ_GALLERY, this);
        } else {
            appInteractionListener.setFragmentNeedingPermission(this);
            Helper.askForAppPermission(appCompatActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_STORAGE);
        }
    }

    public void onPdfOption(KYCCard.Type activeType) {
        this.activeType = activeType;
        // Set before the check so a later PERM_STORAGE grant opens the PDF chooser; the gallery
        // option clears it again.
        pdfPermissionPending = true;
        if (Helper.checkIfPermissionGranted(appCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Helper.launchPdfChooserIntent(Constants.RQ_PDF, this);
        } else {
            appInteractionListener.setFragmentNeedingPermission(this);
            Helper.askForAppPermission(appCompatActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_STORAGE);
        }
    }

    @Override
    public String getScreenName() {
        return "Identity & Address Verification";
    }

    /**
     * Starts the status request and turns the reply into card states; the reply itself arrives
     * through ApiCaller.onSuccess.
     */
    public class Model {
        public Model() {
        }

        public void init() {
            apiCaller.getKycStatus();
        }

        private void bind() {
        }

        /**
         * The flag and the document list are read separately: with hasOutstandingKyc true and an
         * empty list, setHasOutstanding still marks all four cards SUCCESS.
         */
        public void processKYCStatusData(GetKYCStatusRequest.Success.Data data) {
            List<KYCDocumentInfo> outstanding = data.getDocuments();
            boolean hasOutstanding = data.hasOutstandingKyc();
            if (hasOutstanding) {
                views.state.setHasOutstanding(outstanding);
            } else {
                views.state.setComplete();
            }
        }
    }

    /**
     * Owns the card views and their KYCCard wrappers. cardMap is keyed by each Type's getValue(),
     * and status replies look cards up by KYCDocumentInfo.getValue(), so those strings must match
     * for a card to update.
     */
    public class ViewHolder extends AbsViewHolder {
        public ScrollView scrollContainer;
        public State state;
        public CardView card_passport;
        public CardView card_idCard;
        public CardView card_proofOfAddress;
        public CardView card_signature;
        public SwipeRefreshLayout swipeRefreshLayout;
        public KYCCard passportCard;
        public KYCCard idcardCard;
        public KYCCard proofOfAddressCard;
        public KYCCard signatureCard;
        public Map<String, KYCCard> cardMap = new HashMap<>();
        private final View mContainer;

        public ViewHolder(View containerView) {
            super(containerView);
            this.mContainer = containerView;
            // State is created in the constructor, so it exists before init runs and before any
            // status reply arrives.
            state = new State();
        }

        private void initViews() {
            card_passport = (CardView) mContainer.findViewById(R.id.card_kyc_passport);
            card_idCard = (CardView) mContainer.findViewById(R.id.card_kyc_id_card);
            card_proofOfAddress = (CardView) mContainer.findViewById(R.id.card_kyc_proof_address);
            card_signature = (CardView) mContainer.findViewById(R.id.card_kyc_signature);
            swipeRefreshLayout = (SwipeRefreshLayout) mContainer.findViewById(R.id.swipe_refresh_layout);
            scrollContainer = (ScrollView) mContainer.findViewById(R.id.scroll_container);
        }

        @Override
        public void init() {
            // Views are found first because each KYCCard wraps one CardView, and cardMap is filled
            // last, once every card is built.
            initViews();
            // A swipe re-fetches status through the fragment's refresh, and ApiCaller.onResponse
            // stops the spinner when any reply arrives.
            swipeRefreshLayout.setOnRefreshListener(InvestmentKYCFragment.this::refresh);
            passportCard = new KYCCard(card_passport);
            idcardCard = new KYCCard(card_idCard);
            proofOfAddressCard = new KYCCard(card_proofOfAddress);
            signatureCard = new KYCCard(card_signature);
            initPassportCard();
            initIdCard();
            initProofOfAddressCard();
            initSignatureCard();
            cardMap.put(KYCCard.Type.PASSPORT.getValue(), passportCard);
            cardMap.put(KYCCard.Type.ID_CARD.getValue(), idcardCard);
            cardMap.put(KYCCard.Type.PROOF_OF_ADDRESS.getValue(), proofOfAddressCard);
            cardMap.put(KYCCard.Type.SIGNATURE.getValue(), signatureCard);
        }

        /**
         * Each card init follows the same steps: reset to the empty state, set its texts, make the
         * action link log an event and open the chooser for its type, and attach a delete link for
         * that type.
         */
        public void initIdCard() {
            idcardCard.setStateEmpty();
            idcardCard.setTitle("Identity Card");
            idcardCard.setDescription("Drivers license, National ID card or National Passport, etc.");
            idcardCard.setActionLink("Add Identity Card", v -> {
                track("add_identity_card_clicked_on_KYC_verification_page");
                showImageCaptureOptions(KYCCard.Type.ID_CARD);
            });
            idcardCard.setDeleteLink(null, v -> {
                onDeleteKycClicked(KYCCard.Type.ID_CARD);
            });
        }

        /**
         * Same steps for the passport photo card, with its own analytics event and Type.PASSPORT.
         */
        public void initPassportCard() {
            passportCard.setStateEmpty();
            passportCard.setTitle("Passport Photo");
            passportCard.setDescription("Upload a recent colored passport photo of you.");
            passportCard.setActionLink("Add Passport Photo", v -> {
                track("add_passport_photo_clicked_on_KYC_verification_page");
                showImageCaptureOptions(KYCCard.Type.PASSPORT);
            });
            passportCard.setDeleteLink(null, v -> {
                onDeleteKycClicked(KYCCard.Type.PASSPORT);
            });
        }

        /**
         * Same steps for the proof of address card; its events use the utility_bill wording.
         */
        public void initProofOfAddressCard() {
            proofOfAddressCard.setStateEmpty();
            proofOfAddressCard.setTitle("Proof of Address");
            proofOfAddressCard.setDescription("Electricity, water & other utility bills from your address");
            proofOfAddressCard.setActionLink("Add Proof of Address", v -> {
                track("add_utility_bill_clicked_on_KYC_verification_page");
                showImageCaptureOptions(KYCCard.Type.PROOF_OF_ADDRESS);
            });
            proofOfAddressCard.setDeleteLink(null, v -> {
                onDeleteKycClicked(KYCCard.Type.PROOF_OF_ADDRESS);
            });
        }


        /**
         * Same steps for the signature card, bound to Type.SIGNATURE.
         */
        public void initSignatureCard() {
            signatureCard.setStateEmpty();
            signatureCard.setTitle("Digital Signature");
            signatureCard.setDescription("A picture or a scan of your official signature.");
            signatureCard.setActionLink("Add Digital Signature", v -> {
                track("add_digital_signature_clicked_on_KYC_verification_page");
                showImageCaptureOptions(KYCCard.Type.SIGNATURE);
            });
            signatureCard.setDeleteLink(null, v -> {
                onDeleteKycClicked(KYCCard.Type.SIGNATURE);
            });
        }

        /**
         * Maps server status onto the four cards; every method goes through cardMap, so a type
         * without a card is skipped quietly.
         */
        public class State extends AbsViewState {

            public State() {
            }

            /**
             * Runs two passes: outstanding cards go back to empty, then every other card is marked
             * SUCCESS. With the values for PASSPORT and SIGNATURE listed, those two become empty
             * and ID_CARD and PROOF_OF_ADDRESS become SUCCESS.
             */
            public void setHasOutstanding(List<KYCDocumentInfo> outstanding) {
                List<String> outstandingKeys = new ArrayList<>();
                for (KYCDocumentInfo kycDocumentInfo : outstanding) {
                    String outstandingValue = kycDocumentInfo.getValue();
                    // Values are collected even when they match no card, which is harmless because
                    // the second loop only walks cardMap's own keys; duplicates are harmless too.
                    outstandingKeys.add(outstandingValue);
                    KYCCard card = cardMap.get(outstandingValue);
                    if (card != null) {
                        card.setStateEmpty();
                    }
                }

                // Then loop through the keys and the ones not in the outstanding list, mark as complete.
                for (String key : cardMap.keySet()) {
                    if (!outstandingKeys.contains(key)) {
                        KYCCard card = cardMap.get(key);
                        if (card != null) {
                            card.setStateFilled(KYCCard.Status.SUCCESS);
                        }
                    }
                }
            }

            /**
             * Used when the server reports nothing outstanding; all four cards get SUCCESS.
             */
            public void setComplete() {
                for (String key : cardMap.keySet()) {
                    KYCCard card = cardMap.get(key);
                    if (card != null) {
                        card.setStateFilled(KYCCard.Status.SUCCESS);
                    }
                }
            }

            /**
             * Marks just the one card after its upload succeeds, leaving the other cards as they
             * are.
             */
            public void setComplete(KYCCard.Type completedType) {
                KYCCard card = cardMap.get(completedType.getValue());
                if (card != null) {
                    card.setStateFilled(KYCCard.Status.SUCCESS);
                }
            }

            /**
             * Marks just the card of a failed upload, taking its type from the caller's
             * activeType.
             */
            public void setError(KYCCard.Type activeType) {
                KYCCard card = cardMap.get(activeType.getValue());
                if (card != null) {
                    card.setStateFilled(KYCCard.Status.ERROR);
                }
            }
        }
    }

    /**
     * Passed as the callback to each InvestmentController, so status and upload replies both
     * arrive in onSuccess and onFailure and are told apart with instanceof.
     */
    public class ApiCaller extends BaseApiCaller {
        public ApiCaller(Context context) {
            super(context);
        }

        public void getKycStatus() {
            if (investmentSummary == null) {
                return;
            }
            // Requests status for the investment in the stored summary.
            new InvestmentController(context, this, true, true).getKycStatus(investmentSummary.getInvestmentId());
        }

        public void uploadKycDocument(String encodedFile, String fileExtension) {
            if (investmentSummary == null) {
                return;
            }
            // The upload analytics event is sent here, before the extension is checked, so it
            // fires even when the type is then rejected.
            switch (activeType){
                case PASSPORT:
                    track("passport_photo_uploaded_on_kyc_verification_page");
                    break;
                case ID_CARD:
                    track("identity_card_uploaded_on_kyc_verification_page");
                    break;
                case PROOF_OF_ADDRESS:
                    track("utility_bill_uploaded_on_kyc_verification_page");
                    break;
                case SIGNATURE:
                    track("digital_signature_uploaded_on_kyc_verification_page");
                    break;
            }
            try {
                // valueOf needs the extension to match a constant name exactly, case included; any
                // other string throws and is caught below.
                KYCCard.Extension extension = KYCCard.Extension.valueOf(fileExtension);
                InvestmentController controller = new InvestmentController(context, this, true, true);
                UploadKYCDocumentRequest.Params params = new UploadKYCDocumentRequest.Params();
                params.base64Encoding = encodedFile;
                params.extension = extension.toString();
                // The request's document type is the lower-cased name of activeType, so the type
                // recorded when the option was chosen decides the server-side category.
                params.kycType = activeType.getName().toLowerCase();
                params.investmentId = investmentSummary.getInvestmentId();
                controller.uploadKycDocument(params);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                toastLong("Wrong file type");
            }

        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Clears the refresh spinner first, whichever request failed.
            onResponse();
            // A "Canceled" message shows a toast and closes the whole screen instead of marking
            // any card.
            if (errorResponse.getErrorMessage() != null && (errorResponse.getErrorMessage().equals("Canceled") || errorResponse.getErrorMessage().equals("Canceled"))) {
                toastLong("Canceled");
                appInteractionListener.closeFragment();
                return;
            }
            // Upload errors stay on this screen and mark the active card ERROR; status errors go
            // to the listener's shared handling.
            if (errorResponse instanceof UploadKYCDocumentRequest.Error) {
                toastLong(errorResponse.getErrorMessage());
                views.state.setError(activeType);
            } else {
                appInteractionListener.handleError(errorResponse);
            }
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Clears the spinner for both reply types.
            onResponse();
            if (successResponse instanceof UploadKYCDocumentRequest.Success) {
                switch (activeType){
                    case PASSPORT:
                        track("passport_photo_upload_successful_on_kyc_verification_page");
                        break;
                    case ID_CARD:
                        track("identity_card_upload_successful_on_kyc_verification_page");
                        break;
                    case PROOF_OF_ADDRESS:
                        track("utility_bill_upload_successful_on_kyc_verification_page");
                        break;
                    case SIGNATURE:
                        track("digital_signature_upload_successful_on_kyc_verification_page");
                        break;
                }
                UploadKYCDocumentRequest.Success successObj = (UploadKYCDocumentRequest.Success) successResponse;
                // The toast shows the upload status text from the server rather than a fixed
                // message.
                String message = successObj.getData().getUploadStatus();
                toastLong(message);
                views.state.setComplete(activeType);
            } else if (successResponse instanceof GetKYCStatusRequest.Success) {
                GetKYCStatusRequest.Success successObj = (GetKYCStatusRequest.Success) successResponse;
                GetKYCStatusRequest.Success.Data data = successObj.getData();
                // Status replies are handed to the Model, which picks setHasOutstanding or
                // setComplete.
                model.processKYCStatusData(data);
            }
        }

        public void onResponse() {
            // Called from both callbacks, so the spinner stops whether the request was a status
            // fetch or an upload.
            views.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Target of the swipe gesture; it only re-fetches status and does not repeat any upload.
     */
    public void refresh() {
        apiCaller.getKycStatus();
    }
}
