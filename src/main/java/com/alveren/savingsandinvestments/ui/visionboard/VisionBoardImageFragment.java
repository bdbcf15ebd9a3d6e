/*
 * Shows one vision board image with its uploader, upload time and comment thread, and lets the
 * user post comments or delete the image. onCreate reads the image and its position from the
 * arguments and requests the comments before any view exists. onViewCreated then builds an empty
 * adapter and binds the image fields. Every server reply goes to the inner ApiCaller.onSuccess,
 * which tells the replies apart by type: a posted comment triggers a fresh comment fetch, a
 * comment list fills the adapter, and a deletion closes the screen. The toolbar and its delete
 * button are set up in onStart, and only when newInstance was given a listener.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.models.FriendActivityComment;
import com.alveren.core.ui.adapter.ActivityDetailAdapter;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImage;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImageComment;
import com.alveren.savingsandinvestments.comms.requests.visionboard.DeleteVisionBoardImageRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardImageCommentsRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostVisionBoardImageCommentRequest;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardImageBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VisionBoardImageFragment extends BaseFragment {

    /**
     * Bundle keys for the image and its position; onCreate reads the values back with the same
     * keys.
     */
    private static final String ARG_BOARD_IMAGE = "board_image";
    private static final String ARG_VB_IMAGE_POSITION = "vb_image_position";

    private VisionBoardImage boardImage;

    private AppInteractionListener appInteractionListener;
    private FragmentVisionBoardImageBinding imageBinding;
    private ApiCaller apiCaller;
    private ActivityDetailAdapter detailAdapter;
    private List<String> comments;
    /**
     * Zero-based position of the image on its board; getScreenName adds one for the title.
     */
    private int vbImagePosition;

    /**
     * Nothing is deleted until the user confirms; only the confirm lambda sends the request, and
     * the success reply then closes the fragment in onSuccess.
     */
    private void deleteImage() {
        VisionBoardAlertDialog.newInstance(appCompatActivity.getString(R.string.warning_text), appCompatActivity.getString(R.string.delete_image_from_vb),
                        appCompatActivity.getString(R.string.yes_delete_text),
                        appCompatActivity.getString(R.string.no_text), true, () -> {
                            apiCaller.deleteVisionBoardImage(boardImage.getId());
                        }, null)
                .show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName());
    }

    /**
     * Maps a vision board comment onto the FriendActivityComment model that ActivityDetailAdapter
     * displays; the numeric comment id becomes a string, so 42 becomes "42".
     */
    private FriendActivityComment getActivityComment(VisionBoardImageComment comment) {
        FriendActivityComment friendActivityComment = new FriendActivityComment();
        friendActivityComment.setId(String.valueOf(comment.getImageCommentId()));
        friendActivityComment.setUserFullName(comment.getCommentUserName());
        friendActivityComment.setUserProfileImage(comment.getCommentProfileUrl());
        friendActivityComment.setComment(comment.getImageComment());
        friendActivityComment.setCreatedAt(comment.getCommentCreatedAt());
        return friendActivityComment;
    }

    /**
     * Renders the upload time as hour, minute and marker, a dash, then short month, two-digit day
     * and year; a quarter past three in the afternoon starts as "3:15pm - ".
     */
    private String getDateStringFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma - MMM dd, yyyy");
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        // Replacing the locale's markers forces lower-case "am"/"pm" whatever the default locale;
        // month names still come from the default locale.
        dfs.setAmPmStrings(new String[]{"am", "pm"});
        sdf.setDateFormatSymbols(dfs);
        return sdf.format(date);
    }

    /**
     * Converts comments one by one, keeping server order; an empty input gives an empty list.
     */
    private List<FriendActivityComment> getImageComments(List<VisionBoardImageComment> comments) {
        List<FriendActivityComment> imageComments = new ArrayList<>();
        for (VisionBoardImageComment comment : comments) {
            imageComments.add(getActivityComment(comment));
        }
        return imageComments;
    }

    /**
     * The image and position are kept in the arguments Bundle, so a fragment the system makes anew
     * still has them; the listener is set directly on the instance.
     */
    public static VisionBoardImageFragment newInstance(AppInteractionListener appInteractionListener, VisionBoardImage boardImage,
                                                       int vbImagePosition) {
        VisionBoardImageFragment visionBoardImageFragment = new VisionBoardImageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BOARD_IMAGE, boardImage);
        args.putInt(ARG_VB_IMAGE_POSITION, vbImagePosition);
        visionBoardImageFragment.setArguments(args);
        visionBoardImageFragment.appInteractionListener = appInteractionListener;
        return visionBoardImageFragment;
    }

    private void setupAdapter() {
        // The adapter starts empty and is filled only when the comment list reply arrives in
        // onSuccess.
        detailAdapter = new ActivityDetailAdapter(appCompatActivity, new ArrayList<>(), com.alveren.core.utils.Constants.VISION_BOARD_IMAGE_SCREEN);
        imageBinding.rvUserComments.setAdapter(detailAdapter);
    }

    private void setupView() {
        // A zero count hides the counter; a count of 3 fills the comments_number string with 3.
        if (boardImage.getCommentCount() == 0) {
            imageBinding.tvCommentsNum.setVisibility(View.GONE);
        } else {
            imageBinding.tvCommentsNum.setVisibility(View.VISIBLE);
            imageBinding.tvCommentsNum.setText(appCompatActivity.getString(R.string.comments_number, boardImage.getCommentCount()));
        }
        // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on disk,
        // so reopening the image can skip the network.
        Glide.with(imageBinding.getRoot().getContext()).load(boardImage.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageBinding.ivVisionBoardImage);
        // The send icon is pink while the field has focus and grey otherwise; clearing focus after
        // a send turns it grey again.
        imageBinding.etUserComment.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                imageBinding.ivSendComment.setImageResource(R.drawable.ic_send_comment_pink);
            } else {
                imageBinding.ivSendComment.setImageResource(R.drawable.ic_send_comment_grey);
            }
        });
        imageBinding.tvImageUploadedTime.setText(appCompatActivity.getString(R.string.image_uploaded_date, getDateStringFormat(boardImage.getDateSince())));
        // Only text with at least one character is sent; TextUtils.isEmpty does not trim, so a
        // lone space still goes out. The field is cleared as soon as the request is sent, and the
        // list refreshes only when the post reply arrives.
        imageBinding.ivSendComment.setOnClickListener(view -> {
            if (imageBinding.etUserComment.getText() == null) {
                return;
            }
            String comment = imageBinding.etUserComment.getText().toString();
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            apiCaller.sendVisionBoardImageComments(boardImage.getId(), comment);
            imageBinding.etUserComment.setText("");
            imageBinding.etUserComment.clearFocus();
        });
        // With no user name, neither the name nor the avatar is set; with a name but no image URL,
        // the avatar view is left as the layout defines it.
        if (boardImage.getUserName() == null) {
            return;
        }
        imageBinding.tvUserName.setText(boardImage.getUserName());
        if (boardImage.getUserImage() == null) {
            return;
        }
        Glide.with(imageBinding.getRoot().getContext()).load(boardImage.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageBinding.civUserImg);
    }

    /**
     * Runs once per fragment instance, so the comment request is made once and not each time the
     * view is rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boardImage = (VisionBoardImage) getArguments().getSerializable(ARG_BOARD_IMAGE);
        vbImagePosition = getArguments().getInt(ARG_VB_IMAGE_POSITION);
        comments = new ArrayList<>();
        // This ApiCaller is the callback target for every request made from this screen, and
        // onSuccess reuses it to refetch comments.
        apiCaller = new ApiCaller(appCompatActivity);
        apiCaller.getVisionBoardImageComments(boardImage.getId());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageBinding = FragmentVisionBoardImageBinding.inflate(inflater, container, false);
        return imageBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener cannot be kept in the arguments: a fragment the system made anew (the phone
        // turned) has none, and shows the image and its comments without the toolbar.
        if (appInteractionListener == null) return;
        // The toolbar is configured again on every start, so it comes back after the user returns
        // from another screen.
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(true);
        // The toolbar image is the delete icon; clicking it goes to onToolbarImageClick, which
        // opens the confirmation dialog.
        params.setToolbarImageId(R.drawable.ic_delete_file_black);
        params.setListener(new ToolbarActionListener() {
            @Override
            public void onDropdownClick(String filterName) {

            }

            @Override
            public void onCloseNavWithActionClick() {

            }

            @Override
            public void onUserImageClick() {

            }

            @Override
            public void onToolbarImageClick() {
                deleteImage();
            }
        });
        appInteractionListener.setupToolbarWith(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before setupView runs and before a comment list reply calls
        // updateData on it.
        setupAdapter();
        setupView();
    }

    @Override
    public String getScreenName() {
        // Position 0 fills image_num_text with 1.
        return appCompatActivity.getString(R.string.image_num_text, vbImagePosition + 1);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * An inner, non-static class, so its callbacks can reach the fragment's binding, adapter,
     * image and listener.
     */
    public class ApiCaller extends BaseApiCaller {
        private VisionBoardController visionBoardController;

        public ApiCaller(Context context) {
            super(context);
            visionBoardController = new VisionBoardController(context, this, false, false);
        }

        public void deleteVisionBoardImage(int imageId) {
            visionBoardController.deleteImage(imageId);
        }

        public void getVisionBoardImageComments(int imageId) {
            visionBoardController.getImageComments(imageId);
        }

        public void sendVisionBoardImageComments(int imageId, String comment) {
            visionBoardController.sendImageComment(imageId, comment);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof DeleteVisionBoardImageRequest.SuccessResponse) {
                toast("Image deleted successfully");
                appInteractionListener.closeFragment();
            } else if (response instanceof PostVisionBoardImageCommentRequest.SuccessResponse) {
                PostVisionBoardImageCommentRequest.SuccessResponse commentResponse = (PostVisionBoardImageCommentRequest.SuccessResponse) response;
                // A post reply with null or empty comment text causes no refresh; otherwise the
                // whole list is fetched again rather than the new comment being appended.
                if (commentResponse.getData().getComment() == null || commentResponse.getData().getComment().isEmpty()) {
                    return;
                } else {
                    apiCaller.getVisionBoardImageComments(boardImage.getId());
                }
            } else if (response instanceof GetVisionBoardImageCommentsRequest.SuccessResponse) {
                GetVisionBoardImageCommentsRequest.SuccessResponse imageCommentsResponse = (GetVisionBoardImageCommentsRequest.SuccessResponse) response;
                // A null or empty list leaves the adapter and the spacer view as they were.
                if (imageCommentsResponse.getImageComments() == null || imageCommentsResponse.getImageComments().isEmpty()) {
                    return;
                } else {
                    imageBinding.viewMargin.setVisibility(View.GONE);
                    detailAdapter.updateData(getImageComments(imageCommentsResponse.getImageComments()));
                }
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // Failures from the delete, fetch and post requests all go to the listener's shared
            // error handling.
            appInteractionListener.handleError(response);
        }
    }
}
