/*
 * Shows one vision board in detail: its description, budget, completion, summary, task list, photo
 * grid, friend avatars and a chat panel that slides up from the bottom. onCreate restores the
 * board id and reads a cached detail from prefs. onViewCreated sends the detail, task, friend and
 * message requests through the inner ApiCaller and builds the adapters in setupView. Every reply
 * comes back in ApiCaller.onSuccess, which picks a branch by response class and refreshes the
 * shared lists (tasks, friends, messages, images) and their adapters. Adapter and dialog callbacks
 * turn user edits into new ApiCaller requests. Chat messages are written to a local database
 * helper and read back into the chat adapter, which also supplies the unread count.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.comms.requests.ImageUploadRequest;
import com.alveren.core.custom.RadioListDesignPopupDialog;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.SimpleItemTouchHelperCallback;
import com.alveren.core.custom.dialog.MediaPickerDialog;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.listeners.AnalyticsListener;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.MediaPickerBaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.MediaPickerDialogConstant;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.utils.UriUtils;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardDetail;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardFriend;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImage;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTask;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetMessageFromVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardDetailRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardFriendsRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardImagesRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardTasksRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardTaskRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostAddVisionBoardTaskRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostSendMessageToVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardDetailBinding;
import com.alveren.savingsandinvestments.db.helpers.VisionBoardMessageDbHelper;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardChatAdapter;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardPhotoAdapter;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardTaskAdapter;
import com.alveren.savingsandinvestments.ui.visionboard.dialogs.VisionBoardCostDialog;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the task adapter, the photo adapter, the friend picker dialog
 * and the cost dialog, so each user action on those views comes back as one of the overridden
 * methods below.
 */
public class VisionBoardDetailFragment extends MediaPickerBaseFragment implements AnalyticsListener,
        VisionBoardTaskAdapter.InteractionListener, VisionBoardPhotoAdapter.InteractionListener,
        RadioListDesignPopupDialog.SingleChoiceListener, VisionBoardCostDialog.DialogCostListener {

    private FragmentVisionBoardDetailBinding detailBinding;
    private ApiCaller apiCaller;
    /**
     * Chooses where onBackPressed goes: 0, 1 and 3 each have a target and any other value does
     * nothing. It survives recreation through onSaveInstanceState.
     */
    private int screenType;
    /**
     * Key for every request, for the cached detail in prefs and for the stored chat messages.
     */
    private int visionBoardId;
    private String visionBoardName;
    /**
     * Index shown as preselected when the friend picker opens, updated as the user toggles
     * options.
     */
    private int selectedItemIndex;
    /**
     * Task waiting for a friend to be assigned; 0 means none, and onOptionSubmitted ignores a
     * submit while it is 0.
     */
    private int assignFriendTaskId = 0;
    /**
     * Set to 1 once a task status change is sent. From then on every edit-task success also
     * reloads the board detail, and nothing in this class sets it back to 0.
     */
    private int statusUpdated = 0;
    private List<VisionBoardImage> visionBoardImages;
    private AppInteractionListener appInteractionListener;
    /**
     * Set only by the five-argument newInstance; when non-null, setupView opens the chat panel as
     * soon as the view is built.
     */
    private VisionBoardMessage message;
    private VisionBoardPhotoAdapter adapter;
    private VisionBoardTaskAdapter taskAdapter;
    private VisionBoardChatAdapter chatAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private List<VisionBoardTask> visionBoardTasks;
    /**
     * Most recently opened friend picker; onOptionSubmit dismisses it and onItemTypeToggle updates
     * it, so both run only after openOptionSelector.
     */
    private RadioListDesignPopupDialog optionDialog;
    /**
     * Friend choices for the picker, rebuilt from each friends response with the first friend
     * preselected.
     */
    private List<Option> optionList;
    private List<VisionBoardMessage> visionBoardMessages;
    private List<VisionBoardFriend> visionBoardFriends;
    private VisionBoardDetail boardDetail;
    /**
     * Owner id, name and image URL copied from the rendered detail and handed to the
     * manage-friends screen. It stays empty until a detail has been shown.
     */
    private Bundle visionBoardOwnerArgs;
    private SavingsAndInvestmentsPrefs mPrefs;
    /**
     * Created in onCreate; the helper methods below also fall back to
     * VisionBoardMessageDbHelper.getInstance() when it is null.
     */
    private VisionBoardMessageDbHelper boardMessageDbHelper;

    public VisionBoardDetailFragment() {
    }

    /**
     * Stores the values in fields rather than in the arguments bundle. After recreation only
     * screenType, visionBoardId and visionBoardName come back, through onSaveInstanceState; the
     * listener has to be set again with revalidateListener.
     */
    public static VisionBoardDetailFragment newInstance(AppInteractionListener appInteractionListener, int screenType,
                                                        int visionBoardId, String title) {
        VisionBoardDetailFragment fragment = new VisionBoardDetailFragment();
        fragment.setArguments(new Bundle());
        fragment.appInteractionListener = appInteractionListener;
        fragment.screenType = screenType;
        fragment.visionBoardId = visionBoardId;
        fragment.visionBoardName = title;
        return fragment;
    }

    /**
     * Same as the other factory, and also keeps a message so the chat panel opens when the view is
     * created. The message is not saved with the instance state.
     */
    public static VisionBoardDetailFragment newInstance(AppInteractionListener appInteractionListener, int screenType, int visionBoardId, String visionBoardName, VisionBoardMessage message) {
        VisionBoardDetailFragment fragment = new VisionBoardDetailFragment();
        fragment.setArguments(new Bundle());
        fragment.appInteractionListener = appInteractionListener;
        fragment.screenType = screenType;
        fragment.visionBoardId = visionBoardId;
        fragment.visionBoardName = visionBoardName;
        fragment.message = message;
        return fragment;

    }

    /**
     * The listener is not kept in the saved state, so after recreation it must be passed in again
     * before onStart and the click handlers use it.
     */
    public void revalidateListener(AppInteractionListener listener) {
        appInteractionListener = listener;
    }

    @Override
    public String getScreenName() {
        // The board name doubles as the analytics screen name and the toolbar title set in
        // onStart.
        return visionBoardName;
    }

    @Override
    public void track(String eventName) {
        // Null or empty event names are dropped before they reach the analytics singleton.
        if (TextUtils.isEmpty(eventName))
            return;
        GeneralAnalytics.getInstance().track(eventName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match the ones written in onSaveInstanceState; on a fresh start the values set
        // by newInstance are kept.
        if (savedInstanceState != null) {
            screenType = savedInstanceState.getInt("key_screen_type");
            visionBoardId = savedInstanceState.getInt("key_vision_board_id");
            visionBoardName = savedInstanceState.getString("key_vision_board_name");
        }
        setHasOptionsMenu(true);
        boardMessageDbHelper = new VisionBoardMessageDbHelper();
        optionList = new ArrayList<>();
        // appCompatActivity comes from the base fragment and is the context for both controllers
        // inside ApiCaller.
        apiCaller = new ApiCaller(appCompatActivity);
        visionBoardTasks = new ArrayList<>();
        visionBoardMessages = new ArrayList<>();
        visionBoardFriends = new ArrayList<>();
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        visionBoardImages = new ArrayList<>();
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        visionBoardOwnerArgs = new Bundle();
        // Without a cached detail boardDetail stays null and the screen waits for the network
        // reply. Everything this fragment needs has already been set up above, so returning here
        // skips only the cache read.
        if (mPrefs.getVisionBoardDetails(visionBoardId) == null){
            return;
        }
        boardDetail = mPrefs.getVisionBoardDetails(visionBoardId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailBinding = FragmentVisionBoardDetailBinding.inflate(inflater, container, false);
        return detailBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The four requests are sent before setupView builds the adapters, and their success
        // branches write into those adapters.
        apiCaller.getVisionBoardDetails(visionBoardId);
        apiCaller.getVisionBoardTasks(visionBoardId);
        apiCaller.getVisionBoardFriends(visionBoardId);
        apiCaller.getActivityMessages(visionBoardId);
        setupView();
        // Shows the cached detail at once; the detail response later renders the fresh copy over
        // it.
        if (boardDetail != null) {
            setupVisionBoardDetailsView(boardDetail);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the false call in onStop. Each time the fragment starts, the toolbar is
        // rebuilt with a back arrow, the board name and the detail overflow menu.
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.showOrHideToolBar(VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_vision_board_detail);
        appInteractionListener.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        appInteractionListener.toggleBottomNav(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each menu action pushes a new screen with the back-stack flag set to true. Manage
        // friends also receives the owner args, which are empty if no detail has been rendered
        // yet.
        int id = item.getItemId();
        if (id == R.id.action_manage_friends) {
            appInteractionListener.startFragment(VisionBoardManageFriendsFragment.newInstance(appInteractionListener,
                    visionBoardId, visionBoardOwnerArgs), true);
            return true;
        } else if (id == R.id.action_edit_vision_board) {
            appInteractionListener.startFragment(EditVisionBoardFragment.newInstance(appInteractionListener, visionBoardId),
                    true);
            return true;
        } else if (id == R.id.action_delete_vision_board) {
            appInteractionListener.startFragment(DeleteArchiveVisionBoardFragment
                            .newInstance(appInteractionListener, visionBoardId, visionBoardName),
                    true);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these three values are saved; the listener and the opening message are not.
        outState.putInt("key_screen_type", screenType);
        outState.putInt("key_vision_board_id", visionBoardId);
        outState.putString("key_vision_board_name", visionBoardName);
    }

    @Override
    public void showAssignMarkCard(VisionBoardTask currentTask) {
        // The card is shown even for a task id of 0. In that case the method returns before it
        // fills the card or attaches click handlers.
        detailBinding.layoutAssignMarkItem.getRoot().setVisibility(VISIBLE);
        if (currentTask.getTaskId() == 0) {
            return;
        }
        setupMarkTaskView(currentTask);
        assignFriendToTask(currentTask);

        // A completed task is sent back to "active" and its icon reset right away. Any other
        // status opens the cost dialog, and the icon switches to done before the cost is entered;
        // the completed request is sent later from onCostSubmitted.
        detailBinding.layoutAssignMarkItem.layoutMarkDoneUndone.setOnClickListener(view -> {
            if (currentTask.getStatus().equals("completed")) {
                apiCaller.editVisionBoardTask(visionBoardId, currentTask.getTaskId(), null,
                        "active", null, null);
                statusUpdated = 1;
                detailBinding.layoutAssignMarkItem.ivMarkIcon.setImageResource(R.drawable.ic_mark_grey);
                detailBinding.layoutAssignMarkItem.tvMarkDone.setText(getString(R.string.mark_done));
            } else {
                showCostDialog(currentTask.getTaskId(), currentTask.getTaskName());
                detailBinding.layoutAssignMarkItem.ivMarkIcon.setImageResource(R.drawable.ic_mark_pink);
                detailBinding.layoutAssignMarkItem.tvMarkDone.setText(getString(R.string.marked_done));
            }
        });

        detailBinding.layoutAssignMarkItem.layoutAssignTask.setOnClickListener(view -> {
            // Remembers which task the picker is for; onOptionSubmitted reads it when the user
            // confirms a friend.
            assignFriendTaskId = currentTask.getTaskId();
            openOptionSelector();
        });

    }

    @Override
    public void hideAssignMarkCard() {
        detailBinding.layoutAssignMarkItem.getRoot().setVisibility(GONE);
    }

    @Override
    public void showKeyBoard() {
        appInteractionListener.showSoftInput();
    }

    @Override
    public void hideKeyBoard() {
        appInteractionListener.hideSoftInput();
    }

    @Override
    public void onMediaPickerSuccess(Uri uri, int requestCode) {
        // The content URI is turned into a file path for the upload. A successful upload triggers
        // getImages, which refreshes the grid.
        String imagePath = UriUtils.getPath(getContext(), uri);
        apiCaller.uploadImage(visionBoardId, imagePath);
    }

    @Override
    public void onMediaPickerError(String message) {

    }

    @Override
    public void onPhotoClicked(VisionBoardImage image, int position) {
        appInteractionListener.startFragment(VisionBoardImageFragment
                .newInstance(appInteractionListener, image, position), true);
    }

    @Override
    public void onOptionSubmitted(String label, int position) {
        // Submits are ignored until an assign row has been tapped, because 0 means no task is
        // waiting.
        if (assignFriendTaskId == 0) return;
        onOptionSubmit(position, assignFriendTaskId);
    }

    @Override
    public void onOptionSelected(String label, int position, boolean isChecked) {
        onItemTypeToggle(position, isChecked);
    }

    @Override
    public void editTask(int taskId, String taskName, String taskStatus, String visionBoardFriendId, String practicalCost) {
        // Passes the adapter's values through unchanged; the edit-task success branch then
        // replaces the task in the list.
        apiCaller.editVisionBoardTask(visionBoardId, taskId, taskName, taskStatus,
                visionBoardFriendId, practicalCost);
    }

    @Override
    public void addTask(String taskName) {
        // The new task reaches the adapter only when the add-task response arrives.
        apiCaller.addNewVisionBoardTask(visionBoardId, taskName);
    }

    @Override
    public void onStartDrag(VisionBoardTaskAdapter.VisionBoardTaskViewHolder viewHolder) {
        // Relies on setupAdapter having attached mItemTouchHelper to the task list.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemDeleted(int position) {
        // Removes the row locally only, with no request; positions outside the list are ignored.
        if (visionBoardTasks != null && (position < visionBoardTasks.size())) {
            visionBoardTasks.remove(position);
            taskAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onTaskDeleted(int position, int taskId) {
        // The bounds check runs before the dialog opens. The captured position and task id are
        // used later, when the user confirms.
        if (visionBoardTasks == null || position >= visionBoardTasks.size()) {
            return;
        }

        VisionBoardAlertDialog.newInstance(appCompatActivity.getString(R.string.warning_text),
                appCompatActivity.getString(R.string.delete_task_from_vb),
                appCompatActivity.getString(R.string.yes_delete_text),
                appCompatActivity.getString(R.string.no_text), true, () -> {
                    // The row is removed and the delete request sent only from the confirm action;
                    // declining leaves the list as it was.
                    visionBoardTasks.remove(position);
                    taskAdapter.notifyItemRemoved(position);
                    apiCaller.deleteVisionBoardTask(visionBoardId, taskId);
                }, null).show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName());
    }

    /**
     * The task's check box does what the mark done card does: a completed task goes back to active
     * at once, any other asks for the cost first.
     */
    @Override
    public void checkTask(VisionBoardTask checkedVisionBoardTask) {
        if (checkedVisionBoardTask.isChecked()) {
            apiCaller.editVisionBoardTask(visionBoardId, checkedVisionBoardTask.getTaskId(), null,
                    "active", null, null);
            // With the flag set, the edit-task success also reloads the detail, so budget and
            // completion match the new status.
            statusUpdated = 1;
        } else {
            showCostDialog(checkedVisionBoardTask.getTaskId(), checkedVisionBoardTask.getTaskName());
        }
    }

    @Override
    public void onCostSubmitted(String cost, int taskId) {
        // The entered cost goes through StringUtil.removeAllNonIntegers before it is sent with the
        // "completed" status.
        apiCaller.editVisionBoardTask(visionBoardId, taskId, null,
                "completed", null, StringUtil.removeAllNonIntegers(cost));
        statusUpdated = 1;
    }

    public void refreshMessages() {
        // The reply lands in the message-fetch branch of onSuccess.
        apiCaller.getActivityMessages(visionBoardId);
    }

    public void onBackPressed() {
        // 0 pops to the tag the listener gives for the new-sign-up dashboard, 1 to the vision
        // board home and 3 to the dashboard home; any other value leaves the back stack as it is.
        if (screenType == 0) {
            appInteractionListener.popBackStackTo(appInteractionListener.getFragmentTagForDashboardNewSignUp());
        } else if (screenType == 1) {
            appInteractionListener.popBackStackTo(VisionBoardHomeFragment.class.getName());
        } else if (screenType == 3) {
            appInteractionListener.popToDashboardHome();
        }
    }

    private void setupView() {

        detailBinding.etVisionBoard.setOnFocusChangeListener(visionFocusChangeListener());

        detailBinding.btnVisionSummaryDone.setOnClickListener(view -> {
            // Empty summaries are not sent. Clearing focus lets the focus listener return the
            // underline to its thin grey state.
            if (detailBinding.etVisionBoard.getText() != null && !detailBinding.etVisionBoard.getText().toString().isEmpty()) {
                addVisionBoardSummary(detailBinding.etVisionBoard.getText().toString());
                detailBinding.etVisionBoard.clearFocus();
            }
        });

        // Order matters: setAdapterForActivity creates chatAdapter before
        // fetchPreviousConversations fills it, and setupAdapter creates mItemTouchHelper for
        // onStartDrag.
        setupAddPhoto();
        setupActivityView();
        setAdapterForActivity();
        setupAdapter();
        setupAddItem();
        setupPhotoAdapter();
        fetchPreviousConversations();
        // At this point the friends list is still the empty list from onCreate, so the invite tile
        // opens the invite screen until the friends response wires it again.
        setupActivityPopup(visionBoardFriends);
        if (message == null) {
            return;
        }

        animate(true);

    }

    private void setupVisionBoardDetailsView(VisionBoardDetail boardDetail) {
        if (boardDetail == null){
            return;
        }
        detailBinding.tvVisionBoardDesc.setText(boardDetail.getVisionBoardDesc());
        detailBinding.tvDaysLeftPercent.setText(String.valueOf(boardDetail.getDaysLeft()));

        visionBoardOwnerArgs.putString("vision_board_owner_id", boardDetail.getVisionBoardOwnerId());
        visionBoardOwnerArgs.putString("vision_board_owner_name", boardDetail.getVisionBoardOwnerName());
        visionBoardOwnerArgs.putString("vision_board_owner_image_url", boardDetail.getVisionBoardOwnerImgUrl());

        // Double.parseDouble throws on a null or non-numeric budget string. Only the sign of the
        // parsed value is used; the text shown is Helper.getFormattedAmount of the raw string.
        double budgetLeft = Double.parseDouble(boardDetail.getVisionBoardBudget());
        String budgetLeftTotal;
        if (budgetLeft < 0) {
            // A negative budget gets an extra "-" before the formatted amount and is drawn in red;
            // zero or more is drawn in the normal mid-dark text colour.
            budgetLeftTotal = "-" + Helper.getFormattedAmount(boardDetail.getVisionBoardBudget());
            detailBinding.tvVisionBoardBudget.setText(
                    appCompatActivity.getString(R.string.budget_left_total, budgetLeftTotal)
            );
            detailBinding.tvVisionBoardBudget.setTextColor(
                    getResources().getColor(R.color.red_d0021b));

        } else {
            budgetLeftTotal = Helper.getFormattedAmount(boardDetail.getVisionBoardBudget());
            detailBinding.tvVisionBoardBudget.setText(
                    appCompatActivity.getString(R.string.budget_left_total, budgetLeftTotal)
            );
            detailBinding.tvVisionBoardBudget.setTextColor(
                    getResources().getColor(R.color.textColorMidDark));
        }

        // Completion is a fraction scaled to a whole percent and truncated: 0.456 becomes 45.6,
        // and the cast gives 45.
        int tasksCompletedPercent = (int) (boardDetail.getVisionBoardCompletion() * 100.0F);
        detailBinding.tvTasksPercent.setText(appCompatActivity.getString(R.string.tasks_done_percent, tasksCompletedPercent));
        // The summary field is overwritten only when the board has a non-empty summary, so a blank
        // summary leaves the field as it is.
        if (boardDetail.getVisionBoardSummary() != null && !boardDetail.getVisionBoardSummary().isEmpty()) {
            detailBinding.etVisionBoard.setText(boardDetail.getVisionBoardSummary());
        }
    }

    private void populateOptionList(List<VisionBoardFriend> visionBoardFriends) {
        // A null or empty list keeps the previous options unchanged.
        if (visionBoardFriends == null || visionBoardFriends.isEmpty()) {
            return;
        }

        optionList.clear();

        // With one friend the list holds just that friend, marked selected. With three friends A,
        // B and C it becomes A selected, then B and C unselected. Each option carries the friend
        // id as a string, the first name and the profile image.
        if (visionBoardFriends.size() == 1) {
            optionList.add(new Option(String.valueOf(visionBoardFriends.get(0).getFriendId()),
                    visionBoardFriends.get(0).getFirstName(), true, visionBoardFriends.get(0).getProfileImage()));
            return;
        }

        optionList.add(new Option(String.valueOf(visionBoardFriends.get(0).getFriendId()),
                visionBoardFriends.get(0).getFirstName(), true, visionBoardFriends.get(0).getProfileImage()));

        for (int i = 1; i < visionBoardFriends.size(); i++) {
            optionList.add(new Option(String.valueOf(visionBoardFriends.get(i).getFriendId()),
                    visionBoardFriends.get(i).getFirstName(), false, visionBoardFriends.get(i).getProfileImage()));
        }
    }

    private void fetchPreviousConversations() {
        // Replaces the field with what the database holds for this board. When that is empty the
        // chat adapter keeps its current messages.
        visionBoardMessages = getVisionBoardMessages(visionBoardId);
        if (visionBoardMessages == null || visionBoardMessages.isEmpty()) {
            return;
        }
        chatAdapter.updateMessages(visionBoardMessages);
    }

    private void openOptionSelector() {
        // Opens the design picker with the current preselected index; it is tagged with the
        // RadioListPopupDialog class name.
        optionDialog = RadioListDesignPopupDialog.newInstance(optionList, this,
                "Assign a friend", selectedItemIndex, appCompatActivity.getString(R.string.assign_friend));
        optionDialog.show(getChildFragmentManager(), RadioListPopupDialog.class.getName());
    }

    private void addVisionBoardSummary(String summary) {
        apiCaller.addSummaryToVisionBoard(visionBoardId, summary);
    }

    private void setupActivityPopup(List<VisionBoardFriend> visionBoardFriends) {
        // The lambda captures the list passed in, not the field. The first call gets the empty
        // startup list and so opens the invite screen; the call from the friends response rebinds
        // the tile so it slides up the chat panel.
        detailBinding.clInviteFriends.setOnClickListener(view -> {
            if (visionBoardFriends != null && !visionBoardFriends.isEmpty()) {
                animate(true);
            } else {
                appInteractionListener.startFragment(VisionBoardInviteFriendsFragment.newInstance(appInteractionListener,
                        2, visionBoardId), true);
            }
        });

        // Tapping the top bar of the chat panel slides it away.
        detailBinding.layoutVisionBoardActivity.rlActivityTop.setOnClickListener(view -> animate(false));
    }

    private void setupActivityView() {
        EditText sendMessage = detailBinding.layoutVisionBoardActivity.etSendMessage;
        detailBinding.layoutVisionBoardActivity.ivSendMessage.setOnClickListener(view -> {
            // Whitespace-only input is ignored; the text is trimmed before sending. The input is
            // cleared and the keyboard hidden without waiting for the reply.
            if (sendMessage.getText() != null && !sendMessage.getText().toString().trim().isEmpty()) {
                String message = sendMessage.getText().toString().trim();
                apiCaller.sendActivityMessage(visionBoardId, message);
                sendMessage.setText("");
                appInteractionListener.hideSoftInput();
            }
        });
    }

    private void setupAddItem() {
        detailBinding.llAddItemContainer.setOnClickListener(view -> {
            // Adds a blank active row locally only; no request is made here.
            visionBoardTasks.add(new VisionBoardTask("", "active"));
            taskAdapter.setTasks(visionBoardTasks);
        });
    }

    private void setupAddPhoto() {
        detailBinding.llAddPhotoContainer.setOnClickListener(view -> {
            // Passes this fragment as the picker's listener, so the result arrives in
            // onMediaPickerSuccess or onMediaPickerError.
            MediaPickerDialog mediaPickerDialog = MediaPickerDialog.
                    newInstance(appCompatActivity, "Add Image", MediaPickerDialogConstant.TYPE_IMAGE, this);
            mediaPickerDialog.show(getChildFragmentManager(), MediaPickerDialog.class.getSimpleName());
        });

    }

    private View.OnFocusChangeListener visionFocusChangeListener() {
        // The layout params are read once and changed in place on each focus change.
        // setLayoutParams has to be called again for the new height to take effect.
        DisplayUtil displayUtil = new DisplayUtil(appCompatActivity);
        ConstraintLayout.LayoutParams lineViewParams =
                (ConstraintLayout.LayoutParams) detailBinding.etVisionBoardLine.getLayoutParams();
        return (view, hasFocus) -> {
            if (hasFocus) {
                // Focused: 2dp pink underline. Unfocused: 1dp grey.
                lineViewParams.height = (int) displayUtil.dp(2);
                detailBinding.etVisionBoardLine.setBackgroundColor(ContextCompat.getColor(appCompatActivity, com.alveren.core.R.color.reach_pink));
            } else {
                lineViewParams.height = (int) displayUtil.dp(1);
                detailBinding.etVisionBoardLine.setBackgroundColor(ContextCompat.getColor(appCompatActivity, com.alveren.core.R.color.grey_cc));
            }
            detailBinding.etVisionBoardLine.setLayoutParams(lineViewParams);
        };
    }

    private void setupPhotoAdapter() {
        // Starts empty; setupImages fills it from the detail and image responses.
        adapter = new VisionBoardPhotoAdapter(appCompatActivity, new ArrayList<>(), this);
        detailBinding.rvVisionBoardPhotos.setAdapter(adapter);
        // Two vertical columns of uneven height. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets items
        // shift between columns to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        detailBinding.rvVisionBoardPhotos.setLayoutManager(staggeredGridLayoutManager);
    }

    private void setAdapterForActivity() {
        // Starts empty; fetchPreviousConversations and saveMessages fill it from the local
        // database.
        chatAdapter = new VisionBoardChatAdapter(appCompatActivity, new ArrayList<>());
        detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.setAdapter(chatAdapter);
        // When the list shrinks (e.g. the keyboard opens), keep the latest message in view
        detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.getAdapter() != null &&
                            detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.getAdapter().getItemCount() > 0) {
                        if (bottom < oldBottom) {
                            detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.smoothScrollToPosition(
                                    detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.getAdapter().getItemCount() - 1
                            );
                        }
                    }
                }
        );
    }

    private void setupAdapter() {
        // The task list starts empty and is filled by the tasks response. The cast assumes the
        // list's layout manager, when set, is a LinearLayoutManager. Stacking from the end keeps
        // the newest rows at the bottom.
        taskAdapter = new VisionBoardTaskAdapter(new ArrayList<>(), this);
        detailBinding.rvVisionBoardList.setAdapter(taskAdapter);
        if (detailBinding.rvVisionBoardList.getLayoutManager() != null) {
            ((LinearLayoutManager) detailBinding.rvVisionBoardList.getLayoutManager()).setStackFromEnd(true);
        }

        // The touch helper is built on the adapter's callback, and onStartDrag hands it the row to
        // drag.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(taskAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(detailBinding.rvVisionBoardList);
    }


    private void setupFilledView() {
        // Runs only once friends are known; it is called from both the friends and the message
        // responses.
        if (visionBoardFriends == null || visionBoardFriends.isEmpty()) {
            return;
        }

        // Swaps the invite header for the activity header; the unread badge starts hidden and is
        // shown again below when there are unread messages.
        detailBinding.ivNotifBell.setVisibility(VISIBLE);
        detailBinding.tvActivityText.setVisibility(VISIBLE);
        detailBinding.ivUserCircle.setVisibility(GONE);
        detailBinding.tvInviteFriendsCollaborate.setVisibility(GONE);
        detailBinding.tvUnreadBadge.setVisibility(GONE);

        detailBinding.civFirstFriendImg.setVisibility(VISIBLE);
        detailBinding.civSecondFriendImg.setVisibility(VISIBLE);
        detailBinding.civThirdFriendImg.setVisibility(VISIBLE);

        // Avatars fill from the right: one friend goes in the third slot, two fill the second and
        // third, and three or more fill all three with the first three friends.
        if (visionBoardFriends.size() == 1) {
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(0).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civThirdFriendImg);
        } else if (visionBoardFriends.size() == 2) {
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(0).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civSecondFriendImg);
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(1).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civThirdFriendImg);
        } else {
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(0).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civFirstFriendImg);
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(1).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civSecondFriendImg);
            Glide.with(appCompatActivity)
                    .load(visionBoardFriends.get(2).getProfileImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(detailBinding.civThirdFriendImg);
        }

        // The badge needs messages as well as friends. Its number comes from the database helper,
        // which compares the given messages with what it has stored for this board. saveMessages
        // then stores them and reloads the chat list.
        if (visionBoardMessages != null && !visionBoardMessages.isEmpty()) {
            if (getUnreadMessagesCount(visionBoardMessages, visionBoardId) == 0) {
                detailBinding.tvUnreadBadge.setVisibility(GONE);
            } else {
                detailBinding.tvUnreadBadge.setVisibility(VISIBLE);
                detailBinding.tvUnreadBadge.setText(String.valueOf(getUnreadMessagesCount(visionBoardMessages, visionBoardId)));
            }
            saveMessages();
        }
    }

    private int getUnreadMessagesCount(List<VisionBoardMessage> messages, int boardId) {
        if (boardMessageDbHelper == null) {
            boardMessageDbHelper = VisionBoardMessageDbHelper.getInstance();
        }
        // The helper's count is cast down to int.
        return (int) boardMessageDbHelper.getUnreadMessagesCount(messages, boardId);
    }

    private List<VisionBoardMessage> getVisionBoardMessages(int visionBoardId) {
        if (boardMessageDbHelper == null) {
            boardMessageDbHelper = VisionBoardMessageDbHelper.getInstance();
        }
        return boardMessageDbHelper.getAllMessagesForVisionBoard(visionBoardId);
    }

    private void saveMessages() {
        // Every message is stamped with this board's id before it is written.
        for (VisionBoardMessage message : visionBoardMessages) {
            message.setVisionBoardId(visionBoardId);
        }
        saveMessagesToDb(visionBoardMessages);
        // Reloads from the database, so the chat adapter and the field show the stored messages
        // rather than the raw response list.
        fetchPreviousConversations();
    }

    private void saveMessagesToDb(List<VisionBoardMessage> visionBoardMessages) {
        if (boardMessageDbHelper == null) {
            boardMessageDbHelper = VisionBoardMessageDbHelper.getInstance();
        }
        boardMessageDbHelper.insertMessages(visionBoardMessages, visionBoardId);
    }

    private void assignFriendToTask(VisionBoardTask currentTask) {
        // A task with no friend id shows the "assign" state.
        if (currentTask.getVisionBoardFriendId() == null) {
            setupFriendNotAssignedToTaskView();
            return;
        }

        // With no friends loaded the card keeps whatever assignment state it showed last.
        if (visionBoardFriends == null || visionBoardFriends.isEmpty()) {
            return;
        }

        for (VisionBoardFriend friend : visionBoardFriends) {
            // The friend id is compared as a string; an id of 42 must equal "42". A non-matching
            // friend sets the unassigned view and the loop continues, so one later match is enough
            // to show the friend.
            if (String.valueOf(friend.getFriendId()).equals(currentTask.getVisionBoardFriendId())) {
                setupFriendAssignedToTaskView(friend);
                return;
            }else {
                setupFriendNotAssignedToTaskView();
            }
        }
    }

    private void setupFriendNotAssignedToTaskView() {
        detailBinding.layoutAssignMarkItem.ivUserIcon.setVisibility(VISIBLE);
        detailBinding.layoutAssignMarkItem.tvAssignTask.setVisibility(VISIBLE);
        detailBinding.layoutAssignMarkItem.civTaskAssignedImg.setVisibility(GONE);
        detailBinding.layoutAssignMarkItem.tvTextAssignedTo.setVisibility(GONE);
        detailBinding.layoutAssignMarkItem.tvUserAssignedTo.setVisibility(GONE);
    }

    /**
     * Hides the assign prompt and shows the friend's avatar and first name.
     */
    private void setupFriendAssignedToTaskView(VisionBoardFriend friend) {
        detailBinding.layoutAssignMarkItem.ivUserIcon.setVisibility(GONE);
        detailBinding.layoutAssignMarkItem.tvAssignTask.setVisibility(GONE);
        detailBinding.layoutAssignMarkItem.civTaskAssignedImg.setVisibility(VISIBLE);
        detailBinding.layoutAssignMarkItem.tvTextAssignedTo.setVisibility(VISIBLE);
        detailBinding.layoutAssignMarkItem.tvUserAssignedTo.setVisibility(VISIBLE);

        Glide.with(appCompatActivity)
                .load(friend.getProfileImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(detailBinding.layoutAssignMarkItem.civTaskAssignedImg);
        detailBinding.layoutAssignMarkItem.tvUserAssignedTo.setText(friend.getFirstName());
    }

    private void setupMarkTaskView(VisionBoardTask currentTask) {
        // Only "active" shows the grey "mark done" state. Any other status shows the pink "marked
        // done" state, and a null status throws.
        if (currentTask.getStatus().equals("active")) {
            detailBinding.layoutAssignMarkItem.ivMarkIcon.setImageResource(R.drawable.ic_mark_grey);
            detailBinding.layoutAssignMarkItem.tvMarkDone.setText(getString(R.string.mark_done));
        } else {
            detailBinding.layoutAssignMarkItem.ivMarkIcon.setImageResource(R.drawable.ic_mark_pink);
            detailBinding.layoutAssignMarkItem.tvMarkDone.setText(getString(R.string.marked_done));
        }
    }

    private void setupImages(List<VisionBoardImage> visionBoardImages) {
        // The adapter receives the list right away. Each image's width and height are written into
        // the same objects later, when its bitmap finishes loading.
        this.visionBoardImages = visionBoardImages;
        for (VisionBoardImage image : visionBoardImages) {
            setWidthAndHeightForImages(image);
        }
        adapter.updateImages(this.visionBoardImages);
    }

    private void setWidthAndHeightForImages(VisionBoardImage visionBoardImage) {
        // Loads the full bitmap only to read its size; nothing is displayed from it.
        Glide.with(requireContext())
                .asBitmap()
                .load(visionBoardImage.getImageUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        visionBoardImage.setWidth(resource.getWidth());
                        visionBoardImage.setHeight(resource.getHeight());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void sendFriendsProfileUrlToTask(List<VisionBoardFriend> visionBoardFriends) {
        if (visionBoardFriends == null || visionBoardFriends.isEmpty()) {
            return;
        }

        // One entry per friend with the id and profile image, unselected, for the task rows'
        // avatars.
        List<Option> urls = new ArrayList<>();

        for (VisionBoardFriend friend : visionBoardFriends) {
            urls.add(new Option(String.valueOf(friend.getFriendId()), friend.getProfileImage(), false));
        }

        taskAdapter.setFriendsProfileUrl(urls);
    }

    private void onOptionSubmit(int position, int assignFriendTaskId) {

        // The position comes from the picker and indexes optionList, which mirrors the options the
        // picker was opened with.
        Option option = optionList.get(position);

        if (option == null || option.getId() == null) {
            return;
        }
        // Only the friend id is sent; name, status and cost go as null.
        apiCaller.editVisionBoardTask(visionBoardId, assignFriendTaskId, null, null, option.getId(), null);

        // Dismisses only while the dialog is still attached.
        if (optionDialog.isAdded()) {
            optionDialog.dismiss();
        }
    }

    private void onItemTypeToggle(int position, boolean isChecked) {
        // Positions past the end of the option list are ignored.
        if (position >= optionList.size()) return;
        optionDialog.setSelectedOptionIndex(selectedItemIndex);
        selectedItemIndex = position;
        optionList.get(position).setSelected(isChecked);
    }

    private void updateTasks(VisionBoardTask task) {
        // Replaces the first local task with the same id; the adapter is told to replace the task
        // either way.
        for (int i = 0; i < visionBoardTasks.size(); i++) {
            if (visionBoardTasks.get(i).getTaskId() == task.getTaskId()) {
                visionBoardTasks.set(i, task);
                break;
            }
        }
        taskAdapter.replaceTask(task);
    }

    private void showCostDialog(int taskId, String taskName) {
        // The dialog reports back to onCostSubmitted with the task id it was opened for.
        DialogFragment costDialog = VisionBoardCostDialog.newInstance(taskId, taskName,this);
        costDialog.show(getChildFragmentManager(), costDialog.getClass().getName());
    }

    /**
     * Inner class so its callbacks can reach the fragment's views and lists. Chat requests go
     * through chatBoardController and all others through visionBoardController; both controllers
     * report back to this object's onFailure and onSuccess.
     */
    public class ApiCaller extends BaseApiCaller {

        private VisionBoardController visionBoardController;
        private VisionBoardController chatBoardController;

        public ApiCaller(Context context) {
            super(context);

            visionBoardController = new VisionBoardController(context, this,
                    true, false);
            chatBoardController = new VisionBoardController(context, this,
                    false, false);

        }

        @Override
        public void onFailure(ErrorResponse err) {
            // Errors are passed to the listener only while the activity is alive and the fragment
            // is attached.
            if (!Helper.isActivityDestroyedOrFinishing(appCompatActivity) && isAdded())
                appInteractionListener.handleError(err);
        }

        @Override
        public void onSuccess(SuccessResponse resp) {
            // Replies that arrive after the activity closes or the fragment detaches are dropped
            // before any view is touched.
            if (Helper.isActivityDestroyedOrFinishing(appCompatActivity) || !isAdded()) return;

            if (resp instanceof GetVisionBoardDetailRequest.SuccessResponse) {
                GetVisionBoardDetailRequest.SuccessResponse response = (GetVisionBoardDetailRequest.SuccessResponse) resp;
                // The detail is rendered, its images loaded, and then cached in prefs so the next
                // onCreate can show it immediately.
                setupVisionBoardDetailsView(response.getBoardDetail());
                if (response.getBoardDetail() != null && response.getBoardDetail().getVisionBoardImages() != null) {
                    setupImages(response.getBoardDetail().getVisionBoardImages());
                }
                mPrefs.saveVisionBoardDetails(visionBoardId, response.getBoardDetail());
            } else if (resp instanceof PatchEditVisionBoardRequest.SuccessResponse) {
                toast("Vision Board update successful");
            } else if (resp instanceof GetVisionBoardTasksRequest.SuccessResponse) {
                GetVisionBoardTasksRequest.SuccessResponse response = (GetVisionBoardTasksRequest.SuccessResponse) resp;
                // An empty or missing task list keeps the tasks already shown.
                if (response.getVisionBoardTasks() == null || response.getVisionBoardTasks().isEmpty()) {
                    return;
                }
                visionBoardTasks = response.getVisionBoardTasks();
                taskAdapter.setTasks(visionBoardTasks);
            } else if (resp instanceof PostAddVisionBoardTaskRequest.SuccessResponse) {
                PostAddVisionBoardTaskRequest.SuccessResponse response = (PostAddVisionBoardTaskRequest.SuccessResponse) resp;
                if (response.getVisionBoardTask() == null) {
                    return;
                }
                taskAdapter.addTask(response.getVisionBoardTask());
            } else if (resp instanceof PatchEditVisionBoardTaskRequest.SuccessResponse) {
                PatchEditVisionBoardTaskRequest.SuccessResponse response = (PatchEditVisionBoardTaskRequest.SuccessResponse) resp;
                // A returned task that is null or has status "disabled" is not applied to the
                // list.
                if (response.getVisionBoardTask() == null ||
                        response.getVisionBoardTask().getStatus().equals("disabled")) {
                    return;
                }
                updateTasks(response.getVisionBoardTask());
                // Reloads the board detail after a status change so budget and completion are
                // refreshed.
                if (statusUpdated == 1){
                    getVisionBoardDetails(visionBoardId);
                }
            } else if (resp instanceof PostSendMessageToVisionBoardRequest.SuccessResponse) {
                PostSendMessageToVisionBoardRequest.SuccessResponse response = (PostSendMessageToVisionBoardRequest.SuccessResponse) resp;
                if (response.getVisionBoardMessageList() == null || response.getVisionBoardMessageList().isEmpty()) {
                    return;
                }
                // The send reply carries the message list; it is stored, reloaded from the
                // database, and the chat scrolls to the last entry.
                visionBoardMessages = response.getVisionBoardMessageList();
                saveMessages();
                detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.scrollToPosition(visionBoardMessages.size() - 1);
            } else if (resp instanceof GetMessageFromVisionBoardRequest.SuccessResponse) {
                GetMessageFromVisionBoardRequest.SuccessResponse response = (GetMessageFromVisionBoardRequest.SuccessResponse) resp;
                if (response.getVisionBoardMessageList() == null || response.getVisionBoardMessageList().isEmpty()) {
                    return;
                }
                // Messages reach the database and the chat list only through setupFilledView,
                // which returns early while no friends are loaded.
                visionBoardMessages = response.getVisionBoardMessageList();
                setupFilledView();
                detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.scrollToPosition(visionBoardMessages.size() - 1);
            } else if (resp instanceof GetVisionBoardFriendsRequest.SuccessResponse) {
                GetVisionBoardFriendsRequest.SuccessResponse response = (GetVisionBoardFriendsRequest.SuccessResponse) resp;
                if (response.getVisionBoardFriends() == null || response.getVisionBoardFriends().isEmpty()) {
                    return;
                }
                visionBoardFriends = response.getVisionBoardFriends();
                if (visionBoardFriends == null || visionBoardFriends.isEmpty()) {
                    return;
                }
                // One friends reply feeds the picker options, the header avatars, the chat tile
                // and the task avatars.
                populateOptionList(visionBoardFriends);
                setupFilledView();
                setupActivityPopup(visionBoardFriends);
                sendFriendsProfileUrlToTask(visionBoardFriends);
            } else if (resp instanceof ImageUploadRequest.Success) {
                // A finished upload is followed by a fresh image fetch instead of adding the image
                // locally.
                apiCaller.getImages(visionBoardId);
            } else if (resp instanceof GetVisionBoardImagesRequest.SuccessResponse) {
                GetVisionBoardImagesRequest.SuccessResponse response = (GetVisionBoardImagesRequest.SuccessResponse) resp;
                if (response.getVisionBoardImages() == null || response.getVisionBoardImages().isEmpty()) {
                    return;
                }
                // An empty image list keeps the current grid.
                setupImages(response.getVisionBoardImages());
            }
        }

        public void getVisionBoardDetails(int visionBoardId) {
            // The reply is handled in the detail branch of onSuccess.
            visionBoardController.getVisionBoardDetail(visionBoardId);
        }

        public void getVisionBoardTasks(int visionBoardId) {
            visionBoardController.getVisionBoardTasks(visionBoardId);
        }

        public void editVisionBoardTask(int visionBoardId, int taskId, String taskName,
                                        String taskStatus, String visionBoardFriendId, String practicalCost) {
            visionBoardController.editVisionBoardTask(visionBoardId, taskId, taskName, taskStatus,
                    visionBoardFriendId, practicalCost);
        }

        public void addNewVisionBoardTask(int visionBoardId, String taskName) {
            visionBoardController.addNewTaskToVisionBoard(visionBoardId, taskName);
        }

        public void deleteVisionBoardTask(int visionBoardId, int taskId) {
            visionBoardController.deleteVisionBoardTask(visionBoardId, taskId);
        }

        public void addSummaryToVisionBoard(int visionBoardId, String summary) {
            visionBoardController.addSummaryToVisionBoard(visionBoardId, summary);
        }

        public void getVisionBoardFriends(int visionBoardId) {
            visionBoardController.getVisionBoardFriends(visionBoardId);
        }

        public void getActivityMessages(int visionBoardId) {
            // Message fetch and send use the chat controller; their replies arrive in the message
            // branches of onSuccess.
            chatBoardController.getVisionBoardMessages(visionBoardId);
        }

        public void sendActivityMessage(int visionBoardId, String message) {
            chatBoardController.sendMessageToVisionBoard(visionBoardId, message);
        }

        public void uploadImage(int visionBoardId, String imagePath) {
            // The reply is an ImageUploadRequest.Success, which triggers getImages.
            visionBoardController.uploadVisionBoardImage(visionBoardId, imagePath);
        }

        public void getImages(int visionBoardId) {
            visionBoardController.getVisionBoardImages(visionBoardId);
        }
    }

    private void animate(boolean show) {
        // A 400 ms slide from the bottom applies only to the chat panel; the overlay frame
        // switches with it and is not animated.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(400);
        transition.addTarget(detailBinding.layoutVisionBoardActivity.getRoot());
        TransitionManager.beginDelayedTransition((ViewGroup) detailBinding.getRoot(), transition);
        detailBinding.layoutVisionBoardActivity.getRoot().setVisibility(show ? VISIBLE : GONE);
        detailBinding.frameAlphaDecoration.setVisibility(show ? VISIBLE : GONE);
        // On opening with messages present, the list scrolls to the newest one. The badge is
        // hidden when nothing is unread; otherwise its number is updated and its visibility left
        // as it is.
        if (show && visionBoardMessages != null && !visionBoardMessages.isEmpty()) {
            detailBinding.layoutVisionBoardActivity.rvVisionBoardActivity.smoothScrollToPosition(visionBoardMessages.size() - 1);
            if (detailBinding.layoutVisionBoardActivity.getRoot().getVisibility() == VISIBLE) {
                if (getUnreadMessagesCount(visionBoardMessages, visionBoardId) == 0) {
                    detailBinding.tvUnreadBadge.setVisibility(GONE);
                } else {
                    detailBinding.tvUnreadBadge.setText(String.valueOf(getUnreadMessagesCount(visionBoardMessages, visionBoardId)));
                }
            }
        }
    }
}
