/*
 * Binds the guest onboarding screen by holding two view models, watching their LiveData, and
 * pushing the selected guest's name and image plus the button's enabled state into the views.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then refreshes just
 * the views whose inputs changed. Button clicks come back through mCallback7 into
 * _internalCallbackOnClick, which asks the guest view model for a random guest, so the picture and
 * text update on a later pass.
 */
package com.obvanor.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvanor.auth.R;
import com.obvanor.base.BR;

/**
 * Implements the callback Listener so the shared click listener can route a tap back into this
 * binding together with its source id.
 */
public class FragmentAuthOnboardingGuestBindingImpl extends FragmentAuthOnboardingGuestBinding implements com.obvanor.auth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description TextView is located by id, and it lands in slot 4 of the binding
        // array; the root and the other three views fill slots 0 to 3.
        sViewsWithIds.put(R.id.fragment_auth_onboarding_guest_description_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public FragmentAuthOnboardingGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: indices 0 to 3 for the views kept in this class and index 4 for
        // the description TextView held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOnboardingGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate the views while mapping, so each is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obvanor.auth.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x10, a bit every block in executeBindings
        // tests, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because each mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bare full invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false so the caller knows the variable was not taken; a
        // value of the wrong type fails at the cast with ClassCastException.
        if (8257537 == variableId) {
            setOnboardingViewModel((com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel) variable);
        }
        else if (8257538 == variableId) {
            setViewModel((com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnboardingViewModel(@Nullable com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel OnboardingViewModel) {
        // Slot 1 observes the new onboarding view model, so its whole-object changes arrive as
        // onFieldChange case 1 and set 0x2.
        updateRegistration(1, OnboardingViewModel);
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel ViewModel) {
        // Slot 3 observes the guest view model, whose changes arrive as onFieldChange case 3 and
        // set 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 2 are the LiveData registered during
        // executeBindings, 1 and 3 the view models registered by the setters. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModelViewState((androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModel((com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedGuest((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelViewState(androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> OnboardingViewModelViewState, int fieldId) {
        // Only a whole-object change reported as BR._all marks the flag; any other fieldId returns
        // false and leaves the bindings alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModel(com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel OnboardingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGuest(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelSelectedGuest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so a setter running on another thread cannot swap them
        // partway through the pass.
        com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        java.lang.String viewModelSelectedGuestFirst = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> viewModelSelectedGuest = null;
        java.lang.Integer viewModelSelectedGuestSecond = null;
        androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> onboardingViewModelViewState = null;
        boolean onboardingViewModelViewStateIsNormal = false;
        com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel viewModel = mViewModel;
        kotlin.Pair<java.lang.String, java.lang.Integer> viewModelSelectedGuestGetValue = null;

        // 0x13 is 0x10 | 0x2 | 0x1: a full invalidation, a new onboarding view model, or a change
        // in its viewState.
        if ((dirtyFlags & 0x13L) != 0) {



                if (onboardingViewModel != null) {
                    // read onboardingViewModel.viewState
                    onboardingViewModelViewState = onboardingViewModel.getViewState();
                }
                // Slot 0 is registered again on every run, so replacing the view model moves the
                // watch to the new LiveData; with no view model it registers null and the button
                // ends up disabled.
                updateLiveDataRegistration(0, onboardingViewModelViewState);


                // read onboardingViewModel.viewState.getValue() instanceof ViewState.NORMAL
                onboardingViewModelViewStateIsNormal = (onboardingViewModelViewState != null ? onboardingViewModelViewState.getValue() : null) instanceof com.obvanor.base.ui.ViewState.NORMAL;
        }
        // 0x1c is 0x10 | 0x8 | 0x4: a full invalidation, a new guest view model, or a new
        // selectedGuest value.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedGuest
                    viewModelSelectedGuest = viewModel.getSelectedGuest();
                }
                updateLiveDataRegistration(2, viewModelSelectedGuest);


                if (viewModelSelectedGuest != null) {
                    // read viewModel.selectedGuest.getValue()
                    viewModelSelectedGuestGetValue = viewModelSelectedGuest.getValue();
                }


                // A missing view model, LiveData or value leaves both the name and the number
                // null.
                if (viewModelSelectedGuestGetValue != null) {
                    // read viewModel.selectedGuest.getValue().getFirst()
                    viewModelSelectedGuestFirst = viewModelSelectedGuestGetValue.getFirst();
                    // read viewModel.selectedGuest.getValue().getSecond()
                    viewModelSelectedGuestSecond = viewModelSelectedGuestGetValue.getSecond();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null Integer into 0, so guestImage always gets an int; for example
            // Pair(name, 3) shows name in the TextView and calls guestImage with 3.
            com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestFragment.Helper.guestImage(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGuestSecond));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedGuestFirst);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The button is enabled only while the onboarding viewState holds a ViewState.NORMAL
            // instance; any other state, a null value or a missing view model disables it.
            this.mboundView3.setEnabled(onboardingViewModelViewStateIsNormal);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation because mCallback7 is final and never changes.
            this.mboundView3.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    private final com.obvanor.auth.generated.callback.OnClickListener mCallback7;
    public final void _internalCallbackOnClick(int sourceId , @Nullable
android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; with no view model set, a tap does nothing.
        // sourceId is not checked since the only callback here uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setRandomGuest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingViewModel.viewState
        flag 1 (0x2L): onboardingViewModel
        flag 2 (0x4L): viewModel.selectedGuest
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
