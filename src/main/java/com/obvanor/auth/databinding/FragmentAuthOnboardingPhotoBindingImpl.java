/*
 * Binds the photo onboarding screen, where the tappable frame is enabled only when both the photo
 * and onboarding view states are empty-or-normal, the progress bar follows partial loading, and
 * taps go to a caller-supplied listener. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, then recomputes only the
 * groups whose masks are hit. It also adds two extra bits to its local copy of the flags to decide
 * whether the onboarding view state needs reading at all.
 */
package com.obvanor.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvanor.auth.R;
import com.obvanor.base.BR;

public class FragmentAuthOnboardingPhotoBindingImpl extends FragmentAuthOnboardingPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo ImageView is located by id, in slot 3; the root, frame and progress bar
        // fill slots 0 to 2.
        sViewsWithIds.put(R.id.fragment_auth_onboarding_photo_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private OnClickListenerImpl mClickCallbackOnClickAndroidViewViewOnClickListener;

    public FragmentAuthOnboardingPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 to 2 are kept here and 3 is handed to the base class as the
        // photo view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOnboardingPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed slots match onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20, a bit every mask in executeBindings
        // includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three handled here return false.
        if (8257537 == variableId) {
            setOnboardingViewModel((com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel) variable);
        }
        else if (8257536 == variableId) {
            setClickCallback((android.view.View.OnClickListener) variable);
        }
        else if (8257538 == variableId) {
            setViewModel((com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnboardingViewModel(@Nullable com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel OnboardingViewModel) {
        // Slot 2 watches the onboarding view model itself; its viewState LiveData uses slot 1,
        // which is registered during executeBindings.
        updateRegistration(2, OnboardingViewModel);
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }
    public void setClickCallback(@Nullable android.view.View.OnClickListener ClickCallback) {
        // Unlike the view models, the callback is not observed, so only a call to this setter
        // (flag 0x10) rebinds the frame's listener.
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel ViewModel) {
        // Slot 3 watches the photo view model; its viewState LiveData uses slot 0.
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
        // Slots 0 and 1 are LiveData registered in executeBindings, and 2 and 3 are the view
        // models from the setters; each case ORs in its own bit only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModelViewState((androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState>) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModel((com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelViewState(androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> OnboardingViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModel(com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel OnboardingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel ViewModel, int fieldId) {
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
            // Reading and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> viewModelViewState = null;
        boolean onboardingViewModelViewStateIsEmptyOrNormal = false;
        boolean viewModelViewStateIsPartialLoading = false;
        com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        android.view.View.OnClickListener clickCallback = mClickCallback;
        boolean viewModelViewStateIsEmptyOrNormal = false;
        androidx.lifecycle.LiveData<com.obvanor.base.ui.ViewState> onboardingViewModelViewState = null;
        com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel viewModel = mViewModel;
        OnClickListenerImpl clickCallbackOnClickAndroidViewViewOnClickListener = null;

        // 0x30 is 0x20 | 0x10: a full invalidation or a new click callback.
        if ((dirtyFlags & 0x30L) != 0) {

                if (clickCallback != null) {
                    // read clickCallback::onClick, reusing the cached listener
                    if (mClickCallbackOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created once and reused, so a new callback only changes
                        // the wrapper's target.
                        mClickCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With a null clickCallback this step is skipped and the local stays null, so
                    // the frame's listener is cleared; otherwise the cached wrapper is pointed at
                    // the new callback and returned.
                    clickCallbackOnClickAndroidViewViewOnClickListener = mClickCallbackOnClickAndroidViewViewOnClickListener.setValue(clickCallback);
                }
        }
        // 0x2f is 0x20 | 0x8 | 0x4 | 0x2 | 0x1: anything except a new click callback, since both
        // view states feed the frame's enabled state.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Slot 0 follows whichever viewState LiveData the current photo view model
                // exposes, or null when there is none.
                updateLiveDataRegistration(0, viewModelViewState);


                // 0x29 is 0x20 | 0x8 | 0x1: the progress bar depends only on the photo view
                // model's state, so a change on the onboarding side skips this.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read ViewStateKt.isPartialLoading(viewModel.viewState.getValue())
                    viewModelViewStateIsPartialLoading = com.obvanor.base.ui.ViewStateKt.isPartialLoading(viewModelViewState != null ? viewModelViewState.getValue() : null);
                }
                // read ViewStateKt.isEmptyOrNormal(viewModel.viewState.getValue())
                viewModelViewStateIsEmptyOrNormal = com.obvanor.base.ui.ViewStateKt.isEmptyOrNormal(viewModelViewState != null ? viewModelViewState.getValue() : null);
                // This test always passes inside the enclosing block; the outcome is recorded as
                // 0x80 (empty-or-normal) or 0x40 in the local flags only, never in mDirtyFlags.
                if ((dirtyFlags & 0x2fL) != 0) {
                    if (viewModelViewStateIsEmptyOrNormal) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
        }
        // The onboarding state is read, and slot 1 registered, only when the photo state is
        // empty-or-normal; otherwise the frame is disabled anyway and
        // onboardingViewModelViewStateIsEmptyOrNormal stays false.
        if ((dirtyFlags & 0x80L) != 0) {



                if (onboardingViewModel != null) {
                    // read onboardingViewModel.viewState
                    onboardingViewModelViewState = onboardingViewModel.getViewState();
                }
                updateLiveDataRegistration(1, onboardingViewModelViewState);


                // read ViewStateKt.isEmptyOrNormal(onboardingViewModel.viewState.getValue())
                onboardingViewModelViewStateIsEmptyOrNormal = com.obvanor.base.ui.ViewStateKt.isEmptyOrNormal(onboardingViewModelViewState != null ? onboardingViewModelViewState.getValue() : null);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // This is a logical AND of both checks: a photo state that is empty-or-normal with an
            // onboarding state that is not gives false, and both empty-or-normal gives true.
            this.mboundView1.setEnabled(((viewModelViewStateIsEmptyOrNormal)) ? (onboardingViewModelViewStateIsEmptyOrNormal) : (false));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(clickCallbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the partial-loading check on the photo view model's state to invisibleUnless
            // for the progress bar.
            com.obvanor.base.ui.BindingAdapter.invisibleUnless(this.mboundView2, viewModelViewStateIsPartialLoading);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null target, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tap is delegated to the latest callback set through setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): onboardingViewModel.viewState
        flag 2 (0x4L): onboardingViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickCallback
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewStateKt.isEmptyOrNormal(viewModel.viewState.getValue()) is false
        flag 7 (0x80L): ViewStateKt.isEmptyOrNormal(viewModel.viewState.getValue()) is true
    flag mapping end*/
}
