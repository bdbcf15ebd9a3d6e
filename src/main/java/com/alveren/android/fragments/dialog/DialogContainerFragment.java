/*
 * Hosts one child fragment at a time inside a near-full-screen dialog, picking the child from a
 * name stored in the arguments. On first view creation it reads FRAGMENT_NAME_ARGS_KEY and builds
 * either an image preview or an expense detail fragment. It then swaps that fragment into the
 * container with a back-stack entry. The back button walks that child back stack and closes the
 * dialog only when one entry or fewer is left. The last container whose view was created, a
 * progress flag and notes are shared through static fields.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.ExpenseDetailFragment;

public class DialogContainerFragment extends BaseDialogFragment {

    /**
     * Assigned in onViewCreated, so it holds whichever container created its view most recently.
     */
    public static DialogContainerFragment dialogContainerFragment;


    public final static String ARG_IS_FROM_VENDOR_LIST = "is_dialog_opened_from_vendor_screen";
    public final static String EXPENSE_DETAIL_FRAGMENT = "ExpenseDetailFragment";
    public final static String IMAGE_PREVIEW_FRAGMENT = "ImagePreviewDialog";
    /**
     * Argument key whose string value picks the child in instantiateFragment;
     * IMAGE_PREVIEW_FRAGMENT gives the image preview, and any other value or none gives the
     * expense detail child.
     */
    public final static String FRAGMENT_NAME_ARGS_KEY = "fragment_name_args_key";
    public static boolean shouldProgressShowInExpenseDetail = true;
    public static  String notes;

    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * Handed to the image preview child when instantiateFragment builds one.
     */
    private ImagePreviewDialog.OnDeleteButtonClicked imageDeleteListener;

    /**
     * The same args bundle later feeds instantiateFragment, so it must carry
     * FRAGMENT_NAME_ARGS_KEY plus whatever the chosen child reads from it.
     */
    public static DialogContainerFragment newInstance(Bundle args, ImagePreviewDialog.OnDeleteButtonClicked listener) {
        DialogContainerFragment frag = new DialogContainerFragment();
        frag.imageDeleteListener = listener;
        frag.setArguments(args);
        return frag;
    }

    public void instantiateFragment(Bundle bundle) {
        String fragmentName = bundle.getString(FRAGMENT_NAME_ARGS_KEY);
        // The null check is needed because a switch on a null String throws NullPointerException;
        // "DEFAULT" then falls through to the expense detail case.
        if (fragmentName == null) {
            fragmentName = "DEFAULT";
        }
        Fragment fragment = null;
        switch (fragmentName) {
            case IMAGE_PREVIEW_FRAGMENT: {
                fragment = ImagePreviewDialog.newInstanceWithBundle(bundle, imageDeleteListener);
                break;
            }
            case EXPENSE_DETAIL_FRAGMENT:
            default:
                fragment = ExpenseDetailFragment.newInstance(bundle);
                break;
        }
        swapFragment(fragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateDialog builds its Dialog on this activity, so the host is expected to be a
        // BaseToolbarNavigationActivity.
        if (context instanceof BaseToolbarNavigationActivity)
            this.navigationActivity = (BaseToolbarNavigationActivity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each back press pops one child; with two entries it pops to one, and with one left super
        // closes the dialog. Because swapFragment always records an entry, the first child counts
        // as entry one and is never popped into an empty container by back.
        Dialog dialog = new Dialog(navigationActivity, getTheme()) {
            @Override
            public void onBackPressed() {
                // pop the back stack if there's more than one fragment, otherwise dismiss/cancel
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    getChildFragmentManager().popBackStack();
                } else
                    super.onBackPressed();
            }
        };
        // requestFeature has to run before setContentView, since Android rejects feature requests
        // once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The dialog spans the full screen width and 90% of the height; for example, a 2000 px
        // tall display gives an 1800 px dialog.
        int height = (int) (metrics.heightPixels * 0.9);

        dialog.setContentView(R.layout.dialog_expense_detail);
        dialog.getWindow().setLayout(width, height);

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogContainerFragment = this;
        // A new child is added only on first creation; a recreated dialog restores its children.
        if (savedInstanceState == null) {
            instantiateFragment(getArguments());
        }
    }

    /**
     * Each swap replaces whatever is in dialog_container and records a back-stack entry, so back
     * presses or popStack return to the previous child in order.
     */
    public void swapFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.dialog_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_container_fragment, container, false);
    }

    /**
     * Pops one child entry; popBackStack is queued, so the previous child reappears after the
     * pending transaction runs rather than immediately.
     */
    public void popStack() {
        getChildFragmentManager().popBackStack();
    }
}
