/*
 * Shows a dashboard card listing up to three vision boards, or an empty-state card when there are
 * none. onCreate builds the inner ApiCaller, and onCreateView uses it to start the fetch and
 * attaches an adapter with an empty list. The success callback merges the active and invited
 * boards, flags the invited ones, saves the merged list to prefs and gives the first three to the
 * adapter. Taps on a board or on the empty card go through appInteractionListener to open another
 * screen. When the listener is null, taps do nothing. onDestroy cancels the controller's request.
 */
package com.alveren.savingsandinvestments.ui.fragments.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.FontUtils;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentDashboardVisionBoardCardBinding;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardCardAdapter;
import com.alveren.savingsandinvestments.ui.visionboard.VisionBoardDetailFragment;
import com.alveren.savingsandinvestments.ui.visionboard.VisionBoardHomeFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

public class DashboardVisionBoardCardFragment extends BaseFragment implements VisionBoardCardAdapter.InteractionListener {

    private FragmentDashboardVisionBoardCardBinding cardBinding;
    private AppInteractionListener appInteractionListener;
    private VisionBoardCardAdapter adapter;
    private ApiCaller apiCaller;

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.dashboard_vision_card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apiCaller must exist before onCreateView runs, because setupAdapter uses it to start the
        // fetch.
        apiCaller = new ApiCaller(appCompatActivity);
    }

    /**
     * The listener is kept in a field and not in the arguments Bundle, so the Bundle set here is
     * empty.
     */
    public static DashboardVisionBoardCardFragment newInstance (AppInteractionListener appInteractionListener) {
        DashboardVisionBoardCardFragment fragment = new DashboardVisionBoardCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cardBinding = FragmentDashboardVisionBoardCardBinding.inflate(inflater, container, false);
        setupAdapter();
        return cardBinding.getRoot();
    }

    /**
     * Makes the empty-state card visible and fills its semibold title, text and icon. Its click
     * handler opens VisionBoardHomeFragment through the listener, passing true and null.
     */
    private void setEmptyCard(){
        SpannableStringBuilder title = FontUtils.createSemiBoldTypefaceSpan(appCompatActivity, getString(R.string.bring_dreams_to_life));
        cardBinding.cvEmptyVisionBoard.cvParent.setVisibility(View.VISIBLE);
        cardBinding.cvEmptyVisionBoard.tvInnerCardTitle.setText(title);
        cardBinding.cvEmptyVisionBoard.tvInnerCardDetails.setText(R.string.dreams_don_t_work_text);
        cardBinding.cvEmptyVisionBoard.ivCardIcon
                .setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_dreams_pink));
        cardBinding.cvEmptyVisionBoard.cvParent.setOnClickListener(v -> {
            if (appInteractionListener == null)
                return;

            appInteractionListener.startFragment(VisionBoardHomeFragment.
                    newInstance(appInteractionListener, true, null), true);
        });
    }

    /**
     * The fetch starts before the adapter exists, so onSuccess creates an adapter itself if this
     * field is still null when the result arrives.
     */
    private void setupAdapter() {
        apiCaller.getVisionBoards();
        adapter = new VisionBoardCardAdapter(Constants.DASHBOARD_VISION_BOARD_CARD, new ArrayList<>(), this);
        cardBinding.rvVisionBoardDashboard.setAdapter(adapter);
    }

    /**
     * Cancels any request the controller still has open, so a result cannot arrive after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiCaller.getBoardController() == null)
            return;

        apiCaller.getBoardController().cancelRequest();
    }

    /**
     * Null or empty input gives a new empty list. Three or fewer boards return the same list. For
     * five boards, subList(0, 3) returns a view over the first three.
     */
    private List<VisionBoard> getThreeVisionBoards(List<VisionBoard> visionBoardCollection) {
        if (visionBoardCollection == null || visionBoardCollection.isEmpty())
            return new ArrayList<>();

        if (visionBoardCollection.size() <= 3)
            return visionBoardCollection;

        return visionBoardCollection.subList(0, 3);
    }

    @Override
    public void onCardClicked(int visionBoardId, String visionBoardName) {
        // Opens the detail screen for the tapped board, passing its id and name.
        if (appInteractionListener == null)
            return;

        appInteractionListener.startFragment(VisionBoardDetailFragment
                .newInstance(appInteractionListener, 3, visionBoardId, visionBoardName), true);
    }

    public class ApiCaller extends BaseApiCaller {

        private VisionBoardController boardController;

        public ApiCaller(Context context) {
            super(context);
            boardController = new VisionBoardController(context, this, false, false);
        }

        public VisionBoardController getBoardController() {
            return boardController;
        }

        public void getVisionBoards() {
            boardController.fetchVisionBoard();
        }

        @Override
        public void onFailure(ErrorResponse response) {
            if (appInteractionListener != null)
                appInteractionListener.handleError(response);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // A result that arrives while the fragment is not added or not resumed is dropped, so
            // the binding's views are not touched then. It is not retried.
            if (!DashboardVisionBoardCardFragment.this.isAdded() || !DashboardVisionBoardCardFragment.this.isResumed())
                return;

            if (!(response instanceof GetVisionBoardRequest.SuccessResponse))
                return;

            GetVisionBoardRequest.SuccessResponse successResponse = (GetVisionBoardRequest.SuccessResponse) response;
            // A response with no data counts as having no boards.
            if (successResponse.getData() == null) {
                setEmptyCard();
                return;
            }

            cardBinding.cvEmptyVisionBoard.getRoot().setVisibility(View.GONE);
            List<VisionBoard> tmpList = new ArrayList<>();

            // tmpList takes the list the getter returns, and no copy is made here, so the addAll
            // below appends to that list.
            if ((successResponse.getData().getActiveVisionBoards() != null) &&
                    !successResponse.getData().getActiveVisionBoards().isEmpty())
                tmpList = successResponse.getData().getActiveVisionBoards();

            // add invited boards to this list so the user can view them on the dashboard
            if (successResponse.getData().getInvitedVisionBoards() != null) {
                // Each invited board is flagged before the merge. For example, 2 active boards and
                // 1 invited board give a list of 3, with the invited board last.
                for (VisionBoard board : successResponse.getData().getInvitedVisionBoards())
                    board.setInvited(true);

                if (tmpList == null)
                    tmpList = new ArrayList<>();

                tmpList.addAll(successResponse.getData().getInvitedVisionBoards());
            }

            // This shows the empty card when both lists are null or empty.
            if (tmpList == null || tmpList.isEmpty()) {
                setEmptyCard();
                return;
            }

            cardBinding.cvEmptyVisionBoard.getRoot().setVisibility(View.GONE);
            if (adapter == null)
                adapter = new VisionBoardCardAdapter(Constants.DASHBOARD_VISION_BOARD_CARD, new ArrayList<>(), DashboardVisionBoardCardFragment.this);

            // Stored as the vision board home stores them, for the screens a board opens (invite, edit).
            SavingsAndInvestmentsPrefs.getInstance().saveActiveVisionBoardList(tmpList);
            // only show at most 3 vision boards on the dashboard
            adapter.updateData(getThreeVisionBoards(tmpList));
        }
    }
}
