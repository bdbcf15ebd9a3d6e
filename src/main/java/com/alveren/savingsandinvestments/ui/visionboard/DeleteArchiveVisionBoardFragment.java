/*
 * Lets the user archive or delete a vision board. newInstance stores the board id, the name and
 * the listener in fields. onCreate builds the two menu entries, archive then delete, with matching
 * icons. The bottom button opens these as a popup. Archive calls the API at once, while delete
 * first asks for confirmation in a dialog. The inner ApiCaller checks the board status in the edit
 * response. It then shows a toast, clears the back stack and opens the vision board home screen.
 * Errors go to the listener.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.FontUtils;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentDeleteArchiveVisionBoardBinding;

import java.util.ArrayList;
import java.util.List;

public class DeleteArchiveVisionBoardFragment extends BaseFragment {
    /**
     * Set only by newInstance and not stored in the arguments. onStart, onStop and the ApiCaller
     * use it without a null check, so it must be set before the fragment starts.
     */
    private AppInteractionListener appInteractionListener;
    private ApiCaller apiCaller;
    private FragmentDeleteArchiveVisionBoardBinding boardBinding;
    /**
     * Set by newInstance. It keeps Java's default of 0 if the fragment was built any other way.
     */
    private int visionBoardId;

    /**
     * Parallel to deleteBoardIcons: entry i gets icon i. The index i also becomes the menu item
     * id, and setMenuClickListenerForDeleteVB treats 0 as archive and 1 as delete. The order in
     * which onCreate adds the entries must match those cases.
     */
    private List<String> deleteBoardStrings;
    private List<Integer> deleteBoardIcons;
    private String visionBoardName;

    /**
     * The delete request is sent only from the dialog's confirming action. The lambda captures the
     * id passed in here.
     */
    private void displayDeletePrompt(int visionBoardId) {
        VisionBoardAlertDialog.newInstance(appCompatActivity.getString(R.string.warning_text),
                        appCompatActivity.getString(R.string.delete_vb_prompt),
                        appCompatActivity.getString(R.string.yes_delete_text),
                        appCompatActivity.getString(R.string.no_text), true,
                        () -> apiCaller.deleteVisionBoard(visionBoardId), null)
                .show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName());

    }

    public static DeleteArchiveVisionBoardFragment newInstance(AppInteractionListener appInteractionListener, int visionBoardId, String visionBoardName) {
        Bundle args = new Bundle();
        DeleteArchiveVisionBoardFragment fragment = new DeleteArchiveVisionBoardFragment();
        // The bundle stays empty. All values travel in the fields set below.
        fragment.setArguments(args);
        fragment.visionBoardId = visionBoardId;
        fragment.appInteractionListener = appInteractionListener;
        fragment.visionBoardName = visionBoardName;
        return fragment;
    }

    private void setupBottomButton() {

        // The board name is formatted into the text that explains what removal does.
        boardBinding.removeVisionBoardText.setText(appCompatActivity.getString(R.string.vb_what_happens_when_delete, visionBoardName));
        boardBinding.layoutBtnDeleteVb.skipText.setText(appCompatActivity.getString(R.string.cancel_text));
        boardBinding.layoutBtnDeleteVb.nextBtnOnboard.setText(appCompatActivity.getString(R.string.delete_vb_board));
        // Tapping the main button opens the choice menu and does not remove anything by itself.
        boardBinding.layoutBtnDeleteVb.nextBtnOnboard.setOnClickListener(view -> {
            setupDeleteVBMenu(deleteBoardStrings, deleteBoardIcons);
        });

    }

    @SuppressLint("RestrictedApi")
    private void setupDeleteVBMenu(List<String> strings, List<Integer> icons) {
        // The PopupMenu is used to build the Menu and to receive item clicks. Showing is done by
        // the MenuPopupHelper below.
        PopupMenu popupMenu = new PopupMenu(appCompatActivity, boardBinding.layoutBtnDeleteVb.nextBtnOnboard);
        popupMenu.setGravity(Gravity.END);
        // A null or empty list shows no menu. icons must have at least as many entries as strings,
        // because it is indexed the same way.
        if (strings != null && !strings.isEmpty()) {
            for (int i = 0; i < strings.size(); i++) {
                // Both the item id and the order are set to i, which gives the ids the click
                // switch relies on. The title is a span built by FontUtils.
                popupMenu.getMenu().add(Menu.NONE, i, i, FontUtils.createTypefaceSpan(appCompatActivity, strings.get(i))).setIcon(icons.get(i));
            }

            MenuPopupHelper menuHelper = new MenuPopupHelper(appCompatActivity, (MenuBuilder) popupMenu.getMenu(), boardBinding.layoutBtnDeleteVb.nextBtnOnboard);
            // PopupMenu does not show item icons by default. The restricted MenuPopupHelper forces
            // them visible, which is why RestrictedApi is suppressed.
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
            // The listener is attached after show(), which is still before the user can tap an
            // item.
            setMenuClickListenerForDeleteVB(popupMenu);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiCaller = new ApiCaller(appCompatActivity);
        setHasOptionsMenu(true);

        deleteBoardStrings = new ArrayList<>();
        deleteBoardIcons = new ArrayList<>();
        deleteBoardStrings.add(appCompatActivity.getString(R.string.archive_this_board_text));
        deleteBoardStrings.add(appCompatActivity.getString(R.string.delete_this_board));
        deleteBoardIcons.add(R.drawable.ic_archive_this_board);
        deleteBoardIcons.add(R.drawable.ic_delete_this_board);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boardBinding = FragmentDeleteArchiveVisionBoardBinding.inflate(inflater, container, false);
        return boardBinding.getRoot();
    }

    @Override
    public String getScreenName() {
        return "Remove Vision Board?";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with toggleBottomNav(false) in onStop.
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        appInteractionListener.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        appInteractionListener.toggleBottomNav(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBottomButton();
    }

    private void setMenuClickListenerForDeleteVB(PopupMenu popupMenu) {
        popupMenu.setOnMenuItemClickListener(item -> {
            // These cases match the indexes used when the items were added in setupDeleteVBMenu.
            switch (item.getItemId()) {
                case 0:
                    apiCaller.archiveVisionBoard(visionBoardId);
                    return true;
                case 1:
                    displayDeletePrompt(visionBoardId);
                    return true;
                default:
                    return false;
            }
        });
    }

    public class ApiCaller extends BaseApiCaller {

        private VisionBoardController visionBoardController;

        public ApiCaller(Context context) {
            super(context);
            visionBoardController = new VisionBoardController(context, this, true, false);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only the edit-board success type is handled. Other success responses are ignored.
            if (response instanceof PatchEditVisionBoardRequest.SuccessResponse) {
                PatchEditVisionBoardRequest.SuccessResponse vbSuccess = (PatchEditVisionBoardRequest.SuccessResponse) response;
                // A returned status of "disabled" is treated as a completed delete and "archived"
                // as a completed archive. Any other status does nothing.
                if (vbSuccess.getVisionBoard().getStatus().equals("disabled")) {
                    DeleteArchiveVisionBoardFragment.this.toast("Vision board deleted successfully");
                    // The back stack is cleared before the home screen is started, so going back
                    // does not return to screens for the removed board.
                    appInteractionListener.clearBackStack();

                    appInteractionListener.startFragment(
                            VisionBoardHomeFragment.newInstance(appInteractionListener, true, null), true);
                } else if (vbSuccess.getVisionBoard().getStatus().equals("archived")) {
                    DeleteArchiveVisionBoardFragment.this.toast("Vision board archived successfully");
                    appInteractionListener.clearBackStack();

                    appInteractionListener.startFragment(
                            VisionBoardHomeFragment.newInstance(appInteractionListener, true, null), true);
                }
            }
        }

        public void archiveVisionBoard(int visionBoardId) {
            // The flag picks the action: true for archive here, false for delete below.
            visionBoardController.deleteOrArchiveVisionBoard(visionBoardId, true);
        }

        public void deleteVisionBoard(int visionBoardId) {
            visionBoardController.deleteOrArchiveVisionBoard(visionBoardId, false);
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // All failures go to the listener's shared error handling. No state in this fragment
            // changes.
            appInteractionListener.handleError(response);
        }
    }
}
