/*
 * Onboarding pager that builds one LaunchFragment per launch-screen title. Each page takes the
 * title, content and background drawable at the same index.
 */
package com.alveren.android.adapters.viewpager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alveren.android.R;
import com.alveren.android.fragments.LaunchFragment;

public class LaunchViewPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private String[] contents;
    /**
     * Holds three drawables, indexed by page position in getItem.
     */
    private int[] backgrounds = new int[]{
            R.drawable.ic_budget,
            R.drawable.ic_loan,
            R.drawable.ic_profit_2
    };

    public LaunchViewPagerAdapter(@NonNull Context context, FragmentManager mFragmentManager) {
        super(mFragmentManager);

        titles = context.getResources().getStringArray(R.array.launch_screen_titles);
        contents = context.getResources().getStringArray(R.array.launch_screen_content);
    }


    @Override
    public int getCount() {
        // The page count comes from titles alone. The contents array and the three-entry
        // backgrounds array must therefore be at least as long, or getItem throws
        // ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return LaunchFragment.newInstance(titles[position], contents[position], backgrounds[position]);
    }
}
