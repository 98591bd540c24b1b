/*
 * Binds the sign-up screen layout to an AuthSignUpViewModel. The constructor finds the root, a
 * progress bar and three buttons once. executeBindings recomputes their visibility from the view
 * model's view-state LiveData and its guest flag, and click callbacks forward each button to a
 * sign-in method on the view model. Changes reach executeBindings as bits in mDirtyFlags:
 * setViewModel sets 0x2, a view-state change sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. Each pass takes and clears those bits under the object's lock.
 */
package com.obvanor.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvanor.auth.generated.callback.OnClickListener;
import com.obvanor.base.BR;
import com.obvanor.base.ui.BindingAdapter;

import com.obvanor.auth.R;

public class FragmentAuthSignUpBindingImpl extends FragmentAuthSignUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the video view is listed, because it has an id but no binding expression. Its value
        // 5 is the slot in the bindings array that the constructor casts to ScaledVideoView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_auth_sign_up_video_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAuthSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: 0 to 4 hold the root layout, the progress bar and
        // the three buttons, and 5 holds the video view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view-state LiveData and
        // slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obvanor.auth.ui.common.ScaledVideoView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for the
        // Google button, 2 for Facebook and 3 for guest, as wired at the end of executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x4 and schedules the first bind, so the click listeners are attached even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because the 0x4 bit alone already makes
                // executeBindings refresh every view and re-attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as a pending bind, including the all-ones initial value
            // that the field holds until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognised and routed to setViewModel. Any other id leaves
        // the binding untouched and returns false.
        if (8257538 == variableId) {
            setViewModel((com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel ViewModel) {
        // Registers the view model as local field 1, so its own change notifications reach
        // onChangeViewModel. A null view model is stored as is, and later reads fall back to a
        // null state and false.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told under the same id that setVariable accepts, and then
        // a rebind is scheduled.
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all) marks the view state dirty. Notifications for any
        // other field id return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> viewModelViewState = null;
        com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel viewModel = mViewModel;
        com.obvanor.base.ui.ViewState viewModelViewStateValue = null;
        boolean viewModelViewStateValueViewStateNORMAL = false;
        boolean viewModelViewStateValueViewStateLOADING = false;
        boolean viewModelGuestEnabled = false;
        int viewModelViewStateValueViewStateNORMALViewVISIBLEViewGONE = 0;
        int viewModelGuestEnabledVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, the LiveData stays null and guestEnabled stays false, which
                // sends the guest button to INVISIBLE below.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                    // read viewModel.guestEnabled
                    viewModelGuestEnabled = viewModel.isGuestEnabled();
                }
            // Points the observer in slot 0 at the current LiveData, so the view state of a newly
            // set view model is the one watched.
            updateLiveDataRegistration(0, viewModelViewState);


            // Bits 0x40 and 0x20 only live in this local copy. They record whether guest sign-in
            // is enabled and choose the visibility branch used below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGuestEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null LiveData or a null value makes both instanceof checks false.
            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                viewModelViewStateValue = viewModelViewState.getValue();
            }
            // read viewModel.viewState.value is ViewState.LOADING
            viewModelViewStateValueViewStateLOADING = viewModelViewStateValue instanceof com.obvanor.base.ui.ViewState.LOADING;
            // read viewModel.viewState.value is ViewState.NORMAL
            viewModelViewStateValueViewStateNORMAL = viewModelViewStateValue instanceof com.obvanor.base.ui.ViewState.NORMAL;


            // Bits 0x10 and 0x8 record the NORMAL check only when guest sign-in is enabled,
            // because only that branch reads it.
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelViewStateValueViewStateNORMAL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read viewModel.viewState.value is ViewState.NORMAL ? View.VISIBLE : View.GONE, only while guest sign-in is enabled
        viewModelViewStateValueViewStateNORMALViewVISIBLEViewGONE = (((dirtyFlags & 0x40L) != 0) && !viewModelViewStateValueViewStateNORMAL) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // Guest button example: enabled and NORMAL gives VISIBLE; enabled and LOADING gives GONE;
        // disabled gives INVISIBLE whatever the state.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.guestEnabled ? (viewModel.viewState.value is ViewState.NORMAL ? View.VISIBLE : View.GONE) : View.INVISIBLE
            viewModelGuestEnabledVisibility = ((viewModelGuestEnabled) ? (viewModelViewStateValueViewStateNORMALViewVISIBLEViewGONE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar is driven by the LOADING check and the other two buttons by the
            // NORMAL check, through the shared BindingAdapter helpers.
            BindingAdapter.goneUnless(this.mboundView1, viewModelViewStateValueViewStateLOADING);
            BindingAdapter.invisibleUnless(this.mboundView2, viewModelViewStateValueViewStateNORMAL);
            BindingAdapter.invisibleUnless(this.mboundView3, viewModelViewStateValueViewStateNORMAL);
            this.mboundView4.setVisibility(viewModelGuestEnabledVisibility);
        }
        // Listeners are attached only on a full invalidation. A view-model change alone leaves
        // them in place, and they read mViewModel when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel viewModel = mViewModel;



        // The view model is read once into a local, and a click that arrives while it is null does
        // nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startAuthGuest();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startAuthGoogle();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startAuthFacebook();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.viewState.value is not ViewState.NORMAL
        flag 4 (0x10L): viewModel.viewState.value is ViewState.NORMAL
        flag 5 (0x20L): viewModel.guestEnabled is false
        flag 6 (0x40L): viewModel.guestEnabled is true
    flag mapping end*/
}
