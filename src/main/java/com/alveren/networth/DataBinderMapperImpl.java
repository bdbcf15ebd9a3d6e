/*
 * Maps layout resource ids and view tags to binding objects for three onboarding fragment layouts.
 * A static table turns each R.layout id into a local id from 1 to 3. getDataBinder uses that local
 * id to choose the binding class after checking that the root view's tag equals the expected
 * "layout/..._0" string. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns the mappers
 * of three other modules.
 */
package com.alveren.networth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.networth.databinding.FragmentFinancialPlanOnboardingBindingImpl;
import com.alveren.networth.databinding.FragmentNetworthFinalOnboardingBindingImpl;
import com.alveren.networth.databinding.FragmentNetworthOnboardingOneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not one of these three.
     */
    private static final int LAYOUT_FRAGMENTFINANCIALPLANONBOARDING = 1;

    private static final int LAYOUT_FRAGMENTNETWORTHFINALONBOARDING = 2;

    private static final int LAYOUT_FRAGMENTNETWORTHONBOARDINGONE = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_plan_onboarding, LAYOUT_FRAGMENTFINANCIALPLANONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_networth_final_onboarding, LAYOUT_FRAGMENTNETWORTHFINALONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_networth_onboarding_one, LAYOUT_FRAGMENTNETWORTHONBOARDINGONE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alveren.core.DataBinderMapperImpl());
        result.add(new com.alveren.savingsandinvestments.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_networth_final_onboarding yields 2; any other layout id
        // yields 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose view has no tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFINANCIALPLANONBOARDING: {
                    // The tag must equal the literal exactly; a tag of any other value or type
                    // fails the match and throws IllegalArgumentException naming the received tag.
                    if("layout/fragment_financial_plan_onboarding_0".equals(tag)) {
                        return new FragmentFinancialPlanOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_financial_plan_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNETWORTHFINALONBOARDING: {
                    if("layout/fragment_networth_final_onboarding_0".equals(tag)) {
                        return new FragmentNetworthFinalOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_networth_final_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNETWORTHONBOARDINGONE: {
                    if("layout/fragment_networth_onboarding_one_0".equals(tag)) {
                        return new FragmentNetworthOnboardingOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_networth_onboarding_one is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_networth_onboarding_one_0" gives
        // R.layout.fragment_networth_onboarding_one; any other string gets null from the map,
        // which is turned into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout the first
        // view's tag must be non-null or the method throws; every call that does not throw returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, for example any id above 5.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        /**
         * Six names keyed 0 to 5, read by convertBrIdToString.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "comment");
            sKeys.put(2, "friendData");
            sKeys.put(3, "itemClickListener");
            sKeys.put(4, "optionsModel");
            sKeys.put(5, "position");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder: each expected tag string keyed to its
         * R.layout id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_financial_plan_onboarding_0", R.layout.fragment_financial_plan_onboarding);
            sKeys.put("layout/fragment_networth_final_onboarding_0", R.layout.fragment_networth_final_onboarding);
            sKeys.put("layout/fragment_networth_onboarding_one_0", R.layout.fragment_networth_onboarding_one);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
