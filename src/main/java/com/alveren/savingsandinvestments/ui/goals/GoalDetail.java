/*
 * Shows one savings goal, looked up by id in the SavingsAndInvestmentsPrefs cache, and lets the
 * user edit its note, delete it, open its transaction history or open the save-now and edit
 * screens. The id comes in through newInstance, is read back from the arguments in onCreate, and
 * is turned into mCurrentGoal in onViewCreated, which then binds the widgets; onStart renders them
 * and sets up the toolbar. Edit and delete requests go through GoalController with this fragment
 * as callback, so their results arrive in onSuccess and onFailure. mCurrentGoal and originalNote
 * are shared by the render, save and result paths: the note is written onto the goal before the
 * request and put back from originalNote on failure.
 */
package com.alveren.savingsandinvestments.ui.goals;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.transformer.ProgressBarAnimation;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.goal.GoalController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.requests.goal.DeleteGoalComm;
import com.alveren.savingsandinvestments.comms.requests.goal.EditGoalComm;
import com.alveren.savingsandinvestments.ui.fragments.investment.SaveNowFragment;
import com.alveren.savingsandinvestments.ui.goals.goalstnxhistory.GoalTransactionHistoryFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.alveren.savingsandinvestments.utils.goal.GoalUtil;

import java.math.BigDecimal;

/**
 * A screen where we display all the details of a goal.
 */

public class GoalDetail extends BaseFragment implements HttpCallBackInterface {

	// The goal whose details are shown on this screen
	private Goal mCurrentGoal;

	// Id of the goal passed in when the screen is created
	private String mGoalId;

	// Arguments key under which the goal id is kept
	private static final String ARG_GOAL_ID = "goal_id";

	// Controller used to edit and delete the goal on the server
	private GoalController mController;

	// An object of the SavingsAndInvestmentsPrefs
	private SavingsAndInvestmentsPrefs mPrefs;

	// The goal note is set on the Goal object before the edit request is sent.
	// In the error path, we need to reset the goal note to this original value in the
	// mCurrentGoal object
	private String originalNote;

	// Widgets
	private View menuSaveNow;
	private View menuManageGoal;
	private TextView tvSaveChanges;
	private TextView tvCancel;
	private TextView label;
	private TextView tvNoteLabel;
	private TextView daysLeft;
	private TextView targetAmt;
	private TextView amtInteger;
	private TextView amtMantissa;
	private TextView amtLeftText;
	private EditText noteInputField;
	/**
	 * Despite its name, this bar shows the saved balance as a percentage of the goal target, set
	 * in refreshView.
	 */
	private ProgressBar pbGoalTargetTimerProgress;
	private View btnContainer;

	/**
	 * Does nothing when no listener was given; it is called only after a successful delete.
	 */
	private void closeScreen() {
		if (appInteractionListener != null) {
			appInteractionListener.closeFragment();
		}
	}

	private void initView(View view) {
		// label and noteInputField are looked up inside layout_note, while tvNoteLabel is looked
		// up by the same id from the root view.
		label = view.findViewById(R.id.layout_note).findViewById(R.id.tv_label_prompt);
		daysLeft = view.findViewById(R.id.tv_goal_days_remainder);
		targetAmt = view.findViewById(R.id.tv_budget_amount_left);
		amtInteger = view.findViewById(R.id.tv_amount_integer);
		amtMantissa = view.findViewById(R.id.tv_amount_mantissa);
		tvNoteLabel = view.findViewById(R.id.tv_label_prompt);
		noteInputField = (EditText) view.findViewById(R.id.layout_note).findViewById(R.id.et_input_field);
		pbGoalTargetTimerProgress = view.findViewById(R.id.pb_time_elapse_meter);
		menuSaveNow = view.findViewById(R.id.menu_save_now);
		amtLeftText = menuSaveNow.findViewById(R.id.tv_desc_save_now);
		menuManageGoal = view.findViewById(R.id.menu_manage_goal);
		tvSaveChanges = view.findViewById(R.id.tv_goto_fin_plan);
		btnContainer = view.findViewById(R.id.button_container);
		tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
		tvCancel.setVisibility(View.GONE);

		tvSaveChanges.setOnClickListener(view1 -> {
			saveChangesToGoalDetail();
			trackEvent("save_changes_button_clicked_on_goal_detail");
		});
		tvSaveChanges.setText(appCompatActivity.getString(R.string.text_save_changes));
		// The save button container starts hidden and becomes visible only when the note text
		// differs from originalNote.
		toggleSaveChangesButton(true);

		menuSaveNow.setOnClickListener(view2 -> {
			openSaveNowScreen();
			trackEvent("save_now_clicked_on_goal_detail");
		});

		menuManageGoal.setOnClickListener(view2 -> {
			openGoalEditScreen();
			trackEvent("manage_goal_clicked_on_goal_detail");
		});
	}

	/**
	 * Factory method to create instances of this class.
	 *
	 * @param listener - AppInteractionListener.
	 * @param goalId   - Id of the Goal for which the details has to be rendered
	 * @return An instance of GoalDetail class.
	 */
	public static GoalDetail newInstance(AppInteractionListener listener, String goalId) {
		Bundle args = new Bundle();
		GoalDetail fragment = new GoalDetail();
		fragment.appInteractionListener = listener;
		// The id is kept in this field and in the Bundle given to setArguments.
		// onViewCreated throws if the id is empty or the goal cannot be found in the prefs cache.
		fragment.mGoalId = goalId;
		args.putString(ARG_GOAL_ID, goalId);
		fragment.setArguments(args);
		return fragment;
	}

	private void openGoalEditScreen() {
		if (appInteractionListener != null) {
			// The edit screen receives mCurrentGoal.copy() rather than the instance this screen
			// keeps rendering and sending.
			AddOrEditAGoalFragment fragment = AddOrEditAGoalFragment.newInstance(appInteractionListener, mCurrentGoal.copy());
			appInteractionListener.startFragment(fragment, true);
		}
	}

	private void openTxnHistory() {
		if (appInteractionListener != null) {
			// Unlike the edit screen, the history screen receives the same Goal instance this
			// screen holds.
			GoalTransactionHistoryFragment fragment = GoalTransactionHistoryFragment.newInstance(appInteractionListener, mCurrentGoal);
			appInteractionListener.startFragment(fragment, true);
		}
	}

	/**
	 * Renders all goal values from mCurrentGoal, which is not reloaded from the prefs here.
	 * Example: target 1000 and balance 250 give amountLeft 750 and the amount-left text; balance 0
	 * gives the add-money text; target 0 with balance 0 falls through to the target-reached text.
	 */
	private void refreshView() {

		long daysToDueDate = GoalUtil.getDaysLeft(mCurrentGoal.getDate());
		double target = Double.parseDouble(StringUtil.removeAllNonIntegers(mCurrentGoal.getAmount()));
		double balance = Double.parseDouble(StringUtil.removeAllNonIntegers(mCurrentGoal.getCurrentBalance()));
		double amountLeft = target - balance;

		// Only exactly 1 gets the singular; 0 and negative counts get " days".
		daysLeft.setText(String.valueOf(daysToDueDate).concat(daysToDueDate == 1 ? " day" : " days"));
		targetAmt.setText(Helper.getFormattedAmount(StringUtil.removeAllNonIntegers(mCurrentGoal.getAmount())));

		if ((balance > 0) && (balance < target)) { // User has some balance. So show the amount left to save to meet the target
			amtLeftText.setText(appCompatActivity.getString(R.string.text_amt_left_desc, Helper.getFormattedAmount(String.valueOf(amountLeft))));
		} else if (balance >= target) { // User has reached the goal target
			amtLeftText.setText(appCompatActivity.getString(R.string.text_goal_target_reached));
		} else { // User has not made any savings for this goal
			amtLeftText.setText(appCompatActivity.getString(R.string.text_add_money));
		}

		// Splits the balance at the first dot: "250.5" shows as "250." and "5" (the fraction is
		// not padded), while "250" shows as "250." and "00".
		String preFractionMantissa, postFractionMantissa, balanceAmount = StringUtil.removeAllNonIntegers(mCurrentGoal.getCurrentBalance());
		int indexOfDot = balanceAmount.indexOf(".");
		if (indexOfDot > -1) {
			preFractionMantissa = balanceAmount.substring(0, indexOfDot);
			postFractionMantissa = balanceAmount.substring(indexOfDot + 1);
		} else {
			preFractionMantissa = balanceAmount;
			postFractionMantissa = "00";
		}

		amtInteger.setText(Helper.getFormattedAmount(preFractionMantissa).concat("."));
		amtMantissa.setText(postFractionMantissa);

		label.setVisibility(View.VISIBLE);
		label.setText(appCompatActivity.getString(R.string.text_notes));
		FontUtils.applyDefaultFont(appCompatActivity, label, FontUtils.STYLE_REGULAR);

		// originalNote is the baseline both for showing the save button and for restoring the goal
		// after a failed edit; an empty note leaves the field untouched.
		originalNote = mCurrentGoal.getNotes();
		if (!TextUtils.isEmpty(originalNote)) {
			noteInputField.setText(originalNote);
		}

		switchNoteLabel(TextUtils.isEmpty(originalNote));

		noteInputField.setTextSize(14);
		noteInputField.setTextColor(ContextCompat.getColor(appCompatActivity, R.color.color_black_1));
		noteInputField.setSingleLine(false);

		FontUtils.applyDefaultFont(appCompatActivity, noteInputField);
		// The watcher keeps the label and the save button in step with typing: non-empty text
		// shows the label, and any text equal to originalNote hides the save button again.
		noteInputField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				switchNoteLabel(TextUtils.isEmpty(s.toString()));
				toggleSaveChangesButton(TextUtils.equals(s.toString(), originalNote));

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Example: 250 / 1000 * 100 gives 25; 1500 / 1000 gives 150, which ProgressBar.setProgress
		// clamps to its max; with target 0 and balance 0 the result is NaN, which the int cast
		// turns into 0.
		int progress = (int) ((Double.parseDouble(balanceAmount) / target) * 100);
		setCategoryProgress(progress);
	}

	/**
	 * The note is written onto mCurrentGoal before the request; onFailure puts originalNote back,
	 * and onSuccess makes this note the new baseline. A null Editable is sent as an empty note.
	 */
	private void saveChangesToGoalDetail() {
		Editable text = noteInputField.getText();
		String note = text == null ? "" : text.toString();
		mCurrentGoal.setNotes(note);
		mController.editGoal(mCurrentGoal);
	}

	private void setCategoryProgress(int progress) {
		// Animates from 0 to the target value over 1000 ms, while setProgress sets the final value
		// directly.
		ProgressBarAnimation anim = new ProgressBarAnimation(pbGoalTargetTimerProgress, 0, progress);
		anim.setDuration(1000);
		pbGoalTargetTimerProgress.setAnimation(anim);
		pbGoalTargetTimerProgress.setProgress(progress);
	}

	/**
	 * A true argument means the note is empty: the hint is shown, text grows to 16 and tvNoteLabel
	 * is hidden; false shrinks text to 14 and shows the label.
	 */
	private void switchNoteLabel(boolean isNoteLabelShowing) {
		if (isNoteLabelShowing) {
			noteInputField.setHint(appCompatActivity.getString(R.string.text_notes));
			noteInputField.setTextSize(16);
			tvNoteLabel.setVisibility(View.GONE);
		} else {
			noteInputField.setTextSize(14);
			tvNoteLabel.setVisibility(View.VISIBLE);
		}

	}

	private void trackEvent(String eventKey) {
		// Empty or null keys are dropped; events are always sent with null properties.
		if (TextUtils.isEmpty(eventKey)) {
			return;
		}
		GeneralAnalytics.getInstance().trackEvent(eventKey, null);
	}

	/**
	 * Updates the goal to cache and adds the goal balance to unallocated currency cache.
	 */
	private void updateGoalObjectInCache() {
		// The unallocated goal is fetched before the replace so it is read from the cache as it
		// was. Example: unallocated balance 100 plus a deleted goal's balance 250 stores 350. If
		// no such goal exists, only the replace happens.
		Goal unallocatedGoal = mPrefs.getSystemOrUnallocatedGoal();

		// Replace updated goal in cache
		mPrefs.replaceGoal(mCurrentGoal);

		if (unallocatedGoal == null) {
			return;
		}

		BigDecimal unallocBalance = new BigDecimal(Double.parseDouble(unallocatedGoal.getCurrentBalance()));
		BigDecimal currentBalance = new BigDecimal(Double.parseDouble(mCurrentGoal.getCurrentBalance()));

		unallocatedGoal.setCurrentBalance(unallocBalance.add(currentBalance).toPlainString());
		mPrefs.replaceGoal(unallocatedGoal);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id from the arguments overrides the one newInstance put in the field, so a fragment
		// recreated from its arguments still has it.
		if (getArguments() != null) {
			mGoalId = getArguments().getString(ARG_GOAL_ID);
		}
		// Needed so onOptionsItemSelected receives the goal detail menu actions.
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_goal_detail, container, false);
	}

	@Override
	public void onFailure(ErrorResponse errorResponse) {

		/*
		 * The goal note is set on the Goal object before the edit request is sent.
		 * In the error path, we need to reset the goal note to the original value in the
		 * mCurrentGoal object
		 */

		if (errorResponse instanceof EditGoalComm.Response.Error) {
			// Error types other than edit and delete show no toast, but the note is still reset
			// below.
			toast(appCompatActivity.getString(R.string.toast_text_unable_to_update_goal));
		} else if (errorResponse instanceof DeleteGoalComm.Response.Error) {
			toast(appCompatActivity.getString(R.string.toast_text_unable_to_delete_goal));
		}
		mCurrentGoal.setNotes(originalNote);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_txn_history) {
			openTxnHistory();
			trackEvent("goal_transaction_history_clicked_on_goal_detail_menu");
			return true;
		}
		if (itemId == R.id.action_delete_goal) {
			deleteGoal();
			trackEvent("delete_goal_clicked_on_goal_detail_menu");
			return true;
		}
		if (itemId == R.id.action_more_menu) {
			// The overflow button itself is consumed after tracking; its entries arrive as
			// separate item ids.
			trackEvent("goal_menu_clicked_on_goal_detail");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();

		trackEvent("viewed_goal_detail");

		// refreshView runs on every start, so returning from another screen re-renders from the
		// in-memory mCurrentGoal.
		refreshView();
		params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
		params.setToolbarText(getScreenName());
		params.setHasOverflowMenu(true);
		params.setMenuResId(R.menu.menu_goal_detail);

		if (appInteractionListener != null) {
			appInteractionListener.setupToolbarWith(params);
			appInteractionListener.toggleBottomNav(true);
		}
	}

	@Override
	public void onSuccess(SuccessResponse successResponse) {
		if (successResponse instanceof EditGoalComm.Response.Success) {
			trackEvent("goal_updated_successfully");
			toast(appCompatActivity.getString(R.string.toast_text_goal_updated_successfully));
			// The saved note becomes the new baseline, so the save button hides and later typing
			// compares against it.
			originalNote = mCurrentGoal.getNotes();
			toggleSaveChangesButton(true);
			mPrefs.replaceGoal(mCurrentGoal);
		} else if (successResponse instanceof DeleteGoalComm.Response.Success) {
			trackEvent("goal_deleted_successfully");
			toast(appCompatActivity.getString(R.string.toast_text_goal_deleted_successfully));
			// Order matters: the goal is replaced and its balance credited to the unallocated goal
			// first, then the goal is removed from the cache before the screen closes.
			updateGoalObjectInCache();
			mPrefs.deleteGoal(mCurrentGoal.getId());
			closeScreen();
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The controller reports back to this fragment, so every request ends in onSuccess or
		// onFailure.
		mController = new GoalController(appCompatActivity, this, true, false);
		mPrefs = SavingsAndInvestmentsPrefs.getInstance();
		// A missing id or a goal absent from the cache stops the screen with a
		// NullPointerException; initView runs only once a goal is found, so every later method can
		// read mCurrentGoal.
		if (TextUtils.isEmpty(mGoalId)) {
			throw new NullPointerException("Invalid Goal Id passed to the Goal Detail screen");
		} else {
			mCurrentGoal = mPrefs.getGoalById(mGoalId);
			if (mCurrentGoal == null) {
				throw new NullPointerException("Goal with id ".concat(mGoalId).concat(" does not exist"));
			}
			initView(view);
		}
	}

	private void deleteGoal() {
		// The request is sent as soon as the menu item is chosen; the cache is changed only in
		// onSuccess.
		mController.deleteGoal(mCurrentGoal.getId());
	}

	private void openSaveNowScreen() {

		// The no-argument Handler posts to the looper of the calling thread, here the click
		// thread; the listener is checked when the runnable runs, 100 ms later.
		new Handler().postDelayed(() -> {
			if (appInteractionListener != null) {
				SaveNowFragment saveFragment = SaveNowFragment.newInstance(appInteractionListener, mCurrentGoal.getId());
				appInteractionListener.startFragment(saveFragment, true);
			}
		}, 100);

	}

	private void toggleSaveChangesButton(boolean shouldHide) {
		// A true argument hides the container, matching the equality check in the note watcher.
		btnContainer.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
	}

	@Override
	public String getScreenName() {
		// Used as the toolbar title in onStart; it relies on mCurrentGoal, which onViewCreated
		// sets or throws before onStart runs.
		return mCurrentGoal.getName();
	}


}
