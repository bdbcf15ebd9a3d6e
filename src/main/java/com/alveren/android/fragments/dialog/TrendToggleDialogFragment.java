/*
 * Shows a top-anchored, undimmed dialog listing two trend choices, expense then income, and
 * reports the tapped one to an optional listener before closing itself. A caller builds it with
 * newInstance, which keeps the activity, listener and starting index in fields, then calls show()
 * to add it through the activity's fragment manager. onCreateDialog styles the window,
 * onCreateView fills the RecyclerView and gives the adapter this fragment as its selection
 * callback, and onStart widens the window. Cancelling and dismissing both report to the listener's
 * onDismiss.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.adapters.TrendOptionRecyclerViewAdapter;
import com.alveren.android.constants.TrendType;
import com.alveren.android.trends.TrendOption;

import java.util.ArrayList;
import java.util.List;

public class TrendToggleDialogFragment extends BaseDialogFragment implements TrendOptionRecyclerViewAdapter.OnTrendSelect {

    /**
     * Index into the list built in onCreateView; 0 preselects the expense entry, which is added
     * first.
     */
    public static final int DEFAULT_OPTION_INDEX = 0;
    /**
     * Used for the adapter, the layout manager and the fragment manager in show(); only
     * newInstance sets it.
     */
    private BaseActivity mContext;
    @BindView(R.id.rv_trend_option) public RecyclerView mTrendOptionList;
    /**
     * May be null; each callback checks it first.
     */
    private OnTrendToggleListener mListener;
    private int mDefaultOptionIndex;


    /**
     * Shorthand with no listener and the expense option preselected.
     */
    public static TrendToggleDialogFragment newInstance(BaseActivity context){
        return newInstance(context,null,DEFAULT_OPTION_INDEX);
    }

    public static TrendToggleDialogFragment newInstance(BaseActivity context, OnTrendToggleListener listener, int defaultOption){
        TrendToggleDialogFragment trendToggleDialogFragment = new TrendToggleDialogFragment();
        trendToggleDialogFragment.mListener = listener;
        trendToggleDialogFragment.mContext = context;
        trendToggleDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        trendToggleDialogFragment.mDefaultOptionIndex = defaultOption;

        // The arguments bundle stays empty; everything the dialog needs is in the fields set
        // above.
        Bundle args = new Bundle();
        trendToggleDialogFragment.setArguments(args);
        return trendToggleDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null)
            mListener.onDismiss();
    }

    /**
     * Also fires after a selection, because onSelect calls dismiss().
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null)
            mListener.onDismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to run before content is set on the window, so it is applied here on
        // the newly created dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Removes the background dim and pins the window to the top instead of the centre.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_trend_toggle, container, false);
        ButterKnife.bind(this,root);

        // Insertion order fixes positions: expense is 0 and income is 1, which both the default
        // index and the position passed to onSelect refer to.
        List<TrendOption> trendsList = new ArrayList<>();
        TrendType expense = TrendType.EXPENSE;
        trendsList.add(new TrendOption(expense.getId(),expense.getTrendName(),expense.getTrendDesc()));
        TrendType income = TrendType.INCOME;
        trendsList.add(new TrendOption(income.getId(),income.getTrendName(),income.getTrendDesc()));
        TrendOptionRecyclerViewAdapter adapter = new TrendOptionRecyclerViewAdapter(mContext,trendsList,this,mDefaultOptionIndex);

        mTrendOptionList.setHasFixedSize(true);
        mTrendOptionList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mTrendOptionList.setAdapter(adapter);
        return root;
    }

    /**
     * Called by the adapter on a tap: forwards position and option, then closes the dialog.
     */
    @Override
    public void onSelect(int position, TrendOption trendOption) {
        if (mListener != null)
            mListener.onTrendToggle(position,trendOption);
        // Skips dismiss when the dialog is not on screen.
        if(isVisible())
            dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Full width and content height, set once the started dialog has a window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Adds the fragment tagged with its class name; nothing is shown when the manager has already
     * saved state, because committing then throws IllegalStateException.
     */
    public void show() {
        FragmentManager fm = mContext.getSupportFragmentManager();
        if(fm != null && !fm.isStateSaved()) {
            fm.beginTransaction().add(this, TrendToggleDialogFragment.class.getName()).commit();
        }
    }

    /**
     * onTrendToggle receives the chosen position and option; onDismiss fires on both cancel and
     * dismiss.
     */
    public interface OnTrendToggleListener{
        void onTrendToggle(int position, TrendOption option);
        void onDismiss();
    }
}
