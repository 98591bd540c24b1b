/*
 * Binds the birthday onboarding layout to an onboarding view model, a birthday view model and a
 * click callback. The first TextView shows a title built from the profile name. The second
 * TextView shows the selected date, is enabled only while the onboarding view state is a
 * ViewState.NORMAL, and forwards clicks to the callback. Setters and observed objects record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, and recomputes only the view properties whose masks they hit.
 */
package com.obvanor.auth.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvanor.auth.R;
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel;
import com.obvanor.auth.ui.screen.onboarding.birthday.AuthOnboardingBirthdayViewModel;
import com.obvanor.base.BR;
import com.obvanor.base.ui.ViewState;
import com.obvanor.domain.profile.Profile;

import java.util.Date;

/**
 * The fields mOnboardingViewModel, mViewModel and mClickCallback are not declared here, so they
 * come from the superclass; this class only fills them in and reacts to their changes.
 */
public class FragmentAuthOnboardingBirthdayBindingImpl extends FragmentAuthOnboardingBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings collects only the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title view; its text is recomputed whenever the profile bits (0x8, 0x10 or 0x40) are set.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Date view; it carries the formatted date, the enabled state and the click listener.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mClickCallbackOnClickAndroidViewViewOnClickListener;

    public FragmentAuthOnboardingBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array, so indices 0 to 2 must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOnboardingBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4, are used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange; the flag mapping at the end lists each
        // one.
        super(bindingComponent, root, 5
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so later bind calls on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is contained in every mask executeBindings
                // tests (0x46, 0x60, 0x59, 0x51, 0x58), so one bit already forces every view
                // property to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails at the cast.
        if (8257537 == variableId) {
            setOnboardingViewModel((AuthOnboardingViewModel) variable);
        }
        else if (8257536 == variableId) {
            setClickCallback((View.OnClickListener) variable);
        }
        else if (8257538 == variableId) {
            setViewModel((AuthOnboardingBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable AuthOnboardingViewModel OnboardingViewModel) {
        // Slot 2 now observes this view model in place of any earlier one, so its whole-object
        // changes reach onChangeOnboardingViewModel.
        updateRegistration(2, OnboardingViewModel);
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // Example: 0x4 & 0x46 is nonzero, so only the viewState read and the enabled state run
            // again; the 0x60, 0x51 and 0x58 branches are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable View.OnClickListener ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // The callback is a plain listener and is not observed, so it sets no slot; 0x20 hits
            // only the 0x60 mask, which reapplies the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AuthOnboardingBirthdayViewModel ViewModel) {
        // 0x10 lies inside 0x59, 0x51 and 0x58, so replacing the view model re-reads and
        // re-observes both its selectedDate and its profile.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration and selects which dirty bit to set;
        // returning true lets the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((LiveData<Date>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModelViewState((LiveData<ViewState>) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModel((AuthOnboardingViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 4 :
                return onChangeViewModel((AuthOnboardingBirthdayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(LiveData<Date> ViewModelSelectedDate, int fieldId) {
        // Only whole-object notifications (BR._all) mark the date dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelViewState(LiveData<ViewState> OnboardingViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModel(AuthOnboardingViewModel OnboardingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(LiveData<Profile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AuthOnboardingBirthdayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mboundView1AndroidStringScreenAuthOnboardingBirthdayTitleFmtViewModelProfileName = null;
        long viewModelSelectedDateGetTime = 0;
        Profile viewModelProfileValue = null;
        // Each field is read once into a local, so one pass works with a single consistent set of
        // values even if a setter runs meanwhile.
        AuthOnboardingViewModel OnboardingViewModel = mOnboardingViewModel;
        LiveData<ViewState> OnboardingViewModelViewState = null;
        View.OnClickListener ClickCallback = mClickCallback;
        AuthOnboardingBirthdayViewModel ViewModel = mViewModel;
        Date viewModelSelectedDateValue = null;
        String viewModelProfileValueGetName = null;
        boolean onboardingViewModelViewStateIsNormal = false;
        ViewState onboardingViewModelViewStateValue = null;
        LiveData<Date> viewModelSelectedDate = null;
        String dateUtilsFormatDateTimeViewModelSelectedDateGetTime = null;
        LiveData<Profile> viewModelProfile = null;
        OnClickListenerImpl clickCallbackOnClickListener = null;

        if ((dirtyFlags & 0x46L) != 0) {

                if (OnboardingViewModel != null) {
                    // read OnboardingViewModel.viewState
                    OnboardingViewModelViewState = OnboardingViewModel.getViewState();
                }
                // Called even when the LiveData is null, so slot 1 always follows the current
                // viewState LiveData.
                updateLiveDataRegistration(1, OnboardingViewModelViewState);

                // With no view model, no LiveData or a null value, the instanceof test is false
                // and the date view is disabled.
                if (OnboardingViewModelViewState != null) {
                    // read OnboardingViewModel.viewState.getValue()
                    onboardingViewModelViewStateValue = OnboardingViewModelViewState.getValue();
                }

                // read (OnboardingViewModel.viewState.getValue()) instanceof (com.obvanor.base.ui.ViewState.NORMAL)
                onboardingViewModelViewStateIsNormal = (onboardingViewModelViewStateValue) instanceof ViewState.NORMAL;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (ClickCallback != null) {
                    // One wrapper instance is reused and only its delegate is swapped; when
                    // ClickCallback is null the local stays null, so setOnClickListener removes
                    // the listener.
                    if (mClickCallbackOnClickAndroidViewViewOnClickListener == null) {
                        mClickCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickCallbackOnClickListener = mClickCallbackOnClickAndroidViewViewOnClickListener.setValue(ClickCallback);
            }
        }
        // 0x59 is the union of the date mask 0x51 and the title mask 0x58, so the view model is
        // read only when one of them applies.
        if ((dirtyFlags & 0x59L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selectedDate
                        viewModelSelectedDate = ViewModel.getSelectedDate();
                    }
                    // Re-registers slot 0 with the current selectedDate, or with null when there
                    // is none.
                    updateLiveDataRegistration(0, viewModelSelectedDate);

                    if (viewModelSelectedDate != null) {
                        // read ViewModel.selectedDate.getValue()
                        viewModelSelectedDateValue = viewModelSelectedDate.getValue();
                    }

                    // When the date is missing, the time stays 0, and formatDateTime is still
                    // called with that value and flags 0.
                    if (viewModelSelectedDateValue != null) {
                        // read ViewModel.selectedDate.getValue().getTime()
                        viewModelSelectedDateGetTime = viewModelSelectedDateValue.getTime();
                    }
                    // read android.text.format.DateUtils.formatDateTime(getContext(), ViewModel.selectedDate.getValue().getTime(), 0)
                    dateUtilsFormatDateTimeViewModelSelectedDateGetTime = DateUtils.formatDateTime(getRoot().getContext(), viewModelSelectedDateGetTime, 0x0);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.profile
                        viewModelProfile = ViewModel.getProfile();
                    }
                    // Slot 3 follows the current profile LiveData, so later profile values mark
                    // 0x8 and rebuild the title.
                    updateLiveDataRegistration(3, viewModelProfile);

                    if (viewModelProfile != null) {
                        // read ViewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }

                    // A missing view model, profile or name leaves the argument null, and null is
                    // passed to the format string.
                    if (viewModelProfileValue != null) {
                        // read ViewModel.profile.getValue().getName()
                        viewModelProfileValueGetName = viewModelProfileValue.getName();
                    }
                    // read M::bound:view1.getResources().getString(R.string.screen_auth_onboarding_birthday_title_fmt, ViewModel.profile.getValue().getName())
                    mboundView1AndroidStringScreenAuthOnboardingBirthdayTitleFmtViewModelProfileName = mboundView1.getResources().getString(R.string.screen_auth_onboarding_birthday_title_fmt, viewModelProfileValueGetName);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // Applied only when the profile bits are set, so date or view-state changes leave
                // the title text alone.
                TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringScreenAuthOnboardingBirthdayTitleFmtViewModelProfileName);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // The enabled state depends only on the onboarding view state.
                mboundView2.setEnabled(onboardingViewModelViewStateIsNormal);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null listener here clears any earlier one.
                mboundView2.setOnClickListener(clickCallbackOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // The date text is refreshed on 0x1, 0x10 or 0x40.
                TextViewBindingAdapter.setText(this.mboundView2, dateUtilsFormatDateTimeViewModelSelectedDateGetTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The callback that receives clicks; it is replaced on every rebind that hits the 0x60
         * mask.
         */
        private View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click unchanged to the current callback.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): onboardingViewModel.viewState
        flag 2 (0x4L): onboardingViewModel
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickCallback
        flag 6 (0x40L): null
    flag mapping end*/
}
