/*
 * Base for objects that drive a piece of UI through one of three owners: a container view, a
 * Fragment or an Activity, each set by its own constructor. Subclasses implement init and use the
 * helpers to look up views inside the container, switch their visibility and show toasts. Toasts
 * take their Context from whichever owner is set, in the order activity, fragment's host activity,
 * container. When none yields one, they fall back to the application from Core. The nested
 * AbsViewState offers empty state hooks for subclasses to override.
 */
package com.alveren.core.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alveren.core.Core;

public abstract class AbsViewHolder {
    public View container;
    public Activity activity;
    public Fragment fragment;

    /**
     * Non-static inner class, so each instance needs an enclosing AbsViewHolder. Every hook is a
     * no-op, letting subclasses override only the states they show.
     */
    public abstract class AbsViewState {
        public void setLoading() {

        }

        public void setLoading(String message) {

        }

        public void setLoaded() {

        }

        public void setLoaded(String message) {

        }

        public void setNoData() {

        }

        public void setHasData() {

        }

        public void setBlank(){

        }
    }

    public AbsViewHolder() {

    }

    public AbsViewHolder(View container) {
        this.container = container;
    }

    public AbsViewHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public AbsViewHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the activity is unset, the fragment is unset or detached from its
     * activity, and there is no container; the toast helpers cover that case with the application
     * context.
     */
    private Context getContext() {
        Context context = null;

        if(activity != null) {
            context = activity;
        }

        if(context == null && fragment != null) {
            FragmentActivity fragmentActivity = fragment.getActivity();

            if(fragmentActivity != null) {
                context = fragmentActivity;
            }
        }

        if(context == null && container != null) {
            context = container.getContext();
        }

        return context;
    }

    public abstract void init();

    /**
     * Lookups work only through container. A holder built from a Fragment or Activity gets null
     * here unless container is also assigned.
     */
    public View getViewById(@IdRes int id) {
        return container != null ? container.findViewById(id) : null;
    }

    /**
     * INVISIBLE keeps the view's layout space. gone instead uses GONE, which lets siblings close
     * the gap.
     */
    public void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void toast(String message) {
        Context context = getContext();

        Toast.makeText(context != null ? context : Core.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String message) {
        Context context = getContext();

        Toast.makeText(context != null ? context : Core.getApplication(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The id-based variants silently skip ids that do not resolve, including every call made while
     * container is null.
     */
    public void gone(@IdRes int id) {
        View view = getViewById(id);

        if(view != null) {
            gone(view);
        }
    }

    public void hide(@IdRes int id) {
        View view = getViewById(id);

        if(view != null) {
            hide(view);
        }
    }
    public void show(@IdRes int id) {
        View view = getViewById(id);

        if(view != null) {
            show(view);
        }
    }

}
