/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its views with ButterKnife
 * and then hand setup to init. The host activity is cached on attach for subclasses to use.
 * Subscriptions added while the view is alive are gathered in one composite and released, together
 * with the view bindings, when the view is destroyed.
 */
package com.elnora.read.framgent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    Activity mActivity;
    private CompositeSubscription subscription;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // init runs after binding, so subclasses can use their bound views inside it.
        init(savedInstanceState);
        return view;
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract int getLayoutResId();

    public void addSubscription(Subscription subscription) {
        // Reuse the composite so earlier subscriptions are still released in onUnsubscribe
        if (this.subscription == null || this.subscription.isUnsubscribed()) {
            this.subscription = new CompositeSubscription();
        }
        this.subscription.add(subscription);
    }

    public void onUnsubscribe() {
        // Unsubscribing also ends the composite itself, so the next addSubscription creates a
        // fresh one.
        if (subscription != null && subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        onUnsubscribe();
        super.onDestroyView();
    }
}
