/*
 * Binds the category top screen's layout to a CategoryTopViewModel. It holds nine views from the
 * inflated layout, fills three header TextViews with string resources formatted with the view
 * model's title LiveData, and attaches click listeners to five card layouts. Changes reach
 * executeBindings through the dirtyFlags bit mask: setViewModel, a title change reported through
 * onFieldChange, and invalidateAll each set a bit and request a rebind. executeBindings takes and
 * clears the mask under the lock before it touches any view. Clicks come back through
 * onItemClicked, which picks a view model method by the listener's source id.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.listener.ClickListener;
import net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel;

public class FragmentCategoryTopBindingImpl extends FragmentCategoryTopBinding implements net.pt106.android.searchapps.ui.listener.ClickListener.ClickCallback {

    /**
     * Both are null, so there are no included layouts and no views picked up by id alone; all nine
     * array entries come from the views the layout tags for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout ipadTopCard;
    private final android.widget.TextView iphoneTopTitle;
    private final android.widget.LinearLayout iphoneTopCard;
    private final android.widget.TextView iphoneNewTitle;
    private final android.widget.LinearLayout iphoneNewCard;
    private final LinearLayout categoryCard;
    private final android.widget.LinearLayout ipadNewCard;
    private final android.widget.TextView ipadTopTitle;
    // listeners
    private final android.view.View.OnClickListener ipadTopClickListener;
    private final android.view.View.OnClickListener iphoneTopClickListener;
    private final android.view.View.OnClickListener ipadNewClickListener;
    private final android.view.View.OnClickListener iphoneNewClickListener;
    private final android.view.View.OnClickListener categoryClickListener;

    public FragmentCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 9 slots. The private constructor
        // relies on indexes 0 to 8 holding exactly the view types it casts to, so adding or
        // reordering bound views in the layout means updating both this count and those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is the title
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located through it.
        this.rootLayout.setTag(null);
        this.ipadTopCard = (android.widget.LinearLayout) bindings[1];
        this.ipadTopCard.setTag(null);
        this.iphoneTopTitle = (android.widget.TextView) bindings[2];
        this.iphoneTopTitle.setTag(null);
        this.iphoneTopCard = (android.widget.LinearLayout) bindings[3];
        this.iphoneTopCard.setTag(null);
        this.iphoneNewTitle = (android.widget.TextView) bindings[4];
        this.iphoneNewTitle.setTag(null);
        this.iphoneNewCard = (android.widget.LinearLayout) bindings[5];
        this.iphoneNewCard.setTag(null);
        this.categoryCard = (android.widget.LinearLayout) bindings[6];
        this.categoryCard.setTag(null);
        this.ipadNewCard = (android.widget.LinearLayout) bindings[7];
        this.ipadNewCard.setTag(null);
        this.ipadTopTitle = (android.widget.TextView) bindings[8];
        this.ipadTopTitle.setTag(null);
        // Links the root view back to this binding, so a lookup on the root view such as
        // DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        ipadTopClickListener = new ClickListener(this, 1);
        iphoneTopClickListener = new ClickListener(this, 2);
        ipadNewClickListener = new ClickListener(this, 5);
        iphoneNewClickListener = new ClickListener(this, 3);
        categoryClickListener = new ClickListener(this, 4);
        // Queues the first full bind. Without this call the click listeners would never be
        // attached, because only bit 0x4 sets them and setViewModel sets only 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the mask becomes exactly 0x4 and the all-ones
                // start value from the field initializer is replaced. Because 0x4 falls inside the
                // 0x7 test in executeBindings, a full invalidation also rebuilds the titles.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The mask is read under the
            // same lock its writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It falls under the 0x7 test, so the next
            // executeBindings reads the title LiveData from the new model and registers slot 0 for
            // it.
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable uses for the view model, so observers of this
        // binding learn that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model, and a value of another type throws ClassCastException at the
        // cast. Any other id returns false, telling the caller that this layout has no such
        // variable.
        if (1 == variableId) {
            setViewModel((CategoryTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Field id 0 means the LiveData's value changed. In that case bit 0x1 is set and true is
        // returned so the base class schedules a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside one lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelTitle = null;
        java.lang.String ipadTopTitleViewResourcesGetStringGenreHeadIpadTopViewModelTitle = null;
        java.lang.String iphoneNewTitleViewResourcesGetStringGenreHeadIphoneNewViewModelTitle = null;
        java.lang.String iphoneTopTitleViewResourcesGetStringGenreHeadIphoneTopViewModelTitle = null;
        net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Any of the three bits recomputes the titles. Example: a title change alone sets 0x1, and
        // 0x1 & 0x7 = 1 is non-zero, so this block runs while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration runs even when viewModelTitle is null, which drops the observer on
                // a previous view model's LiveData. With a non-null value, slot 0 observes it, and
                // later changes arrive through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelTitle = viewModelTitle.getValue();
                }


                // If the view model or its LiveData is null, or the LiveData holds no value yet,
                // the format argument passed to getString is null.
                ipadTopTitleViewResourcesGetStringGenreHeadIpadTopViewModelTitle = ipadTopTitle.getResources().getString(R.string.genre_head_ipad_top, androidXDatabindingViewDataBindingSafeUnboxViewModelTitle);
                iphoneNewTitleViewResourcesGetStringGenreHeadIphoneNewViewModelTitle = iphoneNewTitle.getResources().getString(R.string.genre_head_iphone_new, androidXDatabindingViewDataBindingSafeUnboxViewModelTitle);
                iphoneTopTitleViewResourcesGetStringGenreHeadIphoneTopViewModelTitle = iphoneTopTitle.getResources().getString(R.string.genre_head_iphone_top, androidXDatabindingViewDataBindingSafeUnboxViewModelTitle);
        }
        // Listeners are set only on a full invalidation, not on every title or view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ipadTopCard.setOnClickListener(this.ipadTopClickListener);
            this.iphoneTopCard.setOnClickListener(this.iphoneTopClickListener);
            this.iphoneNewCard.setOnClickListener(this.iphoneNewClickListener);
            this.categoryCard.setOnClickListener(this.categoryClickListener);
            this.ipadNewCard.setOnClickListener(this.ipadNewClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs under the same 0x7 condition as the block that computed the strings, so
            // the values set here are always the freshly formatted ones.
            // TextViewBindingAdapter.setText leaves a TextView alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iphoneTopTitle, iphoneTopTitleViewResourcesGetStringGenreHeadIphoneTopViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iphoneNewTitle, iphoneNewTitleViewResourcesGetStringGenreHeadIphoneNewViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipadTopTitle, ipadTopTitleViewResourcesGetStringGenreHeadIpadTopViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once into a local, so the null check and the call use the same
        // reference. With no view model set, a click does nothing, and so does any id outside 1 to
        // 5.
        net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTopIphone();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectNewIphone();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTopAll();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectNewAll();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTopIpad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
