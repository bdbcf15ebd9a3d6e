/*
 * Shows the user's vision boards as cards, with a switch between the active and archived lists,
 * and a horizontal row of fixed templates below them. When the view is created, both lists are
 * first read from the prefs cache and drawn. The inner ApiCaller then fetches the boards from the
 * server; on success it replaces both lists, writes them back to the cache and redraws. The shared
 * fields activeVisionBoards, archivedVisionBoards and visionBoardsState decide what showBoards
 * puts into the single card adapter, and the options menu flips that state. A message passed to
 * newInstance opens its board's detail screen after setup.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.SpaceItemDecoration;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTemplate;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardHomeBinding;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardCardAdapter;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardTemplatesAdapter;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

public class VisionBoardHomeFragment extends BaseFragment implements VisionBoardCardAdapter.InteractionListener {

    /**
     * Key under which newInstance stores the isActive flag in the arguments bundle.
     */
    private static final String VB_HOME_IS_ACTIVE = "vision_board_home_is_active";
    private FragmentVisionBoardHomeBinding homeBinding;
    private VisionBoardCardAdapter adapter;
    private SavingsAndInvestmentsPrefs mPrefs;
    /**
     * Set only by newInstance or revalidateListener, never from the arguments bundle, so a
     * fragment built with the no-argument constructor holds null here.
     */
    private AppInteractionListener appInteractionListener;
    private List<String> sortStrings;
    private ApiCaller apiCaller;
    private List<VisionBoard> activeVisionBoards = new ArrayList<>();
    private List<VisionBoard> archivedVisionBoards = new ArrayList<>();
    /**
     * Cap on the total number of boards; once the combined count reaches it, the create button is
     * hidden, e.g. 2 active plus 1 archived gives 3, so the button becomes GONE.
     */
    private final int CONSTANT_MAX_VISION_BOARD = 3;
    /**
     * Pending message whose board detail is opened once by setupView, which then clears it.
     */
    private VisionBoardMessage message;
    public enum VisionBoardsState{
        ACTIVE, ARCHIVED;
    }
    /**
     * Decides which list showBoards displays and which menu item onCreateOptionsMenu hides; starts
     * on ACTIVE.
     */
    private VisionBoardsState visionBoardsState = VisionBoardsState.ACTIVE;

    public VisionBoardHomeFragment(){

    }

    /**
     * Builds four hard-coded templates; nothing here comes from the server or the cache.
     */
    private List<VisionBoardTemplate> getVisionBoardTemplates() {
        List<VisionBoardTemplate> boardTemplates = new ArrayList<>();

        boardTemplates.add(new VisionBoardTemplate("Surprise Baby Shower",
                "A perfect plan for the perfect shower",
                "by Nursery Nook"));
        boardTemplates.add(new VisionBoardTemplate("GMAT Prep",
                "Business School here we come!", "by Entrance Edge"));
        boardTemplates.add(new VisionBoardTemplate("Best Wedding Ever",
                "Enjoy the best wedding ever with this plan", "by Altar Glow"));
        boardTemplates.add(new VisionBoardTemplate("Solve Programming Hackathons",
                "Ready questions to help you prepare",
                "by Code Sprint Crew"));

        return boardTemplates;
    }

    /**
     * Shortcut for isActive true and no pending message.
     */
    public static VisionBoardHomeFragment newInstance(AppInteractionListener appInteractionListener) {
        return newInstance(appInteractionListener, true, null);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.dreams_vision_board);
    }

    /**
     * Callers must load both board lists before calling this, because the create-button visibility
     * is computed from their combined size; the card adapter starts with the active list.
     */
    private void setupAdapter(final List<VisionBoardTemplate> templateList) {
        List<VisionBoard> list = new ArrayList<>();
        list.addAll(activeVisionBoards);
        list.addAll(archivedVisionBoards);
        homeBinding.btnCreateVisionBoard.setVisibility((list.size()>=CONSTANT_MAX_VISION_BOARD) ? View.GONE : View.VISIBLE);
        adapter = new VisionBoardCardAdapter(com.alveren.core.utils.Constants.VISION_BOARD_HOME_CARD, activeVisionBoards, this);
        homeBinding.rvVisionBoardCards.setAdapter(adapter);
        final VisionBoardTemplatesAdapter templateAdapter = new VisionBoardTemplatesAdapter(templateList);
        DisplayUtil displayUtil = new DisplayUtil(getContext());
        int offset = (int) displayUtil.dp(12);
        homeBinding.rvVisionBoardTemplates.addItemDecoration(new SpaceItemDecoration(offset));

        // Template widths are forced in checkLayoutParams, e.g. a 1080 px wide list gives
        // (int)(1080 * 0.67) = 723 px per card, so the next card peeks in from the edge.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(appCompatActivity, LinearLayoutManager.HORIZONTAL, false) {
                    // each template card takes about two thirds of the list width
                    @Override
                    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                        lp.width = (int) (getWidth() * 0.67);
                        return true;
                    }
                };
        homeBinding.rvVisionBoardTemplates.setLayoutManager(layoutManager);
        homeBinding.rvVisionBoardTemplates.setAdapter(templateAdapter);
    }

    /**
     * Order matters: each string's index becomes its menu item id, and the click switch maps ids 0
     * to 3 to name, completion, budget and date.
     */
    private void setupSortStringArray() {
        sortStrings = new ArrayList<>();
        sortStrings.add(appCompatActivity.getString(R.string.sort_by_name));
        sortStrings.add(appCompatActivity.getString(R.string.sort_by_completion));
        sortStrings.add(appCompatActivity.getString(R.string.sort_by_budget));
        sortStrings.add(appCompatActivity.getString(R.string.sort_by_date));
    }

    /**
     * A new popup anchored to the sort icon is built on every tap; with a null or empty list it
     * returns before anything is shown.
     */
    private void setupSortVBMenu(List<String> sortStrings) {
        PopupMenu vbSortMenuPopUp = new PopupMenu(appCompatActivity, homeBinding.ivSortVisionBoard);
        vbSortMenuPopUp.setGravity(Gravity.END);

        if (sortStrings == null || sortStrings.isEmpty()) {
            return;
        }

        for (int iterator = 0; iterator < sortStrings.size(); iterator++) {
            // The index is used as both item id and order, so items appear in list order and the
            // click listener can dispatch on position.
            vbSortMenuPopUp.getMenu().add(Menu.NONE, iterator, iterator,
                    FontUtils.createTypefaceSpan(appCompatActivity,
                            sortStrings.get(iterator)));
        }
        vbSortMenuPopUp.show();
        setMenuClickListenerForSortVB(vbSortMenuPopUp);
    }

    /**
     * Returns true for ids 0 to 3 after sorting through the adapter; any other id returns false,
     * so the click is not consumed.
     */
    private void setMenuClickListenerForSortVB(PopupMenu vbSortMenuPopUp) {
        vbSortMenuPopUp.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 0:
                        sortByAlphabets();
                        return true;

                    case 1:
                        sortByCompletionPercent();
                        return true;

                    case 2:
                        sortByBudget();
                        return true;

                    case 3:
                        sortByDateLeft();
                        return true;

                    default:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Each sort helper just delegates to the card adapter, which holds the displayed boards.
     */
    private void sortByAlphabets() {
        adapter.sortByAlphabets();
    }

    private void sortByBudget() {
        adapter.sortByBudgetLeft();
    }

    private void sortByCompletionPercent() {
        adapter.sortByCompletion();
    }

    private void sortByDateLeft() {
        adapter.sortByDate();
    }

    /**
     * Returns without changing the text when the fragment has no activity. The list size is passed
     * both as the plural quantity and as the format argument, e.g. 1 archived board selects the
     * singular form showing 1.
     */
    private void setupText(VisionBoardsState visionBoardsState) {
        Activity activity = getActivity();

        if(activity == null){
            return;
        }

        if(visionBoardsState == VisionBoardsState.ACTIVE){
            homeBinding.tvNumActiveBoards.setText(getActivity().getResources().getQuantityString(
                    R.plurals.num_active_boards,
                    activeVisionBoards.size(),
                    activeVisionBoards.size()));
        }else{
            homeBinding.tvNumActiveBoards.setText(getActivity().getResources().getQuantityString(
                    R.plurals.num_archived_boards,
                    archivedVisionBoards.size(),
                    archivedVisionBoards.size()));
        }
    }

    /**
     * setupAdapter must run before showBoards, because showBoards calls the adapter it creates.
     */
    private void setupView() {
        homeBinding.btnCreateVisionBoard.setOnClickListener(view -> {
            appInteractionListener.startFragment(NewVisionBoardStepOneFragment.newInstance(appInteractionListener, false), true);
        });
        List<VisionBoardTemplate> templateList = getVisionBoardTemplates();
        setupAdapter(templateList);
        setupSortStringArray();
        showBoards(visionBoardsState);

        homeBinding.ivSortVisionBoard.setOnClickListener(view -> {
            setupSortVBMenu(sortStrings);
        });

        // A pending message opens the detail screen only if its board is in the cache. If the
        // board is missing, the method returns before clearing the message, so it stays pending
        // for the next setupView call.
        if(message == null){
            return;
        }
        if(mPrefs.getVisionBoardById(message.getVisionBoardId()) == null){
            return;
        }
        appInteractionListener.startFragment(VisionBoardDetailFragment
                .newInstance(appInteractionListener,
                        1,
                        message.getVisionBoardId(),
                        mPrefs.getVisionBoardById(message.getVisionBoardId()).getVisionBoardName(),
                        message),true);
        // Clearing it stops a later view creation from opening the same detail screen again.
        message = null;

    }

    /**
     * Refreshes the count text first, then swaps the adapter data to the list for the given state.
     */
    private void showBoards(VisionBoardsState visionBoardsState) {
        setupText(visionBoardsState);
        if (visionBoardsState == VisionBoardsState.ACTIVE) {
            adapter.updateData(activeVisionBoards);
        } else {
            adapter.updateData(archivedVisionBoards);
        }
    }

    /**
     * Returns to the dashboard home through the listener; does nothing when no listener is set.
     */
    public void onBackPressed() {
        if (appInteractionListener != null) {
            appInteractionListener.popToDashboardHome();
        }
    }

    /**
     * Opens the detail screen for the tapped card without a message.
     */
    @Override
    public void onCardClicked(int id, String boardName) {
        appInteractionListener.startFragment(VisionBoardDetailFragment.newInstance(appInteractionListener, 1, id, boardName), true);
    }

    /**
     * The API caller and prefs are created here so that they exist before onViewCreated reads the
     * cache and starts the fetch; setHasOptionsMenu makes the toolbar call onCreateOptionsMenu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        apiCaller = new ApiCaller(getActivity());
        mPrefs = SavingsAndInvestmentsPrefs.getInstance(getActivity());
    }

    /**
     * MenuBuilder is a restricted AppCompat class, hence the lint suppression;
     * setOptionalIconsVisible makes the overflow items show their icons.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_archive_upgrade_vb, menu);

        if(menu instanceof MenuBuilder){
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Hides the item for the list already shown, so the menu only offers switching to the
        // other list.
        if(visionBoardsState==VisionBoardsState.ACTIVE){
            MenuItem item = menu.findItem(R.id.action_active_boards);
            item.setVisible(false);
        }else{
            MenuItem item = menu.findItem(R.id.action_archived_boards);
            item.setVisible(false);

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because setup methods and the network callback reach
        // views through it.
        return (homeBinding = FragmentVisionBoardHomeBinding.inflate(inflater,
                container, false)).getRoot();
    }

    /**
     * Ids other than the two list items leave the state unchanged but still redraw and return
     * true. invalidateOptionsMenu makes onCreateOptionsMenu run again, which swaps the visible
     * menu item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.action_active_boards){
            visionBoardsState = VisionBoardsState.ACTIVE;
        }
        if(id == R.id.action_archived_boards){
            visionBoardsState = VisionBoardsState.ARCHIVED;
        }
        showBoards(visionBoardsState);
        requireActivity().invalidateOptionsMenu();
        return true;
    }

    /**
     * Toolbar settings are pushed on every start, so they are restored when returning from a child
     * screen; false is passed to toggleBottomNav.
     */
    @Override
    public void onStart() {
        super.onStart();
        params.setToolbarText(getScreenName());
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_archive_upgrade_vb);
        params.setToolbarType(Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_OVERFLOW_MENU);
        if (appInteractionListener != null) {
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached lists are loaded before setupView so the first draw and button visibility reflect
        // stored data while the network call runs.
        activeVisionBoards = mPrefs.getVisionBoardList();
        archivedVisionBoards = mPrefs.getArchivedVisionBoards();
        setupView();
        apiCaller.getVisionBoards();
    }

    /**
     * The listener and message are placed directly on fields, not in the bundle; only the isActive
     * flag goes into the arguments.
     */
    public static VisionBoardHomeFragment newInstance(AppInteractionListener appInteractionListener, boolean isActive, VisionBoardMessage message){
        VisionBoardHomeFragment visionBoardHomeFragment = new VisionBoardHomeFragment();
        Bundle bundle = new Bundle();
        visionBoardHomeFragment.appInteractionListener = appInteractionListener;
        visionBoardHomeFragment.message = message;
        bundle.putBoolean(VB_HOME_IS_ACTIVE, isActive);
        visionBoardHomeFragment.setArguments(bundle);
        return visionBoardHomeFragment;
    }

    public void revalidateListener(AppInteractionListener appInteractionListener) {
        this.appInteractionListener = appInteractionListener;
    }

    /**
     * Receives the controller's callbacks, because the controller is given this instance as its
     * response handler.
     */
    public class ApiCaller extends BaseApiCaller {
        private final VisionBoardController boardController;

        public ApiCaller(Context context) {
            super(context);
            this.boardController = new VisionBoardController(context, this, false, false);
        }

        public void getVisionBoards() {
            boardController.fetchVisionBoard();
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Ignores responses that arrive after the activity is finishing or the fragment is
            // detached.
            if (Helper.isActivityDestroyedOrFinishing(appCompatActivity) || !isAdded()) {
                return;
            }

            if (successResponse instanceof GetVisionBoardRequest.SuccessResponse) {
                GetVisionBoardRequest.SuccessResponse response =
                        (GetVisionBoardRequest.SuccessResponse) successResponse;

                if(response.getData() == null){
                    return;
                }
                // This count includes invited boards, e.g. 1 active, 1 invited and 1 archived
                // gives 3, which hides the create button.
                List<VisionBoard> list = new ArrayList<>();
                list.addAll(response.getData().getActiveVisionBoards());
                list.addAll(response.getData().getInvitedVisionBoards());
                list.addAll(response.getData().getArchivedVisionBoards());

                // Returns when no view has been inflated yet, before any field or cache is
                // changed.
                if(homeBinding == null){
                    return;
                }
                homeBinding.btnCreateVisionBoard.setVisibility((list.size()>=CONSTANT_MAX_VISION_BOARD) ? View.GONE : View.VISIBLE);

                // set active boards
                activeVisionBoards = response.getData().getActiveVisionBoards();
                // Invited boards are flagged and appended to the active list, so they are cached
                // and shown together with the user's own active boards.
                for (VisionBoard item : response.getData().getInvitedVisionBoards()) {
                    item.setInvited(true);
                    activeVisionBoards.add(item);
                }
                mPrefs.saveActiveVisionBoardList(activeVisionBoards);

                // set archived boards
                archivedVisionBoards = response.getData().getArchivedVisionBoards();
                mPrefs.saveArchivedVisionBoardList(archivedVisionBoards);
                // Server data replaces the cached lists; the count text and cards are then redrawn
                // for the current state.
                showBoards(visionBoardsState);

            }

        }

        /**
         * Errors go straight to the listener, without the activity and attachment checks that
         * onSuccess makes.
         */
        @Override
        public void onFailure(ErrorResponse errorResponse) {
            appInteractionListener.handleError(errorResponse);
        }
    }
}
