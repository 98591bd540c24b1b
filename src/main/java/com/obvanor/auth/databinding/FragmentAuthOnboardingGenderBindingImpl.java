/*
 * Binds two gender selection views to the gender view model. The first view is selected when
 * selectedGender holds MALE and the second when it holds FEMALE, and clicking either calls
 * setSelectedGender with its value. Both click listeners are created with this binding as their
 * Listener and a source id, 1 or 2, which _internalCallbackOnClick switches on. Changes to the
 * view model or its LiveData set bits in mDirtyFlags; executeBindings takes and clears them under
 * the lock, reapplies the selection and installs the listeners only on a full refresh (0x4).
 */
package com.obvanor.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvanor.auth.generated.callback.OnClickListener;
import com.obvanor.auth.ui.screen.onboarding.gender.AuthOnboardingGenderViewModel;
import com.obvanor.auth.ui.screen.onboarding.gender.widget.AuthOnboardingGenderSelectionView;
import com.obvanor.base.BR;
import com.obvanor.domain.profile.Gender;

public class FragmentAuthOnboardingGenderBindingImpl extends FragmentAuthOnboardingGenderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AuthOnboardingGenderSelectionView mboundView1;
    @NonNull
    private final AuthOnboardingGenderSelectionView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Click listener for the second view, source id 2, which selects FEMALE.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public FragmentAuthOnboardingGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, so bindings holds indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOnboardingGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selectedGender LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AuthOnboardingGenderSelectionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AuthOnboardingGenderSelectionView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The ids given here must match the cases in _internalCallbackOnClick.
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 mask and the 0x4 mask, so the next pass sets both the
                // selection and the listeners.
                mDirtyFlags = 0x4L;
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
        // Only the view model variable belongs to this layout; any other id returns false.
        if (8257538 == variableId) {
            setViewModel((AuthOnboardingGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthOnboardingGenderViewModel ViewModel) {
        // Slot 1 observes the new view model; 0x2 hits only the 0x7 mask, so the listeners are not
        // reinstalled, and they read mViewModel at click time anyway.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGender((LiveData<Gender>) object, fieldId);
            case 1 :
                return onChangeViewModel((AuthOnboardingGenderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGender(LiveData<Gender> ViewModelSelectedGender, int fieldId) {
        // Only whole-object notifications (BR._all) mark the gender dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AuthOnboardingGenderViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Gender viewModelSelectedGenderValue = null;
        AuthOnboardingGenderViewModel ViewModel = mViewModel;
        LiveData<Gender> viewModelSelectedGender = null;
        boolean viewModelSelectedGenderValueEqualsMale = false;
        boolean viewModelSelectedGenderValueEqualsFemale = false;

        // Any of the three bits requires re-reading the selected gender.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selectedGender
                    viewModelSelectedGender = ViewModel.getSelectedGender();
                }
                // Re-registers slot 0 with the current LiveData, or with null when the view model
                // is absent.
                updateLiveDataRegistration(0, viewModelSelectedGender);

                if (viewModelSelectedGender != null) {
                    // read ViewModel.selectedGender.getValue()
                    viewModelSelectedGenderValue = viewModelSelectedGender.getValue();
                }

                // read ViewModel.selectedGender.getValue() == com.obvanor.domain.profile.Gender.FEMALE
                viewModelSelectedGenderValueEqualsFemale = viewModelSelectedGenderValue == Gender.FEMALE;
                // read ViewModel.selectedGender.getValue() == com.obvanor.domain.profile.Gender.MALE
                viewModelSelectedGenderValueEqualsMale = viewModelSelectedGenderValue == Gender.MALE;
        }
        // The listeners use no binding variable, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        // With no view model, no LiveData or a null value, both comparisons are false and neither
        // view is selected.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setSelected(viewModelSelectedGenderValueEqualsMale);
            this.mboundView2.setSelected(viewModelSelectedGenderValueEqualsFemale);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each listener was created with in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AuthOnboardingGenderViewModel viewModel = mViewModel;
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.setSelectedGender(Gender.FEMALE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AuthOnboardingGenderViewModel viewModel = mViewModel;
                // mViewModel is read once into a local so the null check and the call use the same
                // object.
                if (viewModel != null) {
                    viewModel.setSelectedGender(Gender.MALE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedGender
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
