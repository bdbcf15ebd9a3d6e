/*
 * Shows a modal progress dialog whose bar and percentage label follow a progress value kept in
 * Session. A local broadcast with action "progress bar update" makes the receiver re-read that
 * value and redraw. The receiver is registered in onStart and removed in onStop, so updates arrive
 * only while the dialog is started. At 100 the dialog dismisses itself; the hide button closes it
 * and asks the hosting activity for its mini progress bar instead.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;

public class ProgressBarDialog extends BaseDialogFragment implements View.OnClickListener {

    private Dialog dialog;
    public BaseToolbarNavigationActivity navigationActivity;
    @BindView(R.id.progressBar)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.btn_progress_bar_hide)
    public Button progressBarBtn;
    @BindView(R.id.tv_progress_bar_progress)
    public TextView progressBarInfo;
    @BindView(R.id.tv_progress_bar_information)
    public TextView progressBarText;
    public int progressStatus;
    public String progressBarInfoText;

    /**
     * The action is compared ignoring case, and the new value is read from Session rather than
     * from intent extras; any exception while redrawing is printed and dropped.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("progress bar update")) {
                    progressStatus = Session.getProgressStatus();
                    try {
                        updateProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * A null bundle becomes an empty one, so instances built here always carry non-null arguments.
     */
    public static ProgressBarDialog newInstance(Bundle bundle) {
        ProgressBarDialog instance = new ProgressBarDialog();
        instance.setArguments(bundle == null ? new Bundle() : bundle);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }

    }

    @Override
    public void onClick(View v) {
        // Closes the dialog, records an analytics event and asks the activity for its compact
        // progress view; a NullPointerException or IllegalStateException from these steps is
        // caught and ignored.
        if(v == progressBarBtn){
            try{
                if(dialog!=null){
                    dialog.dismiss();
                }
                GeneralAnalytics.track("Progress_bar_collapsed");
                navigationActivity.displayMiniProgressBarDialog();
            }catch (NullPointerException | IllegalStateException e){
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because onClick and updateProgress dismiss it directly.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("progress bar update");
        // Registration uses the activity as context and runs only when the fragment is added,
        // while onStop unregisters unconditionally.
        if (this.isAdded()) {
            LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(
                    mBroadcastReceiver, intentFilter
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Draws the current Session value once so the dialog is correct before the first
        // broadcast, e.g. a stored 45 sets the bar to 45 and passes "45%" into the
        // progress_bar_info string.
        progressStatus = Session.getProgressStatus();
        progressBarInfo.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        progressBarText.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        progressBarBtn.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_BOLD));
        progressBar.setProgress(progressStatus);
        progressBarInfoText = String.valueOf(progressStatus) + "%";
        progressBarInfo.setText(getContext().getString(R.string.progress_bar_info, progressBarInfoText));
        progressBarBtn.setOnClickListener(this);

    }

    /**
     * Returns false instead of showing once the manager has saved its state, where committing a
     * transaction would throw IllegalStateException; the class name is the tag.
     */
    public boolean show(FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved()) return false;
        show(fragmentManager, getClass().getName());
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_progress_bar, container, false);
    }

    /**
     * Redraws from the progressStatus field, so callers set that field first; the label is skipped
     * without a context, and exactly 100 closes the dialog.
     */
    public void updateProgress() {
        progressBar.setProgress(progressStatus);
        progressBarInfoText = String.valueOf(progressStatus) + "%";

        Context context = getContext();
        if (context != null)
            progressBarInfo.setText(context.getString(R.string.progress_bar_info, progressBarInfoText));
        if (progressStatus == 100) {
            dialog.dismiss();
        }

    }
}
