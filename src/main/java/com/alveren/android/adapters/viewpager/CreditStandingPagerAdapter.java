/*
 * Pager adapter with a fixed set of five credit-standing explainer pages, each created from its
 * position. clear detaches every page fragment the FragmentPagerAdapter has already attached to
 * the given container, in a single transaction.
 */
package com.alveren.android.adapters.viewpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.alveren.android.fragments.creditAssesmentFragments.CreditStandingExplainerSubFragment;

public class CreditStandingPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;

    public CreditStandingPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);

        mFragmentManager = fm;

    }


    /**
     * Must be given the same container the pager was shown in, because the lookup tags are built
     * from its id.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();

        for (int i = 0; i < getCount(); i++) {
            long itemId = getItemId(i);
            // This matches FragmentPagerAdapter's own tag format, and the default getItemId is the
            // position. For example, container id 7 and position 2 give "android:switcher:7:2".
            String tag = "android:switcher:" + container.getId() + ":" + itemId;
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                mCurTransaction.detach(fragment);
            }
        }

        // Committing with state loss allowed lets clear run even after state has been saved.
        // Nulling the field makes the next call start a new transaction.
        mCurTransaction.commitAllowingStateLoss();
        mCurTransaction = null;
    }

    @Override
    public int getCount() {
        // The count is fixed, so getItem only receives positions 0 to 4.
        return 5;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return CreditStandingExplainerSubFragment.newInstance(position);
    }
}
